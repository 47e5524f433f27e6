/*
 * Request builder for the createConference function: after init, each setter appends one child
 * element to the request document's root. init must run before any setter, since root stays null
 * until then, and each call adds a new element, so calling a setter twice leaves two elements of
 * that name.
 */
package CalvaNor.http.Extend.CCSM;

import CalvaNor.Model.SimpleReference;
import CalvaNor.http.BaseExtendService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class createConference extends BaseExtendService {
	private Element root;

	public createConference() {
		addParam("function", "createConference");
	}

	@Override
	public void init() throws DocumentException {
		super.init();
		// Every setter writes through this cached root.
		root = requestDoc.getRootElement();
	}

	public void setAccount(String account) {
		root.addElement("Account").setText(account);
	}

	public void setStartTime(String time) {
		root.addElement("StartTime").setText(time);
	}

	public void setMaxDuration(int maxDuration) {
		// Numbers and booleans are sent as their String.valueOf text, for example 60 as "60" and
		// true as "true".
		root.addElement("MaxDuration").setText(String.valueOf(maxDuration));
	}

	public void setMasterPwd(String masterPwd) {
		root.addElement("MasterPwd").setText(masterPwd);
	}

	public void setConferencePwd(String conferencePwd) {
		root.addElement("ConferencePwd").setText(conferencePwd);
	}

	public void setMaxParticipants(int maxParticipants) {
		root.addElement("MaxParticipants").setText(
				String.valueOf(maxParticipants));
	}

	public void setJoinAllowed(boolean joinAllowed) {
		root.addElement("JoinAllowed").setText(String.valueOf(joinAllowed));
	}

	public void setStatusRequest(SimpleReference simpleRef) {
		// The StatusRequest element is always added, even empty; each of Endpoint, InterfaceName
		// and Correlator is included only when not null and not empty.
		Element StatusRequestElement = root.addElement("StatusRequest");
		if (simpleRef.getEndpoint() != null && !simpleRef.getEndpoint().isEmpty())
			StatusRequestElement.addElement("Endpoint").setText(
					simpleRef.getEndpoint());
		if (simpleRef.getInterfaceName() != null
				&& !simpleRef.getInterfaceName().isEmpty())
			StatusRequestElement.addElement("InterfaceName").setText(
					simpleRef.getInterfaceName());
		if (simpleRef.getCorrelator() != null
				&& !simpleRef.getCorrelator().isEmpty())
			StatusRequestElement.addElement("Correlator").setText(
					simpleRef.getCorrelator());
	}
}
