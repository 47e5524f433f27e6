/*
 * Builds the EabParDelete request, whose only content is a PartID element under the root.
 * setPartID adds it after init has fetched that root, and a null ID adds nothing.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * 删除小组 接口
 */
public class EabParDelete extends BaseContactService{
	private Element root;
	
	@Override
	protected void setFunction() {
		this.function = "EabParDelete";
		this.parameterMap.put("function",this.function);
	}

	@Override
	public void init(String CorpCode, String LoginName) throws DocumentException {
		super.init(CorpCode, LoginName);
		root = this.requestDoc.getRootElement();
	}
	/**
	 * 小组ID
	 * @param partID
	 */
	public void setPartID(String partID){
		if(partID!=null&&partID!=""){
			root.addElement("PartID");
			root.element("PartID").setText(partID);
		}
	}
}
