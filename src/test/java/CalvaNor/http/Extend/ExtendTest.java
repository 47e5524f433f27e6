/*
 * Drives the call, conference, SMS and management requests against the platform that StandIn
 * starts, with each notification posted to a Listener and read back with next. Each test follows
 * the same pattern: init a request, set its fields, and send it through StandIn.send, which checks
 * for the 1100 result. The test then reads the reply or the notifications the request caused.
 * Requests the platform should turn down go through refused, which expects 1101. Each test works
 * under its own account code, so it sees only its own records.
 */
package CalvaNor.http.Extend;

import static CalvaNor.StandIn.send;
import static CalvaNor.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import CalvaNor.Model.CallStatus;
import CalvaNor.Model.CalleeNotifyCallInformation;
import CalvaNor.Model.ConferenceStateInformation;
import CalvaNor.Model.NotifyCallInformation;
import CalvaNor.Model.Operation;
import CalvaNor.Model.ParticipantStateInformation;
import CalvaNor.Model.SMSMessage;
import CalvaNor.Model.SimpleReference;
import CalvaNor.Model.Sms;
import CalvaNor.Model.SmsDeliveryStatus;
import CalvaNor.Model.Timer;
import CalvaNor.StandIn;
import CalvaNor.http.BaseExtendService;
import CalvaNor.http.Extend.CCSM.createConference;
import CalvaNor.http.Extend.CCSM.disconnectParticipants;
import CalvaNor.http.Extend.CCSM.endConference;
import CalvaNor.http.Extend.CCSM.getRecordFile;
import CalvaNor.http.Extend.CCSM.inviteParticipants;
import CalvaNor.http.Extend.CCSM.muteParticipants;
import CalvaNor.http.Extend.CCSM.recordConference;
import CalvaNor.http.Extend.CCSM.restoreParticipants;
import CalvaNor.http.Extend.MCSM.Listener;
import CalvaNor.http.Extend.MCSM.notifySmsReception;
import CalvaNor.http.Extend.MCSM.sendSms;
import CalvaNor.http.Extend.MCSM.startSmsNotification;
import CalvaNor.http.Extend.MCSM.stopSmsNotification;
import CalvaNor.http.Extend.Manage.BlackListConfigure;
import CalvaNor.http.Extend.Manage.CallMessageRouteConfigure;
import CalvaNor.http.Extend.Manage.CommRuleConfigure;
import CalvaNor.http.Extend.Manage.CommRuleQuery;
import CalvaNor.http.Extend.Manage.CorpAccessPointConfigure;
import CalvaNor.http.Extend.Manage.MobileTerminalConfigure;
import CalvaNor.http.Extend.Manage.MobileTerminalQuery;
import CalvaNor.http.Extend.Manage.SmsForwardNumberConfigure;
import CalvaNor.http.Extend.Manage.SmsRouteConfigure;
import CalvaNor.http.Extend.VCSM.bindCallingParty;
import CalvaNor.http.Extend.VCSM.blackListQuery;
import CalvaNor.http.Extend.VCSM.callForward;
import CalvaNor.http.Extend.VCSM.callForwardNoAnswer;
import CalvaNor.http.Extend.VCSM.calleeNotifyCallInformation;
import CalvaNor.http.Extend.VCSM.endCTD;
import CalvaNor.http.Extend.VCSM.endCall;
import CalvaNor.http.Extend.VCSM.makeCall;
import CalvaNor.http.Extend.VCSM.sendCTDEMA;

import org.junit.Before;
import org.junit.Test;

/**
 * Telephony and SMS through the stand-in platform, with its notifications at a BasedServer.
 */
public class ExtendTest {

	/**
	 * A new Listener is made for each test, and its endpoint is where every status and receipt
	 * request below points.
	 */
	private Listener listener;

	/**
	 * This code from StandIn.corporation serves as the account and the corporation ID, and also as
	 * a called number and an SMS activation number.
	 */
	private String account;

	@Before
	public void start() throws Exception {
		StandIn.start();
		listener = new Listener();
		account = StandIn.corporation();
	}

	/**
	 * Builds the reference that sends notifications to this test's listener. The correlator is
	 * fixed because no test reads it back.
	 */
	private SimpleReference atListener() {
		SimpleReference reference = new SimpleReference();
		reference.setEndpoint(listener.endpoint);
		reference.setCorrelator("c1");
		return reference;
	}

	/**
	 * Expects 1101, the code these tests treat as refused, and returns the reply.
	 */
	private String refused(BaseExtendService request) throws Exception {
		String reply = request.invokeClient();
		assertEquals("1101", request.getResult(reply));
		return reply;
	}

	@Test
	public void conferenceReportsItsStateAndItsParticipants() throws Exception {
		createConference create = new createConference();
		create.init();
		create.setAccount(account);
		create.setMaxParticipants(5);
		create.setStatusRequest(atListener());
		// send asserts 1100 and returns the raw reply, and text pulls from it the identifier that
		// the later requests need.
		String conference = text(send(create), "ConferenceIdentifier");
		// Creating the conference posts a state notification that is Active and has a start time.
		ConferenceStateInformation created = listener.next(ConferenceStateInformation.class);
		assertEquals(conference, created.getConferenceIdentifier());
		assertEquals("Active", created.getStatus());
		assertNotNull(created.getStartTime());

		inviteParticipants invite = new inviteParticipants();
		invite.init();
		invite.setConferenceIdentifier(conference);
		invite.setParticipants(new String[] { "13900000001", "13900000002" });
		send(invite);
		// Each invitee gets one participant notification, in the order the numbers were given; the
		// second is also checked for Connected and a start time.
		assertEquals("13900000001", listener.next(ParticipantStateInformation.class).getParticipant());
		ParticipantStateInformation second = listener.next(ParticipantStateInformation.class);
		assertEquals("13900000002", second.getParticipant());
		assertEquals("Connected", second.getStatus());
		assertNotNull(second.getStartTime());

		// The two arrays run in step, all acting on the first participant: mute gives Muted,
		// restore gives Connected again, and disconnect gives Disconnected. Keep both arrays the
		// same length and order.
		BaseExtendService[] changes = { new muteParticipants(), new restoreParticipants(), new disconnectParticipants() };
		String[] states = { "Muted", "Connected", "Disconnected" };
		for (int i = 0; i < changes.length; i++) {
			changes[i].init();
			// These requests are held as BaseExtendService, which has no such setters, so the
			// setters are called by reflection; a renamed setter fails here with
			// NoSuchMethodException.
			changes[i].getClass().getMethod("setConferenceIdentifier", String.class).invoke(changes[i], conference);
			// The cast to Object makes the array a single argument; without it, invoke would
			// spread the array's elements as its varargs.
			changes[i].getClass().getMethod("setParticipants", String[].class).invoke(changes[i], (Object) new String[] { "13900000001" });
			send(changes[i]);
			assertEquals(states[i], listener.next(ParticipantStateInformation.class).getStatus());
		}

		// Starting and stopping a recording are two separate requests, each with its own init, and
		// both replies must carry the same RecordFileID.
		recordConference record = new recordConference();
		record.init();
		record.setConferenceIdentifier(conference);
		record.setOperation(Operation.Start);
		String file = text(send(record), "RecordFileID");
		record = new recordConference();
		record.init();
		record.setConferenceIdentifier(conference);
		record.setOperation(Operation.Stop);
		assertEquals(file, text(send(record), "RecordFileID"));
		// Once recording has stopped, the record file points back to its conference and has an end
		// time.
		getRecordFile get = new getRecordFile();
		get.init();
		get.setRecordFileID(file);
		String recorded = send(get);
		assertEquals(conference, text(recorded, "ConferenceIdentifier"));
		assertNotNull(text(recorded, "EndTime"));

		// Ending the conference posts a final Ended state, and a second end for the same
		// conference is refused.
		endConference end = new endConference();
		end.init();
		end.setConferenceIdentifier(conference);
		send(end);
		assertEquals("Ended", listener.next(ConferenceStateInformation.class).getStatus());
		end = new endConference();
		end.init();
		end.setConferenceIdentifier(conference);
		refused(end);
	}

	/**
	 * Identifiers the platform never issued are refused, both for a conference and for a record
	 * file.
	 */
	@Test
	public void unknownConferenceIsRefused() throws Exception {
		inviteParticipants invite = new inviteParticipants();
		invite.init();
		invite.setConferenceIdentifier("no-such-conference");
		invite.setParticipants(new String[] { "13900000001" });
		refused(invite);
		getRecordFile get = new getRecordFile();
		get.init();
		get.setRecordFileID("no-such-file");
		refused(get);
	}

	@Test
	public void smsToTwoNumbersGivesTwoDeliveryReports() throws Exception {
		sendSms sms = new sendSms();
		sms.init();
		sms.setAccount(account);
		// Several destinations go in one comma-separated string, and each destination gets its own
		// delivery report, in the order given.
		sms.setDestinationAddresses("13900000001,13900000002");
		sms.setMessage("hello");
		Timer timer = new Timer();
		timer.setErrorRepeatTimes(2);
		sms.setTimer(timer);
		sms.setReceiptRequest(atListener());
		// The request identifier taken from the reply must reappear in each delivery report's
		// RequestIdentifiers.
		String request = text(send(sms), "RequestIdentifier");
		SmsDeliveryStatus first = listener.next(SmsDeliveryStatus.class);
		assertEquals(request, first.getRequestIdentifiers());
		assertEquals("13900000001", first.getAddress());
		assertEquals("DeliveredToNetwork", first.getDeliveryStatus());
		assertEquals("13900000002", listener.next(SmsDeliveryStatus.class).getAddress());
	}

	/**
	 * Acts as an incoming SMS: notifySmsReception hands the platform a message whose activation
	 * number is the given number, and the test then checks which listener registrations receive
	 * it.
	 */
	private String receive(String number) throws Exception {
		SMSMessage message = new SMSMessage();
		message.setMessage("hi there");
		message.setSenderAddress("13900000009");
		message.setSmsServiceActivationNumber(number);
		message.setDateTime("20261216093000");
		notifySmsReception reception = new notifySmsReception();
		reception.init();
		reception.setMessage(message);
		return send(reception);
	}

	@Test
	public void receivedSmsIsNotifiedWhileTheAccountIsRegistered() throws Exception {
		startSmsNotification start = new startSmsNotification();
		start.init();
		// Two accounts are registered, so that after the first is stopped the second can still be
		// checked for notifications.
		start.setAccounts(new String[] { account, account + "0" });
		start.setReference(atListener());
		send(start);
		receive(account);
		Sms sms = listener.next(Sms.class);
		assertEquals("hi there", sms.getMessage());
		assertEquals("13900000009", sms.getSenderAddress());
		// The activation number is read back through Sms as ReciverNumber.
		assertEquals(account, sms.getReciverNumber());
		assertEquals("20261216093000", sms.getDateTime());

		stopSmsNotification stop = new stopSmsNotification();
		stop.init();
		stop.setAccounts(new String[] { account });
		send(stop);
		// After the stop, only the second account's message comes through, and isEmpty confirms
		// that nothing else was queued.
		receive(account);
		receive(account + "0");
		assertEquals(account + "0", listener.next(Sms.class).getReciverNumber());
		assertTrue(listener.isEmpty());
		// A stop for an account that is no longer registered is refused.
		stop = new stopSmsNotification();
		stop.init();
		stop.setAccounts(new String[] { account });
		refused(stop);
	}

	@Test
	public void callReportsItsProgressToTheBoundCallingParty() throws Exception {
		// Binds a calling number to the account; the call below sets no calling party, and the
		// callee notification reports the bound number as caller.
		bindCallingParty bind = new bindCallingParty();
		bind.init();
		bind.setAccount(account);
		bind.setCallingParty("80001");
		send(bind);
		makeCall call = new makeCall();
		call.init();
		call.setAccount(account);
		call.setCalledParty("13900000001");
		call.setStatusRequest(atListener());
		String id = text(send(call), "CallIdentifier");
		// The call reports RINGING, then ONLINE, then a callee notification, and the test reads
		// them one at a time in that order.
		NotifyCallInformation ringing = listener.next(NotifyCallInformation.class);
		assertEquals(id, ringing.getCallIdentifier());
		assertEquals("13900000001", ringing.getPhone());
		assertEquals(CallStatus.RINGING, ringing.getCallStatus());
		assertEquals(CallStatus.ONLINE, listener.next(NotifyCallInformation.class).getCallStatus());
		CalleeNotifyCallInformation callee = listener.next(CalleeNotifyCallInformation.class);
		assertEquals("80001", callee.getCaller());
		assertEquals("13900000001", callee.getCallee());

		// Ending the call reports END, and ending the same call again is refused.
		endCall end = new endCall();
		end.init();
		end.setCallIdentifier(id);
		send(end);
		assertEquals(CallStatus.END, listener.next(NotifyCallInformation.class).getCallStatus());
		end = new endCall();
		end.init();
		end.setCallIdentifier(id);
		refused(end);
	}

	@Test
	public void clickToDialJoinsTheTwoPhones() throws Exception {
		// Click-to-dial joins Phone1 and Phone2 and reports everything under the single call
		// identifier in the reply.
		sendCTDEMA dial = new sendCTDEMA();
		dial.init();
		dial.setAccount(account);
		dial.setPhone1("13900000001");
		dial.setPhone2("13900000002");
		dial.setStatusRequest(atListener());
		String id = text(send(dial), "CallIdentifier");
		// The first two call notifications are read only to reach the callee notification, and
		// their contents are not checked.
		listener.next(NotifyCallInformation.class);
		listener.next(NotifyCallInformation.class);
		// Phone1 is reported as the caller and Phone2 as the callee.
		CalleeNotifyCallInformation callee = listener.next(CalleeNotifyCallInformation.class);
		assertEquals("13900000001", callee.getCaller());
		assertEquals("13900000002", callee.getCallee());
		endCTD end = new endCTD();
		end.init();
		end.setCallIdentifier(id);
		send(end);
		// Ending the call produces one more notification under the same identifier.
		assertEquals(id, listener.next(NotifyCallInformation.class).getCallIdentifier());
	}

	@Test
	public void callHandlingActsOnIssuedCallsAndQueriesTheBlackList() throws Exception {
		// Both parties are set here, with the account as the called number, so the blacklist query
		// below can name the same pair.
		makeCall call = new makeCall();
		call.init();
		call.setAccount(account);
		call.setCallingParty("13900000001");
		call.setCalledParty(account);
		String id = text(send(call), "CallIdentifier");
		// Each handling is tried with the issued identifier, expecting 1100, and with an unknown
		// one, expecting 1101.
		BaseExtendService[] handlings = { new callForward(), new callForwardNoAnswer(), new calleeNotifyCallInformation() };
		for (BaseExtendService handling : handlings) {
			for (String callID : new String[] { id, "no-such-call" }) {
				// The same object is reused for both identifiers, and init replaces its document,
				// so the second request does not carry the first one's fields.
				handling.init();
				// Reflection is used again, because BaseExtendService declares neither setter.
				handling.getClass().getMethod("setCallIdentifier", String.class).invoke(handling, callID);
				handling.getClass().getMethod("setCallee", String.class).invoke(handling, "13900000003");
				assertEquals(callID.equals(id) ? "1100" : "1101", handling.getResult(handling.invokeClient()));
			}
		}

		// Owner and Switch are both set to 1, and the query then reads Switch back as 1 for this
		// caller and callee.
		BlackListConfigure configure = new BlackListConfigure();
		configure.init();
		configure.setAccount(account);
		configure.setOwner(1);
		configure.setSwitch(1);
		send(configure);
		blackListQuery query = new blackListQuery();
		query.init();
		query.setCallIdentifier(id);
		query.setCaller("13900000001");
		query.setCallee(account);
		assertEquals("1", text(send(query), "Switch"));
	}

	@Test
	public void accountSettingsAreKeptAndQueried() throws Exception {
		// These four configurations are checked only for being accepted; the access-point URL
		// reuses the listener's endpoint.
		CallMessageRouteConfigure callRoute = new CallMessageRouteConfigure();
		callRoute.init();
		callRoute.setAccount(account);
		callRoute.setEntity(1);
		send(callRoute);
		SmsRouteConfigure smsRoute = new SmsRouteConfigure();
		smsRoute.init();
		smsRoute.setAccount(account);
		smsRoute.setEntity(2);
		send(smsRoute);
		SmsForwardNumberConfigure forward = new SmsForwardNumberConfigure();
		forward.init();
		forward.setAccount(account);
		forward.setNumber("13900000004");
		send(forward);
		CorpAccessPointConfigure accessPoint = new CorpAccessPointConfigure();
		accessPoint.init();
		accessPoint.setCorporationID(account);
		accessPoint.setURL(listener.endpoint);
		send(accessPoint);

		// The same account, number and type are configured twice, and the query returns the later
		// rule 2, so a new rule replaces the old one instead of being added.
		for (int rule : new int[] { 1, 2 }) {
			CommRuleConfigure commRule = new CommRuleConfigure();
			commRule.init();
			commRule.setAccount(account);
			commRule.setNumber("13900000005");
			commRule.setType(3);
			commRule.setRule(rule);
			send(commRule);
		}
		CommRuleQuery ruleQuery = new CommRuleQuery();
		ruleQuery.init();
		ruleQuery.setAccount(account);
		ruleQuery.setNumber("13900000005");
		ruleQuery.setType(3);
		assertEquals("2", text(send(ruleQuery), "Rule"));
		// Type 4 was never configured, so the reply has no Rule element and text returns null.
		ruleQuery = new CommRuleQuery();
		ruleQuery.init();
		ruleQuery.setAccount(account);
		ruleQuery.setNumber("13900000005");
		ruleQuery.setType(4);
		assertNull(text(send(ruleQuery), "Rule"));

		// A terminal set for the account is returned by the query under the same MobileTerminal1
		// name.
		MobileTerminalConfigure terminal = new MobileTerminalConfigure();
		terminal.init();
		terminal.setAccount(account);
		terminal.setMobileTerminal1("13900000006");
		send(terminal);
		MobileTerminalQuery terminalQuery = new MobileTerminalQuery();
		terminalQuery.init();
		terminalQuery.setAccount(account);
		assertEquals("13900000006", text(send(terminalQuery), "MobileTerminal1"));
	}
}
