/*
 * Builds a request to delete organization nodes. init caches the request root, setEabVersion
 * optionally adds a version, and each setDeleteID call appends one OrganizationInfo to a single
 * OrganizationList that is created on first use. setDeleteID accumulates rather than replaces, so
 * three calls queue three deletions.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.http.BaseContactService;

import org.apache.log4j.Logger;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * 删除组织节点
 * 
 */
public class EabOrgDelete extends BaseContactService {
	private Logger log = Logger.getLogger(EabOrgDelete.class);
	private Element root;
	private Element list;
	private boolean hasOrganizationInfo = false;

	@Override
	protected void setFunction() {
		function = "EabOrgDelete";
		parameterMap.put("function", "EabOrgDelete");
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
	 * 设置要删除的组织的ID
	 * 
	 * @param OrgID
	 *            要删除的组织的ID
	 */
	public void setDeleteID(String OrgID) {
		// Only the first call creates the list; the flag keeps every later ID in it.
		if (!hasOrganizationInfo) {
			list = root.addElement("OrganizationList");
		}
		hasOrganizationInfo = true;
		// OrganizationList.
		Element info = list.addElement("OrganizationInfo");

		// A null or empty ID still leaves an OrganizationInfo entry in the list, only without an
		// OrgID child.
		if (OrgID != null && !"".equals(OrgID)) {
			info.addElement("OrgID");
			info.element("OrgID").setText(OrgID);
		}
	}

}
