package CalvaNor.Model;

import java.io.StringReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * XML parsing
 */
public class ConverterHelper {
	
	/**
	 * One per thread, since a SimpleDateFormat is not safe to share between threads that parse at
	 * once. The pattern expects fourteen digits: four for the year, then two each for month, day,
	 * hour, minute and second.
	 */
	private static ThreadLocal<SimpleDateFormat> sdf = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyyMMddHHmmss"));// 设置日期格式
	
	/**
	 * Parses XML text with external entities and external DTD loading disabled
	 * @param text
	 * @return
	 * @throws DocumentException
	 */
	private static Document parseText(String text) throws DocumentException
	{
		// A new reader is built per call, so the feature settings below apply to this parse only.
		SAXReader reader = new SAXReader();
		try {
			// With both entity features off, entity declarations in the payload cannot pull in
			// outside files or URLs.
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// Keeps a DOCTYPE that names an external DTD from being fetched while parsing.
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXException e) {
			// A parser that rejects one of these features throws SAXException. Wrapping it lets
			// callers handle only DocumentException.
			throw new DocumentException(e.getMessage(), e);
		}
		return reader.read(new StringReader(text));
	}
	
	/**
	Parsing SMS XML data
	@param line
	@return
	*/
	public static Sms ConverterSms(String line)
	{
		// On malformed XML the stack trace is printed and an Sms with all fields null is returned.
		// A Body without notifySmsReception or its Message child makes the chained element() call
		// throw NullPointerException, which is not caught here.
		Sms sm = new Sms();			
	    Document doc;
		try 
		{
			doc = parseText(line);
		    Element documentElement = doc.getRootElement();
		    Element body = documentElement.element("Body");
		    
		    // Without a Body element, every field of the result stays null.
		    if (body != null)
		    {
		         // This Message element holds its own Message child with the text. elementText
		         // gives null for any child that is absent.
		         Element eventParamsElement = body.element("notifySmsReception").element("Message");
		         //Message content
		         sm.setMessage(eventParamsElement.elementText("Message")); 
		         //Sender address
		         sm.setSenderAddress(eventParamsElement.elementText("SenderAddress"));
		         //Phone Number of SMS Message Reception Service
		         sm.setReciverNumber(eventParamsElement.elementText("SmsServiceActivationNumber"));
		         //Send sms date time
		         sm.setDateTime(eventParamsElement.elementText("DateTime"));
		    }
		} catch (DocumentException e) {
			e.printStackTrace();
		}
		return sm;
	}
	
	/**
	 * Parsing SMS delivery status XML data
	 * @param line
	 * @return
	 */
	public static SmsDeliveryStatus ConverterSmsDeliveryStatus(String line)
	{
		
		// Same contract as ConverterSms: a parse error prints and returns an object whose fields
		// are null.
		SmsDeliveryStatus smStatus=new SmsDeliveryStatus();
		
		Document doc;
		try {
			doc = parseText(line);
			
			Element documentElement = doc.getRootElement();
		    Element body = documentElement.element("Body");
		    
		    if (body != null)
		    {
                Element eventReq = body.element("notifySmsDeliveryStatus");   
                // RequestIdentifiers is read from notifySmsDeliveryStatus itself, while the
                // address and status come from its DeliveryInformation child.
                Element  deliveryElement = eventReq.element("DeliveryInformation");    
                //Request Serial number
                smStatus.setRequestIdentifiers(eventReq.elementText("RequestIdentifiers"));
                //Address of receiver
                smStatus.setAddress(deliveryElement.elementText("Address"));
                //Delivery status
                smStatus.setDeliveryStatus(deliveryElement.elementText("DeliveryStatus"));
		    }
		} catch (DocumentException e) {
			
			e.printStackTrace();
		}
		return smStatus;
	}

	/**
     * Parsing the XML data of callee notifyCallInformation interface
     * @param line
     * @return
     */
	public static CalleeNotifyCallInformation convertCalleeNotifyCallInformation(String line)
	{
		// Same contract: a parse error yields an object whose fields are all null.
		CalleeNotifyCallInformation information=new CalleeNotifyCallInformation();
		
		Document doc;
		try {
			doc = parseText(line);
			
			Element documentElement = doc.getRootElement();
		    Element body = documentElement.element("Body");
		    
		    if (body != null)
		    {
		        Element eventReq = body.element("calleeNotifyCallInformation");           
                //Session ID. The ID is generated by the command gateway when a voice call request is generated and used to associate   multiple   callback   interfaces   for   the   call
            	information.setCallIdentifier(eventReq.elementText("CallIdentifier"));
		        
                //Caller identity, which is the output parameter of <Call> or the feature number of service subscriber, such
            	//as forwarded-to party number or call center agent number
            	information.setCaller(eventReq.elementText("Caller"));
            	
            	//Called identity, which is the input parameter of <Call> or the feature number of service subscriber, such
            	//as forwarded-to party number or call center agent number
            	information.setCallee(eventReq.elementText("Callee"));
		   }
		} catch (DocumentException e) {			
			e.printStackTrace();
		}
		return information;
	}
	
	/**
     * Parsing the XML data of notifyCallInformation interface
     * @param line
     * @return
     */
	public static NotifyCallInformation convertNotifyCallInformation (String line)
	{
		NotifyCallInformation  information=new NotifyCallInformation();

		Document doc;
		try {
			doc = parseText(line);
			
			Element documentElement = doc.getRootElement();
		    Element body = documentElement.element("Body");
		    
		    if (body != null)
		    {
		        Element eventReq = body.element("notifyCallInformation");           
              	information.setCallIdentifier(eventReq.elementText("CallIdentifier"));
              	information.setPhone(eventReq.elementText("Phone"));
              	
              	CallStatus s=null;
              	// A missing or non-numeric Status throws NumberFormatException, which escapes
              	// because only DocumentException is caught.
              	int callStatus=Integer.parseInt(eventReq.elementText("Status"));
              	// Codes map by value, not by enum order. 39 gives DENYAUTH and 40 gives
              	// VALIDCODEFAIL, although the enum declares them the other way round. Any unlisted
              	// code, such as 25, leaves the status null.
              	switch (callStatus) {
				case 12:
					s=CallStatus.WAITING;
					break;
				case 21:
					s=CallStatus.BUSY;
					break;
				case 22:
					s=CallStatus.NOANSWER;
					break;
				case 23:
					s=CallStatus.NOTREACHABLE;
					break;
				case 24:
					s=CallStatus.ROUTERFAILURE;
					break;
				case 27:
					s=CallStatus.NORIGHT;
					break;
				case 28:
					s=CallStatus.NOTEENOUGHMONEY;
					break;
				case 31:
					s=CallStatus.ONLINE;
					break;
				case 32:
					s=CallStatus.RINGING;
					break;
				case 33:
					s=CallStatus.LEAVE;
					break;
				case 34:
					s=CallStatus.CONNECTING;
					break;
				case 39:
					s=CallStatus.DENYAUTH;
					break;
				case 40:
					s=CallStatus.VALIDCODEFAIL;
					break;
				case 41:
					s=CallStatus.END;
					break;
				default:
					break;
				}
              	
              	information.setCallStatus(s);
		    }
		} catch (DocumentException e) {
			
			e.printStackTrace();
		}
		return information;
	}
	
	/**
     * Parsing the XML data of notifyConferenceState interface
     * @param line
     * @return
     */
	public static ConferenceStateInformation convertConferenceStateInformation (String line)
	{
		ConferenceStateInformation information=new ConferenceStateInformation();
		
		Document doc;
		try {
			doc = parseText(line);
			
			Element documentElement = doc.getRootElement();
		    // Without a Body or a notifyConferenceState in it, every field stays null.
		    Element body = documentElement.element("Body") == null ? null : documentElement.element("Body").element("notifyConferenceState");
		    
		    if (body != null)
		    {
        		information.setConferenceIdentifier(body.elementText("ConferenceIdentifier"));	         
        		// Duration is optional and stays unset when absent. Non-numeric text throws an
        		// uncaught NumberFormatException.
        		if(body.elementText("Duration")!=null)
        		{
        			information.setDuration(Integer.valueOf(body.elementText("Duration")));
        		}
        		// Parsed before Status is set, so a ParseException here leaves Status null while
        		// the identifier and duration are kept.
        		information.setStartTime(sdf.get().parse(body.elementText("StartTime")));
        		information.setStatus(body.elementText("Status"));
		   }
		} catch (DocumentException e) {
			
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return information;
	}
	
	/**
     * Parsing the XML data of notifyParticipantState interface
     * @param line
     * @return
     */
	public static ParticipantStateInformation convertParticipantStateInformation (String line)
	{
		ParticipantStateInformation information=new ParticipantStateInformation();
		
		Document doc;
		try {
			doc = parseText(line);
			
			Element documentElement = doc.getRootElement();
		    // As above, without a Body or a notifyParticipantState in it, every field stays null.
		    Element body = documentElement.element("Body") == null ? null : documentElement.element("Body").element("notifyParticipantState");
		    
		    if (body != null)
		    {
        		information.setConferenceIdentifier(body.elementText("ConferenceIdentifier"));
        		
        		if(body.elementText("Duration")!=null)
        		{
        			information.setDuration(Integer.valueOf(body.elementText("Duration")));
        		}
        		
        		// A StartTime of "0000" is skipped rather than parsed, leaving the start time
        		// unset. Any other text must match the fourteen-digit pattern.
        		if(!"0000".equals(body.elementText("StartTime")))
        		{
        			information.setStartTime(sdf.get().parse(body.elementText("StartTime")));
        		}
        		
                // Set after StartTime, so a ParseException above leaves Status and Participant
                // null.
                information.setStatus(body.elementText("Status"));
                information.setParticipant(body.elementText("Participant"));
		   }
		} catch (DocumentException e) {
			
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return information;
	}
}
