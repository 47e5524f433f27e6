/*
 * Builds the EabPartInsert request for a new group. init adds an empty EabPartInfo under the root,
 * and setEabPartInfo fills it with PartID, Name and Note, plus an EabPartDetailList of OrgID
 * entries and an EabPartDetailContactList of OrgID and ContactID pairs.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.Model.EabPartInfo;
import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 *  创建工作小组 接口
 */
public class EabPartInsert extends  BaseContactService{
	private Element root;
	private Element list ;

	@Override
	protected void setFunction() {
		this.function = "EabPartInsert";
		this.parameterMap.put("function",this.function);
	}
	
	@Override
	public void init(String CorpCode, String LoginName) throws DocumentException {
		super.init(CorpCode, LoginName);
		root = this.requestDoc.getRootElement();
		// Added before any data, so the request always has an EabPartInfo, which stays empty if
		// setEabPartInfo gets null or is never called.
		root.addElement("EabPartInfo");
	}
	
	public void setEabPartInfo(EabPartInfo partinfo){
		//EabPartInfo Element
		if(partinfo==null){
			return ;
		}
		Element eabPartInfo = root.element("EabPartInfo");
		// Scalar fields are skipped when null; the lists below are emitted whenever they are
		// non-null, so an empty list gives an empty list element.
		if(partinfo.getPartID()!=null&&partinfo.getPartID()!=""){
			eabPartInfo.addElement("PartID").setText(partinfo.getPartID());
		}
		if(partinfo.getName()!=null&&partinfo.getName()!=""){
			eabPartInfo.addElement("Name").setText(partinfo.getName());
		}
		if(partinfo.getNote()!=null&&partinfo.getNote()!=""){
			eabPartInfo.addElement("Note").setText(partinfo.getNote());
		}
		//EabPartDetailList 小组详细列表 
		if(partinfo.getEabPartDetailList()!=null){
			eabPartInfo.addElement("EabPartDetailList");
			for(int i=0;i<partinfo.getEabPartDetailList().size();i++){
				//EabPartDetailInfo  小组内机构群组
				Element eabPartDetailInfo = eabPartInfo.element("EabPartDetailList").addElement("EabPartDetailInfo");
				eabPartDetailInfo.addElement("OrgID").setText(partinfo.getEabPartDetailList().get(i).getOrgID());
			}
		}
		//EabPartDetailContactList  小组内通讯录
		if(partinfo.getEabPartDetailContactList()!=null){
			eabPartInfo.addElement("EabPartDetailContactList");
			for(int i=0;i<partinfo.getEabPartDetailContactList().size();i++){
				Element eabPartDetailContactInfo = eabPartInfo.element("EabPartDetailContactList").addElement("EabPartDetailContactInfo");
			    eabPartDetailContactInfo.addElement("OrgID").setText(partinfo.getEabPartDetailContactList().get(i).getOrgID());
			    eabPartDetailContactInfo.addElement("ContactID").setText(partinfo.getEabPartDetailContactList().get(i).getContactID());
			}
		}
		
	
	}
	

}
