/*
 * Collects the notifications the platform delivers so that a test can take them one at a time, in
 * arrival order. The constructor picks a free local port and starts a BasedServer with this
 * handler on a daemon thread. It waits for that port to accept connections before it sets
 * endpoint. Each callback override puts its argument into one shared queue, and next takes from
 * that queue, waiting up to five seconds.
 */
package CalvaNor.http.Extend.MCSM;

import static org.junit.Assert.assertNotNull;

import CalvaNor.Model.CalleeNotifyCallInformation;
import CalvaNor.Model.ConferenceStateInformation;
import CalvaNor.Model.NotifyCallInformation;
import CalvaNor.Model.ParticipantStateInformation;
import CalvaNor.Model.Sms;
import CalvaNor.Model.SmsDeliveryStatus;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A MessageHandler that records what it gets, behind a BasedServer started on a free port.
 */
public class Listener extends MessageHandler {

	/**
	 * Unbounded and thread-safe, so the callbacks can add without blocking while the test thread
	 * polls, and items leave in the order they were added.
	 */
	private final BlockingQueue<Object> received = new LinkedBlockingQueue<Object>();

	/** Where the platform is to send its notifications. */
	public final String endpoint;

	public Listener() throws Exception {
		int port = freePort();
		// BasedServer is built inside the new thread. An IOException there is only printed, and
		// the constructor carries on regardless.
		Thread server = new Thread(() -> {
			try {
				new BasedServer(port, this);
			} catch (IOException e) {
				e.printStackTrace();
			}
		});
		// As a daemon, this thread does not keep the JVM alive once the tests end.
		server.setDaemon(true);
		server.start();
		waitForPort(port);
		endpoint = "http://127.0.0.1:" + port + "/notify";
	}

	static int freePort() throws IOException {
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		return port;
	}

	/**
	 * Tries a connection every 50 ms, up to 100 times (about five seconds), and returns at the
	 * first one that opens. After the last failure it returns without an error.
	 */
	static void waitForPort(int port) throws InterruptedException {
		for (int tries = 0; tries < 100; tries++) {
			try {
				new Socket("127.0.0.1", port).close();
				return;
			} catch (IOException e) {
				Thread.sleep(50);
			}
		}
	}

	/** The next notification, of the type asked for. */
	public <T> T next(Class<T> type) throws InterruptedException {
		// Each call removes one item. If nothing arrives within five seconds, the assertion fails
		// the test, and an item of another type makes cast throw ClassCastException.
		Object next = received.poll(5, TimeUnit.SECONDS);
		assertNotNull("no notification arrived", next);
		return type.cast(next);
	}

	public boolean isEmpty() {
		return received.isEmpty();
	}

	@Override
	public void onRecvNotifySmsDeliveryStatusRequest(SmsDeliveryStatus smsDeliveryStatus) {
		received.add(smsDeliveryStatus);
	}

	@Override
	public void onRecvNotifySmsReceptionRequest(Sms sms) {
		received.add(sms);
	}

	@Override
	public void onRecvCalleeNotifyCallInformation(CalleeNotifyCallInformation information) {
		received.add(information);
	}

	@Override
	public void onRecvNotifyCallInformation(NotifyCallInformation information) {
		received.add(information);
	}

	@Override
	public void onRecvConferenceStateInformation(ConferenceStateInformation information) {
		received.add(information);
	}

	@Override
	public void onRecvParticipantStateInformation(ParticipantStateInformation information) {
		received.add(information);
	}
}
