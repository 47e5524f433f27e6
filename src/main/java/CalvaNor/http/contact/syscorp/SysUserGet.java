/*
 * Builds a request that fetches one user: init adds an empty LoginName under the root and
 * setLoginName fills it.
 */
package CalvaNor.http.contact.syscorp;

import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class SysUserGet extends BaseContactService {
    private Element root;
    @Override
    protected void setFunction() {
        this.function="SysUserGet";
        this.parameterMap.put("function", function);
    }

    @Override
    public void init(String CorpCode, String LoginName) throws DocumentException {
        super.init(CorpCode, LoginName);
        this.root = this.requestDoc.getRootElement();
        this.root.addElement("LoginName");
    }

    public void setLoginName(String loginName){
        // Null or empty names are ignored, so the element stays empty or keeps its prior text.
        if(null==loginName || loginName.equals("")) return;
        this.root.element("LoginName").setText(loginName);
    }
}
