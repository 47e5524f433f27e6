/*
 * Prepares an SmsForwardNumberConfigure request: the constructor sets the function parameter, init
 * caches the request root, and setAccount and setNumber each append one element under it in call
 * order.
 */
package CalvaNor.http.Extend.Manage;

import CalvaNor.http.BaseExtendService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class SmsForwardNumberConfigure extends BaseExtendService {
    private Element root;

    public SmsForwardNumberConfigure() {
        addParam("function", "SmsForwardNumberConfigure");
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
}
