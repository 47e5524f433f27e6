/*
 * Builds the EabPartGetDetail request for one group. After init fetches the root, setPartID adds a
 * PartID element with the given ID, or nothing when it is null.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * 获取单个小组详细信息接口
 */
public class EabPartGetDetail extends BaseContactService{
	
	private Element root;

	@Override
	protected void setFunction() {
		this.function = "EabPartGetDetail";
		this.parameterMap.put("function",this.function);
	}

	@Override
	public void init(String CorpCode, String LoginName) throws DocumentException {
		super.init(CorpCode, LoginName);
		root = this.requestDoc.getRootElement();
	}
	
	/**
	 * 小组ID
	 * @param PartID
	 */
	public void setPartID(String PartID){
		if(PartID!=null&&PartID!=""){
			// Adds the element and sets its text in one chained call.
			root.addElement("PartID").setText(PartID);
		}
	}
	
}
