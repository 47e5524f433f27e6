/*
 * Gives the address-book and enterprise-user requests a shared setup. init asks the subclass for
 * its function, stores CorpCode and LoginName, and starts an empty RequestData document.
 * invokeClient then adds the stored pairs as parameters, attaches the document and hands over to
 * CommonService, so init has to run before invokeClient.
 */
package CalvaNor.http;

import java.util.HashMap;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;

/**
 * 通讯录与企业用户接口基类：function、CorpCode、LoginName 作为参数发送，子类在 init 之后向 requestDoc 的根节点写入请求内容
 */
public abstract class BaseContactService extends CommonService {

	/**
	 * Each subclass's setFunction fills this in, and init calls setFunction first.
	 */
	protected String function;

	/**
	 * Holds CorpCode and LoginName; because it is a HashMap, the order in which invokeClient adds
	 * them is not fixed.
	 */
	protected Map<String, String> parameterMap = new HashMap<String, String>();

	protected Document requestDoc;

	protected abstract void setFunction();

	/**
	 * Calling init again overwrites both parameters and replaces requestDoc with a new empty one,
	 * which drops whatever a subclass wrote before.
	 */
	public void init(String CorpCode, String LoginName) throws DocumentException {
		setFunction();
		parameterMap.put("CorpCode", CorpCode);
		parameterMap.put("LoginName", LoginName);
		requestDoc = DocumentHelper.parseText("<RequestData/>");
	}

	@Override
	public String invokeClient(boolean debug) throws Exception {
		// The parameters go in before the document, and CommonService does the actual sending.
		for (Map.Entry<String, String> parameter : parameterMap.entrySet()) {
			addParam(parameter.getKey(), parameter.getValue());
		}
		addRequestDoc(requestDoc);
		return super.invokeClient(debug);
	}
}
