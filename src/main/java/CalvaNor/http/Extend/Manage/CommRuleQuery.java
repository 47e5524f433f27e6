/*
 * Prepares a CommRuleQuery request: after init caches the request root, the setters add Account,
 * Number and Type elements, and a repeated call adds a second element of the same name instead of
 * replacing the first.
 */
package CalvaNor.http.Extend.Manage;

import CalvaNor.http.BaseExtendService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class CommRuleQuery extends BaseExtendService {
    private Element root;

    public CommRuleQuery() {
        addParam("function", "CommRuleQuery");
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

    public void setType(int Type) {
        root.addElement("Type").setText(String.valueOf(Type));
    }
}
