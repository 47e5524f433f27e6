/*
 * Builds a startSmsNotification request. init must run first so that root is set. setAccounts
 * writes the accounts as one comma-joined Accounts element, and setReference adds a Reference
 * element with whichever endpoint, interface and correlator values pass their checks.
 */
package CalvaNor.http.Extend.MCSM;

import CalvaNor.Model.SimpleReference;
import CalvaNor.http.BaseExtendService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * 开启短信通知
 *
 *
 */
public class startSmsNotification extends BaseExtendService {
	private Element root;
	public startSmsNotification(){
		addParam("function", "startSmsNotification");
	}

	public void init() throws DocumentException {
		super.init();
		root = requestDoc.getRootElement();
	}
	/**
	 *
	 *
	 * @param accounts
	 *            帐号，以逗号连接
	 */
	public void setAccounts(String[] accounts) {
		// Joins with commas and adds no trailing comma: {"a","b","c"} becomes "a,b,c", and {"a"}
		// becomes "a". An empty array gives an empty Accounts element, a null array throws, and a
		// null entry is written as "null".
		String accountsString = "";
		for (int i = 0; i < accounts.length; i++) {
			if (i == accounts.length - 1) {
				accountsString += accounts[i];
		    } else {
		    	accountsString += accounts[i] + ",";
		    }
		}
		Element accountsElement = root.addElement("Accounts");
		accountsElement.setText(accountsString);
	}

	/**
	 *
	 *
	 * @param simpleRef
	 *            notify事件需要传给客户端的信息
	 */
	public void setReference(SimpleReference simpleRef) {
		// simpleRef must be non-null. The Reference element is added even if all three children
		// are skipped.
		Element ReferenceElement = root.addElement("Reference");

		if (simpleRef.getEndpoint() != null && simpleRef.getEndpoint() != "") {
			Element EndpointElement = ReferenceElement.addElement("Endpoint");
			EndpointElement.setText(simpleRef.getEndpoint());
		}
		if (simpleRef.getInterfaceName() != null && simpleRef.getInterfaceName() != "") {
			Element InterfaceNameElement = ReferenceElement.addElement("InterfaceName");
			InterfaceNameElement.setText(simpleRef.getInterfaceName());
		}
		if (simpleRef.getCorrelator() != null && simpleRef.getCorrelator() != "") {
			Element CorrelatorElement = ReferenceElement.addElement("Correlator");
			CorrelatorElement.setText(simpleRef.getCorrelator());
		}
	}

}
