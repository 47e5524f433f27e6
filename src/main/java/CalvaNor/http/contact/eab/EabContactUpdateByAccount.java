/*
 * Builds the request XML for an account-based contact update. init caches the root of the request
 * document that the base class creates, and the optional setEabVersion and repeated
 * updateEabContactInfo calls then append children under that root in the order they are called.
 * The first contact creates a single ContactList, and the list field and hasEabContactInfo flag
 * make every later contact join that same list. Each contact always gets the full fixed set of
 * child elements, so an absent value arrives as an empty element rather than a missing one. init
 * has to run first, because both builder methods dereference root.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.Model.EabContactInfo;
import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * 按账号对联系人进行更新<br/>
 * 每个联系人的所有字段都写入请求的XML中，值为null时写为空串
 * 
 */
public class EabContactUpdateByAccount extends BaseContactService {
	/**
	 * Root of requestDoc, set by init; it is null until then, so calling a builder method before
	 * init throws NullPointerException.
	 */
	private Element root;
	/**
	 * The single ContactList element, created by the first updateEabContactInfo call and reused by
	 * every later one.
	 */
	private Element list;
	/**
	 * Guards the creation of ContactList so that repeated contacts share one list instead of each
	 * adding a new one.
	 */
	private boolean hasEabContactInfo = false;

	@Override
	protected void setFunction() {
		// The same operation name goes both to the function field and to the "function" request
		// parameter.
		function = "EabContactUpdateByAccount";
		parameterMap.put("function", "EabContactUpdateByAccount");
	}

	/**
	 * 初始化，用于创建xml模板
	 * 
	 * @param CorpCode
	 *            企业代码
	 * @param LoginName
	 *            登录名
	 * @throws DocumentException
	 */
	@Override
	public void init(String CorpCode, String LoginName)
			throws DocumentException {
		super.init(CorpCode, LoginName);
		// Cached so the builder methods can append straight onto the document built by the base
		// init.
		root = requestDoc.getRootElement();
	}

	/**
	 * 设置EabVersion，为空时不写入
	 * 
	 * @param eabVersion
	 *            时间戳
	 */
	public void setEabVersion(String eabVersion) {
		// Call at most once: a second call adds another EabVersion element, but element() returns
		// the first one, so the first element gets the new text and the added one stays empty.
		if (eabVersion != null && !"".equals(eabVersion)) {
			// Root children appear in call order, so calling this after contacts were added places
			// EabVersion after ContactList.
			root.addElement("EabVersion");
			root.element("EabVersion").setText(eabVersion);
		}
	}

	/**
	 * 将一份联系人信息加入请求的XML中
	 * 
	 * @param contactInfo
	 *            联系人信息对象
	 */
	public void updateEabContactInfo(EabContactInfo contactInfo) {
		if (!hasEabContactInfo) {
			list = root.addElement("ContactList");
		}
		hasEabContactInfo = true;
		// One EabContactInfo is added per call with no duplicate check, so passing the same
		// contact twice writes it twice. A null contactInfo throws NullPointerException at the
		// first getter, after this empty element has already been appended.
		Element info = list.addElement("EabContactInfo");
		// Uri(?)
		info.addElement("Uri");
		// Every field follows the same steps: add the child, fetch it back by name and set its
		// text, with null mapped to "". For example, a null Uri gives an empty Uri element, while
		// Alias "a" gives Alias with text a. Each child name is unique within info, so element()
		// finds the one just added.
		info.element("Uri").setText(
				contactInfo.getUri() == null ? "" : contactInfo.getUri());
		// Alias(?)
		info.addElement("Alias");
		info.element("Alias").setText(
				contactInfo.getAlias() == null ? "" : contactInfo.getAlias());
		// DisplayName(?)
		info.addElement("DisplayName");
		info.element("DisplayName").setText(
				contactInfo.getDisplayName() == null ? "" : contactInfo
						.getDisplayName());
		// EnglishName(?)
		info.addElement("EnglishName");
		info.element("EnglishName").setText(
				contactInfo.getEnglishName() == null ? "" : contactInfo
						.getEnglishName());
		// FullName(?)
		Element fullName = info.addElement("FullName");
		// FirstName(?)
		fullName.addElement("FirstName");
		// FullName and both of its children are always written. When getFullName() is null, both
		// names become "", and otherwise each name is null-checked on its own.
		fullName.element("FirstName").setText(
				contactInfo.getFullName() == null ? "" : (contactInfo
						.getFullName().getFirstName() == null ? "" : contactInfo
						.getFullName().getFirstName()));
		// LastName(?)
		fullName.addElement("LastName");
		fullName.element("LastName").setText(
				contactInfo.getFullName() == null ? "" : (contactInfo
						.getFullName().getLastName() == null ? "" : contactInfo
						.getFullName().getLastName()));

		// Identity(?)
		info.addElement("Identity");
		info.element("Identity").setText(
				contactInfo.getIdentity() == null ? "" : contactInfo
						.getIdentity());
		// EmployeeNumber(?)
		info.addElement("EmployeeNumber");
		info.element("EmployeeNumber").setText(
				contactInfo.getEmployeeNumber() == null ? "" : contactInfo
						.getEmployeeNumber());
		// BirthDate(?)
		info.addElement("BirthDate");
		info.element("BirthDate").setText(
				contactInfo.getBirthDate() == null ? "" : contactInfo
						.getBirthDate());

		// Gender(?)
		info.addElement("Gender");
		info.element("Gender").setText(
				contactInfo.getGender() == null ? "" : contactInfo.getGender());
		// Company(?)
		info.addElement("Company");
		info.element("Company").setText(
				contactInfo.getCompany() == null ? "" : contactInfo
						.getCompany());
		// Group(?)
		info.addElement("Group");
		info.element("Group").setText(
				contactInfo.getGroup() == null ? "" : contactInfo.getGroup());

		// Title(?)
		info.addElement("Title");
		info.element("Title").setText(
				contactInfo.getTitle() == null ? "" : contactInfo.getTitle());
		// Manager(?)
		info.addElement("Manager");
		info.element("Manager").setText(
				contactInfo.getManager() == null ? "" : contactInfo
						.getManager());

		// Assistant(?)
		info.addElement("Assistant");
		info.element("Assistant").setText(
				contactInfo.getAssistant() == null ? "" : contactInfo
						.getAssistant());
		// OfficeAddress(?)
		info.addElement("OfficeAddress");
		info.element("OfficeAddress")
				.setText(
						contactInfo.getOfficeAddress() == null ? "" : contactInfo
								.getOfficeAddress());

		// Province(?)
		info.addElement("Province");
		info.element("Province").setText(
				contactInfo.getProvince() == null ? "" : contactInfo
						.getProvince());
		// City(?)
		info.addElement("City");
		info.element("City").setText(
				contactInfo.getCity() == null ? "" : contactInfo.getCity());

		// OfficePost(?)
		info.addElement("OfficePost");
		info.element("OfficePost").setText(
				contactInfo.getOfficePost() == null ? "" : contactInfo
						.getOfficePost());
		// OfficeNumber(?)
		info.addElement("OfficeNumber");
		info.element("OfficeNumber").setText(
				contactInfo.getOfficeNumber() == null ? "" : contactInfo
						.getOfficeNumber());

		// HomeAddress(?)
		info.addElement("HomeAddress");
		info.element("HomeAddress").setText(
				contactInfo.getHomeAddress() == null ? "" : contactInfo
						.getHomeAddress());
		// HomePost(?)
		info.addElement("HomePost");
		info.element("HomePost").setText(
				contactInfo.getHomePost() == null ? "" : contactInfo
						.getHomePost());

		// CommContact(?)
		info.addElement("CommContact");
		info.element("CommContact").setText(
				contactInfo.getCommContact() == null ? "" : contactInfo
						.getCommContact());

		// OfficePhone(?)
		info.addElement("OfficePhone");
		info.element("OfficePhone").setText(
				contactInfo.getOfficePhone() == null ? "" : contactInfo
						.getOfficePhone());
		// OfficeVPN(?)
		info.addElement("OfficeVPN");
		info.element("OfficeVPN").setText(
				contactInfo.getOfficeVPN() == null ? "" : contactInfo
						.getOfficeVPN());

		// HomePhone(?)
		info.addElement("HomePhone");
		info.element("HomePhone").setText(
				contactInfo.getHomePhone() == null ? "" : contactInfo
						.getHomePhone());
		// MobilePhone(?)
		info.addElement("MobilePhone");
		info.element("MobilePhone").setText(
				contactInfo.getMobilePhone() == null ? "" : contactInfo
						.getMobilePhone());

		// MobileVPN(?)
		info.addElement("MobileVPN");
		info.element("MobileVPN").setText(
				contactInfo.getMobileVPN() == null ? "" : contactInfo
						.getMobileVPN());
		// MobilePhone2(?)
		info.addElement("MobilePhone2");
		info.element("MobilePhone2").setText(
				contactInfo.getMobilePhone2() == null ? "" : contactInfo
						.getMobilePhone2());

		// PHS(?)
		info.addElement("PHS");
		info.element("PHS").setText(
				contactInfo.getPHS() == null ? "" : contactInfo.getPHS());
		// FaxNumber(?)
		info.addElement("FaxNumber");
		info.element("FaxNumber").setText(
				contactInfo.getFaxNumber() == null ? "" : contactInfo
						.getFaxNumber());

		// Email(?)
		info.addElement("Email");
		info.element("Email").setText(
				contactInfo.getEmail() == null ? "" : contactInfo.getEmail());

		// FreeText(?)
		info.addElement("FreeText");
		// FreeText is the last child written here; unlike addEabContactInfo in the import request,
		// this method writes no RelationOrder, OrgID, OrgPath, EabPart or Tag elements.
		info.element("FreeText").setText(
				contactInfo.getFreeText() == null ? "" : contactInfo
						.getFreeText());
	}

}
