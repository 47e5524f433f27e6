/*
 * Tests the side that receives the platform's notifications. It covers BasedServer printing what
 * arrives and MessageAnalyzer routing SOAP notifications to a handler by ServiceKey or by body
 * element. It also covers ConverterHelper turning notifications into model objects, including
 * under concurrent use. envelope builds the SOAP wrapper that the tests feed in.
 */
package CalvaNor.http.Extend.MCSM;

import static CalvaNor.StandIn.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import CalvaNor.Model.CallStatus;
import CalvaNor.Model.CalleeNotifyCallInformation;
import CalvaNor.Model.ConverterHelper;
import CalvaNor.Model.NotifyCallInformation;
import CalvaNor.Model.ParticipantStateInformation;
import CalvaNor.Model.SimpleReference;
import CalvaNor.Model.Sms;
import CalvaNor.StandIn;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.Writer;
import java.net.Socket;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

/**
 * The platform's notifications: the listener's start, the analyzer, and how ConverterHelper reads
 * them.
 */
public class CallbackTest {

	/**
	 * Wraps header and body in a SOAP 1.1 envelope; an empty header gives an envelope with no
	 * Header element at all.
	 */
	private static String envelope(String header, String body) {
		return "<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\">" + header
				+ "<SOAP-ENV:Body>" + body + "</SOAP-ENV:Body></SOAP-ENV:Envelope>";
	}

	@Test
	public void startedListenerPrintsEachNotification() throws Exception {
		// The SMS goes through the platform, which then posts the delivery report to the server
		// started below.
		StandIn.start();
		int port = Listener.freePort();
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// System.out is captured because the check reads what BasedServer prints. The finally
		// block restores it even when the test fails, so other tests print normally.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Thread server = new Thread(() -> {
				try {
					BasedServer.main(new String[] { String.valueOf(port) });
				} catch (Exception e) {
					e.printStackTrace();
				}
			});
			// The thread is a daemon, so the server started by main does not keep the JVM running
			// after the tests end.
			server.setDaemon(true);
			server.start();
			// Waits for the port before sending, so the report is not posted before the server is
			// listening.
			Listener.waitForPort(port);
			sendSms sms = new sendSms();
			sms.init();
			sms.setAccount("10001");
			sms.setDestinationAddresses("13900000007");
			sms.setMessage("hello");
			SimpleReference receipt = new SimpleReference();
			receipt.setEndpoint("http://127.0.0.1:" + port + "/notify");
			sms.setReceiptRequest(receipt);
			send(sms);
			// Polls up to 100 times at 50 ms, about five seconds in all, because the report is
			// handled on another thread after send returns.
			for (int tries = 0; tries < 100 && !printed.toString("UTF-8").contains("接收号码：13900000007"); tries++) {
				Thread.sleep(50);
			}
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString("UTF-8"), printed.toString("UTF-8").contains("接收号码：13900000007"));
	}

	@Test
	public void analyzerHandsAReceivedSmsToTheHandler() throws Exception {
		Listener handler = new Listener();
		// The ServiceKey header names the notification; the outer Message element is the SMS and
		// the inner one is its text.
		new MessageAnalyzer(handler).analyze(envelope("<SOAP-ENV:Header><ServiceKey>SMS.notifySmsReceptionRequest</ServiceKey></SOAP-ENV:Header>",
				"<notifySmsReception><Message><Message>hi</Message><SenderAddress>13900000008</SenderAddress>"
						+ "<SmsServiceActivationNumber>10086</SmsServiceActivationNumber><DateTime>20261216100000</DateTime></Message></notifySmsReception>"));
		Sms sms = handler.next(Sms.class);
		assertEquals("hi", sms.getMessage());
		assertEquals("13900000008", sms.getSenderAddress());
		assertEquals("10086", sms.getReciverNumber());
		assertEquals("20261216100000", sms.getDateTime());
	}

	@Test
	public void messageWithoutServiceKeyIsRoutedByItsBody() throws Exception {
		Listener handler = new Listener();
		MessageAnalyzer analyzer = new MessageAnalyzer(handler);
		// With no header, the body's element decides the type, so notifyCallInformation and
		// calleeNotifyCallInformation become different objects.
		analyzer.analyze(envelope("", "<notifyCallInformation><CallIdentifier>call9</CallIdentifier><Phone>139</Phone><Status>31</Status></notifyCallInformation>"));
		assertEquals("call9", handler.next(NotifyCallInformation.class).getCallIdentifier());
		analyzer.analyze(envelope("", "<calleeNotifyCallInformation><CallIdentifier>call9</CallIdentifier><Caller>800</Caller><Callee>139</Callee></calleeNotifyCallInformation>"));
		assertEquals("800", handler.next(CalleeNotifyCallInformation.class).getCaller());
	}

	@Test
	public void messageWithNoKeyIsIgnoredAndTheNextIsHandled() throws Exception {
		Listener handler = new Listener();
		// One envelope has neither a key nor a known body, and the other is a cut-off document;
		// neither reaches the handler.
		String noKey = envelope("", "<notifyOther/>"), broken = "<SOAP-ENV:Envelope";
		String sms = envelope("<SOAP-ENV:Header><ServiceKey>SMS.notifySmsReceptionRequest</ServiceKey></SOAP-ENV:Header>",
				"<notifySmsReception><Message><Message>hi</Message></Message></notifySmsReception>");
		MessageAnalyzer analyzer = new MessageAnalyzer(handler);
		analyzer.analyze(noKey);
		analyzer.analyze(broken);
		assertTrue(handler.isEmpty());
		// The same three messages go over a plain socket to the handler's port, one per line. The
		// SMS still arrives, so a bad message does not stop the ones after it.
		Socket socket = new Socket("127.0.0.1", new URL(handler.endpoint).getPort());
		Writer writer = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
		writer.write(noKey + "\n" + broken + "\n" + sms + "\n");
		writer.flush();
		assertEquals("hi", handler.next(Sms.class).getMessage());
		socket.close();
	}

	@Test
	public void conferenceStatesParsedAtOnceKeepTheirOwnStartTimes() throws Exception {
		// Each of four threads parses its own year's start time 500 times and counts every
		// mismatch or runtime exception. All counts must end at zero, which fails if the parsing
		// shares one date formatter between threads.
		List<Future<Integer>> wrong = new ArrayList<Future<Integer>>();
		ExecutorService threads = Executors.newFixedThreadPool(4);
		for (int year = 2020; year < 2024; year++) {
			String state = envelope("", "<notifyConferenceState><ConferenceIdentifier>conf1</ConferenceIdentifier><StartTime>" + year
					+ "0102030405</StartTime><Status>Active</Status></notifyConferenceState>");
			// The expected Date is parsed here with a formatter that belongs to this loop pass
			// alone.
			Date expected = new SimpleDateFormat("yyyyMMddHHmmss").parse(year + "0102030405");
			wrong.add(threads.submit(() -> {
				int count = 0;
				for (int i = 0; i < 500; i++) {
					try {
						count += expected.equals(ConverterHelper.convertConferenceStateInformation(state).getStartTime()) ? 0 : 1;
					} catch (RuntimeException e) {
						count++;
					}
				}
				return count;
			}));
		}
		// shutdown lets the submitted tasks finish, and get then waits for each result.
		threads.shutdown();
		for (Future<Integer> each : wrong) {
			assertEquals(Integer.valueOf(0), each.get());
		}
	}

	/**
	 * Builds a notification that holds only a status code and returns the CallStatus it converts
	 * to.
	 */
	private static CallStatus status(String code) {
		return ConverterHelper.convertNotifyCallInformation(envelope("", "<notifyCallInformation><Status>" + code + "</Status></notifyCallInformation>")).getCallStatus();
	}

	@Test
	public void callStatusCodesMapByValue() {
		// Codes map by their value, not by enum position: 39 and 40 give the named statuses, and
		// 25, which matches none, gives null.
		assertEquals(CallStatus.DENYAUTH, status("39"));
		assertEquals(CallStatus.VALIDCODEFAIL, status("40"));
		assertNull(status("25"));
	}

	@Test
	public void participantStartTimeOf0000IsLeftUnset() {
		String state = "<notifyParticipantState><ConferenceIdentifier>conf1</ConferenceIdentifier><Participant>139</Participant>"
				+ "<StartTime>%s</StartTime><Duration>0</Duration><Status>Muted</Status></notifyParticipantState>";
		// A StartTime of 0000 leaves the start time null while Status is still read, whereas a
		// full fourteen-digit time is parsed.
		ParticipantStateInformation notJoined = ConverterHelper.convertParticipantStateInformation(envelope("", String.format(state, "0000")));
		assertNull(notJoined.getStartTime());
		assertEquals("Muted", notJoined.getStatus());
		assertNotNull(ConverterHelper.convertParticipantStateInformation(envelope("", String.format(state, "20261216100000"))).getStartTime());
	}
}
