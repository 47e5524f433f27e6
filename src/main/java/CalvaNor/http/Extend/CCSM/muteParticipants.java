/*
 * Request builder for muteParticipants: init must run before the setters, which append
 * ConferenceIdentifier and a comma-joined Participants element to the document root.
 */
package CalvaNor.http.Extend.CCSM;

import CalvaNor.http.BaseExtendService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class muteParticipants extends BaseExtendService {
	private Element root;

	public muteParticipants() {
		addParam("function", "muteParticipants");
	}

	@Override
	public void init() throws DocumentException {
		super.init();
		root = requestDoc.getRootElement();
	}

	public void setConferenceIdentifier(String conferenceIdentifier) {
		root.addElement("ConferenceIdentifier").setText(conferenceIdentifier);
	}

	public void setParticipants(String[] participants) {
		// Joins with commas and no trailing comma: {"a","b"} gives "a,b", one entry gives it
		// unchanged, an empty array gives "".
		String ParticipantsString = "";
		for (int i = 0; i < participants.length; i++) {
			if (i == participants.length - 1)
				ParticipantsString += participants[i];
			else
				ParticipantsString += (participants[i] + ",");
		}
		root.addElement("Participants").setText(ParticipantsString);
	}
}
