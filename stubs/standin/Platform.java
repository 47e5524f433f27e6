/*
 * Stand-in for the telecom platform's SOAP service, so that the library can be tried and tested on
 * this machine. It is not the platform: it listens on loopback, takes the request that
 * CommonService posts, checks what CommonService signs against the credentials of
 * calvanor.properties, and keeps in memory what the requests carry, answering every read from that.
 * Calls, conferences and SMS are Telephony.java's.
 * Start it with: mvn -q test-compile exec:java -Dexec.mainClass=standin.Platform -Dexec.classpathScope=test
 */
package standin;

import CalvaNor.constant.Constants;
import CalvaNor.util.encoding.EncryptUtil;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Decrypts each posted SOAP request with DESede and checks its sign, AppCode and either SiCode or
 * a session token issued earlier; it then applies a changing function from the FUNCTIONS table to
 * in-memory element lists keyed by store and scope, or passes the request to Telephony and then to
 * read. Each request runs under the Platform's lock, and every change raises one shared version
 * counter and appends a copy to the change list that EabSync reads back. The checks for add,
 * change and remove cover all items before any is applied, so a refused request of those families
 * changes nothing. The reply always goes out with HTTP 200 and a fixed Version of 1.0, and a
 * refusal shows only in result, StatusCode and ReturnMessage. Nothing is kept on disk: stores,
 * tokens and versions are lost when the process stops, and an issued token stays valid until then.
 */
public class Platform {

	static final String OK = "1100";

	static final String REFUSED = "1101";

	/**
	 * The changing functions: family (add, change, remove, set), store, where the items stand under
	 * the request root ("" for the root itself), their key fields ("stored=sent" where the request
	 * names the stored field otherwise), and the store that holds their owner. The rest are reads.
	 */
	private static final Map<String, String[]> FUNCTIONS = new HashMap<String, String[]>();

	static {
		String contacts = "ContactList/EabContactInfo", orgs = "OrganizationList/OrganizationInfo";
		String partUsers = "EabPartList/EabPartInfo/EabPartUserList/EabPartUserInfo";
		function("add", "EabContactInfo", contacts, "ContactID", null, "EabContactInsert", "EabImport");
		function("change", "EabContactInfo", contacts, "ContactID", null, "EabContactUpdate");
		function("change", "EabContactInfo", contacts, "Uri", null, "EabContactUpdateByAccount");
		function("remove", "EabContactInfo", contacts, "ContactID", null, "EabContactDelete");
		function("remove", "EabContactInfo", contacts, "Uri", null, "EabContactDeleteByAccount");
		function("add", "OrganizationInfo", orgs, "OrgID", null, "EabOrgInsert", "EabOrgImport");
		function("change", "OrganizationInfo", orgs, "OrgID", null, "EabOrgUpdate", "EabOrgMove");
		function("remove", "OrganizationInfo", orgs, "OrgID", null, "EabOrgDelete", "EabOrgDeleteOnly");
		function("add", "RelationInfo", "RelationList/EabContactInfo", "ContactID,OrgID", null, "EabRelationInsert");
		function("change", "RelationInfo", "RelationList/RelationInfo", "ContactID,OrgID=OldOrgID", null, "EabRelationUpdate");
		function("remove", "RelationInfo", contacts, "ContactID,OrgID", null, "EabRelationDelete");
		function("add", "EabPartInfo", "EabPartInfo", "PartID", null, "EabPartInsert");
		function("change", "EabPartInfo", "EabPartInfo", "PartID", null, "EabPartUpdate");
		function("change", "EabPartInfo", "", "PartID", null, "EabParSetDefault");
		function("remove", "EabPartInfo", "", "PartID", null, "EabParDelete");
		function("add", "EabPartUserInfo", partUsers, "PartID,LoginName", "EabPartInfo", "EabParUserInsert");
		function("remove", "EabPartUserInfo", partUsers, "PartID,LoginName", "EabPartInfo", "EabParUserDelete");
		function("add", "WabUserInfo", "WabUserList/WabUserInfo", "OrgID,LoginName", null, "EabWabUserInsert");
		function("remove", "WabUserInfo", "WabUserList/WabUserInfo", "OrgID,LoginName", null, "EabWabUserDelete");
		function("add", "PabContactInfo", "ContactList/PabContactInfo", "ContactID", null, "PabContactInsert");
		function("change", "PabContactInfo", "ContactList/PabContactInfo", "ContactID", null, "PabContactUpdate");
		function("remove", "PabContactInfo", "ContactList/PabContactInfo", "ContactID", null, "PabContactDelete");
		function("add", "GroupInfo", "GroupList/GroupInfo", "GroupID", null, "PabGroupInsert");
		function("change", "GroupInfo", "GroupList/GroupInfo", "GroupID", null, "PabGroupUpdate");
		function("remove", "GroupInfo", "GroupList/GroupInfo", "GroupID", null, "PabGroupDelete");
		function("add", "CorpInfo", "CorpInfo", "CorpCode", null, "SysCorpInsert");
		function("change", "CorpInfo", "CorpInfo", "CorpCode", null, "SysCorpUpdate");
		function("remove", "CorpInfo", "CorpInfo", "CorpCode", null, "SysCorpDelete");
		function("set", "CorpItem", "", "CorpCode,ItemName", "CorpInfo", "SysCorpExtSet");
		function("add", "UserInfo", "UserList/UserInfo", "LoginName", null, "SysUserInsert");
		function("change", "UserInfo", "UserInfo", "LoginName", null, "SysUserUpdate", "SysUserChangePassword", "SysUserChangeCorpCode");
		function("remove", "UserInfo", "UserList/UserInfo", "LoginName", null, "SysUserDelete");
		function("set", "UserItem", "", "LoginName,ItemName", "UserInfo", "SysUserExtSet");
		function("set", "BlackListConfigure", "", "Account", null, "BlackListConfigure");
		function("set", "CallMessageRouteConfigure", "", "Account", null, "CallMessageRouteConfigure");
		function("set", "SmsRouteConfigure", "", "Account", null, "SmsRouteConfigure");
		function("set", "SmsForwardNumberConfigure", "", "Account", null, "SmsForwardNumberConfigure");
		function("set", "CorpAccessPointConfigure", "", "CorporationID", null, "CorpAccessPointConfigure");
		function("set", "CommRuleConfigure", "", "Account,Number,Type", null, "CommRuleConfigure");
		function("set", "MobileTerminalConfigure", "", "Account", null, "MobileTerminalConfigure");
		function("set", "bindCallingParty", "", "Account", null, "bindCallingParty");
	}

	/**
	 * owner: the store whose record, named by the first key, the items belong to (or null).
	 */
	private static void function(String family, String store, String items, String keys, String owner, String... names) {
		for (String name : names) {
			FUNCTIONS.put(name, new String[] { family, store, items, keys, owner });
		}
	}

	private final String spid = Constants.spid;
	private final String serviceKey = Constants.serviceKey;
	private final String appid = Constants.appid;
	private final String appkey = Constants.appkey;
	private final String platformKey = Constants.platformKey;

	private final HttpServer server;

	private final Set<String> sessionTokens = new HashSet<String>();

	private final Map<String, List<Element>> stores = new HashMap<String, List<Element>>();

	/** address-book changes: {version, store@scope, the record with its OperationType} */
	private final List<Object[]> changes = new ArrayList<Object[]>();

	private int version = 1;

	private int nextID = 1;

	private final Telephony telephony = new Telephony(this);

	/**
	 * Listens on loopback at the given port (0: a free one).
	 */
	public Platform(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> handle(exchange));
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		Platform platform = new Platform(new URL(Constants.httpUrl).getPort());
		System.out.println("Stand-in platform listening at http://127.0.0.1:" + platform.getPort());
	}

	/** A request that the stand-in refuses; the message names the cause. */
	static class Refusal extends Exception {
		Refusal(String message) {
			super(message);
		}
	}

	private void handle(HttpExchange exchange) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		InputStream in = exchange.getRequestBody();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			body.write(buffer, 0, n);
		}
		Element data = DocumentHelper.createElement("ResponseData");
		Element answer = DocumentHelper.createElement("answer");
		String result = OK, message = "OK", token = null;
		try {
			Element envelope = DocumentHelper.parseText(body.toString("utf-8")).getRootElement();
			String xmlString = envelope.element("Body").element("ECPService").elementText("xmlString");
			Element request = DocumentHelper.parseText(decrypt(xmlString, platformKey)).getRootElement();
			data.addAttribute("TransactionID", request.elementText("no"));
			synchronized (this) {
				token = authenticate(request);
				answer(request, answer);
			}
		} catch (Refusal e) {
			result = REFUSED;
			message = e.getMessage();
		} catch (Exception e) {
			result = REFUSED;
			message = "bad request: " + e;
		}
		data.addAttribute("ResponseTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()));
		data.addAttribute("Version", "1.0");
		data.addAttribute("StatusCode", OK.equals(result) ? "0" : result);
		data.addAttribute("ReturnMessage", message);
		data.addElement("result").setText(result);
		if (OK.equals(result)) {
			data.addElement("SessionToken").setText(token);
			data.appendContent(answer);
		}
		Document soap = DocumentHelper.createDocument();
		String ns = "http://www.w3.org/2003/05/soap-envelope";
		soap.addElement("soap:Envelope", ns).addElement("soap:Body", ns)
				.addElement("ns:ecpServiceResponse", "http://ws.service.example").addElement("return")
				.setText(data.asXML());
		byte[] bytes = soap.asXML().getBytes("utf-8");
		exchange.getResponseHeaders().set("Content-Type", "application/soap+xml; charset=utf-8");
		exchange.sendResponseHeaders(200, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	static String decrypt(String text, String key) throws Exception {
		Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes("utf-8"), 24), "DESede"));
		return new String(cipher.doFinal(Base64.getDecoder().decode(text)), "utf-8");
	}

	/**
	 * Checks sign, AppCode and SiCode or SessionToken; returns the session token for the reply.
	 */
	private String authenticate(Element request) throws Exception {
		String sign = EncryptUtil.Encrypt(spid + serviceKey + appid + appkey + request.elementText("TimeStamp"));
		if (!sign.equalsIgnoreCase(request.elementText("sign"))) {
			throw new Refusal("sign does not match");
		}
		if (!(appid + appkey).equals(decryptOrNull(request.elementText("AppCode"), appkey))) {
			throw new Refusal("AppCode does not match");
		}
		String token = request.elementText("SessionToken");
		if (token != null) {
			if (!sessionTokens.contains(token)) {
				throw new Refusal("SessionToken was not issued here");
			}
			return token;
		}
		if (!(spid + serviceKey).equals(decryptOrNull(request.elementText("SiCode"), serviceKey))) {
			throw new Refusal("SiCode does not match");
		}
		token = UUID.randomUUID().toString();
		sessionTokens.add(token);
		return token;
	}

	private static String decryptOrNull(String text, String key) {
		try {
			return decrypt(text, key);
		} catch (Exception e) {
			return null;
		}
	}

	private void answer(Element request, Element data) throws Exception {
		String function = request.elementText("function");
		String[] spec = FUNCTIONS.get(function);
		Element root = request.element("RequestData");
		String corpCode = request.elementText("CorpCode"), loginName = request.elementText("LoginName");
		if (spec == null) {
			if (!telephony.answer(function, root, data)) {
				read(function, root, corpCode, loginName, data);
			}
			return;
		}
		String scope = scope(spec[1], corpCode, loginName);
		List<Element> store = store(spec[1], scope);
		List<Element> items = items(root, spec[2], spec[1]);
		String[] keys = spec[3].split(",");
		for (Element item : items) {
			if (spec[4] != null && find(store(spec[4], scope(spec[4], corpCode, loginName)), item, keys[0]) == null) {
				throw new Refusal(keys[0] + " " + item.elementText(keys[0]) + " is not held");
			}
			Element held = find(store, item, keys);
			if (spec[0].equals("add") && held != null) {
				throw new Refusal(spec[3] + " " + item.elementText(keys[0]) + " is held already");
			}
			if ((spec[0].equals("change") || spec[0].equals("remove")) && held == null) {
				throw new Refusal(spec[3] + " " + item.elementText(keys[0].replaceAll(".*=", "")) + " is not held");
			}
		}
		for (Element item : items) {
			Element held = find(store, item, keys);
			if (spec[0].equals("remove")) {
				remove(function, scope, store, held);
				continue;
			}
			if (held == null) {
				held = DocumentHelper.createElement(spec[1]);
				store.add(held);
				if (spec[0].equals("add") && keys.length == 1 && isEmpty(item.elementText(keys[0]))) {
					held.addElement(keys[0]).setText(String.valueOf(nextID++));
					data.addElement(keys[0]).setText(held.elementText(keys[0]));
				}
			}
			merge(held, item, spec[3]);
			changed(function, scope, spec[1], held, spec[0].equals("add") ? "Add" : "Update", corpCode);
		}
		if (function.startsWith("Eab")) {
			data.addElement("EabVersion").setText(String.valueOf(version));
		}
	}

	/** The reads, each in the layout that its Converter method (or, where it has none, its request) uses. */
	private void read(String function, Element root, String corpCode, String loginName, Element data) throws Refusal {
		List<Element> contacts = store("EabContactInfo", corpCode, loginName), orgs = store("OrganizationInfo", corpCode, loginName);
		List<Element> relations = store("RelationInfo", corpCode, loginName), parts = store("EabPartInfo", corpCode, loginName);
		List<Element> partUsers = store("EabPartUserInfo", corpCode, loginName);
		String orgID = root.elementText("OrgID");
		if (Arrays.asList("EabContactGet", "EabOrgGet", "EabContactSearch", "EabExport").contains(function)) {
			data.addElement("EabVersion").setText(String.valueOf(version));
		}
		if (function.equals("EabContactGet")) {
			data.add(held(contacts, root, "ContactID").createCopy());
		} else if (function.equals("EabOrgGet")) {
			data.add(held(orgs, root, "OrgID").createCopy());
		} else if (function.equals("EabContactSearch")) {
			List<Element> found = new ArrayList<Element>();
			for (Element contact : contacts) {
				String value = contact.elementText(root.elementText("ConditionName"));
				if (value != null && value.contains(root.elementText("ConditionValue"))) {
					found.add(contact);
				}
			}
			String orderBy = root.elementText("OrderBy");
			if (orderBy != null) {
				found.sort((a, b) -> String.valueOf(a.elementText(orderBy)).compareTo(String.valueOf(b.elementText(orderBy))));
			}
			page(data.addElement("ContactList"), found, root);
		} else if (function.equals("EabManageGet") || function.equals("EabExport")) {
			Element eabData = data.addElement("EabData");
			List<Element> shown = new ArrayList<Element>();
			for (Element org : orgs) {
				boolean child = isEmpty(orgID) ? isEmpty(org.elementText("ParentID")) : orgID.equals(org.elementText("ParentID"));
				if (function.equals("EabExport") ? isEmpty(orgID) || within(orgs, org, orgID) : child) {
					shown.add(org);
				}
			}
			if (!isEmpty(orgID)) {
				eabData.addAttribute("OrgID", orgID);
				if (function.equals("EabExport")) {
					eabData.addAttribute("OrgName", held(orgs, root, "OrgID").elementText("OrgName"));
				}
			}
			Element orgList = eabData.addElement("OrganizationList");
			for (Element org : shown) {
				orgList.add(org.createCopy());
			}
			List<Element> members = new ArrayList<Element>();
			for (Element contact : contacts) {
				boolean member = isEmpty(orgID);
				for (Element relation : relations) {
					if (!member && contact.elementText("ContactID").equals(relation.elementText("ContactID"))) {
						member |= function.equals("EabExport") ? within(orgs, find(orgs, relation, "OrgID"), orgID) : orgID.equals(relation.elementText("OrgID"));
					}
				}
				if (member) {
					members.add(contact);
				}
			}
			if (function.equals("EabExport")) {
				Element contactList = eabData.addElement("ContactList");
				for (Element contact : members) {
					contactList.add(contact.createCopy());
				}
			} else {
				page(eabData.addElement("ContactList"), members, root);
			}
		} else if (function.equals("EabSync")) {
			int since = isEmpty(root.elementText("EabVersion")) ? 0 : Integer.parseInt(root.elementText("EabVersion"));
			Element eabData = data.addElement("EabData");
			eabData.addAttribute("EabVersion", String.valueOf(version));
			eabData.addAttribute("IsLastestVersion", String.valueOf(since == version));
			eabData.addAttribute("IsChanged", String.valueOf(since != version));
			boolean partChanged = !changesSince(since, "EabPartInfo", corpCode).isEmpty() || !changesSince(since, "EabPartUserInfo", corpCode).isEmpty();
			eabData.addAttribute("IsUserPartChanged", String.valueOf(partChanged));
			String[][] lists = { { "OrganizationList", "OrganizationInfo" }, { "ContactList", "EabContactInfo" }, { "RelationList", "RelationInfo" } };
			for (String[] list : lists) {
				Element listElement = eabData.addElement(list[0]);
				for (Element change : changesSince(since, list[1], corpCode)) {
					listElement.add(change.createCopy());
				}
			}
		} else if (function.equals("EabPartGetList") || function.equals("EabSharedGet")) {
			Element list = data.addElement("EabPartList");
			for (Element part : parts) {
				Element user = DocumentHelper.createElement("EabPartUserInfo");
				set(user, "PartID", part.elementText("PartID"));
				set(user, "LoginName", loginName);
				boolean shared = find(partUsers, user, "PartID", "LoginName") != null;
				if (function.equals("EabPartGetList")) {
					Element info = list.addElement("EabPartInfo");
					for (String field : new String[] { "PartID", "Name", "Note", "IsDefault" }) {
						if (part.element(field) != null) {
							info.add(part.element(field).createCopy());
						}
					}
				} else if (shared && (isEmpty(orgID) || find(items(part, "EabPartDetailList/EabPartDetailInfo", ""), root, "OrgID") != null)) {
					list.add(part.createCopy());
				}
			}
		} else if (function.equals("EabPartGetDetail")) {
			data.add(held(parts, root, "PartID").createCopy());
		} else if (function.equals("EabPartUserGetList")) {
			held(parts, root, "PartID");
			Element list = data.addElement("EabPartUserList");
			for (Element user : partUsers) {
				if (user.elementText("PartID").equals(root.elementText("PartID"))) {
					list.addElement("EabPartUserInfo").addElement("LoginName").setText(user.elementText("LoginName"));
				}
			}
		} else if (function.equals("PabManageGet")) {
			data.addElement("PabVersion").setText(String.valueOf(version));
			String[][] lists = { { "GroupList", "GroupInfo" }, { "ContactList", "PabContactInfo" } };
			for (String[] list : lists) {
				Element listElement = data.addElement(list[0]);
				for (Element record : store(list[1], corpCode, loginName)) {
					listElement.add(record.createCopy());
				}
			}
		} else if (function.equals("SysCorpExtGet") || function.equals("SysUserExtGet")) {
			String owner = function.equals("SysCorpExtGet") ? "CorpCode" : "LoginName";
			if (isEmpty(root.elementText(owner))) {
				set(root, owner, corpCode);
			}
			held(store(owner.equals("CorpCode") ? "CorpInfo" : "UserInfo", corpCode, loginName), root, owner);
			Element item = find(store(owner.equals("CorpCode") ? "CorpItem" : "UserItem", corpCode, loginName), root, owner, "ItemName");
			data.addElement("ItemName").setText(root.elementText("ItemName"));
			data.addElement("ItemValue").setText(item == null ? "" : item.elementText("ItemValue"));
		} else if (function.equals("SysUserGet")) {
			data.add(held(store("UserInfo", corpCode, loginName), root, "LoginName").createCopy());
		} else if (function.equals("SysUserGetList")) {
			Element list = data.addElement("UserList");
			for (Element user : store("UserInfo", corpCode, loginName)) {
				if (corpCode.equals(user.elementText("CorpCode")) && user.elementText("LastUpdateTime").compareTo(root.elementText("LastUpdateTime")) >= 0) {
					list.add(user.createCopy());
				}
			}
		} else if (function.equals("CommRuleQuery") || function.equals("MobileTerminalQuery") || function.equals("blackListQuery")) {
			String configure = function.equals("blackListQuery") ? "BlackListConfigure" : function.replace("Query", "Configure");
			if (function.equals("blackListQuery")) {
				set(root, "Account", root.elementText("Callee"));
			}
			Element kept = find(store(configure, corpCode, loginName), root, FUNCTIONS.get(configure)[3].split(","));
			if (kept != null) {
				data.appendContent(kept);
			}
		} else {
			throw new Refusal("function " + function + " is not served");
		}
	}

	/** The held record that the request names by key, or a refusal. */
	private static Element held(List<Element> store, Element root, String key) throws Refusal {
		Element record = find(store, root, key);
		if (record == null) {
			throw new Refusal(key + " " + root.elementText(key) + " is not held");
		}
		return record;
	}

	/** Whether the organization is the one named or stands under it. */
	private static boolean within(List<Element> orgs, Element org, String orgID) {
		for (int depth = 0; org != null && depth <= orgs.size(); depth++) {
			if (orgID.equals(org.elementText("OrgID"))) {
				return true;
			}
			Element parent = DocumentHelper.createElement("OrganizationInfo");
			set(parent, "OrgID", org.elementText("ParentID"));
			org = find(orgs, parent, "OrgID");
		}
		return false;
	}

	/** One page of the contacts, as PageSize and CurrentPage ask, with TotalNumber counting them all. */
	private static void page(Element contactList, List<Element> contacts, Element root) {
		contactList.addAttribute("TotalNumber", String.valueOf(contacts.size()));
		int size = isEmpty(root.elementText("PageSize")) ? contacts.size() : Integer.parseInt(root.elementText("PageSize"));
		int first = isEmpty(root.elementText("CurrentPage")) ? 0 : (Integer.parseInt(root.elementText("CurrentPage")) - 1) * size;
		for (int i = Math.max(first, 0); i < Math.min(first + size, contacts.size()); i++) {
			contactList.add(contacts.get(i).createCopy());
		}
	}

	/** After a change: the store's own rules, then the address-book version and its change list. */
	private void changed(String function, String scope, String storeName, Element held, String operation, String corpCode) {
		String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
		if (storeName.equals("UserInfo")) {
			set(held, "LastUpdateTime", now);
			if (operation.equals("Add")) {
				set(held, "CreateTime", now);
			}
			if (operation.equals("Add") || function.equals("SysUserChangeCorpCode")) {
				set(held, "CorpCode", corpCode);
			}
		}
		if (function.equals("EabParSetDefault")) {
			for (Element part : store(storeName, scope)) {
				set(part, "IsDefault", String.valueOf(part == held));
			}
		}
		if (storeName.equals("EabContactInfo") && operation.equals("Add") && !isEmpty(held.elementText("OrgID"))) {
			Element relation = DocumentHelper.createElement("RelationInfo");
			for (String field : new String[] { "ContactID", "OrgID", "RelationOrder" }) {
				if (held.element(field) != null) {
					relation.add(held.element(field).createCopy());
				}
			}
			store("RelationInfo", scope).add(relation);
			log(scope, relation, "Add");
		}
		log(scope, held, operation);
	}

	private void remove(String function, String scope, List<Element> store, Element held) {
		store.remove(held);
		log(scope, held, "Delete");
		if (!held.getName().equals("OrganizationInfo")) {
			return;
		}
		for (Element child : new ArrayList<Element>(store)) {
			if (held.elementText("OrgID").equals(child.elementText("ParentID"))) {
				if (function.equals("EabOrgDelete")) {
					remove(function, scope, store, child);
				} else {
					set(child, "ParentID", held.elementText("ParentID"));
					log(scope, child, "Update");
				}
			}
		}
		for (Element relation : new ArrayList<Element>(store("RelationInfo", scope))) {
			if (held.elementText("OrgID").equals(relation.elementText("OrgID"))) {
				store("RelationInfo", scope).remove(relation);
				log(scope, relation, "Delete");
			}
		}
	}

	private void log(String scope, Element record, String operation) {
		Element entry = record.createCopy();
		entry.addAttribute("OperationType", operation);
		changes.add(new Object[] { ++version, record.getName() + "@" + scope, entry });
	}

	/** Copies the item's fields onto the record; an empty field (its children's text included) and a field that only names the record leave it as it was. */
	@SuppressWarnings("unchecked")
	private static void merge(Element held, Element item, String keys) {
		for (Element field : (List<Element>) item.elements()) {
			if (!isEmpty(field.getStringValue())) {
				if (!keys.contains("=" + field.getName())) {
					if (held.element(field.getName()) != null) {
						held.remove(held.element(field.getName()));
					}
					held.add(field.createCopy());
				}
			}
		}
	}

	static void set(Element record, String field, String value) {
		if (record.element(field) == null) {
			record.addElement(field);
		}
		record.element(field).setText(value == null ? "" : value);
	}

	/**
	 * The elements at the path under root. Part users take the PartID of the part they stand in.
	 */
	@SuppressWarnings("unchecked")
	static List<Element> items(Element root, String path, String storeName) {
		List<Element> items = new ArrayList<Element>();
		items.add(root);
		for (String step : path.isEmpty() ? new String[0] : path.split("/")) {
			List<Element> next = new ArrayList<Element>();
			for (Element item : items) {
				next.addAll(item.elements(step));
			}
			items = next;
		}
		if (storeName.equals("EabPartUserInfo")) {
			for (Element user : items) {
				set(user, "PartID", user.getParent().getParent().elementText("PartID"));
			}
		}
		return items;
	}

	/** The record whose key fields equal the item's ("stored=sent" where the names differ). */
	static Element find(List<Element> store, Element item, String... keys) {
		for (Element record : store) {
			boolean match = true;
			for (String key : keys) {
				String[] names = key.split("=");
				String value = item.elementText(names[names.length - 1]);
				match &= !isEmpty(value) && value.equals(record.elementText(names[0]));
			}
			if (match) {
				return record;
			}
		}
		return null;
	}

	/** Corporations, users and their settings are one for all; the personal book is each user's, the rest each corporation's. */
	private static String scope(String storeName, String corpCode, String loginName) {
		if (storeName.startsWith("Corp") || storeName.startsWith("User")) {
			return "";
		}
		return storeName.startsWith("Pab") || storeName.equals("GroupInfo") ? corpCode + "/" + loginName : corpCode;
	}

	List<Element> store(String storeName, String corpCode, String loginName) {
		return store(storeName, scope(storeName, corpCode, loginName));
	}

	private List<Element> store(String storeName, String scope) {
		String name = storeName + "@" + scope;
		if (!stores.containsKey(name)) {
			stores.put(name, new ArrayList<Element>());
		}
		return stores.get(name);
	}

	/** The changed records of a store after a version, each with its OperationType. */
	List<Element> changesSince(int since, String storeName, String corpCode) {
		List<Element> changed = new ArrayList<Element>();
		for (Object[] change : changes) {
			if ((Integer) change[0] > since && change[1].equals(storeName + "@" + scope(storeName, corpCode, null))) {
				changed.add((Element) change[2]);
			}
		}
		return changed;
	}

	static boolean isEmpty(String text) {
		return text == null || text.trim().isEmpty();
	}
}
