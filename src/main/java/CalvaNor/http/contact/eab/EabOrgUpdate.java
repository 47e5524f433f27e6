/*
 * Builds the EabOrgUpdate request. init grabs the request root, setEabVersion may add a version
 * element, and each updateOrganizationInfo call appends one OrganizationInfo to a single
 * OrganizationList. OrgID, OrgType, OrgName, ParentID and OrgOrder are written only when not null,
 * while the remaining nine fields are always written, with a null turned into an empty element.
 * That change is stored back into the passed OrganizationInfo, so the caller's object is modified
 * by the call.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.Model.OrganizationInfo;
import CalvaNor.http.BaseContactService;

import org.apache.log4j.Logger;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * 修改机构 接口
 */
public class EabOrgUpdate extends BaseContactService{
	private Logger log = Logger.getLogger(EabOrgUpdate.class);
 
	private Element root ;
	private Element list;
	/**
	 * Switched on by the first updateOrganizationInfo call so later calls share one
	 * OrganizationList.
	 */
	private boolean hasOrganizationInfo = false ; 

	@Override
	protected void setFunction() {
		this.function = "EabOrgUpdate";
		this.parameterMap.put("function", this.function);
	}
	
	@Override
	public void init(String CorpCode, String LoginName)	throws DocumentException {
		super.init(CorpCode, LoginName);
		// Taken after super.init so it belongs to the document the base class prepared.
		this.root = this.requestDoc.getRootElement();
	}
	/**
	 * 更新机构的版本号 
	 * 版本标识 可空
	 * @param EabVersion
	 */
	public void setEabVersion(String EabVersion){
		if(EabVersion!=null&&EabVersion!=""){
			this.root.addElement("EabVersion");
			this.root.element("EabVersion").setText(EabVersion);
		}
	}
	/**
	 * 更新机构的具体信息
	 * @param orginfo
	 */
	public void updateOrganizationInfo(OrganizationInfo orginfo){
		// init must have run first, or root is still null here.
		if(!hasOrganizationInfo){
			list = this.root.addElement("OrganizationList");
		}
		hasOrganizationInfo = true ;
		Element Organization= list.addElement("OrganizationInfo");
		// These five fields are optional: a null getter leaves the element out.
		if(orginfo.getOrgID()!=null&&orginfo.getOrgID()!=""){
			Organization.addElement("OrgID");
			Organization.element("OrgID").setText(orginfo.getOrgID());
		}
		if(orginfo.getOrgType()!=null&&orginfo.getOrgType()!=""){
			Organization.addElement("OrgType");
			Organization.element("OrgType").setText(orginfo.getOrgType());
		}
		if(orginfo.getOrgName()!=null&&orginfo.getOrgName()!=""){
			Organization.addElement("OrgName");
			Organization.element("OrgName").setText(orginfo.getOrgName());
		}
		
		if(orginfo.getParentID()!=null&&orginfo.getParentID()!=""){
			Organization.addElement("ParentID");
			Organization.element("ParentID").setText(orginfo.getParentID());
		}
		if(orginfo.getOrgOrder()!=null&&orginfo.getOrgOrder()!=""){
			Organization.addElement("OrgOrder");
			Organization.element("OrgOrder").setText(orginfo.getOrgOrder());
		}
		
		// From here every field is emitted. For example, a null Address becomes setAddress with an
		// empty string and an Address element with no text, and the caller sees Address as empty
		// afterwards.
		orginfo.setOrgCode(orginfo.getOrgCode()==null?"":orginfo.getOrgCode());
		Organization.addElement("OrgCode");
		Organization.element("OrgCode").setText(orginfo.getOrgCode());
		
		orginfo.setAddress(orginfo.getAddress()==null?"":orginfo.getAddress());
		Organization.addElement("Address");
		Organization.element("Address").setText(orginfo.getAddress());
		
		orginfo.setRegionCode(orginfo.getRegionCode()==null?"":orginfo.getRegionCode());
		Organization.addElement("RegionCode");
		Organization.element("RegionCode").setText(orginfo.getRegionCode());
		
		orginfo.setOfficePhone(orginfo.getOfficePhone()==null?"":orginfo.getOfficePhone());
		Organization.addElement("OfficePhone");
		Organization.element("OfficePhone").setText(orginfo.getOfficePhone());
		
		orginfo.setFaxPhone(orginfo.getFaxPhone()==null?"":orginfo.getFaxPhone());
		Organization.addElement("FaxPhone");
		Organization.element("FaxPhone").setText(orginfo.getFaxPhone());
		
		orginfo.setZipCode(orginfo.getZipCode()==null?"":orginfo.getZipCode());
		Organization.addElement("ZipCode");
		Organization.element("ZipCode").setText(orginfo.getZipCode());
		
		orginfo.setEmail(orginfo.getEmail()==null?"":orginfo.getEmail());
		Organization.addElement("Email");
		Organization.element("Email").setText(orginfo.getEmail());
		
		orginfo.setManager(orginfo.getManager()==null?"":orginfo.getManager());
		Organization.addElement("Manager");
		Organization.element("Manager").setText(orginfo.getManager());
		
		orginfo.setFreeText(orginfo.getFreeText()==null?"":orginfo.getFreeText());
		Organization.addElement("FreeText");
		Organization.element("FreeText").setText(orginfo.getFreeText());
	}

	
}
