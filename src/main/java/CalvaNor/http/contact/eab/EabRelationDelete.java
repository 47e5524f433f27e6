/*
 * Builds the EabRelationDelete request for removing contacts from organizations in bulk. init
 * fetches the root, setEabVersion may add a version element, and each setDeleteRelationInfo call
 * appends an EabContactInfo with ContactID and OrgID to one ContactList.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.Model.RelationInfo;
import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * 批量删除人员机构接口
 */
public class EabRelationDelete extends BaseContactService{
	private Element root ; 
	private Element list ; 
	/**
	 * Set on the first call so ContactList is created once; three calls give one ContactList with
	 * three entries.
	 */
	private boolean hasEabRelation = false ; 

	
	@Override
	protected void setFunction() {
		this.function="EabRelationDelete";
		this.parameterMap.put("function", this.function);
	}
	
	@Override
	public void init(String CorpCode, String LoginName) throws DocumentException {
		super.init(CorpCode, LoginName);
		root = this.requestDoc.getRootElement();
	}
	
	public void setEabVersion(String EabVersion){
		if(EabVersion!=null&&EabVersion!=""){
			root.addElement("EabVersion");
			root.element("EabVersion").setText(EabVersion);
		}
	} 
	
	public void setDeleteRelationInfo(RelationInfo relationinfo){
		if(!hasEabRelation ){
			list = root.addElement("ContactList");
		}
		hasEabRelation = true ;
		Element deleteRelationInfo = list.addElement("EabContactInfo");
		// A null ContactID or OrgID omits that child, but the EabContactInfo is still added.
		if(relationinfo.getContactID()!=null&&relationinfo.getContactID()!=""){
			deleteRelationInfo.addElement("ContactID");
			deleteRelationInfo.element("ContactID").setText(relationinfo.getContactID());
		}
		if(relationinfo.getOrgID()!=null&&relationinfo.getOrgID()!=""){
			deleteRelationInfo.addElement("OrgID");
			deleteRelationInfo.element("OrgID").setText(relationinfo.getOrgID());
		}
	}
	
	
}
