/*
 * Checks enterprise address book requests end to end. Before each test, start calls StandIn.start
 * and takes a corporation code from StandIn.corporation. Each test builds Eab requests initialised
 * with that code and "admin", sends them, and then checks what later reads return. The helpers
 * insert contacts and organizations and hand back their new IDs. Other helpers read single
 * records, either through Converter or as raw replies, so the tests can chain inserts, changes and
 * reads.
 */
package CalvaNor.http.contact.eab;

import static CalvaNor.StandIn.send;
import static CalvaNor.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import CalvaNor.Model.EabContactGetResponse;
import CalvaNor.Model.EabContactInfo;
import CalvaNor.Model.EabContactSearchResponse;
import CalvaNor.Model.EabExportResponse;
import CalvaNor.Model.EabManageGetResponse;
import CalvaNor.Model.EabOrgGetResponse;
import CalvaNor.Model.EabParUserDelete;
import CalvaNor.Model.EabPartDetailInfo;
import CalvaNor.Model.EabPartInfo;
import CalvaNor.Model.EabPartUserInfo;
import CalvaNor.Model.EabSyncResponse;
import CalvaNor.Model.FullName;
import CalvaNor.Model.OrgParentInfo;
import CalvaNor.Model.OrganizationInfo;
import CalvaNor.Model.RelationInfo;
import CalvaNor.Model.WabUserInfo;
import CalvaNor.StandIn;
import CalvaNor.http.BaseContactService;
import CalvaNor.reslut.Converter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.Before;
import org.junit.Test;

/**
 * The enterprise address book, through the stand-in platform.
 */
public class EabTest {

	/**
	 * Set again before every test, and passed to init on every request along with "admin".
	 */
	private String corp;

	@Before
	public void start() throws Exception {
		StandIn.start();
		corp = StandIn.corporation();
	}

	/**
	 * FullName takes the first name, then the last: the tests read "Ann" back from getFirstName
	 * and "Lee" from getLastName. The tests pass a null orgID for contacts that belong to no
	 * organization.
	 */
	private static EabContactInfo contact(String uri, String name, String orgID) {
		EabContactInfo info = new EabContactInfo();
		info.setUri(uri);
		info.setDisplayName(name);
		info.setFullName(new FullName(name, "Lee"));
		info.setOrgID(orgID);
		return info;
	}

	/**
	 * Inserts one contact and returns the ContactID that text finds in the reply, for later reads,
	 * updates and deletes.
	 */
	private String addContact(String uri, String name, String orgID) throws Exception {
		EabContactInsert insert = new EabContactInsert();
		insert.init(corp, "admin");
		insert.addEabContactInfo(contact(uri, name, orgID));
		return text(send(insert), "ContactID");
	}

	private String addOrg(String name, String parentID) throws Exception {
		EabOrgInsert insert = new EabOrgInsert();
		insert.init(corp, "admin");
		OrganizationInfo org = new OrganizationInfo();
		org.setOrgName(name);
		org.setParentID(parentID);
		insert.addOrganizationInfo(org);
		return text(send(insert), "OrgID");
	}

	/**
	 * Uses invokeClient rather than send, as every call in these tests that expects a 1101 reply
	 * does. This lets the raw reply for a removed contact still be checked.
	 */
	private String contactReply(String contactID) throws Exception {
		EabContactGet get = new EabContactGet();
		get.init(corp, "admin");
		get.setContactID(contactID);
		return get.invokeClient();
	}

	private EabContactGetResponse getContact(String contactID) throws Exception {
		return Converter.eabContactGetResponseFromXML(contactReply(contactID));
	}

	private String orgReply(String orgID) throws Exception {
		EabOrgGet get = new EabOrgGet();
		get.init(corp, "admin");
		get.setOrgID(orgID);
		return get.invokeClient();
	}

	private EabOrgGetResponse getOrg(String orgID) throws Exception {
		return Converter.eabOrgGetResponseFromXML(orgReply(orgID));
	}

	private List<String> names(List<EabContactInfo> contacts) {
		List<String> names = new ArrayList<String>();
		for (EabContactInfo contact : contacts) {
			names.add(contact.getDisplayName());
		}
		return names;
	}

	@Test
	public void insertedContactsAreReadBack() throws Exception {
		EabContactInsert insert = new EabContactInsert();
		insert.init(corp, "admin");
		insert.addEabContactInfo(contact("sip:ann", "Ann", null));
		insert.addEabContactInfo(contact("sip:bob", "Bob", null));
		String reply = send(insert);
		List<String> ids = new ArrayList<String>();
		// The reply holds one ContactID element per inserted contact. The checks below rely on
		// those elements coming in insert order: Ann first, Bob second.
		for (Object id : DocumentHelper.parseText(reply).getRootElement().elements("ContactID")) {
			ids.add(((Element) id).getText());
		}
		assertEquals(2, ids.size());
		EabContactGetResponse ann = getContact(ids.get(0));
		assertEquals("0", ann.getStatusCode());
		assertEquals("Ann", ann.getEabContactInfo().getDisplayName());
		assertEquals("Lee", ann.getEabContactInfo().getFullName().getLastName());
		assertEquals("sip:bob", getContact(ids.get(1)).getEabContactInfo().getUri());
	}

	@Test
	public void contactsChangeByIDAndByUri() throws Exception {
		String id = addContact("sip:ann", "Ann", null);
		// Each update carries only the fields it changes: the update by ContactID sends just the
		// mobile number, then the update by URI sends just the display name. The read below shows
		// that both changes landed.
		EabContactUpdate update = new EabContactUpdate();
		update.init(corp, "admin");
		EabContactInfo changed = new EabContactInfo();
		changed.setContactID(id);
		changed.setMobilePhone("13800000001");
		update.updateEabContactInfo(changed);
		send(update);
		EabContactUpdateByAccount byAccount = new EabContactUpdateByAccount();
		byAccount.init(corp, "admin");
		changed = new EabContactInfo();
		changed.setUri("sip:ann");
		changed.setDisplayName("Anna");
		byAccount.updateEabContactInfo(changed);
		send(byAccount);
		EabContactInfo read = getContact(id).getEabContactInfo();
		assertEquals("13800000001", read.getMobilePhone());
		assertEquals("Anna", read.getDisplayName());
		// neither update sent a name: the held one stays
		assertEquals("Ann", read.getFullName().getFirstName());
		assertEquals("Lee", read.getFullName().getLastName());
	}

	@Test
	public void contactsAreRemovedByIDAndByUri() throws Exception {
		String ann = addContact("sip:ann", "Ann", null);
		String bob = addContact("sip:bob", "Bob", null);
		EabContactDelete delete = new EabContactDelete();
		delete.init(corp, "admin");
		delete.setDeleteID(ann);
		send(delete);
		EabContactDeleteByAccount byAccount = new EabContactDeleteByAccount();
		byAccount.init(corp, "admin");
		byAccount.setUri("sip:bob");
		send(byAccount);
		// After either kind of delete, reading the old ID gives 1101.
		assertEquals("1101", text(contactReply(ann), "result"));
		assertEquals("1101", text(contactReply(bob), "result"));
	}

	@Test
	public void removingAnUnknownContactIsRefusedAndChangesNothing() throws Exception {
		String ann = addContact("sip:ann", "Ann", null);
		EabContactDelete delete = new EabContactDelete();
		delete.init(corp, "admin");
		delete.setDeleteID(ann);
		// Both the known ID and the unknown ID are passed. The assertions require the reply to
		// name no-such-id and Ann to still be readable afterwards.
		delete.setDeleteID("no-such-id");
		String reply = delete.invokeClient();
		assertEquals("1101", delete.getResult(reply));
		// The reply is parsed with the authorization converter only to reach its ReturnMessage.
		assertTrue(Converter.authorizationGetResponseFromXML(reply).getReturnMessage().contains("no-such-id"));
		assertEquals("Ann", getContact(ann).getEabContactInfo().getDisplayName());
	}

	@Test
	public void searchPagesThroughMatches() throws Exception {
		for (String name : new String[] { "Cara", "Carl", "Bob", "Carmen" }) {
			addContact("sip:" + name, name, null);
		}
		// Of the four names, Cara, Carl and Carmen match Car. Ordered by DisplayName and cut into
		// pages of two, they give Cara and Carl on page 1 and Carmen on page 2. TotalNumber counts
		// all three matches, not just the page.
		EabContactSearch search = new EabContactSearch();
		search.init(corp, "admin");
		search.setConditionName("DisplayName");
		search.setConditionValue("Car");
		search.setOrderBy("DisplayName");
		search.setPageSize(2);
		search.setCurrentPage(2);
		EabContactSearchResponse found = Converter.eabContactSearchResponseFromXML(search.invokeClient());
		assertEquals("0", found.getStatusCode());
		assertEquals("3", found.getContactList().getTotalNumber());
		assertEquals(Arrays.asList("Carmen"), names(found.getContactList().getContacts()));
	}

	@Test
	public void importedContactsGetIDs() throws Exception {
		String org = addOrg("Sales", null);
		EabImport imports = new EabImport();
		imports.init(corp, "admin");
		imports.setNeedsUpdate("true");
		imports.addEabContactInfo(contact("sip:dan", "Dan", org));
		String id = text(send(imports), "ContactID");
		assertEquals("Dan", getContact(id).getEabContactInfo().getDisplayName());
	}

	@Test
	public void organizationsAreAddedImportedChangedAndMoved() throws Exception {
		String head = addOrg("Head", null);
		String sales = addOrg("Sales", head);
		// Support is imported with no parent, and its ID then becomes the new parent of Sales.
		EabOrgImport imports = new EabOrgImport();
		imports.init(corp, "admin");
		OrganizationInfo support = new OrganizationInfo();
		support.setOrgName("Support");
		imports.addOrganizationInfo(support);
		String supportID = text(send(imports), "OrgID");
		assertEquals("Support", getOrg(supportID).getOrganizationInfo().getOrgName());

		// The update sends only the ID and the new name, and the move sends only the ID and the
		// new parent. The final read shows both changes on Sales.
		EabOrgUpdate update = new EabOrgUpdate();
		update.init(corp, "admin");
		OrganizationInfo renamed = new OrganizationInfo();
		renamed.setOrgID(sales);
		renamed.setOrgName("Sales East");
		update.updateOrganizationInfo(renamed);
		send(update);
		EabOrgMove move = new EabOrgMove();
		move.init(corp, "admin");
		OrgParentInfo moved = new OrgParentInfo();
		moved.setOrgID(sales);
		moved.setParentID(supportID);
		move.setOrgInfo(moved);
		send(move);
		EabOrgGetResponse read = getOrg(sales);
		assertEquals("Sales East", read.getOrganizationInfo().getOrgName());
		assertEquals(supportID, read.getOrganizationInfo().getParentID());
	}

	@Test
	public void organizationRemovalTakesWhatIsUnderItUnlessOnlyTheNodeIsAsked() throws Exception {
		String head = addOrg("Head", null);
		String sales = addOrg("Sales", head);
		String east = addOrg("East", sales);
		// Removing only Sales keeps East and hangs it under Head, the parent Sales had. Removing
		// Head then takes East with it, since East now sits under Head.
		EabOrgDeleteOnly deleteOnly = new EabOrgDeleteOnly();
		deleteOnly.init(corp, "admin");
		deleteOnly.setDeleteID(sales);
		send(deleteOnly);
		assertEquals("1101", text(orgReply(sales), "result"));
		assertEquals(head, getOrg(east).getOrganizationInfo().getParentID());

		EabOrgDelete delete = new EabOrgDelete();
		delete.init(corp, "admin");
		delete.setDeleteID(head);
		send(delete);
		assertEquals("1101", text(orgReply(head), "result"));
		assertEquals("1101", text(orgReply(east), "result"));
	}

	@Test
	public void manageGetPagesAnOrganization() throws Exception {
		String head = addOrg("Head", null);
		addOrg("Sales", head);
		for (String name : new String[] { "Ann", "Bob", "Cy" }) {
			addContact("sip:" + name, name, head);
		}
		addContact("sip:out", "Out", null);
		// Head holds Ann, Bob and Cy and has Sales below it, while Out belongs to no organization.
		// With pages of two, page 2 holds only Cy. TotalNumber is 3 because Out is not counted,
		// and the organization list shows the child Sales.
		EabManageGet get = new EabManageGet();
		get.init(corp, "admin");
		get.setOrgID(head);
		get.setPageSize("2");
		get.setCurrentPage("2");
		EabManageGetResponse book = Converter.eabManageGetResponseFromXML(get.invokeClient());
		assertEquals(head, book.getEabData().getOrgID());
		assertEquals("Sales", book.getEabData().getOrganizationList().getOrganizations().get(0).getOrgName());
		assertEquals("3", book.getEabData().getContactList().getTotalNumber());
		assertEquals(Arrays.asList("Cy"), names(book.getEabData().getContactList().getContacts()));
	}

	@Test
	public void exportTakesTheOrganizationWithWhatIsUnderIt() throws Exception {
		String head = addOrg("Head", null);
		String sales = addOrg("Sales", head);
		addOrg("Other", null);
		addContact("sip:ann", "Ann", sales);
		addContact("sip:bob", "Bob", null);
		// Exporting Head gives an organization list with two entries. The only contact is Ann, who
		// sits in Sales under Head; Bob, with no organization, is left out.
		EabExport export = new EabExport();
		export.init(corp, "admin");
		export.setOrgID(head);
		EabExportResponse exported = Converter.eabExportResponseFromXML(export.invokeClient());
		assertEquals("0", exported.getStatusCode());
		assertEquals("Head", exported.getEabData().getOrgName());
		assertEquals(2, exported.getEabData().getOrganizationList().getOrganizations().size());
		assertEquals(Arrays.asList("Ann"), names(exported.getEabData().getContactList().getContacts()));
	}

	@Test
	public void withoutOrgIDTheWholeBookIsReadAndExported() throws Exception {
		String sales = addOrg("Sales", null);
		addOrg("Support", sales);
		addContact("sip:ann", "Ann", sales);
		addContact("sip:bob", "Bob", null);
		addContact("sip:cy", "Cy", null);
		// Without an org ID, manage get lists one organization though two exist, since Support
		// sits under Sales. It still counts all three contacts, including the two with no
		// organization. Page 1 of size 2 gives Ann and Bob.
		EabManageGet get = new EabManageGet();
		get.init(corp, "admin");
		get.setPageSize("2");
		get.setCurrentPage("1");
		EabManageGetResponse book = Converter.eabManageGetResponseFromXML(get.invokeClient());
		assertEquals(1, book.getEabData().getOrganizationList().getOrganizations().size());
		assertEquals("3", book.getEabData().getContactList().getTotalNumber());
		assertEquals(Arrays.asList("Ann", "Bob"), names(book.getEabData().getContactList().getContacts()));
		// Export without an org ID returns both organizations and all three contacts, with no page
		// set.
		EabExport export = new EabExport();
		export.init(corp, "admin");
		EabExportResponse exported = Converter.eabExportResponseFromXML(export.invokeClient());
		assertEquals(2, exported.getEabData().getOrganizationList().getOrganizations().size());
		assertEquals(Arrays.asList("Ann", "Bob", "Cy"), names(exported.getEabData().getContactList().getContacts()));
	}

	@Test
	public void syncListsTheChangesSinceAVersion() throws Exception {
		addContact("sip:ann", "Ann", null);
		// The version is taken from the read of Bob, after both contacts exist. The sync below
		// therefore sees only the organization added afterwards: no contact changes, and one entry
		// for Sales marked Add.
		String version = getContact(addContact("sip:bob", "Bob", null)).getEabVersion();
		String org = addOrg("Sales", null);
		EabSync sync = new EabSync();
		sync.init(corp, "admin");
		sync.setEabVersion(version);
		EabSyncResponse changes = Converter.eabSyncResponseFromXML(sync.invokeClient());
		assertEquals("false", changes.getEabData().getIsLastestVersion());
		assertNull(changes.getEabData().getContactList().getContacts());
		OrganizationInfo added = changes.getEabData().getOrganizationList().getOrganizations().get(0);
		assertEquals(org, added.getOrgID());
		assertEquals("Add", added.getOperationType());

		sync = new EabSync();
		sync.init(corp, "admin");
		// Syncing again from the version the first sync returned finds nothing newer, so
		// IsLastestVersion is true.
		sync.setEabVersion(changes.getEabData().getEabVersion());
		assertEquals("true", Converter.eabSyncResponseFromXML(sync.invokeClient()).getEabData().getIsLastestVersion());
	}

	@Test
	public void relationsAreAddedMovedAndRemoved() throws Exception {
		String sales = addOrg("Sales", null);
		String support = addOrg("Support", null);
		String ann = addContact("sip:ann", "Ann", null);
		EabRelationInsert insert = new EabRelationInsert();
		insert.init(corp, "admin");
		// This relation ties Ann to Sales. The update then moves her from Sales (its second
		// argument) to Support, and the delete takes her out of Support. Each step is checked with
		// members.
		insert.addEabRelation(new RelationInfo(null, ann, sales, "0"));
		send(insert);
		assertEquals(1, members(sales).size());

		EabRelationUpdate update = new EabRelationUpdate();
		update.init(corp, "admin");
		update.updateEabRelation(new RelationInfo(null, ann, support, "1"), sales);
		send(update);
		assertEquals(0, members(sales).size());
		assertEquals(1, members(support).size());

		EabRelationDelete delete = new EabRelationDelete();
		delete.init(corp, "admin");
		delete.setDeleteRelationInfo(new RelationInfo(null, ann, support, null));
		send(delete);
		assertEquals(0, members(support).size());
	}

	/**
	 * Lists the contacts that manage get returns for one organization, with no page size set.
	 */
	private List<EabContactInfo> members(String orgID) throws Exception {
		EabManageGet get = new EabManageGet();
		get.init(corp, "admin");
		get.setOrgID(orgID);
		List<EabContactInfo> members = Converter.eabManageGetResponseFromXML(get.invokeClient()).getEabData().getContactList().getContacts();
		// XStream leaves the list of an empty ContactList null.
		return members == null ? new ArrayList<EabContactInfo>() : members;
	}

	private EabPartInfo part(String partID, String name) {
		EabPartInfo part = new EabPartInfo();
		part.setPartID(partID);
		part.setName(name);
		return part;
	}

	/**
	 * Parses the reply to its root element for the work group and share requests, which these
	 * tests read by element name rather than through Converter.
	 */
	private Element partReply(BaseContactService read) throws Exception {
		return DocumentHelper.parseText(send(read)).getRootElement();
	}

	@Test
	public void workGroupsAreAddedChangedMadeDefaultAndRemoved() throws Exception {
		EabPartInsert insert = new EabPartInsert();
		insert.init(corp, "admin");
		insert.setEabPartInfo(part(null, "Team"));
		// A part inserted with no PartID gets one back in the reply.
		String partID = text(send(insert), "PartID");
		EabPartUpdate update = new EabPartUpdate();
		update.init(corp, "admin");
		EabPartInfo changed = part(partID, "Team B");
		// The update's detail list holds one entry with OrgID 42, which the detail read below must
		// return.
		changed.setEabPartDetailList(new ArrayList<EabPartDetailInfo>());
		EabPartDetailInfo org = new EabPartDetailInfo();
		org.setOrgID("42");
		changed.getEabPartDetailList().add(org);
		update.setEabPartInfo(changed);
		send(update);
		EabParSetDefault setDefault = new EabParSetDefault();
		setDefault.init(corp, "admin");
		setDefault.setPartID(partID);
		send(setDefault);

		EabPartGetList list = new EabPartGetList();
		list.init(corp, "admin");
		// Only the first EabPartInfo in the list is read. After the rename and setDefault, it has
		// the new name and IsDefault true.
		Element listed = partReply(list).element("EabPartList").element("EabPartInfo");
		assertEquals("Team B", listed.elementText("Name"));
		assertEquals("true", listed.elementText("IsDefault"));
		EabPartGetDetail detail = new EabPartGetDetail();
		detail.init(corp, "admin");
		detail.setPartID(partID);
		assertEquals("42", partReply(detail).element("EabPartInfo").element("EabPartDetailList").element("EabPartDetailInfo").elementText("OrgID"));

		EabParDelete delete = new EabParDelete();
		delete.init(corp, "admin");
		delete.setPartID(partID);
		send(delete);
		list = new EabPartGetList();
		list.init(corp, "admin");
		// With the only part removed, the list has no EabPartInfo, so element returns null.
		assertNull(partReply(list).element("EabPartList").element("EabPartInfo"));
	}

	/**
	 * Builds a part that names only its ID and the login names of its users, as the member add and
	 * remove requests below send it.
	 */
	private EabPartInfo partWithUsers(String partID, String... loginNames) {
		EabPartInfo part = part(partID, null);
		part.setEabPartUserInfoList(new ArrayList<EabPartUserInfo>());
		for (String loginName : loginNames) {
			EabPartUserInfo user = new EabPartUserInfo();
			user.setLoginName(loginName);
			part.getEabPartUserInfoList().add(user);
		}
		return part;
	}

	private List<String> partUsers(String partID) throws Exception {
		EabPartUserGetList get = new EabPartUserGetList();
		get.init(corp, "admin");
		get.setPartID(partID);
		List<String> users = new ArrayList<String>();
		// Login names are collected in the order the reply lists them.
		for (Object user : partReply(get).element("EabPartUserList").elements("EabPartUserInfo")) {
			users.add(((Element) user).elementText("LoginName"));
		}
		return users;
	}

	@Test
	public void groupMembersAreAddedAndRemoved() throws Exception {
		EabPartInsert insert = new EabPartInsert();
		insert.init(corp, "admin");
		// Here the test picks the PartID p1 itself instead of taking one from the reply.
		insert.setEabPartInfo(part("p1", "Team"));
		send(insert);
		EabParUserInsert add = new EabParUserInsert();
		add.init(corp, "admin");
		add.addEabPartInfo(partWithUsers("p1", "ann", "bob"));
		send(add);
		EabParUserDelete remove = new EabParUserDelete();
		remove.init(corp, "admin");
		remove.addEabPartInfo(partWithUsers("p1", "ann"));
		send(remove);
		assertEquals(Arrays.asList("bob"), partUsers("p1"));

		// Adding a user to p2, a part never created, is refused with 1101.
		add = new EabParUserInsert();
		add.init(corp, "admin");
		add.addEabPartInfo(partWithUsers("p2", "cy"));
		assertEquals("1101", add.getResult(add.invokeClient()));
	}

	@Test
	public void sharedContactsReachTheUsersTheyAreSharedWith() throws Exception {
		EabShareInsert share = new EabShareInsert();
		share.init(corp, "admin");
		share.setShareID("s1");
		share.setName("Shared");
		share.addShareContact("7", "c1");
		share.addShareToContact("ann");
		// A fresh EabPartInsert is used only for its getResult, read off the share reply, and the
		// share must come back with 1100.
		assertEquals("1100", new EabPartInsert().getResult(share.invokeClient()));
		EabSharedGet shared = new EabSharedGet();
		shared.init(corp, "ann");
		// ann, named in addShareToContact, sees the part Shared with contact c1 under org 7. bob,
		// who is not named, sees no part.
		shared.setOrgID("7");
		Element part = partReply(shared).element("EabPartList").element("EabPartInfo");
		assertEquals("Shared", part.elementText("Name"));
		assertEquals("c1", part.element("EabPartDetailContactList").element("EabPartDetailContactInfo").elementText("ContactID"));
		shared = new EabSharedGet();
		shared.init(corp, "bob");
		assertNull(partReply(shared).element("EabPartList").element("EabPartInfo"));
	}

	@Test
	public void shareStopsWhenThePartIsRefused() throws Exception {
		EabPartInsert insert = new EabPartInsert();
		insert.init(corp, "admin");
		// A part with ID s1 already exists, so the share with the same ID gets 1101. As partUsers
		// shows, ann is not added to s1.
		insert.setEabPartInfo(part("s1", "Taken"));
		send(insert);
		EabShareInsert share = new EabShareInsert();
		share.init(corp, "admin");
		share.setShareID("s1");
		share.addShareToContact("ann");
		assertEquals("1101", new EabPartInsert().getResult(share.invokeClient()));
		assertTrue(partUsers("s1").isEmpty());
	}

	@Test
	public void wabUsersAreAddedAndRemoved() throws Exception {
		WabUserInfo user = new WabUserInfo();
		user.setOrgID("7");
		user.setLoginName("ann");
		EabWabUserInsert insert = new EabWabUserInsert();
		insert.init(corp, "admin");
		insert.addWabUserInfo(user);
		send(insert);
		EabWabUserDelete delete = new EabWabUserDelete();
		delete.init(corp, "admin");
		delete.addWabUserInfo(user);
		send(delete);
		// Deleting the same WAB user a second time is refused with 1101, which shows the first
		// delete removed it.
		delete = new EabWabUserDelete();
		delete.init(corp, "admin");
		delete.addWabUserInfo(user);
		assertEquals("1101", delete.getResult(delete.invokeClient()));
	}
}
