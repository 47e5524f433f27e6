/*
 * Builds the XML request that deletes enterprise address book contacts by relation ID. init keeps
 * the root of the request document set up by the base class, and each setDeleteID call adds one
 * EabContactInfo entry under a single ContactList. init must run before any setter, because root
 * is null until then.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class EabContactDelete extends BaseContactService {
    private Element root;
    private Element list;
    /**
     * Records whether ContactList exists, so that repeated setDeleteID calls share one list.
     */
    private boolean hasEabContactInfo = false;
    
    /**
     * 通过根据电信返回的关系ID删除企业通讯录联系人请求的初始化参数
     */
    @Override
    protected void setFunction() {
    	function="EabContactDelete";
    	parameterMap.put("function","EabContactDelete");
    }

    /**
     * 通过根据电信返回的关系ID删除企业通讯录联系人请求的初始化参数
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
     * 设置需要删除的企业通讯录联系人关系ID
     * @param contactID
     */
    public void setDeleteID(String contactID) {
    	if(!hasEabContactInfo)
    	{
    		// Created only on the first call: three calls give one ContactList holding three
    		// EabContactInfo entries.
    		list = root.addElement("ContactList");
    	}
    	hasEabContactInfo = true;
    	// The entry is added even for a null contactID, which leaves an EabContactInfo with no
    	// ContactID child.
    	Element infoElement = list.addElement("EabContactInfo");
    	if(contactID != null && contactID != ""){
        	infoElement.addElement("ContactID");
        	infoElement.element("ContactID").setText(contactID);
    	}
    }
    
   
}
