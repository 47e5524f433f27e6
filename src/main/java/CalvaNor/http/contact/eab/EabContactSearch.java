/*
 * Builds the search request for enterprise address book contacts. init keeps the root of the
 * request document prepared by the base class, and each setter adds one child element: condition
 * name and value, search type, paging and sort field. The string setters add nothing for null
 * input, while the int paging setters always add their element. Call init before any setter, since
 * root is null until then.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class EabContactSearch extends BaseContactService {

    private Element root;

    /**
     * 搜索企业通讯录联系人请求的初始化参数
     */
    @Override
    protected void setFunction() {
    	function="EabContactSearch";
    	parameterMap.put("function","EabContactSearch");
    }

    /**
     * 搜索企业通讯录联系人请求的初始化参数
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
     * 设置搜索字段名
     * @param conditionName
     */
    public void setConditionName(String conditionName) {
    	// Condition name and value are set separately, so leaving one null sends the other on its
    	// own.
    	if(conditionName != null && conditionName != ""){
    		root.addElement("ConditionName");
    		root.element("ConditionName").setText(conditionName);
    	}
    }
    
    /**
     * 设置搜索值
     * @param conditionValue
     */
    public void setConditionValue(String conditionValue) {
    	if(conditionValue != null && conditionValue != ""){
    		root.addElement("ConditionValue");
    		root.element("ConditionValue").setText(conditionValue);
    	}
    }
    
    /**
     * 设置搜索类型
     * @param searchType
     */
    public void setSearchType(String searchType) {
    	// A null search type leaves SearchType out of the request entirely.
    	if(searchType != null && searchType != ""){
    		root.addElement("SearchType");
    		root.element("SearchType").setText(searchType);
    	}
    }
    
    /**
     * 设置每页显示的结果数量
     * @param pageSize
     */
    public void setPageSize(int pageSize) {
        // Sent as decimal text, so pageSize 50 gives "50". There is no range check, so 0 or
        // negative values pass through.
        root.addElement("PageSize");
    	root.element("PageSize").setText(String.valueOf(pageSize));
    }
    
    /**
     * 设置获取搜索结果的页数
     * @param currentPage
     */
    public void setCurrentPage(int currentPage) {
        root.addElement("CurrentPage");
    	root.element("CurrentPage").setText(String.valueOf(currentPage));
    }
    
    /**
     * 设置搜索结果返回后的排序字段
     * @param orderBy
     */
    public void setOrderBy(String orderBy) {
    	// A null value leaves OrderBy out of the request.
    	if(orderBy != null && orderBy != ""){
    		root.addElement("OrderBy");
    		root.element("OrderBy").setText(orderBy);
    	}
    }
    
}
