/*
 * Builds a MobileTerminalQuery request whose only field is Account, appended under the root
 * element that init caches from the request document; init must run before setAccount.
 */
package CalvaNor.http.Extend.Manage;

import CalvaNor.http.BaseExtendService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class MobileTerminalQuery extends BaseExtendService {
    private Element root;

    public MobileTerminalQuery() {
        addParam("function", "MobileTerminalQuery");
    }

    @Override
    public void init() throws DocumentException {
        super.init();
        root = requestDoc.getRootElement();
    }

    public void setAccount(String account) {
        root.addElement("Account").setText(account);
    }
}
