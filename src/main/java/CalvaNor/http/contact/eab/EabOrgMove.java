/*
 * Builds the EabOrgMove request. After init fetches the request root, setEabVersion may add a
 * version element, and each setOrgInfo call appends an OrganizationInfo carrying an OrgID and a
 * ParentID to one shared OrganizationList, so several organizations can be re-parented in one
 * request.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.Model.OrgParentInfo;
import CalvaNor.http.BaseContactService;

import org.apache.log4j.Logger;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * 调整机构上下级关系接口
 */

public class EabOrgMove extends BaseContactService {
	private Logger log = Logger.getLogger(EabOrgMove.class);
    private Element root;
    private Element list;
    /**
     * Set on the first setOrgInfo call; keeps later calls appending to the same OrganizationList.
     */
    private boolean hasOrganizationInfo = false ; 
	
	@Override
	protected void setFunction() {
		this.function = "EabOrgMove";
		this.parameterMap.put("function",this.function);
	}
	
	@Override
	public void init(String CorpCode, String LoginName) throws DocumentException {
		super.init(CorpCode, LoginName);
		this.root = this.requestDoc.getRootElement();
	}
	/**
	 * 版本号--可空
	 * @param eabVersion
	 */
	public void setEabVersion(String eabVersion){
		if(eabVersion!=null&&eabVersion!=""){
			root.addElement("EabVersion");
			root.element("EabVersion").setText(eabVersion);
		}
	}
	
	public void setOrgInfo(OrgParentInfo orginfo){
		if(!hasOrganizationInfo){
			list = root.addElement("OrganizationList");
		}
		hasOrganizationInfo = true ;
		// Each call adds a new entry rather than replacing an earlier one, and a null OrgID or
		// ParentID just omits that child.
		Element organization = list.addElement("OrganizationInfo");
		if(orginfo.getOrgID()!=null&&orginfo.getOrgID()!=""){
			organization.addElement("OrgID");
			organization.element("OrgID").setText(orginfo.getOrgID());
		}
		if(orginfo.getParentID()!=null&&orginfo.getParentID()!=""){
			organization.addElement("ParentID");
			organization.element("ParentID").setText(orginfo.getParentID());
		}
	}
	
	
	
	

}
