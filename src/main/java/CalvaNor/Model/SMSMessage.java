/*
 * Holds one SMS as four strings: the text, the sender address, a service activation number and a
 * date-time. Each has its own getter and setter.
 */
package CalvaNor.Model;

public class SMSMessage 
{
	private String Message;
	private String SenderAddress;
	private String SmsServiceActivationNumber;
	/**
	 * Stored as text with no parsing, so its format is whatever the setter was given.
	 */
	private String DateTime;
	
	public String getMessage() {
		return Message;
	}
	public void setMessage(String message) {
		Message = message;
	}
	public String getSenderAddress() {
		return SenderAddress;
	}
	public void setSenderAddress(String senderAddress) {
		SenderAddress = senderAddress;
	}
	public String getSmsServiceActivationNumber() {
		return SmsServiceActivationNumber;
	}
	public void setSmsServiceActivationNumber(String smsServiceActivationNumber) {
		SmsServiceActivationNumber = smsServiceActivationNumber;
	}
	public String getDateTime() {
		return DateTime;
	}
	public void setDateTime(String dateTime) {
		DateTime = dateTime;
	}
	
	
}
