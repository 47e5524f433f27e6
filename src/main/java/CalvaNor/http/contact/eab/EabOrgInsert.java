/*
 * Builds the request document for the EabOrgInsert function. init takes the root of the base
 * class's request document, setEabVersion may add a version element under it, and each
 * addOrganizationInfo call appends one OrganizationInfo element to a single OrganizationList. Each
 * field of the passed object becomes a child element of the same name, and a field whose getter
 * returns null adds no element. init must run before the setters, because root is only assigned
 * there, and the order of calls fixes the order of elements in the document.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.Model.OrganizationInfo;
import CalvaNor.http.BaseContactService;

import org.apache.log4j.Logger;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * 创建机构 接口
 */
public class EabOrgInsert extends BaseContactService{
	private Logger log = Logger.getLogger(EabOrgInsert.class);
 
	/**
	 * Root of requestDoc, set by init; every element this class adds hangs off it.
	 */
	private Element root ;
	private Element list ;
	/**
	 * Becomes true on the first addOrganizationInfo call so OrganizationList is created once and
	 * later organizations are appended to that same list.
	 */
	private boolean hasOrganizationInfo = false ; 

	@Override
	protected void setFunction() {
		// The function name is stored both in the field and in parameterMap under the key
		// function.
		this.function="EabOrgInsert";
		this.parameterMap.put("function",this.function);
	}
	
	@Override
	public void init(String CorpCode,String LoginName) throws DocumentException {
		super.init(CorpCode, LoginName);
		// Read after super.init, so this is the root of whatever requestDoc the base init left in
		// place.
		root= this.requestDoc.getRootElement();
	}
	
	public void setEabVersion(String EabVersion){
		// A null version leaves the root without an EabVersion element.
		if(EabVersion!=null &&EabVersion!=""){
			root.addElement("EabVersion");
			root.element("EabVersion").setText(EabVersion);
		}
	}
	
	public void addOrganizationInfo(OrganizationInfo orginfo){
		// Two calls produce one OrganizationList with two OrganizationInfo children, not two
		// lists.
		if(!hasOrganizationInfo){
			list = root.addElement("OrganizationList");
		}
		hasOrganizationInfo = true ;
		Element Organization= list.addElement("OrganizationInfo");
		// Fields are written in a fixed order, OrgID through FreeText, whichever of them are set;
		// a field with a null getter is simply left out of this organization's element.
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
		if(orginfo.getOrgCode()!=null&&orginfo.getOrgCode()!=""){
			Organization.addElement("OrgCode");
			Organization.element("OrgCode").setText(orginfo.getOrgCode());
		}
		if(orginfo.getAddress()!=null&&orginfo.getAddress()!=""){
			Organization.addElement("Address");
			Organization.element("Address").setText(orginfo.getAddress());
		}
		if(orginfo.getRegionCode()!=null&&orginfo.getRegionCode()!=""){
			Organization.addElement("RegionCode");
			Organization.element("RegionCode").setText(orginfo.getRegionCode());
		}
		if(orginfo.getOfficePhone()!=null&&orginfo.getOfficePhone()!=""){
			Organization.addElement("OfficePhone");
			Organization.element("OfficePhone").setText(orginfo.getOfficePhone());
		}
		if(orginfo.getFaxPhone()!=null&&orginfo.getFaxPhone()!=""){
			Organization.addElement("FaxPhone");
			Organization.element("FaxPhone").setText(orginfo.getFaxPhone());
		}
		if(orginfo.getZipCode()!=null&&orginfo.getZipCode()!=""){
			Organization.addElement("ZipCode");
			Organization.element("ZipCode").setText(orginfo.getZipCode());
		}
		if(orginfo.getEmail()!=null&&orginfo.getEmail()!=""){
			Organization.addElement("Email");
			Organization.element("Email").setText(orginfo.getEmail());
		}
		if(orginfo.getManager()!=null&&orginfo.getManager()!=""){
			Organization.addElement("Manager");
			Organization.element("Manager").setText(orginfo.getManager());
		}
		if(orginfo.getParentID()!=null&&orginfo.getParentID()!=""){
			Organization.addElement("ParentID");
			Organization.element("ParentID").setText(orginfo.getParentID());
		}
		if(orginfo.getOrgOrder()!=null&&orginfo.getOrgOrder()!=""){
			Organization.addElement("OrgOrder");
			Organization.element("OrgOrder").setText(orginfo.getOrgOrder());
		}
		if(orginfo.getFreeText()!=null&&orginfo.getFreeText()!=""){
			Organization.addElement("FreeText");
			Organization.element("FreeText").setText(orginfo.getFreeText());
		}
	}

	
}
