/*
 * Builds a user update request: init adds a UserInfo element with empty LoginName and UserName
 * children, and the two setters fill them.
 */
package CalvaNor.http.contact.syscorp;

import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class SysUserUpdate extends BaseContactService {
    private Element root;
    private Element userinfo;

    @Override
    protected void setFunction() {
        this.function = "SysUserUpdate";
        this.parameterMap.put("function", "SysUserUpdate");
    }

    @Override
    public void init(String CorpCode, String LoginName) throws DocumentException {
        super.init(CorpCode, LoginName);
        this.root = this.requestDoc.getRootElement();
        // Both children are made here so the setters can find them with element(); setters called
        // before init throw NullPointerException because userinfo is still null.
        this.userinfo = this.root.addElement("UserInfo");
        this.userinfo.addElement("LoginName");
        this.userinfo.addElement("UserName");
    }

    public void setLoginName(String LoginName){
        if (LoginName != null && !LoginName.equals("")) {
            this.userinfo.element("LoginName").setText(LoginName);
        }
    }
    public void setUserName(String UserName){
        if (UserName != null && !UserName.equals("")) {
            // Null or empty names are ignored, keeping any earlier value.
            this.userinfo.element("UserName").setText(UserName);
        }
    }
}
