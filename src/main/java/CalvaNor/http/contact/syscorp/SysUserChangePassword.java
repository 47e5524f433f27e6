/*
 * Builds a password change request: init adds a UserInfo element with empty LoginName and Password
 * children under the root, and the two setters fill them.
 */
package CalvaNor.http.contact.syscorp;

import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class SysUserChangePassword extends BaseContactService {

    private Element root;
    private Element userinfo;

    @Override
    protected void setFunction() {
        this.function = "SysUserChangePassword";
        this.parameterMap.put("function", "SysUserChangePassword");
    }

    @Override
    public void init(String CorpCode, String LoginName) throws DocumentException {
        super.init(CorpCode, LoginName);
        this.root = this.requestDoc.getRootElement();
        // userinfo is kept so the setters reach its children directly; both setters must be called
        // after init.
        this.userinfo = this.root.addElement("UserInfo");
        this.userinfo.addElement("LoginName");
        this.userinfo.addElement("Password");
    }

    public void setLoginName(String LoginName){
        if (LoginName != null && !LoginName.equals("")) {
            this.userinfo.element("LoginName").setText(LoginName);
        }
    }
    public void setPassword(String Password){
        // A null or empty password is ignored and keeps any earlier value.
        if (Password != null && !Password.equals("")) {
            this.userinfo.element("Password").setText(Password);
        }
    }

}
