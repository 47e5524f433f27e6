/*
 * Sets up the EabPartGetList request, which carries nothing beyond the function name; init only
 * delegates to the base class.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;

/**
 * 获取小组列表 
 */
public class EabPartGetList extends BaseContactService{
	
	@Override
	protected void setFunction() {
		this.function = "EabPartGetList";
		this.parameterMap.put("function",this.function);
	}

	@Override
	public void init(String CorpCode,String LoginName) throws DocumentException {
	   super.init(CorpCode, LoginName);
	}
	
	

}
