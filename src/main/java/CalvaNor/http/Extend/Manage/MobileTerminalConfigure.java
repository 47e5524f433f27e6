/*
 * Fills a MobileTerminalConfigure request with an Account and up to two terminal entries, each
 * setter appending its own element under the root cached by init.
 */
package CalvaNor.http.Extend.Manage;

import CalvaNor.http.BaseExtendService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class MobileTerminalConfigure extends BaseExtendService {
    private Element root;

    public MobileTerminalConfigure() {
        addParam("function", "MobileTerminalConfigure");
    }

    @Override
    public void init() throws DocumentException {
        super.init();
        root = requestDoc.getRootElement();
    }

    public void setAccount(String account) {
        root.addElement("Account").setText(account);
    }

    /**
     * MobileTerminal1 and MobileTerminal2 are separate element names, so each slot is set on its
     * own.
     */
    public void setMobileTerminal1(String MobileTerminal1) {
        root.addElement("MobileTerminal1").setText(MobileTerminal1);
    }

    public void setMobileTerminal2(String MobileTerminal2) {
        root.addElement("MobileTerminal2").setText(MobileTerminal2);
    }
}
