/*
 * Prepares a CommRuleConfigure request by appending Account, Number, Type and Rule elements to the
 * root element cached in init; the elements appear in the order the setters are called.
 */
package CalvaNor.http.Extend.Manage;

import CalvaNor.http.BaseExtendService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class CommRuleConfigure extends BaseExtendService {
    private Element root;

    public CommRuleConfigure() {
        addParam("function", "CommRuleConfigure");
    }

    @Override
    public void init() throws DocumentException {
        super.init();
        root = requestDoc.getRootElement();
    }

    public void setAccount(String account) {
        root.addElement("Account").setText(account);
    }

    public void setNumber(String Number) {
        root.addElement("Number").setText(Number);
    }

    /**
     * Integer codes are written as decimal text, so 3 becomes "3".
     */
    public void setType(int Type) {
        root.addElement("Type").setText(String.valueOf(Type));
    }

    public void setRule(int Rule) {
        root.addElement("Rule").setText(String.valueOf(Rule));
    }
}
