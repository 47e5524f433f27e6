/*
 * Builds the EabPartUserGetList request, which names the group whose members are wanted. init
 * fetches the request root, and setPartID adds a PartID element under it unless the ID is null.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * 获取小组成员列表 接口
 */
public class EabPartUserGetList extends BaseContactService{
	private Element root ;
	
	@Override
	protected void setFunction() {
		this.function = "EabPartUserGetList";
		this.parameterMap.put("function",this.function);
	}
	
	@Override
	public void init(String CorpCode, String LoginName) throws DocumentException {
		super.init(CorpCode, LoginName);
		this.root = this.requestDoc.getRootElement();
	}
	
	/**
	 * 小组ID
	 * @param PartID
	 */
	public void setPartID(String PartID){
		if(PartID!=null&&PartID!=""){
			root.addElement("PartID");
			root.element("PartID").setText(PartID);
		}
	}

}
