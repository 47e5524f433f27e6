/*
 * Checks signed requests against the platform that StandIn starts, using SysCorpInsert as the
 * request. It covers an accepted reply that carries a session token, the reply header, refusal
 * with a wrong appkey, and a session token sent in place of SiCode. Each insert is built with a
 * fresh corporation code.
 */
package CalvaNor.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import CalvaNor.Model.AuthorizationGetResponse;
import CalvaNor.Model.CorpInfo;
import CalvaNor.StandIn;
import CalvaNor.constant.Constants;
import CalvaNor.http.contact.syscorp.SysCorpInsert;
import CalvaNor.reslut.Converter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Signing, encryption, posting and reading the reply, through the stand-in platform.
 */
public class CommonServiceTest {

	/**
	 * This is captured when JUnit creates the instance for each test, before the test changes
	 * anything, so restore can put the configured key back.
	 */
	private String appkey = Constants.appkey;

	@Before
	public void start() throws Exception {
		StandIn.start();
	}

	/**
	 * Constants is shared by every test in the JVM, so changes made here must be undone, or later
	 * tests would sign with the wrong key or send a stale token.
	 */
	@After
	public void restore() {
		Constants.appkey = appkey;
		Constants.sessiontoken = "";
	}

	private SysCorpInsert corpInsert() throws Exception {
		// Each insert gets a new corporation code, so a second insert in the same test does not
		// repeat one already made.
		String corp = StandIn.corporation();
		SysCorpInsert insert = new SysCorpInsert();
		insert.init(corp, "admin");
		CorpInfo info = new CorpInfo();
		info.setCorpCode(corp);
		insert.addCorpInfo(info);
		return insert;
	}

	@Test
	public void signedRequestIsAcceptedAndGivesASessionToken() throws Exception {
		SysCorpInsert insert = corpInsert();
		String reply = insert.invokeClient();
		assertEquals("1100", insert.getResult(reply));
		assertNotNull(insert.getSessionToken(reply));
	}

	@Test
	public void plainReplyHeaderIsRead() throws Exception {
		SysCorpInsert insert = corpInsert();
		AuthorizationGetResponse header = Converter.authorizationGetResponseFromXML(insert.invokeClient());
		assertEquals("0", header.getStatusCode());
		assertEquals("1.0", header.getVersion());
		// Fourteen characters is the length of a yyyyMMddHHmmss time.
		assertEquals(14, header.getResponseTime().length());
		assertNotNull(header.getTransactionID());
	}

	@Test
	public void wrongAppkeyIsRefused() throws Exception {
		Constants.appkey = "not-the-key";
		SysCorpInsert insert = corpInsert();
		String reply = insert.invokeClient();
		assertEquals("1101", insert.getResult(reply));
		assertTrue(Converter.authorizationGetResponseFromXML(reply).getReturnMessage().contains("sign"));
	}

	@Test
	public void issuedSessionTokenReplacesSiCode() throws Exception {
		SysCorpInsert insert = corpInsert();
		// The token from an accepted reply is made global, so the next insert sends it. A token
		// the platform never issued is refused with a message that names SessionToken.
		Constants.sessiontoken = insert.getSessionToken(insert.invokeClient());
		insert = corpInsert();
		assertEquals("1100", insert.getResult(insert.invokeClient()));

		Constants.sessiontoken = "made-up";
		insert = corpInsert();
		String reply = insert.invokeClient();
		assertEquals("1101", insert.getResult(reply));
		assertTrue(Converter.authorizationGetResponseFromXML(reply).getReturnMessage().contains("SessionToken"));
	}
}
