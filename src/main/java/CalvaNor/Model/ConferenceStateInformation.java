/*
 * Holds a conference's state notification: its identifier, Duration, StartTime and Status.
 * ParticipantStateInformation extends it with the participant, so both kinds of notification share
 * these fields. Duration is an Integer and stays null until set, and the tests see Status values
 * such as Active and Ended.
 */
package CalvaNor.Model;

import java.util.Date;

/**
 * State of a conference.
 */
public class ConferenceStateInformation {
	private String ConferenceIdentifier;
	private Integer Duration;
	private Date StartTime;
	private String Status;

	public String getConferenceIdentifier() {
		return ConferenceIdentifier;
	}
	public void setConferenceIdentifier(String conferenceIdentifier) {
		ConferenceIdentifier = conferenceIdentifier;
	}
	public Integer getDuration() {
		return Duration;
	}
	public void setDuration(Integer duration) {
		Duration = duration;
	}
	public Date getStartTime() {
		return StartTime;
	}
	public void setStartTime(Date startTime) {
		StartTime = startTime;
	}
	public String getStatus() {
		return Status;
	}
	public void setStatus(String status) {
		Status = status;
	}
}
