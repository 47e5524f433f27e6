/*
 * Builds a request that moves a user to another company: init creates a UserInfo element with
 * empty LoginName and OldCorpCode children, and setUserInfo fills them from a UserInfo model.
 */
package CalvaNor.http.contact.syscorp;

import CalvaNor.Model.UserInfo;
import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class SysUserChangeCorpCode extends BaseContactService {

    private Element root;
    private Element info;

    @Override
    protected void setFunction() {
        this.function = "SysUserChangeCorpCode";
        // The parameter reuses the function field set just above, so the two values cannot drift
        // apart.
        this.parameterMap.put("function",function);
    }

    @Override
    public void init(String CorpCode,String LoginName) throws DocumentException {
        super.init(CorpCode, LoginName);
        this.root = this.requestDoc.getRootElement();
        info = this.root.addElement("UserInfo");
        info.addElement("LoginName");
        info.addElement("OldCorpCode");
    }

    public void setUserInfo(UserInfo userInfo){
        // A null model returns without change, leaving both children empty; empty fields are also
        // skipped.
        if(null==userInfo) return;
        if(null!=userInfo.getLoginName() && !userInfo.getLoginName().equals("")){
            this.info.element("LoginName").setText(userInfo.getLoginName());
        }
        if(null!=userInfo.getOldCorpCode() && !userInfo.getOldCorpCode().equals("")){
            this.info.element("OldCorpCode").setText(userInfo.getOldCorpCode());
        }
    }


}
