/*
 * Builds a bindCallingParty request pairing an Account with a CallingParty number; the base init
 * runs first so requestDoc exists, then its root is cached for the two setters to append to.
 */
package CalvaNor.http.Extend.VCSM;

import CalvaNor.http.BaseExtendService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class bindCallingParty extends BaseExtendService {
    private Element root;

    public bindCallingParty() {
        addParam("function", "bindCallingParty");
    }

    @Override
    public void init() throws DocumentException {
        super.init();
        root = requestDoc.getRootElement();
    }

    public void setAccount(String account) {
        root.addElement("Account").setText(account);
    }

    public void setCallingParty(String CallingParty) {
        root.addElement("CallingParty").setText(CallingParty);
    }
}
