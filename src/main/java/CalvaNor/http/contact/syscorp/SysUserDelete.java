/*
 * Builds a request that deletes users in bulk: init adds an empty UserList, and each addUserInfo
 * call appends one UserInfo holding a login name.
 */
package CalvaNor.http.contact.syscorp;

import CalvaNor.Model.UserInfo;
import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class SysUserDelete extends BaseContactService {

    private Element root;
    private Element list;

    @Override
    protected void setFunction() {
        this.function = "SysUserDelete";
        this.parameterMap.put("function", function);
    }

    @Override
    public void init(String CorpCode, String LoginName) throws DocumentException {
        super.init(CorpCode, LoginName);
        this.root = this.requestDoc.getRootElement();
        this.list = this.root.addElement("UserList");
    }

    public void addUserInfo(UserInfo userinfo){
        // Null models and missing or empty login names are dropped before anything is appended, so
        // the list never gains an empty UserInfo.
        if(null==userinfo || userinfo.getLoginName()==null || userinfo.getLoginName().equals("")) return;
        Element info = list.addElement("UserInfo");
        Element loginName = info.addElement("LoginName");
        loginName.setText(userinfo.getLoginName());
    }

}
