/*
 * Builds the same request shape as the organization delete, under the function name
 * EabOrgDeleteOnly. init caches the root, setEabVersion optionally adds a version, and each
 * setDeleteID call appends one OrganizationInfo to an OrganizationList created on first use.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * 只删除节点本身
 * 
 */
public class EabOrgDeleteOnly extends BaseContactService {
	private Element root;
	private Element list;
	private boolean hasOrganizationInfo = false;

	@Override
	protected void setFunction() {
		function = "EabOrgDeleteOnly";
		parameterMap.put("function", "EabOrgDeleteOnly");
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
	 * 设置要删除的节点的ID
	 * 
	 * @param OrgID
	 *            需要删除的组织编号
	 */
	public void setDeleteID(String OrgID) {
		// Only the first call creates OrganizationList; later calls reuse list, so IDs accumulate
		// rather than replace each other.
		if (!hasOrganizationInfo) {
			list = root.addElement("OrganizationList");
		}
		hasOrganizationInfo = true;
		// OrganizationList.
		Element info = list.addElement("OrganizationInfo");
		// A null or empty ID leaves an empty OrganizationInfo in the list.
		if (OrgID != null && !"".equals(OrgID)) {
			info.addElement("OrgID");
			info.element("OrgID").setText(OrgID);
		}
	}

}
