/*
 * Builds a PabManageGet request. Its only addition to the inherited request document is an
 * optional PabVersion element under the root. init caches that root, so it must run before
 * setPabVersion.
 */
package CalvaNor.http.contact.pab;

import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class PabManageGet extends BaseContactService{

	private Element root;
	
	@Override
	protected void setFunction() {
		function = "PabManageGet";
		parameterMap.put("function", "PabManageGet");
	}

	@Override
	public void init(String CorpCode, String loginName)
			throws DocumentException {
		super.init(CorpCode, loginName);
		root = requestDoc.getRootElement();
	}

	/**
	 * Adds PabVersion only when the argument is not null; otherwise the request is sent without
	 * it.
	 */
	public void setPabVersion(String PabVersion) {
		if(PabVersion != null && PabVersion != ""){
			root.addElement("PabVersion");
			root.element("PabVersion").setText(PabVersion);
		}
	}
}
