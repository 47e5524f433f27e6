/*
 * Fills a request that writes one extension item of a user: init adds empty LoginName, ItemName
 * and ItemValue elements in that fixed order, and each setter fills its own element.
 */
package CalvaNor.http.contact.syscorp;

import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class SysUserExtSet extends BaseContactService {

    private Element root;

    @Override
    protected void setFunction() {
        this.function = "SysUserExtSet";
        this.parameterMap.put("function", function);
    }

    @Override
    public void init(String CorpCode, String LoginName) throws DocumentException {
        super.init(CorpCode, LoginName);
        this.root = this.requestDoc.getRootElement();
        // Creating the elements here keeps their order independent of setter order and lets
        // element() find them.
        this.root.addElement("LoginName");
        this.root.addElement("ItemName");
        this.root.addElement("ItemValue");
    }

    public void setLoginName(String loginName){
        if(null==loginName || loginName.equals("")) return;
        this.root.element("LoginName").setText(loginName);
    }
    public void setItemName(String ItemName){
        if(null==ItemName || ItemName.equals("")) return;
        this.root.element("ItemName").setText(ItemName);
    }

    public void setItemValue(String ItemValue){
        // An empty value cannot be written: null or empty input returns early and leaves ItemValue
        // as it was.
        if(null==ItemValue || ItemValue.equals("")) return;
        this.root.element("ItemValue").setText(ItemValue);
    }

}
