/*
 * Builds the EabParUserInsert request, which adds users to groups. init creates one EabPartList
 * under the root, and each addEabPartInfo call appends an EabPartInfo holding the group's PartID
 * and an EabPartUserList of LoginName entries.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.Model.EabPartInfo;
import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * 人员加入小组 接口
 */
public class EabParUserInsert extends BaseContactService{
	private Element root ;
	private Element list ;
	
	@Override
	protected void setFunction() {
		this.function = "EabParUserInsert";
		this.parameterMap.put("function",this.function);
	}
	
	@Override
	public void init(String CorpCode, String LoginName) throws DocumentException {
		super.init(CorpCode, LoginName);
		root = this.requestDoc.getRootElement();
		// Created here rather than on first use, so the list element exists even if no group is
		// ever added.
		list = root.addElement("EabPartList");
		
	}
	public void addEabPartInfo(EabPartInfo partinfo){
		Element part = list.addElement("EabPartInfo");
		//小组 ID
		if(partinfo.getPartID()!=null&&partinfo.getPartID()!=""){
			part.addElement("PartID").setText(partinfo.getPartID());
		}
		// A non-null but empty user list still yields an empty EabPartUserList; a list of two
		// users yields two EabPartUserInfo children in list order.
		if(partinfo.getEabPartUserInfoList()!=null){
			part.addElement("EabPartUserList");
			for(int i=0;i<partinfo.getEabPartUserInfoList().size();i++){
				Element eabPartUserInfo = part.element("EabPartUserList").addElement("EabPartUserInfo");
				eabPartUserInfo.addElement("LoginName").setText(partinfo.getEabPartUserInfoList().get(i).getLoginName());
				
			}
		}
	}
	

}
