/*
 * Builds a makeCall request: after init caches the request root, setters append Account,
 * CallingParty and CalledParty elements, and setStatusRequest nests the non-empty fields of a
 * SimpleReference inside one StatusRequest element.
 */
package CalvaNor.http.Extend.VCSM;

import CalvaNor.Model.SimpleReference;
import CalvaNor.http.BaseExtendService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class makeCall extends BaseExtendService {
    private Element root;

    public makeCall() {
        addParam("function", "makeCall");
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

    public void setCalledParty(String CalledParty) {
        root.addElement("CalledParty").setText(CalledParty);
    }

    /**
     * The StatusRequest wrapper is added even when every field is null or empty, leaving an empty
     * element; a field is copied only when it is non-null and non-empty, so a reference with just
     * an endpoint yields a StatusRequest containing only Endpoint.
     */
    public void setStatusRequest(SimpleReference simpleRef) {
        Element StatusRequestElement = root.addElement("StatusRequest");

        if (simpleRef.getEndpoint() != null && !simpleRef.getEndpoint().isEmpty()) {
            StatusRequestElement.addElement("Endpoint")
                    .setText(simpleRef.getEndpoint());
        }
        if (simpleRef.getInterfaceName() != null
                && !simpleRef.getInterfaceName().isEmpty()) {
            StatusRequestElement.addElement("InterfaceName").setText(
                    simpleRef.getInterfaceName());
        }
        if (simpleRef.getCorrelator() != null
                && !simpleRef.getCorrelator().isEmpty()) {
            StatusRequestElement.addElement("Correlator").setText(
                    simpleRef.getCorrelator());
        }
    }
}
