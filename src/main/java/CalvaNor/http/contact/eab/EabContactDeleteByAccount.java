/*
 * Builds a delete request shaped like the delete-by-ID request, except that each entry names the
 * contact by Uri. init keeps the request root from the base class, and each setUri call adds an
 * EabContactInfo under one shared ContactList. Call init first, since the setters use root.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class EabContactDeleteByAccount extends BaseContactService {

    private Element root;
    private Element list;
    private boolean hasEabContactInfo = false;
    
    /**
     * 通过URI删除企业通讯录联系人请求的初始化参数
     */
    @Override
    protected void setFunction() {
    	function="EabContactDeleteByAccount";
    	parameterMap.put("function","EabContactDeleteByAccount");
    }

    /**
     * 通过根据URI删除企业通讯录联系人请求的初始化参数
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
     * 设置企业通讯录联系人版本号
     * @param eabVersion
     */
    public void setEabVersion(String eabVersion) {
    	
    	if(eabVersion != null && eabVersion != ""){
    		root.addElement("EabVersion");
    		root.element("EabVersion").setText(eabVersion);
    	}
    }

    /**
     * 设置需要删除联系人的URI
     * @param uri
     */
    public void setUri(String uri) {
    	// Only the first setUri creates ContactList; every later call adds to that same list.
    	if(!hasEabContactInfo)
    	{
    		list = root.addElement("ContactList");
    	}
    	hasEabContactInfo = true;
    	// Added even when uri is null, which gives an entry with no Uri child.
    	Element infoElement = list.addElement("EabContactInfo");
    	if(uri != null && uri != ""){
    		infoElement.addElement("Uri");
    		infoElement.element("Uri").setText(uri);
    	}
    }
    
}
