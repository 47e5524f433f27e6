/*
 * Builds a notifySmsReception request. The constructor records the function name, init loads the
 * base request document and keeps its root, and setMessage appends the SMS fields to that root.
 * init must run before setMessage, because root stays null until then.
 */
package CalvaNor.http.Extend.MCSM;

import CalvaNor.Model.SMSMessage;
import CalvaNor.http.BaseExtendService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * 回调信息
 *
 *
 */
public class notifySmsReception extends BaseExtendService {
	private Element root;
	public notifySmsReception(){
		addParam("function", "notifySmsReception");
	}

	public void init() throws DocumentException {
		super.init();
		root = requestDoc.getRootElement();
	}

	public void setMessage(SMSMessage smsMessage) {
		Element SmsMessageElement = root.addElement("Message");
		SmsMessageElement.setText(smsMessage.getMessage());

		Element SenderAddressElement = root.addElement("SenderAddress");
		SenderAddressElement.setText(smsMessage.getSenderAddress());

		Element smsServiceActivationNumberElement = root.addElement("SmsServiceActivationNumber");
		smsServiceActivationNumberElement.setText(smsMessage.getSmsServiceActivationNumber());

		// Only DateTime is optional; the other three elements are always appended.
		if(smsMessage.getDateTime()!=null){
			Element DateTimeElement = root.addElement("DateTime");
			DateTimeElement.setText(smsMessage.getDateTime());
		}
	}
}
