/*
 * Builds the organization import request. init caches the root of the request document,
 * setEabVersion and setNeedsUpdate optionally add root-level values, and each addOrganizationInfo
 * call appends one OrganizationInfo to an OrganizationList created on the first call. Every
 * organization field is written only when it is non-null and non-empty, so an organization with
 * all fields empty still produces an empty OrganizationInfo. Root children follow call order, and
 * init must come before the other methods.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.Model.OrganizationInfo;
import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class EabOrgImport extends BaseContactService {
	/**
	 * Request root, set by init; every builder method dereferences it.
	 */
	private Element root;
	/**
	 * Shared OrganizationList; hasOrganizationInfo makes sure it is added only once, by the first
	 * organization.
	 */
	private Element list;
	private boolean hasOrganizationInfo = false;

	@Override
	protected void setFunction() {
		function = "EabOrgImport";
		parameterMap.put("function", "EabOrgImport");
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
		if (needsUpdate != null && !"".equals(needsUpdate)) {
			// The element is written as needsUpdate with a lower-case first letter. XML names are
			// case sensitive, so this tag differs from NeedsUpdate in the contact import request.
			root.addElement("needsUpdate");
			root.element("needsUpdate").setText(needsUpdate);
		}
	}

	/**
	 * 添加一条组织信息
	 * 
	 * @param organizationInfo
	 *            组织信息对象
	 */
	public void addOrganizationInfo(OrganizationInfo organizationInfo) {
		// Because of this flag check, a second organization lands in the same list rather than in
		// a new one.
		if (!hasOrganizationInfo) {
			list = root.addElement("OrganizationList");
		}
		// When organizationInfo is null, the next statement still appends an empty
		// OrganizationInfo, and the first getter then throws NullPointerException.
		hasOrganizationInfo = true;
		// OrganizationList.
		Element info = list.addElement("OrganizationInfo");
		// OrganizationInfo-start
		// OrgType(?)
		if (organizationInfo.getOrgType() != null
				&& !"".equals(organizationInfo.getOrgType())) {
			// Each field is emitted only when it is non-null and non-empty. For example, OrgName
			// "" is dropped, while OrgName "Sales" becomes OrgName with text Sales.
			info.addElement("OrgType");
			info.element("OrgType").setText(organizationInfo.getOrgType());
		}
		// OrgName(?)
		if (organizationInfo.getOrgName() != null
				&& !"".equals(organizationInfo.getOrgName())) {
			info.addElement("OrgName");
			info.element("OrgName").setText(organizationInfo.getOrgName());
		}
		// OrgCode(?)
		if (organizationInfo.getOrgCode() != null
				&& !"".equals(organizationInfo.getOrgCode())) {
			info.addElement("OrgCode");
			info.element("OrgCode").setText(organizationInfo.getOrgCode());
		}
		// Address(?)
		if (organizationInfo.getAddress() != null
				&& !"".equals(organizationInfo.getAddress())) {
			info.addElement("Address");
			info.element("Address").setText(organizationInfo.getAddress());
		}
		// RegionCode(?)
		if (organizationInfo.getRegionCode() != null
				&& !"".equals(organizationInfo.getRegionCode())) {
			info.addElement("RegionCode");
			info.element("RegionCode")
					.setText(organizationInfo.getRegionCode());
		}
		// OfficePhone(?)
		if (organizationInfo.getOfficePhone() != null
				&& !"".equals(organizationInfo.getOfficePhone())) {
			info.addElement("OfficePhone");
			info.element("OfficePhone").setText(
					organizationInfo.getOfficePhone());
		}
		// FaxPhone(?)
		if (organizationInfo.getFaxPhone() != null
				&& !"".equals(organizationInfo.getFaxPhone())) {
			info.addElement("FaxPhone");
			info.element("FaxPhone").setText(organizationInfo.getFaxPhone());
		}
		// ZipCode(?)
		if (organizationInfo.getZipCode() != null
				&& !"".equals(organizationInfo.getZipCode())) {
			info.addElement("ZipCode");
			info.element("ZipCode").setText(organizationInfo.getZipCode());
		}
		// Email(?)
		if (organizationInfo.getEmail() != null
				&& !"".equals(organizationInfo.getEmail())) {
			info.addElement("Email");
			info.element("Email").setText(organizationInfo.getEmail());
		}
		// Manager(?)
		if (organizationInfo.getManager() != null
				&& !"".equals(organizationInfo.getManager())) {
			info.addElement("Manager");
			info.element("Manager").setText(organizationInfo.getManager());
		}
		// ParentID(?)
		if (organizationInfo.getParentID() != null
				&& !"".equals(organizationInfo.getParentID())) {
			// ParentID and ParentPath are sent as given; nothing here checks that they refer to an
			// organization in the same request.
			info.addElement("ParentID");
			info.element("ParentID").setText(organizationInfo.getParentID());
		}
		// OrgOrder(?)
		if (organizationInfo.getOrgOrder() != null
				&& !"".equals(organizationInfo.getOrgOrder())) {
			info.addElement("OrgOrder");
			info.element("OrgOrder").setText(organizationInfo.getOrgOrder());
		}
		// FreeText(?)
		if (organizationInfo.getFreeText() != null
				&& !"".equals(organizationInfo.getFreeText())) {
			info.addElement("FreeText");
			info.element("FreeText").setText(organizationInfo.getFreeText());
		}
		// ParentPath(?)
		if (organizationInfo.getParentPath() != null
				&& !"".equals(organizationInfo.getParentPath())) {
			info.addElement("ParentPath");
			info.element("ParentPath")
					.setText(organizationInfo.getParentPath());
		}

		// OrganizationInfo-end
	}

}
