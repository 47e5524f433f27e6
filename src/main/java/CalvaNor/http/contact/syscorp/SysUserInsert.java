/*
 * Builds a bulk user insert request: init adds an empty UserList, and each addUserInfo call
 * appends one UserInfo with the non-empty login name, user name and password of a model.
 */
package CalvaNor.http.contact.syscorp;

import CalvaNor.Model.UserInfo;
import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class SysUserInsert extends BaseContactService {
    private Element root;
    private Element list;
    @Override
    protected void setFunction() {
        this.function = "SysUserInsert";
        this.parameterMap.put("function","SysUserInsert");
    }

    @Override
    public void init(String CorpCode,String LoginName) throws DocumentException {
        super.init(CorpCode, LoginName);
        this.root = this.requestDoc.getRootElement();
        this.list = this.root.addElement("UserList");
    }

    public void addUserInfo(UserInfo info){
        // The UserInfo is appended before any check, so a model with all three fields empty still
        // yields an empty element; a null info throws NullPointerException at the first getter.
        Element userinfo = list.addElement("UserInfo");
        if (info.getLoginName() != null && !info.getLoginName().equals("")) {

            userinfo.addElement("LoginName").setText(info.getLoginName()) ;
        }
        if (info.getUserName() != null && !info.getUserName().equals("")) {
            userinfo.addElement("UserName").setText(info.getUserName());

        }
        if (info.getPassword() != null && !info.getPassword().equals("")) {
            userinfo.addElement("Password").setText(info.getPassword()) ;

        }
    }
}
