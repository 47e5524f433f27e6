/*
 * Request builder for getRecordFile; init must run first so root is set before setRecordFileID
 * appends its element.
 */
package CalvaNor.http.Extend.CCSM;

import CalvaNor.http.BaseExtendService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class getRecordFile extends BaseExtendService {
	private Element root;

	public getRecordFile() {
		addParam("function", "getRecordFile");
	}

	@Override
	public void init() throws DocumentException {
		super.init();
		root = requestDoc.getRootElement();
	}

	public void setRecordFileID(String recordFileID) {
		root.addElement("RecordFileID").setText(recordFileID);
	}
}
