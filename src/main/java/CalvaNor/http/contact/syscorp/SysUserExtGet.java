/*
 * Fills a request that reads one named extension item of a user: init adds empty LoginName and
 * ItemName elements under the root, and each setter fills one.
 */
package CalvaNor.http.contact.syscorp;

import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class SysUserExtGet extends BaseContactService{
    private Element root;

    @Override
    protected void setFunction() {
        this.function = "SysUserExtGet";
        this.parameterMap.put("function", function);
    }

    @Override
    public void init(String CorpCode, String LoginName) throws DocumentException {
        super.init(CorpCode, LoginName);
        this.root = this.requestDoc.getRootElement();
        this.root.addElement("LoginName");
        this.root.addElement("ItemName");
    }

    public void setLoginName(String loginName){
        // Null or empty input returns early, leaving the element empty or keeping its earlier
        // text.
        if(null==loginName || loginName.equals("")) return;
        this.root.element("LoginName").setText(loginName);
    }
    public void setItemName(String ItemName){
        if(null==ItemName || ItemName.equals("")) return;
        this.root.element("ItemName").setText(ItemName);
    }

}
