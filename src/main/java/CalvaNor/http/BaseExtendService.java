/*
 * Gives the call, conference, SMS and management requests one RequestData document: init creates
 * it empty, the subclass fills it, and invokeClient attaches it before CommonService sends the
 * request.
 */
package CalvaNor.http;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;

/**
 * 扩展能力（呼叫、会议、短信、管理）接口基类：子类在 init 之后向 requestDoc 的根节点写入请求内容
 */
public abstract class BaseExtendService extends CommonService {

	protected Document requestDoc;

	/**
	 * Running init again on the same object starts over with an empty document, and ExtendTest
	 * relies on this when it reuses one handling object for two calls.
	 */
	public void init() throws DocumentException {
		requestDoc = DocumentHelper.parseText("<RequestData/>");
	}

	@Override
	public String invokeClient(boolean debug) throws Exception {
		// init must have run first, or requestDoc is still null at this point.
		addRequestDoc(requestDoc);
		return super.invokeClient(debug);
	}
}
