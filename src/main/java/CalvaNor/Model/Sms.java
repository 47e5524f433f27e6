package CalvaNor.Model;

/**
 * A received SMS: SMSMessage under the name the callbacks use. ReciverNumber is its
 * SmsServiceActivationNumber.
 */
public class Sms extends SMSMessage {
	public String getReciverNumber() {
		return getSmsServiceActivationNumber();
	}
	public void setReciverNumber(String reciverNumber) {
		setSmsServiceActivationNumber(reciverNumber);
	}
}
