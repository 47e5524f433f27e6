/*
 * Builds an endCall request holding a single CallIdentifier element under the root cached by init,
 * which must run before the setter.
 */
package CalvaNor.http.Extend.VCSM;

import CalvaNor.http.BaseExtendService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class endCall extends BaseExtendService {
    private Element root;

    public endCall() {
        addParam("function", "endCall");
    }

    @Override
    public void init() throws DocumentException {
        super.init();
        root = requestDoc.getRootElement();
    }

    public void setCallIdentifier(String CallIdentifier) {
        root.addElement("CallIdentifier").setText(CallIdentifier);
    }
}
