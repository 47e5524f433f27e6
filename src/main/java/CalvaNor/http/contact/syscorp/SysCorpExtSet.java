/*
 * Fills a request that writes one extension item of a company: init places empty CorpCode,
 * ItemName and ItemValue elements under the root in that order, and each setter fills one of them.
 */
package CalvaNor.http.contact.syscorp;

import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class SysCorpExtSet extends BaseContactService {

    private Element root;

    @Override
    protected void setFunction() {
        this.function = "SysCorpExtSet";
        this.parameterMap.put("function", "SysCorpExtSet");
    }

    @Override
    public void init(String CorpCode, String LoginName) throws DocumentException {
        super.init(CorpCode, LoginName);
        this.root = this.requestDoc.getRootElement();
        // All three elements exist before any setter runs, so element() finds them, and their
        // order stays fixed whatever order the setters are called in.
        this.root.addElement("CorpCode");
        this.root.addElement("ItemName");
        this.root.addElement("ItemValue");
    }

    public void setCorpCode(String CorpCode){
        // Null or empty codes are ignored, so an earlier value is kept; a non-empty one replaces
        // it.
        if (CorpCode != null && !CorpCode.equals("")) {
            this.root.element("CorpCode").setText(CorpCode);
        }
    }

    public void setItemName(String ItemName){
        if (ItemName != null && !ItemName.equals("")) {
            this.root.element("ItemName").setText(ItemName);
        }
    }
    public void setItemValue(String ItemValue){
        if (ItemValue != null && !ItemValue.equals("")) {
            this.root.element("ItemValue").setText(ItemValue);
        }
    }
}
