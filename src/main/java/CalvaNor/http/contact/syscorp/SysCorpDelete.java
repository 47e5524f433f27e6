/*
 * Builds a delete request for one company: after init, setDeleteID appends a CorpInfo element
 * holding the company code under the request's root element.
 */
package CalvaNor.http.contact.syscorp;

import CalvaNor.http.BaseContactService;

import org.apache.log4j.Logger;
import org.dom4j.DocumentException;
import org.dom4j.Element;

public class SysCorpDelete extends BaseContactService {
    private Logger log = Logger.getLogger(SysCorpDelete.class);
    private Element root;

    @Override
    protected void setFunction() {
        this.function = "SysCorpDelete";
        this.parameterMap.put("function", "SysCorpDelete");
    }

    @Override
    public void init(String CorpCode, String LoginName) throws DocumentException {
        super.init(CorpCode, LoginName);
        // The root is cached so the setter can append to it; calling setDeleteID before init
        // leaves root null and throws NullPointerException.
        this.root = this.requestDoc.getRootElement();

    }

    public void setDeleteID(String CorpCode){
        Element corpinfo = this.root.addElement("CorpInfo");
        if (CorpCode != null && !CorpCode.equals("")) {
            corpinfo.addElement("CorpCode");
            corpinfo.element("CorpCode").setText(CorpCode);

        }
    }


}
