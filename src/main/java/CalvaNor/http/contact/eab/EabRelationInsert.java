/*
 * Builds the EabRelationInsert request, which links contacts to organizations in bulk. After init
 * fetches the root and setEabVersion optionally adds a version, each addEabRelation call appends
 * an EabContactInfo with ContactID, OrgID and RelationOrder to a single RelationList.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.Model.RelationInfo;
import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * 批量维护人员机构接口
 */
public class EabRelationInsert extends BaseContactService{
	private Element root ; 
	private Element list ; 
	/**
	 * Turned on by the first addEabRelation call so every later relation joins the same
	 * RelationList.
	 */
	private boolean hasEabRelation = false ; 

	
	@Override
	protected void setFunction() {
		this.function="EabRelationInsert";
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
	
	public void addEabRelation(RelationInfo relationinfo){
		if(!hasEabRelation ){
			list = root.addElement("RelationList");
		}
		hasEabRelation = true ;
		Element relationship = list.addElement("EabContactInfo");
		// Children appear in ContactID, OrgID, RelationOrder order, each omitted when its getter
		// returns null; the entry itself is always appended.
		if(relationinfo.getContactID()!=null&&relationinfo.getContactID()!=""){
			relationship.addElement("ContactID");
			relationship.element("ContactID").setText(relationinfo.getContactID());
		}
		if(relationinfo.getOrgID()!=null&&relationinfo.getOrgID()!=""){
			relationship.addElement("OrgID");
			relationship.element("OrgID").setText(relationinfo.getOrgID());
		}
		if(relationinfo.getRelationOrder()!=null&&relationinfo.getRelationOrder()!=""){
			relationship.addElement("RelationOrder");
			relationship.element("RelationOrder").setText(relationinfo.getRelationOrder());
		}
	}
	
	

}
