/*
 * Builds the export request: init caches the request document's root, and setOrgID optionally adds
 * an OrgID child that names what to export. init must come before setOrgID, which dereferences
 * root.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class EabExport extends BaseContactService {
	private Element root;

	@Override
	protected void setFunction() {
		function = "EabExport";
		parameterMap.put("function", "EabExport");
	}

	@Override
	public void init(String CorpCode, String LoginName)
			throws DocumentException {
		super.init(CorpCode, LoginName);
		root = requestDoc.getRootElement();
	}

	/**
	 * 设置需要导出联系人的组织或集团 LDAP 的ID，为空时不写入
	 * 
	 * @param orgID
	 *            组织或者LDAP的ID
	 */
	public void setOrgID(String orgID) {
		if (orgID != null && !"".equals(orgID)) {
			root.addElement("OrgID");
			root.element("OrgID").setText(orgID);
		}
	}
}
