/*
 * Builds the request that fetches enterprise address book contacts, with optional ContactID and
 * OrgID filters and paging. init keeps the root of the base-class request document, and each
 * setter adds one child element to it, so init must come first.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class EabContactGet extends BaseContactService {

    private Element root;

    /**
     * 通过返回的企业通讯录关系ID获取企业通讯录联系人请求的初始化参数
     */
    @Override
    protected void setFunction() {
    	function="EabContactGet";
    	parameterMap.put("function","EabContactGet");
    }

    /**
     * 通过返回的企业通讯录关系ID获取企业通讯录联系人请求的初始化参数
     * @param CorpCode 集团编号
     * @param LoginName 电信员工编号
     * @throws DocumentException
     */
    @Override
    public void init(String CorpCode, String LoginName) throws DocumentException {
        super.init(CorpCode,LoginName);
        root = requestDoc.getRootElement();
    }
    
    /**
     * 设置查询的企业通讯录关系ID
     * @param contactID
     */
    public void setContactID(String contactID) {
    	// A null ID adds nothing, so the element is left out of the request rather than sent
    	// empty.
    	if(contactID != null && contactID != ""){
        	root.addElement("ContactID");
        	root.element("ContactID").setText(contactID);
    	}
    }
    
    /**
     * 设置查询的机构ID
     * @param orgID
     */
    public void setOrgID(String orgID) {
        if(orgID != null && orgID != ""){
        	root.addElement("OrgID");
        	root.element("OrgID").setText(orgID);
        }
    }
    
    /**
     * 设置每页显示的结果数量
     * @param pageSize
     */
    public void setPageSize(int pageSize) {
        // The int is sent as decimal text, so 20 becomes "20"; zero or negative values are written
        // unchanged.
        root.addElement("PageSize");
    	root.element("PageSize").setText(String.valueOf(pageSize));
    }
    
    /**
     * 设置获取搜索结果的页数
     * @param currentPage
     */
    public void setCurrentPage(int currentPage) {
        // addElement appends, so the elements appear in the request in the order the setters are
        // called.
        root.addElement("CurrentPage");
    	root.element("CurrentPage").setText(String.valueOf(currentPage));
    }
    
}
