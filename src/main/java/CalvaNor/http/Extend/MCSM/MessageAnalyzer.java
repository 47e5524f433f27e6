/*
 * Applies the same service-key detection and dispatch as the per-connection thread, but to one
 * whole message string passed in by the caller, with no socket and no prefix check. analyze parses
 * the string, takes the key from the SOAP header or infers it from the Body, converts the original
 * text with ConverterHelper and calls one callback on the stored MessageHandler. The converted
 * objects are locals, so calls share nothing but the handler.
 */
package CalvaNor.http.Extend.MCSM;

import CalvaNor.Model.CalleeNotifyCallInformation;
import CalvaNor.Model.ConferenceStateInformation;
import CalvaNor.Model.ConverterHelper;
import CalvaNor.Model.NotifyCallInformation;
import CalvaNor.Model.ParticipantStateInformation;
import CalvaNor.Model.Sms;
import CalvaNor.Model.SmsDeliveryStatus;

import java.io.StringReader;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * 消息分析类，负责分析具体的消息
 *
 *
 */
public class MessageAnalyzer {

	/**
	 * analyze dereferences this for every recognised key, so it must be non-null when such a
	 * message arrives. It can be swapped at any time through the setter.
	 */
	private MessageHandler messageHandler;

	public MessageAnalyzer(MessageHandler messageHandler) {
		super();
		this.setMessageHandler(messageHandler);
	}

	/**
	 * 按字符串分析消息内的构成并交由处理类处理
	 * @param message
	 */
	public void analyze(String message) {
		// Any string is parsed here, whether or not it starts with "<SOAP-ENV".
		String serviceKey = null;
		try {
			Document doc = parseXml(message);
			Element root = doc.getRootElement();
			// The header key takes precedence: a message whose header names
			// SMS.notifySmsReceptionRequest is dispatched as an SMS even if its Body holds
			// notifyCallInformation.
			Element header = root.element("Header");
			if (header != null)
				serviceKey = header.elementText("ServiceKey");
			if (serviceKey == null) {
				// Only these two call notifications can be inferred from the Body; SMS and
				// conference messages are recognised only through the header key.
				if (root.element("Body").element("notifyCallInformation") != null) {
					serviceKey = "THIRDPARTYCALL.notifyCallInformationRequest";
				} else if (root.element("Body").element("calleeNotifyCallInformation") != null) {
					serviceKey = "THIRDPARTYCALL.calleeNotifyCallInformationRequest";
				}
			}
		} catch (DocumentException e) {
			// The failure is only printed; serviceKey stays null and the null check below returns.
			e.printStackTrace();
		}
		// Each branch gives the original string to ConverterHelper and the result to one handler
		// callback. Keys matching no branch are ignored, and so is a message with no key (it did
		// not parse, or neither its header nor its Body named one).
		if (serviceKey == null) {
			return;
		}
		// Exact, case-sensitive matches against six fixed keys, checked in this order.
		if(serviceKey.equals("SMS.notifySmsReceptionRequest")){
			Sms sm = ConverterHelper.ConverterSms(message);
				messageHandler.onRecvNotifySmsReceptionRequest(sm);

		}else if(serviceKey.equals("SMS.notifySmsDeliveryStatusRequest")){
			SmsDeliveryStatus smStatus = ConverterHelper.ConverterSmsDeliveryStatus(message);
				messageHandler.onRecvNotifySmsDeliveryStatusRequest(smStatus);

		}else if (serviceKey.equals("THIRDPARTYCALL.notifyCallInformationRequest")) {
			NotifyCallInformation information = ConverterHelper.convertNotifyCallInformation(message);
				messageHandler.onRecvNotifyCallInformation(information);

		}else if (serviceKey.equals("THIRDPARTYCALL.calleeNotifyCallInformationRequest")) {
			CalleeNotifyCallInformation information = ConverterHelper.convertCalleeNotifyCallInformation(message);
				messageHandler.onRecvCalleeNotifyCallInformation(information);

		}else if (serviceKey.equals("MULTITALK.notifyConferenceStateRequest")){
			ConferenceStateInformation information = ConverterHelper.convertConferenceStateInformation(message);
				messageHandler.onRecvConferenceStateInformation(information);

		}else if (serviceKey.equals("MULTITALK.notifyParticipantStateRequest")){
			ParticipantStateInformation information = ConverterHelper.convertParticipantStateInformation(message);
				messageHandler.onRecvParticipantStateInformation(information);
		}
	}

	/**
	 * Uses a new reader per call with external entities and external DTD loading turned off; a
	 * rejected feature surfaces as DocumentException.
	 */
	private static Document parseXml(String text) throws DocumentException {
		SAXReader reader = new SAXReader();
		try {
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXException e) {
			throw new DocumentException(e);
		}
		return reader.read(new StringReader(text));
	}

	public void setMessageHandler(MessageHandler messageHandler) {
		this.messageHandler = messageHandler;
	}

	public MessageHandler getMessageHandler() {
		return messageHandler;
	}

}
