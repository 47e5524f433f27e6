/*
 * Request builder for recordConference: init must run before the setters, which append
 * ConferenceIdentifier and Operation elements to the document root.
 */
package CalvaNor.http.Extend.CCSM;

import CalvaNor.Model.Operation;
import CalvaNor.http.BaseExtendService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class recordConference extends BaseExtendService {
	private Element root;

	public recordConference() {
		addParam("function", "recordConference");
	}

	@Override
	public void init() throws DocumentException {
		super.init();
		root = requestDoc.getRootElement();
	}

	public void setConferenceIdentifier(String conferenceIdentifier) {
		root.addElement("ConferenceIdentifier").setText(conferenceIdentifier);
	}

	public void setOperation(Operation operation) {
		// The element text is operation.toString(), so a null operation throws
		// NullPointerException.
		root.addElement("Operation").setText(operation.toString());
	}
}
