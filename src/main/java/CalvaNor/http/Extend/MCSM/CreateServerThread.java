/*
 * Handles one accepted connection on its own thread, which the constructor starts. run reads UTF-8
 * text line by line until the peer closes the stream, and treats each line as one message. A line
 * starting with "<SOAP-ENV" is parsed with dom4j to find a service key, either from the SOAP
 * header or from the name of a Body child. onMessage then turns the raw line into a model object
 * through ConverterHelper and passes it to the matching MessageHandler callback. All of this runs
 * on this thread, with no state shared with other connections except the handler.
 */
package CalvaNor.http.Extend.MCSM;

import CalvaNor.Model.CalleeNotifyCallInformation;
import CalvaNor.Model.ConferenceStateInformation;
import CalvaNor.Model.ConverterHelper;
import CalvaNor.Model.NotifyCallInformation;
import CalvaNor.Model.ParticipantStateInformation;
import CalvaNor.Model.Sms;
import CalvaNor.Model.SmsDeliveryStatus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.Socket;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * 处理服务器端回应的工作线程
 *
 */
public class CreateServerThread extends Thread {
	/**
	 * Owned by this thread and closed in run's finally block.
	 */
	private Socket connection;
	private BufferedReader in;

	/**
	 * Keep the last converted SMS and delivery report between lines; only this thread writes them.
	 */
	private Sms sm;
	private SmsDeliveryStatus smStatus;

	/**
	 * When the thread comes from BasedServer, every connection gets this same instance, so its
	 * callbacks may run on several threads at once.
	 */
	private MessageHandler handler;

	public CreateServerThread(Socket s,MessageHandler handler) throws IOException {
		this.handler=handler;
		connection = s;

		in = new BufferedReader(
				new InputStreamReader(connection.getInputStream(),"UTF-8"));
		// Started last, so both fields and the reader are assigned before run can see them.
		this.start();
	}

	public void run() {
		try {
			// readLine strips the line terminator and returns null at end of stream, which ends
			// the loop.
			String str = in.readLine();
			while (str != null) {
				this.onMessage(str);
				str = in.readLine();
			}
		} catch (IOException e) {
		} finally {
			// Closed once the peer ends the stream, and also when reading or handling a line fails.
			try {
				connection.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 *根据请求的内容进行分析，调用相应的处理方法
	 */
	private String onMessage(String param) {
		// The match is exact: a line with leading spaces, or one that begins with an XML
		// declaration, is returned without parsing.
		if(param.startsWith("<SOAP-ENV")){
			String serviceKey = null;
			try{
				Document doc = parseXml(param);
				Element root = doc.getRootElement();
				//解析SOAP报文头部
				Element header = root.element("Header");

				// A ServiceKey in the header wins; the Body is checked only when the header or its
				// ServiceKey child is absent. On this path the root is expected to have a Body
				// child.
				if(header!=null)
					serviceKey = header.elementText("ServiceKey");

				if(serviceKey==null){
					if(root.element("Body").element("notifyCallInformation")!=null){
						// These inferred keys are the same strings the dispatch below compares
						// against, so inference and dispatch must change together.
						serviceKey = "THIRDPARTYCALL.notifyCallInformationRequest";
					}else if(root.element("Body").element("calleeNotifyCallInformation")!=null){
						serviceKey = "THIRDPARTYCALL.calleeNotifyCallInformationRequest";
					}
				}
				}catch(DocumentException e){
				e.printStackTrace();
			}
			// Routes the message by service key to one handler callback. The converter gets the
			// raw line, not the parsed document. An unrecognised key, or none (the line did not
			// parse, or neither its header nor its Body named one), calls no handler.
			if(serviceKey == null){
				return param;
			}
			// Keys are compared exactly and case-sensitively; for example,
			// "sms.notifySmsReceptionRequest" matches no branch.
			if(serviceKey.equals("SMS.notifySmsReceptionRequest")){
				sm = ConverterHelper.ConverterSms(param);
				handler.onRecvNotifySmsReceptionRequest(sm);
			}else if(serviceKey.equals("SMS.notifySmsDeliveryStatusRequest")){
				smStatus = ConverterHelper.ConverterSmsDeliveryStatus(param);
				handler.onRecvNotifySmsDeliveryStatusRequest(smStatus);
			}else if (serviceKey.equals("THIRDPARTYCALL.notifyCallInformationRequest")) {
				NotifyCallInformation information = ConverterHelper.convertNotifyCallInformation(param);
				handler.onRecvNotifyCallInformation(information);
			}else if(serviceKey.equals("THIRDPARTYCALL.calleeNotifyCallInformationRequest")){
				CalleeNotifyCallInformation information = ConverterHelper.convertCalleeNotifyCallInformation(param);
				handler.onRecvCalleeNotifyCallInformation(information);
			}else if (serviceKey.equals("MULTITALK.notifyConferenceStateRequest")){
				ConferenceStateInformation information = ConverterHelper.convertConferenceStateInformation(param);
				handler.onRecvConferenceStateInformation(information);
			}else if (serviceKey.equals("MULTITALK.notifyParticipantStateRequest")){
				ParticipantStateInformation information = ConverterHelper.convertParticipantStateInformation(param);
				handler.onRecvParticipantStateInformation(information);
			}
		}
		// Every path returns the input line unchanged, and run discards the result.
		return param;
	}

	/**
	 * Creates a new SAXReader for each call and turns off external general entities, external
	 * parameter entities and external DTD loading before parsing the string. If the parser rejects
	 * a feature, the SAXException is wrapped in a DocumentException, which onMessage catches and
	 * prints.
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
}
