package CalvaNor.Model;

/**
 * State of one participant of a conference.
 */
public class ParticipantStateInformation extends ConferenceStateInformation {
	private String Participant;

	public String getParticipant() {
		return Participant;
	}
	public void setParticipant(String participant) {
		Participant = participant;
	}
}
