/*
 * Fills the request for CallMessageRouteConfigure by appending Account and Entity elements under
 * the root element that init caches; calling a setter before init fails because root is still
 * null.
 */
package CalvaNor.http.Extend.Manage;

import CalvaNor.http.BaseExtendService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class CallMessageRouteConfigure extends BaseExtendService {
    private Element root;

    public CallMessageRouteConfigure() {
        addParam("function", "CallMessageRouteConfigure");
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
