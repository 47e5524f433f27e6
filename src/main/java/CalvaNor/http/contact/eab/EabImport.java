/*
 * Builds the contact import request. init caches the request document's root, setEabVersion and
 * setNeedsUpdate optionally add root-level values, and each addEabContactInfo call appends one
 * EabContactInfo to a single ContactList created on first use. Unlike the account update request,
 * most contact fields are written only when they are non-null and non-empty, so the XML carries
 * only the values present. Uri is the exception and is always written. Root children follow the
 * order of the calls, and init has to run before any of them.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.Model.EabContactInfo;
import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class EabImport extends BaseContactService {
	/**
	 * Set by init; while it is null, every other method here fails on its first use of root.
	 */
	private Element root;
	/**
	 * ContactList is created when the first contact is added; hasEabContactInfo keeps later
	 * contacts in that same list.
	 */
	private Element list;
	private boolean hasEabContactInfo = false;

	@Override
	protected void setFunction() {
		function = "EabImport";
		// The operation name is kept both in the function field and as the "function" request
		// parameter.
		parameterMap.put("function", "EabImport");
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
		root = requestDoc.getRootElement();
	}

	/**
	 * 设置EabVersion，为空时不写入
	 * 
	 * @param eabVersion
	 *            时间戳
	 */
	public void setEabVersion(String eabVersion) {
		// Call once: a repeated call appends a second EabVersion, but element() finds the first,
		// so the first one's text is replaced and the new element stays empty.
		if (eabVersion != null && !"".equals(eabVersion)) {
			root.addElement("EabVersion");
			root.element("EabVersion").setText(eabVersion);
		}
	}

	/**
	 * 设置系统是否需要完整更新，为空时不写入
	 * 
	 * @param needsUpdate
	 *            是否需要完整更新
	 */
	public void setNeedsUpdate(String needsUpdate) {
		// The value is written exactly as given, with no check of its content; the same
		// single-call rule as setEabVersion applies.
		if (needsUpdate != null && !"".equals(needsUpdate)) {
			root.addElement("NeedsUpdate");
			root.element("NeedsUpdate").setText(needsUpdate);
		}
	}

	/**
	 * 将联系人信息加入导入的XML中
	 * 
	 * @param contactInfo
	 *            联系人信息对象
	 */
	public void addEabContactInfo(EabContactInfo contactInfo) {
		// Only the first call creates ContactList; the flag makes every later contact reuse it.
		if (!hasEabContactInfo) {
			list = root.addElement("ContactList");
		}
		hasEabContactInfo = true;
		// A null contactInfo throws NullPointerException at the first getter, after this empty
		// EabContactInfo has already been appended.
		Element info = list.addElement("EabContactInfo");
		// Uri(?)
		if (contactInfo.getUri() != null) {
			// Uri is present whatever its value: a non-null value, including "", is written here
			// as given, and a null one gets an empty element in the else branch.
			info.addElement("Uri");
			// Fetching the child by name is enough because each contact child name occurs once
			// within info.
			info.element("Uri").setText(contactInfo.getUri());
		} else { // 如果为空，需要加上空的项
			info.addElement("Uri").setText("");
		}
		// Alias(?)
		if (contactInfo.getAlias() != null && !"".equals(contactInfo.getAlias())) {
			// From here on, each field is skipped when it is null or "". For example, Alias null
			// and Alias "" both leave no Alias element, while Alias "a" writes one.
			info.addElement("Alias");
			info.element("Alias").setText(contactInfo.getAlias());
		}
		// DisplayName(?)
		if (contactInfo.getDisplayName() != null
				&& !"".equals(contactInfo.getDisplayName())) {
			info.addElement("DisplayName");
			info.element("DisplayName").setText(contactInfo.getDisplayName());
		}

		// EnglishName(?)
		if (contactInfo.getEnglishName() != null
				&& !"".equals(contactInfo.getEnglishName())) {
			info.addElement("EnglishName");
			info.element("EnglishName").setText(contactInfo.getEnglishName());
		}

		// FullName(?)
		if (contactInfo.getFullName() != null) {
			// FullName is added whenever the object exists, even if both names are null or empty,
			// which yields a FullName element with no children. Each name inside is filtered like
			// the other fields.
			Element fullName = info.addElement("FullName");
			// FirstName(?)
			if (contactInfo.getFullName().getFirstName() != null
					&& !"".equals(contactInfo.getFullName().getFirstName())) {
				fullName.addElement("FirstName");
				fullName.element("FirstName").setText(
						contactInfo.getFullName().getFirstName());
			}
			// LastName(?)
			if (contactInfo.getFullName().getLastName() != null
					&& !"".equals(contactInfo.getFullName().getLastName())) {
				fullName.addElement("LastName");
				fullName.element("LastName").setText(
						contactInfo.getFullName().getLastName());
			}
		}

		// Identity(?)
		if (contactInfo.getIdentity() != null
				&& !"".equals(contactInfo.getIdentity())) {
			info.addElement("Identity");
			info.element("Identity").setText(contactInfo.getIdentity());
		}

		// EmployeeNumber(?)
		if (contactInfo.getEmployeeNumber() != null
				&& !"".equals(contactInfo.getEmployeeNumber())) {
			info.addElement("EmployeeNumber");
			info.element("EmployeeNumber").setText(
					contactInfo.getEmployeeNumber());
		}

		// BirthDate(?)
		if (contactInfo.getBirthDate() != null
				&& !"".equals(contactInfo.getBirthDate())) {
			info.addElement("BirthDate");
			info.element("BirthDate").setText(
					contactInfo.getBirthDate());
		}

		// Gender(?)
		if (contactInfo.getGender() != null
				&& !"".equals(contactInfo.getGender())) {
			info.addElement("Gender");
			info.element("Gender").setText(
					contactInfo.getGender());

		}

		// Company(?)
		if (contactInfo.getCompany() != null
				&& !"".equals(contactInfo.getCompany())) {
			info.addElement("Company");
			info.element("Company").setText(
					contactInfo.getCompany());
		}

		// Group(?)
		if (contactInfo.getGroup() != null && !"".equals(contactInfo.getGroup())) {
			info.addElement("Group");
			info.element("Group").setText(contactInfo.getGroup());
		}

		// Title(?)
		if (contactInfo.getTitle() != null && !"".equals(contactInfo.getTitle())) {
			info.addElement("Title");
			info.element("Title").setText(contactInfo.getTitle());
		}

		// Manager(?)
		if (contactInfo.getManager() != null
				&& !"".equals(contactInfo.getManager())) {
			info.addElement("Manager");
			info.element("Manager").setText(
					contactInfo.getManager());
		}

		// Assistant(?)
		if (contactInfo.getAssistant() != null
				&& !"".equals(contactInfo.getAssistant())) {
			info.addElement("Assistant");
			info.element("Assistant").setText(
					contactInfo.getAssistant());
		}

		// OfficeAddress(?)
		if (contactInfo.getOfficeAddress() != null
				&& !"".equals(contactInfo.getOfficeAddress())) {
			info.addElement("OfficeAddress");
			info.element("OfficeAddress").setText(
					contactInfo.getOfficeAddress());
		}

		// Province(?)
		if (contactInfo.getProvince() != null
				&& !"".equals(contactInfo.getProvince())) {
			info.addElement("Province");
			info.element("Province").setText(
					contactInfo.getProvince());
		}
		// City(?)
		if (contactInfo.getCity() != null
				&& !"".equals(contactInfo.getCity())) {
			info.addElement("City");
			info.element("City").setText(
					contactInfo.getCity());
		}

		// OfficePost(?)
		if (contactInfo.getOfficePost() != null
				&& !"".equals(contactInfo.getOfficePost())) {
			info.addElement("OfficePost");
			info.element("OfficePost").setText(
					contactInfo.getOfficePost());
		}

		// OfficeNumber(?)
		if (contactInfo.getOfficeNumber() != null
				&& !"".equals(contactInfo.getOfficeNumber())) {
			info.addElement("OfficeNumber");
			info.element("OfficeNumber").setText(
					contactInfo.getOfficeNumber());
		}
		// HomeAddress(?)
		if (contactInfo.getHomeAddress() != null
				&& !"".equals(contactInfo.getHomeAddress())) {
			info.addElement("HomeAddress");
			info.element("HomeAddress").setText(
					contactInfo.getHomeAddress());
		}

		// HomePost(?)
		if (contactInfo.getHomePost() != null
				&& !"".equals(contactInfo.getHomePost())) {
			info.addElement("HomePost");
			info.element("HomePost").setText(
					contactInfo.getHomePost());
		}

		// CommContact(?)
		if (contactInfo.getCommContact() != null
				&& !"".equals(contactInfo.getCommContact())) {
			info.addElement("CommContact");
			info.element("CommContact").setText(
					contactInfo.getCommContact());
		}

		// OfficePhone(?)
		if (contactInfo.getOfficePhone() != null
				&& !"".equals(contactInfo.getOfficePhone())) {
			info.addElement("OfficePhone");
			info.element("OfficePhone").setText(
					contactInfo.getOfficePhone());
		}
		// OfficeVPN(?)
		if (contactInfo.getOfficeVPN() != null
				&& !"".equals(contactInfo.getOfficeVPN())) {
			info.addElement("OfficeVPN");
			info.element("OfficeVPN").setText(
					contactInfo.getOfficeVPN());
		}
		// HomePhone(?)
		if (contactInfo.getHomePhone() != null
				&& !"".equals(contactInfo.getHomePhone())) {
			info.addElement("HomePhone");
			info.element("HomePhone").setText(
					contactInfo.getHomePhone());
		}
		// MobilePhone(?)
		if (contactInfo.getMobilePhone() != null
				&& !"".equals(contactInfo.getMobilePhone())) {
			info.addElement("MobilePhone");
			info.element("MobilePhone").setText(
					contactInfo.getMobilePhone());
		}
		// MobileVPN(?)
		if (contactInfo.getMobileVPN() != null
				&& !"".equals(contactInfo.getMobileVPN())) {
			info.addElement("MobileVPN");
			info.element("MobileVPN").setText(
					contactInfo.getMobileVPN());
		}
		// MobilePhone2(?)
		if (contactInfo.getMobilePhone2() != null
				&& !"".equals(contactInfo.getMobilePhone2())) {
			info.addElement("MobilePhone2");
			info.element("MobilePhone2").setText(
					contactInfo.getMobilePhone2());
		}
		// PHS(?)
		if (contactInfo.getPHS() != null
				&& !"".equals(contactInfo.getPHS())) {
			info.addElement("PHS");
			info.element("PHS").setText(
					contactInfo.getPHS());
		}
		// FaxNumber(?)
		if (contactInfo.getFaxNumber() != null
				&& !"".equals(contactInfo.getFaxNumber())) {
			info.addElement("FaxNumber");
			info.element("FaxNumber").setText(
					contactInfo.getFaxNumber());
		}
		// Email(?)
		if (contactInfo.getEmail() != null
				&& !"".equals(contactInfo.getEmail())) {
			info.addElement("Email");
			info.element("Email").setText(
					contactInfo.getEmail());
		}
		// FreeText(?)
		if (contactInfo.getFreeText() != null
				&& !"".equals(contactInfo.getFreeText())) {
			info.addElement("FreeText");
			info.element("FreeText").setText(
					contactInfo.getFreeText());
		}
		// RelationOrder(?)
		if (contactInfo.getRelationOrder() != null
				&& !"".equals(contactInfo.getRelationOrder())) {
			// RelationOrder, OrgID, OrgPath, EabPart and Tag are written only by this import
			// request, not by the account update.
			info.addElement("RelationOrder");
			info.element("RelationOrder").setText(
					contactInfo.getRelationOrder());
		}
		// OrgID(?)
		if (contactInfo.getOrgID() != null
				&& !"".equals(contactInfo.getOrgID())) {
			info.addElement("OrgID");
			info.element("OrgID").setText(
					contactInfo.getOrgID());
		}
		// OrgPath(?)
		if (contactInfo.getOrgPath() != null
				&& !"".equals(contactInfo.getOrgPath())) {
			info.addElement("OrgPath");
			info.element("OrgPath").setText(
					contactInfo.getOrgPath());
		}
		// EabPart(?)
		if (contactInfo.getEabPart() != null
				&& !"".equals(contactInfo.getEabPart())) {
			info.addElement("EabPart");
			info.element("EabPart").setText(
					contactInfo.getEabPart());
		}
		// Tag(?)
		if (contactInfo.getTag() != null && !"".equals(contactInfo.getTag())) {
			info.addElement("Tag");
			info.element("Tag").setText(contactInfo.getTag());
		}
	}
}
