/*
 * Builds a sendSms request document. The constructor records the function name, init fetches the
 * root of the base request document, and each setter appends child elements to that root. init
 * must therefore run before any setter. Elements appear in the order the setters are called, and
 * calling a setter twice appends a second element with the same name.
 */
package CalvaNor.http.Extend.MCSM;

import CalvaNor.Model.SimpleReference;
import CalvaNor.Model.Timer;
import CalvaNor.http.BaseExtendService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * 发送短信类
 *
 *
 */
public class sendSms extends BaseExtendService {
	private Element root;
	public sendSms(){
		addParam("function", "sendSms");
	}

	public void init() throws DocumentException {
		super.init();
		root = requestDoc.getRootElement();
	}

	/**
	 *
	 *
	 * @param account
	 *            短信帐号
	 */
	public void setAccount(String account) {
		// The account text is written as given, with no check for null or empty values.
		Element AccountElement = root.addElement("Account");
		AccountElement.setText(account);

	}

	/**
	 *
	 *
	 * @param destinationAddresses
	 *            接收号码
	 */
	public void setDestinationAddresses(String destinationAddresses) {

		Element DestinationAddressesElement = root.addElement("DestinationAddresses");
		DestinationAddressesElement.setText(destinationAddresses);

	}

	/**
	 *
	 *
	 * @param message
	 *            发送短信内容
	 */
	public void setMessage(String message) {

		Element MessageElement = root.addElement("Message");
		MessageElement.setText(message);

	}

	/**
	 *
	 *
	 * @param timer
	 *            设置定时时间
	 */
	public void setTimer(Timer timer) {
		// The Timer element is added even when no child passes its check, which leaves an empty
		// Timer. The timer argument itself must be non-null.
		Element TimerElement = root.addElement("Timer");

		// Children are written in the fixed order ExecuteTime, ErrorRepeatInterval,
		// ErrorRepeatTimes, whatever order the values were set on the Timer.
		if (timer.getExecuteTime() != null && timer.getExecuteTime() != "") {
			Element ExecuteTimeElement = TimerElement.addElement("ExecuteTime");
			ExecuteTimeElement.setText(timer.getExecuteTime());
		}
		if (timer.getErrorRepeatInterval() != null && timer.getErrorRepeatInterval() != "") {
			Element ErrorRepeatIntervalElement = TimerElement.addElement("ErrorRepeatInterval");
			ErrorRepeatIntervalElement.setText(timer.getErrorRepeatInterval());
		}
		if (timer.getErrorRepeatTimes() != null && timer.getErrorRepeatTimes() != "") {
			Element ErrorRepeatTimesElement = TimerElement.addElement("ErrorRepeatTimes");
			ErrorRepeatTimesElement.setText(timer.getErrorRepeatTimes());
		}

	}

	/**
	 *
	 * @param
	 * 			simpleRef
	 * 		    设置发送短信回执
	 */
	public void setReceiptRequest(SimpleReference simpleRef) {

		// Unlike setTimer, nothing is added unless the reference is non-null and its endpoint is
		// not equal to "". For example, a null simpleRef or an endpoint of "" leaves the document
		// unchanged.
		if (simpleRef != null && simpleRef.getEndpoint() != null && !simpleRef.getEndpoint().equals("")) {
			Element ReceiptRequestElement = root.addElement("ReceiptRequest");
			if (simpleRef.getEndpoint() != null && simpleRef.getEndpoint() != "") {
				Element EndpointElement = ReceiptRequestElement.addElement("Endpoint");
				EndpointElement.setText(simpleRef.getEndpoint());
			}
			if (simpleRef.getInterfaceName() != null && simpleRef.getInterfaceName() != "") {
				Element InterfaceNameElement = ReceiptRequestElement.addElement("InterfaceName");
				InterfaceNameElement.setText(simpleRef.getInterfaceName());
			}
			if (simpleRef.getCorrelator() != null && simpleRef.getCorrelator() != "") {
				Element CorrelatorElement = ReceiptRequestElement.addElement("Correlator");
				CorrelatorElement.setText(simpleRef.getCorrelator());
			}
		}

	}
}
