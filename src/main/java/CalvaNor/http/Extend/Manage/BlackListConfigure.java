/*
 * Assembles the request body for the BlackListConfigure function: the constructor records the
 * function name, init caches the document root, and each setter appends one child element to that
 * root, so setters only work after init.
 */
package CalvaNor.http.Extend.Manage;

import CalvaNor.http.BaseExtendService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class BlackListConfigure extends BaseExtendService {
    private Element root;

    public BlackListConfigure() {
        addParam("function", "BlackListConfigure");
    }

    @Override
    public void init() throws DocumentException {
        super.init();
        root = requestDoc.getRootElement();
    }

    public void setAccount(String account) {
        root.addElement("Account").setText(account);
    }

    public void setOwner(int Owner) {
        root.addElement("Owner").setText(String.valueOf(Owner));
    }

    public void setSwitch(int Switch) {
        root.addElement("Switch").setText(String.valueOf(Switch));
    }
}
