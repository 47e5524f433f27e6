/*
 * Builds a sendCTDEMA request from up to three phone legs and their options, plus operator,
 * authorisation and status-callback fields. Init caches the request root after the base class
 * prepares requestDoc, and every setter then appends one element to it, so the body lists fields
 * in the order the setters run and setters fail before init.
 */
package CalvaNor.http.Extend.VCSM;

import CalvaNor.Model.SimpleReference;
import CalvaNor.http.BaseExtendService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class sendCTDEMA extends BaseExtendService {
    private Element root;

    public sendCTDEMA() {
        addParam("function", "sendCTDEMA");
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
     * Legs are distinguished by the numeric suffix in each element name, so Phone1, Shownumber1
     * and Flowflag1 describe the first leg.
     */
    public void setPhone1(String Phone1) {
        root.addElement("Phone1").setText(Phone1);
    }

    public void setShownumber1(String shownumber1) {
        root.addElement("Shownumber1").setText(shownumber1);
    }

    public void setFlowflag1(String flowflag1) {
        root.addElement("Flowflag1").setText(flowflag1);
    }

    public void setPhone2(String Phone2) {
        root.addElement("Phone2").setText(Phone2);
    }

    public void setShownumber2(String shownumber2) {
        root.addElement("Shownumber2").setText(shownumber2);
    }

    public void setFlowflag2(String flowflag2) {
        root.addElement("Flowflag2").setText(flowflag2);
    }

    public void setPhone3(String Phone3) {
        root.addElement("Phone3").setText(Phone3);
    }

    public void setFlowflag3(String flowflag3) {
        root.addElement("Flowflag3").setText(flowflag3);
    }

    public void setVirtualOperatorId(String VirtualOperatorId) {
        root.addElement("VirtualOperatorId").setText(VirtualOperatorId);
    }

    /**
     * AuthNeeded is written as decimal text, so 1 becomes "1".
     */
    public void setAuthNeeded(int AuthNeeded) {
        root.addElement("AuthNeeded").setText(String.valueOf(AuthNeeded));
    }

    public void setAuthCode(String AuthCode) {
        root.addElement("AuthCode").setText(AuthCode);
    }

    public void setAviNo(String AviNo) {
        root.addElement("AviNo").setText(AviNo);
    }

    /**
     * Unlike makeCall, Endpoint, InterfaceName and Correlator are appended directly under the root
     * with no wrapping element, and each is skipped when null or empty, so an empty reference adds
     * nothing.
     */
    public void setStatusRequest(SimpleReference simpleRef) {
        if (simpleRef.getEndpoint() != null && !simpleRef.getEndpoint().isEmpty()) {
            root.addElement("Endpoint").setText(simpleRef.getEndpoint());
        }
        if (simpleRef.getInterfaceName() != null
                && !simpleRef.getInterfaceName().isEmpty()) {
            root.addElement("InterfaceName").setText(
                    simpleRef.getInterfaceName());
        }
        if (simpleRef.getCorrelator() != null
                && !simpleRef.getCorrelator().isEmpty()) {
            root.addElement("Correlator").setText(simpleRef.getCorrelator());
        }
    }
}
