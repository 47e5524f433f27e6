/*
 * Builds a blackListQuery request that identifies one call through CallIdentifier, Caller and
 * Callee elements appended under the cached root; init must precede the setters, and calling a
 * setter twice adds a duplicate element.
 */
package CalvaNor.http.Extend.VCSM;

import CalvaNor.http.BaseExtendService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class blackListQuery extends BaseExtendService {
    private Element root;

    public blackListQuery() {
        addParam("function", "blackListQuery");
    }

    @Override
    public void init() throws DocumentException {
        super.init();
        root = requestDoc.getRootElement();
    }

    public void setCallIdentifier(String CallIdentifier) {
        root.addElement("CallIdentifier").setText(CallIdentifier);
    }

    public void setCaller(String Caller) {
        root.addElement("Caller").setText(Caller);
    }

    public void setCallee(String Callee) {
        root.addElement("Callee").setText(Callee);
    }
}
