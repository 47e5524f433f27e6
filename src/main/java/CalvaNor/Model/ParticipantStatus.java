/*
 * Five participant states; ordinal() and values() follow the declared order, with Initial first.
 */
package CalvaNor.Model;

public enum ParticipantStatus 
{
	Initial,
	Ring,
	Busy,
	Connected,
	Disconnected
}
