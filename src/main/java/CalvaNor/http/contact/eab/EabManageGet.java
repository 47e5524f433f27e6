/*
 * Builds a paged query request: after init caches the request root, setOrgID, setPageSize and
 * setCurrentPage each add one root child when given a non-empty value, in the order they are
 * called. Page values pass through as strings with no numeric check here.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class EabManageGet extends BaseContactService {
	private Element root;

	@Override
	protected void setFunction() {
		function = "EabManageGet";
		parameterMap.put("function", "EabManageGet");
	}

	@Override
	public void init(String CorpCode, String LoginName)
			throws DocumentException {
		super.init(CorpCode, LoginName);
		root = requestDoc.getRootElement();
	}

	/**
	 * 设置根节点的OrgID，为空时不写入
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

	/**
	 * 设置请求的数据条数
	 * 
	 * @param pagesize
	 *            请求数据的条数
	 */
	public void setPageSize(String pagesize) {
		// A null or empty value leaves PageSize out entirely; no default is written in its place.
		if (pagesize != null && !"".equals(pagesize)) {
			root.addElement("PageSize");
			root.element("PageSize").setText(pagesize);
		}
	}

	/**
	 * 设置当前查看的页码数
	 * 
	 * @param currentPage
	 *            当前查看的页码数
	 */
	public void setCurrentPage(String currentPage) {
		if (currentPage != null && !"".equals(currentPage)) {
			root.addElement("CurrentPage");
			root.element("CurrentPage").setText(currentPage);
		}
	}
}
