/*
 * Builds the EabPartUpdate request. init lays out a fixed EabPartInfo skeleton with empty PartID,
 * Name and Note elements and two list elements, and setEabPartInfo writes values into that
 * skeleton instead of adding new children. Scalars are set only when neither null nor empty, and a
 * list is rebuilt only when it has at least one entry, so missing data leaves the matching element
 * present but empty.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.Model.EabPartDetailContactInfo;
import CalvaNor.Model.EabPartDetailInfo;
import CalvaNor.Model.EabPartInfo;
import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * 编辑小组（工作组）接口
 */
public class EabPartUpdate extends BaseContactService{
    private Element root;
	
	@Override
	protected void setFunction() {
		this.function = "EabPartUpdate";
		this.parameterMap.put("function",this.function);
	}

	@Override
	public void init(String CorpCode, String LoginName) throws DocumentException {
		super.init(CorpCode, LoginName);
		this.root = this.requestDoc.getRootElement();
		// Every child exists from the start, so the request always carries all five elements even
		// when no values are set.
		Element eabpartinfo = root.addElement("EabPartInfo");   //可空
		eabpartinfo.addElement("PartID");			//小组ID
		eabpartinfo.addElement("Name");				//小组名称
		eabpartinfo.addElement("Note");				//小组备注
		eabpartinfo.addElement("EabPartDetailList");//小组详细内容列表
		eabpartinfo.addElement("EabPartDetailContactList");//小组内通讯录列表
	}
	public void setEabPartInfo(EabPartInfo eabpartinfo){
		Element eabPartinfo = root.element("EabPartInfo");
		if(eabpartinfo==null){
			return ;
		}
		if(eabpartinfo.getPartID()!=null && !eabpartinfo.getPartID().equals("")){
			eabPartinfo.element("PartID").setText(eabpartinfo.getPartID());
		}
		if(eabpartinfo.getName()!=null && !eabpartinfo.getName().equals("")){
			eabPartinfo.element("Name").setText(eabpartinfo.getName());
		}
		if(eabpartinfo.getNote()!=null && !eabpartinfo.getNote().equals("")){
			eabPartinfo.element("Note").setText(eabpartinfo.getNote());
		}
		if(eabpartinfo.getEabPartDetailList()!=null&& eabpartinfo.getEabPartDetailList().size()>0){
			Element eabpartdetaillist = eabPartinfo.element("EabPartDetailList");
			// Clearing first means a second call replaces the earlier entries instead of adding to
			// them.
			eabpartdetaillist.clearContent();
			for(EabPartDetailInfo eabpartdetailinfo : eabpartinfo.getEabPartDetailList()){
				Element eabpartdetailelement = eabpartdetaillist.addElement("EabPartDetailInfo");
				// An entry with a null OrgID still gets an empty EabPartDetailInfo, which keeps
				// the count equal to the input list: three inputs give three elements.
				if(eabpartdetailinfo.getOrgID()!=null && !eabpartdetailinfo.getOrgID().equals("")){
					eabpartdetailelement.addElement("OrgID").setText(eabpartdetailinfo.getOrgID());
				}
			}
		}
		if(eabpartinfo.getEabPartDetailContactList()!=null && eabpartinfo.getEabPartDetailContactList().size()>0){
			Element eabpartcontactdetaillist = eabPartinfo.element("EabPartDetailContactList");
			eabpartcontactdetaillist.clearContent();
			for(EabPartDetailContactInfo eabpartcontactdetailinfo : eabpartinfo.getEabPartDetailContactList()){
				Element eabpartcontactdetail = eabpartcontactdetaillist.addElement("EabPartDetailContactInfo");
				// ContactID is written before OrgID here, the reverse of the order EabPartInsert
				// uses.
				if(eabpartcontactdetailinfo.getContactID()!=null && !eabpartcontactdetailinfo.getContactID().equals("")){
					eabpartcontactdetail.addElement("ContactID").setText(eabpartcontactdetailinfo.getContactID());
				}
				if(eabpartcontactdetailinfo.getOrgID()!=null && !eabpartcontactdetailinfo.getOrgID().equals("")){
					eabpartcontactdetail.addElement("OrgID").setText(eabpartcontactdetailinfo.getOrgID());
				}
			}
		}
	}

	
	

}
