package CalvaNor;

import static org.junit.Assert.assertEquals;

import CalvaNor.constant.Constants;
import CalvaNor.http.CommonService;

import java.io.IOException;

import org.dom4j.DocumentHelper;

import standin.Platform;

/**
 * Starts the stand-in platform of stubs/ once, on a free loopback port, and points Constants at it.
 */
public class StandIn {

	private static Platform platform;

	private static int corporations;

	public static synchronized void start() throws IOException {
		if (platform == null) {
			platform = new Platform(0);
			Constants.httpUrl = "http://127.0.0.1:" + platform.getPort() + "/ecp";
		}
	}

	/** A corporation code of its own for each test, so that tests see only their own records. */
	public static synchronized String corporation() {
		return "corp" + ++corporations;
	}

	/** Sends the request and asserts that it was served; returns the reply. */
	public static String send(CommonService request) throws Exception {
		String reply = request.invokeClient();
		assertEquals(reply, "1100", request.getResult(reply));
		return reply;
	}

	/** The text of a child of the reply's root. */
	public static String text(String reply, String name) throws Exception {
		return DocumentHelper.parseText(reply).getRootElement().elementText(name);
	}
}
