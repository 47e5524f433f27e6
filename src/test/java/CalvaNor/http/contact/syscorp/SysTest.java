/*
 * Checks corporation and user management requests against StandIn. Each test takes a corporation
 * code in start. addCorp and addUser build and send the insert requests that the tests then
 * change, read, list or remove, and getUser always reads through the test's own code. Login names
 * are prefixed with that code. A second code from StandIn.corporation is used wherever a test
 * needs another corporation.
 */
package CalvaNor.http.contact.syscorp;

import static CalvaNor.StandIn.send;
import static CalvaNor.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import CalvaNor.Model.CorpInfo;
import CalvaNor.Model.SysUserGetListResponse;
import CalvaNor.Model.SysUserGetResponse;
import CalvaNor.Model.UserInfo;
import CalvaNor.StandIn;
import CalvaNor.reslut.Converter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Corporations, users and their settings, through the stand-in platform.
 */
public class SysTest {

	private String corp;

	@Before
	public void start() throws Exception {
		StandIn.start();
		corp = StandIn.corporation();
	}

	/**
	 * The request is initialised with the new code itself, so it is sent under the corporation it
	 * creates.
	 */
	private void addCorp(String code, String name) throws Exception {
		CorpInfo info = new CorpInfo();
		info.setCorpCode(code);
		info.setCorpName(name);
		SysCorpInsert insert = new SysCorpInsert();
		insert.init(code, "admin");
		insert.addCorpInfo(info);
		send(insert);
	}

	private void addUser(String corpCode, String loginName, String password) throws Exception {
		UserInfo user = new UserInfo();
		user.setLoginName(loginName);
		// UserName starts as the upper-cased login name, which the update test replaces.
		user.setUserName(loginName.toUpperCase());
		user.setPassword(password);
		SysUserInsert insert = new SysUserInsert();
		insert.init(corpCode, "admin");
		insert.addUserInfo(user);
		send(insert);
	}

	/**
	 * Reads through the test's own corporation even for a user moved to another one, so the lookup
	 * goes by login name.
	 */
	private SysUserGetResponse getUser(String loginName) throws Exception {
		SysUserGet get = new SysUserGet();
		get.init(corp, "admin");
		get.setLoginName(loginName);
		return Converter.sysUserGetResponseFromXML(send(get));
	}

	@Test
	public void corporationsAreAddedChangedAndRemoved() throws Exception {
		addCorp(corp, "Acme");
		CorpInfo info = new CorpInfo();
		info.setCorpCode(corp);
		// The update names the corporation by CorpCode and changes only CorpType.
		info.setCorpType("2");
		SysCorpUpdate update = new SysCorpUpdate();
		update.init(corp, "admin");
		update.updateCorpInfo(info);
		send(update);
		SysCorpDelete delete = new SysCorpDelete();
		delete.init(corp, "admin");
		delete.setDeleteID(corp);
		send(delete);
		// Deleting the same code a second time gets 1101.
		delete = new SysCorpDelete();
		delete.init(corp, "admin");
		delete.setDeleteID(corp);
		assertEquals("1101", delete.getResult(delete.invokeClient()));
	}

	@Test
	public void corporationSettingsAreKept() throws Exception {
		addCorp(corp, "Acme");
		SysCorpExtSet set = new SysCorpExtSet();
		set.init(corp, "admin");
		// The setting names its corporation with setCorpCode, while the get below names none
		// beyond init.
		set.setCorpCode(corp);
		set.setItemName("MaxUsers");
		set.setItemValue("50");
		send(set);
		SysCorpExtGet get = new SysCorpExtGet();
		get.init(corp, "admin");
		get.setItemName("MaxUsers");
		assertEquals("50", text(send(get), "ItemValue"));

		set = new SysCorpExtSet();
		set.init(corp, "admin");
		// The target is the CorpCode field, not the init code: an unknown CorpCode is refused with
		// 1101 even though init uses the test's own code.
		set.setCorpCode("no-such-corp");
		set.setItemName("MaxUsers");
		set.setItemValue("5");
		assertEquals("1101", set.getResult(set.invokeClient()));
	}

	@Test
	public void usersAreAddedChangedAndRemoved() throws Exception {
		addUser(corp, corp + "ann", "secret");
		SysUserUpdate update = new SysUserUpdate();
		update.init(corp, "admin");
		update.setLoginName(corp + "ann");
		update.setUserName("Ann Lee");
		send(update);
		UserInfo read = getUser(corp + "ann").getUserInfo();
		assertEquals("Ann Lee", read.getUserName());
		// CorpCode matches the code the user was inserted under.
		assertEquals(corp, read.getCorpCode());

		UserInfo user = new UserInfo();
		user.setLoginName(corp + "ann");
		SysUserDelete delete = new SysUserDelete();
		delete.init(corp, "admin");
		delete.addUserInfo(user);
		send(delete);
		SysUserGet get = new SysUserGet();
		get.init(corp, "admin");
		get.setLoginName(corp + "ann");
		// Once deleted, the user reads back as 1101.
		assertEquals("1101", get.getResult(get.invokeClient()));
	}

	@Test
	public void userListHoldsTheCorporationsUsersChangedSinceADate() throws Exception {
		addUser(corp, corp + "ann", "a");
		addUser(corp, corp + "bob", "b");
		// cy is inserted under another corporation, even though its login name carries this
		// corporation's prefix. The list for corp therefore holds only ann and bob.
		addUser(StandIn.corporation(), corp + "cy", "c");
		SysUserGetList list = new SysUserGetList();
		list.init(corp, "admin");
		SysUserGetListResponse users = Converter.sysUserGetListResponseFromXML(send(list));
		List<String> names = new ArrayList<String>();
		for (Object user : users.getUserList().getUserList()) {
			names.add(((UserInfo) user).getLoginName());
		}
		assertEquals(2, names.size());
		assertTrue(names.contains(corp + "bob"));

		list = new SysUserGetList();
		list.init(corp, "admin");
		// With LastUpdateTime a minute ahead of now, no user has changed since then, and the list
		// comes back null rather than empty.
		list.setLastUpdateTime(new java.util.Date(System.currentTimeMillis() + 60000));
		assertEquals(null, Converter.sysUserGetListResponseFromXML(send(list)).getUserList().getUserList());
	}

	@Test
	public void passwordIsChanged() throws Exception {
		addUser(corp, corp + "ann", "old");
		SysUserChangePassword change = new SysUserChangePassword();
		change.init(corp, "admin");
		change.setLoginName(corp + "ann");
		change.setPassword("new");
		send(change);
		// The read returns the password exactly as it was set.
		assertEquals("new", getUser(corp + "ann").getUserInfo().getPassword());
	}

	@Test
	public void userMovesToAnotherCorporation() throws Exception {
		String other = StandIn.corporation();
		addUser(corp, corp + "ann", "a");
		UserInfo user = new UserInfo();
		user.setLoginName(corp + "ann");
		user.setOldCorpCode(corp);
		SysUserChangeCorpCode change = new SysUserChangeCorpCode();
		// The target corporation is the one the request is initialised with, while the old one
		// travels in OldCorpCode. The read shows both.
		change.init(other, "admin");
		change.setUserInfo(user);
		send(change);
		UserInfo read = getUser(corp + "ann").getUserInfo();
		assertEquals(other, read.getCorpCode());
		assertEquals(corp, read.getOldCorpCode());
	}

	@Test
	public void userSettingsAreKept() throws Exception {
		addUser(corp, corp + "ann", "a");
		SysUserExtSet set = new SysUserExtSet();
		set.init(corp, "admin");
		set.setLoginName(corp + "ann");
		set.setItemName("Language");
		set.setItemValue("en");
		send(set);
		SysUserExtGet get = new SysUserExtGet();
		get.init(corp, "admin");
		get.setLoginName(corp + "ann");
		get.setItemName("Language");
		// The value set for Language is read back by login name and item name.
		assertEquals("en", text(send(get), "ItemValue"));
	}
}
