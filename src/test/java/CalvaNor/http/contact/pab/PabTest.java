/*
 * Checks personal address book requests against StandIn, where each login name has a book of its
 * own. The local send parses each reply to its root element. book reads a user's whole book
 * through PabManageGet, so the tests can look for ContactList and GroupList entries. sent captures
 * what invokeClient(true) prints, letting a test count elements in the request itself.
 */
package CalvaNor.http.contact.pab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import CalvaNor.Model.FullName;
import CalvaNor.Model.GroupInfo;
import CalvaNor.Model.PabContactInfo;
import CalvaNor.StandIn;
import CalvaNor.http.BaseContactService;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.Before;
import org.junit.Test;

/**
 * The personal address book, through the stand-in platform.
 */
public class PabTest {

	private String corp;

	@Before
	public void start() throws Exception {
		StandIn.start();
		corp = StandIn.corporation();
	}

	/**
	 * Hides StandIn.send behind the same call followed by parsing, so callers work with element
	 * and elementText directly.
	 */
	private Element send(BaseContactService request) throws Exception {
		return DocumentHelper.parseText(StandIn.send(request)).getRootElement();
	}

	private Element book(String loginName) throws Exception {
		PabManageGet get = new PabManageGet();
		get.init(corp, loginName);
		return send(get);
	}

	@Test
	public void contactsAreAddedChangedAndRemoved() throws Exception {
		PabContactInfo contact = new PabContactInfo();
		contact.setDisplayName("Ann");
		contact.setFullName(new FullName("Ann", "Lee"));
		PabContactInsert insert = new PabContactInsert();
		insert.init(corp, "ann");
		insert.addPabContactInfo(contact);
		String contactID = send(insert).elementText("ContactID");

		PabContactUpdate update = new PabContactUpdate();
		update.init(corp, "ann");
		PabContactInfo changed = new PabContactInfo();
		changed.setContactID(contactID);
		// The update carries only ContactID and the mobile number, and the display name set at
		// insert must survive it.
		changed.setMobilePhone("13800000002");
		update.addPabContactInfo(changed);
		send(update);
		Element read = book("ann").element("ContactList").element("PabContactInfo");
		assertEquals("Ann", read.elementText("DisplayName"));
		assertEquals("13800000002", read.elementText("MobilePhone"));
		assertNull("each user has a book of his own", book("bob").element("ContactList").element("PabContactInfo"));

		PabContactDelete delete = new PabContactDelete();
		delete.init(corp, "ann");
		// The delete gets the same object, so the contact is named by its ContactID.
		delete.addPabContactInfo(changed);
		send(delete);
		assertNull(book("ann").element("ContactList").element("PabContactInfo"));
	}

	/** The plain request that invokeClient(true) prints before it encrypts it; the request must be served. */
	private static String sent(BaseContactService request) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// System.out is swapped for a UTF-8 buffer with autoflush. The finally block puts the
		// original back even when the assertion fails, so later output does not go into the
		// buffer.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			assertEquals("1100", request.getResult(request.invokeClient(true)));
		} finally {
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	@Test
	public void officeAddressIsSentOnce() throws Exception {
		PabContactInfo contact = new PabContactInfo();
		contact.setDisplayName("Ann");
		contact.setOfficeAddress("1 Main St");
		PabContactInsert insert = new PabContactInsert();
		insert.init(corp, "ann");
		insert.addPabContactInfo(contact);
		// Splitting on the opening tag gives one more piece than there are opening tags; the
		// closing tag starts with </O and does not match. For a<OfficeAddress>x</OfficeAddress>b
		// the pieces are a and >x</OfficeAddress>b, so the count is 2 - 1 = 1.
		assertEquals(1, sent(insert).split("<OfficeAddress").length - 1);
		// sent returns the printed request, not the reply, so the new ContactID is read from ann's
		// book.
		contact.setContactID(book("ann").element("ContactList").element("PabContactInfo").elementText("ContactID"));
		PabContactUpdate update = new PabContactUpdate();
		update.init(corp, "ann");
		update.addPabContactInfo(contact);
		assertEquals(1, sent(update).split("<OfficeAddress").length - 1);
	}

	@Test
	public void groupsAreAddedChangedAndRemoved() throws Exception {
		GroupInfo group = new GroupInfo();
		group.setName("Friends");
		PabGroupInsert insert = new PabGroupInsert();
		insert.init(corp, "ann");
		insert.setGroupInfo(group);
		// The GroupID from the reply is stored on the same GroupInfo that the update and the
		// delete then send.
		group.setGroupID(send(insert).elementText("GroupID"));

		group.setName("Old friends");
		PabGroupUpdate update = new PabGroupUpdate();
		update.init(corp, "ann");
		update.setGroupInfo(group);
		send(update);
		assertEquals("Old friends", book("ann").element("GroupList").element("GroupInfo").elementText("Name"));

		PabGroupDelete delete = new PabGroupDelete();
		delete.init(corp, "ann");
		delete.setGroupInfo(group);
		send(delete);
		assertNull(book("ann").element("GroupList").element("GroupInfo"));
		// A second delete of the removed group gets 1101.
		delete = new PabGroupDelete();
		delete.init(corp, "ann");
		delete.setGroupInfo(group);
		assertEquals("1101", delete.getResult(delete.invokeClient()));
	}
}
