/*
 * Request builder for endConference; init must run first so root is set before
 * setConferenceIdentifier appends its element.
 */
package CalvaNor.http.Extend.CCSM;

import CalvaNor.http.BaseExtendService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class endConference extends BaseExtendService {
	private Element root;

	public endConference() {
		addParam("function", "endConference");
	}

	@Override
	public void init() throws DocumentException {
		super.init();
		root = requestDoc.getRootElement();
	}

	public void setConferenceIdentifier(String conferenceIdentifier) {
		root.addElement("ConferenceIdentifier").setText(conferenceIdentifier);
	}
}
