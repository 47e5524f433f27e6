/*
 * Builds a request to fetch one organization: init caches the request document's root, and
 * setOrgID adds an OrgID child when the ID is non-empty. init must run before setOrgID, because
 * root is null until then.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.http.BaseContactService;

import org.apache.log4j.Logger;
import org.dom4j.DocumentException;
import org.dom4j.Element;

public class EabOrgGet extends BaseContactService {
	private Logger log = Logger.getLogger(EabOrgGet.class);
	private Element root;

	@Override
	protected void setFunction() {
		function = "EabOrgGet";
		parameterMap.put("function", "EabOrgGet");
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
	 * 要获得的组织信息的ID
	 * 
	 * @param OrgID
	 *            要获得的组织信息的ID
	 */
	public void setOrgID(String OrgID) {
		// Repeated calls add more OrgID elements, but only the first carries text, holding the
		// latest value.
		if (OrgID != null && !"".equals(OrgID)) {
			root.addElement("OrgID");
			root.element("OrgID").setText(OrgID);
		}
	}
}
