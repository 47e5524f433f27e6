/*
 * The calls, click to dial, conferences and SMS of the stand-in platform (see Platform.java). It
 * issues the identifiers, acts only on those it issued, and sends the platform's notifications to
 * the Endpoint that a request names, each as one SOAP envelope on one line, as BasedServer reads
 * them. It is not the platform: no call is placed and no SMS leaves this machine.
 */
package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Keeps each issued call, conference, recording and SMS request as a copy under an identifier made
 * of a prefix and one shared counter, and acts only on identifiers found in those maps. Outcomes
 * are fixed: a new call at once gets statuses 32 and then 31 plus a callee notification, and every
 * SMS address is reported DeliveredToNetwork. Notifications gathered while one request is served
 * are written afterwards, all of those for one endpoint over one socket with one envelope per
 * line. A failed connection is only printed to stderr and does not refuse the request.
 */
class Telephony {

	private final Map<String, Element> calls = new HashMap<String, Element>();

	private final Map<String, Element> conferences = new HashMap<String, Element>();

	private final Map<String, Element> records = new HashMap<String, Element>();

	private final Map<String, Element> messages = new HashMap<String, Element>();

	/** account: the Reference that startSmsNotification gave for it */
	private final Map<String, Element> smsNotifications = new HashMap<String, Element>();

	/** endpoint: the notifications for it that the request in hand gives, one a line */
	private final Map<String, StringBuilder> notifications = new LinkedHashMap<String, StringBuilder>();

	private int nextID = 1;

	private final Platform platform;

	Telephony(Platform platform) {
		this.platform = platform;
	}

	/**
	 * Answers a call, conference or SMS function, and sends the notifications that it gives, those
	 * for one endpoint in order on one connection; false for any other function.
	 */
	boolean answer(String function, Element root, Element data) throws Exception {
		notifications.clear();
		boolean served = serve(function, root, data);
		for (Map.Entry<String, StringBuilder> lines : notifications.entrySet()) {
			try {
				URL url = new URL(lines.getKey());
				Socket socket = new Socket(url.getHost(), url.getPort());
				OutputStream out = socket.getOutputStream();
				out.write(lines.getValue().toString().getBytes("UTF-8"));
				out.close();
				socket.close();
			} catch (IOException e) {
				System.err.println("notifications to " + lines.getKey() + " not sent: " + e);
			}
		}
		return served;
	}

	private boolean serve(String function, Element root, Element data) throws Exception {
		if (function.equals("makeCall") || function.equals("sendCTDEMA")) {
			Element call = issue(calls, "call", root, data, "CallIdentifier");
			Element bound = Platform.find(platform.store("bindCallingParty", null, null), call, "Account");
			if (Platform.isEmpty(caller(call)) && bound != null) {
				Platform.set(call, "CallingParty", bound.elementText("CallingParty"));
			}
			notifyCall(call, "32");
			notifyCall(call, "31");
			notify(endpoint(call), "THIRDPARTYCALL.calleeNotifyCallInformationRequest", body("calleeNotifyCallInformation",
					"CallIdentifier", call.elementText("CallIdentifier"), "Caller", caller(call), "Callee", callee(call)));
		} else if (function.equals("endCall") || function.equals("endCTD")) {
			Element call = held(calls, root, "CallIdentifier");
			calls.remove(call.elementText("CallIdentifier"));
			notifyCall(call, "41");
		} else if (function.equals("callForward") || function.equals("callForwardNoAnswer") || function.equals("calleeNotifyCallInformation")) {
			Element call = held(calls, root, "CallIdentifier");
			if (call.element(function) != null) {
				call.remove(call.element(function));
			}
			Element kept = root.createCopy();
			kept.setName(function);
			call.add(kept);
			data.addElement("CallIdentifier").setText(call.elementText("CallIdentifier"));
		} else if (function.equals("createConference")) {
			Element conference = issue(conferences, "conf", root, data, "ConferenceIdentifier");
			if (Platform.isEmpty(conference.elementText("StartTime"))) {
				Platform.set(conference, "StartTime", time(new Date()));
			}
			notifyConference(conference, "Active");
		} else if (function.equals("endConference")) {
			Element conference = held(conferences, root, "ConferenceIdentifier");
			conferences.remove(conference.elementText("ConferenceIdentifier"));
			notifyConference(conference, "Ended");
		} else if (function.endsWith("Participants")) {
			Element conference = held(conferences, root, "ConferenceIdentifier");
			for (String number : root.elementText("Participants").split(",")) {
				Element participant = null;
				for (Object joined : conference.elements("Participant")) {
					if (number.equals(((Element) joined).elementText("Number"))) {
						participant = (Element) joined;
					}
				}
				if (participant == null) {
					participant = conference.addElement("Participant");
					Platform.set(participant, "Number", number);
					Platform.set(participant, "StartTime", "0000");
				}
				if (function.equals("inviteParticipants")) {
					Platform.set(participant, "StartTime", time(new Date()));
				}
				String status = function.equals("muteParticipants") ? "Muted" : function.equals("disconnectParticipants") ? "Disconnected" : "Connected";
				String startTime = participant.elementText("StartTime");
				notify(endpoint(conference), "MULTITALK.notifyParticipantStateRequest", body("notifyParticipantState",
						"ConferenceIdentifier", conference.elementText("ConferenceIdentifier"), "Participant", number,
						"StartTime", startTime, "Duration", startTime.equals("0000") ? "0" : seconds(startTime), "Status", status));
			}
		} else if (function.equals("recordConference")) {
			Element conference = held(conferences, root, "ConferenceIdentifier");
			if ("Start".equals(root.elementText("Operation"))) {
				Platform.set(issue(records, "rec", root, data, "RecordFileID"), "StartTime", time(new Date()));
				return true;
			}
			for (Element record : records.values()) {
				if (record.elementText("ConferenceIdentifier").equals(conference.elementText("ConferenceIdentifier")) && record.element("EndTime") == null) {
					Platform.set(record, "EndTime", time(new Date()));
					data.addElement("RecordFileID").setText(record.elementText("RecordFileID"));
					return true;
				}
			}
			throw new Platform.Refusal("ConferenceIdentifier " + conference.elementText("ConferenceIdentifier") + " is not being recorded");
		} else if (function.equals("getRecordFile")) {
			data.appendContent(held(records, root, "RecordFileID"));
		} else if (function.equals("sendSms")) {
			Element message = issue(messages, "sms", root, data, "RequestIdentifier");
			for (String address : message.elementText("DestinationAddresses").split(",")) {
				Element body = body("notifySmsDeliveryStatus", "RequestIdentifiers", message.elementText("RequestIdentifier"));
				body.add(body("DeliveryInformation", "Address", address, "DeliveryStatus", "DeliveredToNetwork"));
				notify(endpoint(message), "SMS.notifySmsDeliveryStatusRequest", body);
			}
		} else if (function.equals("startSmsNotification")) {
			for (String account : root.elementText("Accounts").split(",")) {
				smsNotifications.put(account, root.element("Reference").createCopy());
			}
		} else if (function.equals("stopSmsNotification")) {
			for (String account : root.elementText("Accounts").split(",")) {
				if (smsNotifications.remove(account) == null) {
					throw new Platform.Refusal("Accounts " + account + " has no SMS notification");
				}
			}
		} else if (function.equals("notifySmsReception")) {
			Element reference = smsNotifications.get(root.elementText("SmsServiceActivationNumber"));
			if (reference != null) {
				Element received = root.createCopy();
				received.setName("Message");
				Element body = DocumentHelper.createElement("notifySmsReception");
				body.add(received);
				notify(reference.elementText("Endpoint"), "SMS.notifySmsReceptionRequest", body);
			}
		} else {
			return false;
		}
		return true;
	}

	/** Keeps the request under a new identifier, which the reply carries. */
	private Element issue(Map<String, Element> issued, String prefix, Element root, Element data, String name) {
		Element kept = root.createCopy();
		String id = prefix + nextID++;
		Platform.set(kept, name, id);
		issued.put(id, kept);
		data.addElement(name).setText(id);
		return kept;
	}

	private static Element held(Map<String, Element> issued, Element root, String name) throws Platform.Refusal {
		Element kept = issued.get(root.elementText(name));
		if (kept == null) {
			throw new Platform.Refusal(name + " " + root.elementText(name) + " was not issued here");
		}
		return kept;
	}

	private static String caller(Element call) {
		return call.element("Phone1") != null ? call.elementText("Phone1") : call.elementText("CallingParty");
	}

	private static String callee(Element call) {
		return call.element("Phone2") != null ? call.elementText("Phone2") : call.elementText("CalledParty");
	}

	/** The Endpoint of the request's StatusRequest, ReceiptRequest, or its own. */
	private static String endpoint(Element request) {
		for (String reference : new String[] { "StatusRequest", "ReceiptRequest" }) {
			if (request.element(reference) != null) {
				return request.element(reference).elementText("Endpoint");
			}
		}
		return request.elementText("Endpoint");
	}

	private static String time(Date date) {
		return new SimpleDateFormat("yyyyMMddHHmmss").format(date);
	}

	private static String seconds(String since) throws Exception {
		return String.valueOf((System.currentTimeMillis() - new SimpleDateFormat("yyyyMMddHHmmss").parse(since).getTime()) / 1000);
	}

	private void notifyCall(Element call, String status) {
		notify(endpoint(call), "THIRDPARTYCALL.notifyCallInformationRequest", body("notifyCallInformation",
				"CallIdentifier", call.elementText("CallIdentifier"), "Phone", callee(call), "Status", status));
	}

	private void notifyConference(Element conference, String status) throws Exception {
		String startTime = conference.elementText("StartTime");
		notify(endpoint(conference), "MULTITALK.notifyConferenceStateRequest", body("notifyConferenceState",
				"ConferenceIdentifier", conference.elementText("ConferenceIdentifier"), "StartTime", startTime,
				"Duration", seconds(startTime), "Status", status));
	}

	private static Element body(String name, String... fields) {
		Element body = DocumentHelper.createElement(name);
		for (int i = 0; i < fields.length; i += 2) {
			body.addElement(fields[i]).setText(fields[i + 1] == null ? "" : fields[i + 1]);
		}
		return body;
	}

	/**
	 * Adds a notification for the endpoint (none where the request named none): the envelope on
	 * one line.
	 */
	private void notify(String endpoint, String serviceKey, Element body) {
		if (Platform.isEmpty(endpoint)) {
			return;
		}
		String ns = "http://schemas.xmlsoap.org/soap/envelope/";
		Element envelope = DocumentHelper.createElement(DocumentHelper.createQName("Envelope", DocumentHelper.createNamespace("SOAP-ENV", ns)));
		envelope.addElement("SOAP-ENV:Header", ns).addElement("ServiceKey").setText(serviceKey);
		envelope.addElement("SOAP-ENV:Body", ns).add(body);
		if (!notifications.containsKey(endpoint)) {
			notifications.put(endpoint, new StringBuilder());
		}
		notifications.get(endpoint).append(envelope.asXML()).append("\n");
	}
}
