/*
 * Prepares an SmsRouteConfigure request by appending Account and an integer Entity, converted to
 * decimal text, under the root that init obtains after the base class initialises.
 */
package CalvaNor.http.Extend.Manage;

import CalvaNor.http.BaseExtendService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class SmsRouteConfigure extends BaseExtendService {
    private Element root;

    public SmsRouteConfigure() {
        addParam("function", "SmsRouteConfigure");
    }

    @Override
    public void init() throws DocumentException {
        super.init();
        root = requestDoc.getRootElement();
    }

    public void setAccount(String account) {
        root.addElement("Account").setText(account);
    }

    public void setEntity(int Entity) {
        root.addElement("Entity").setText(String.valueOf(Entity));
    }
}
