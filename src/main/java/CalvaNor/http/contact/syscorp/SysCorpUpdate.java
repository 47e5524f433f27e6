/*
 * Builds a company update request with the same layout as the insert request: each updateCorpInfo
 * call appends a CorpInfo element with the non-empty code, name and type of the model.
 */
package CalvaNor.http.contact.syscorp;

import CalvaNor.Model.CorpInfo;
import CalvaNor.http.BaseContactService;

import org.apache.log4j.Logger;
import org.dom4j.DocumentException;
import org.dom4j.Element;

public class SysCorpUpdate extends BaseContactService {
    private Logger log = Logger.getLogger(SysCorpUpdate.class);
    private Element root;
    @Override
    protected void setFunction() {
        this.function = "SysCorpUpdate";
        this.parameterMap.put("function","SysCorpUpdate");
    }
    @Override
    public void init(String CorpCode, String LoginName) throws DocumentException {
        super.init(CorpCode, LoginName);
        // Root must be set here before updateCorpInfo, which appends to it.
        this.root = this.requestDoc.getRootElement();
    }

    /**
     * Calling it twice appends two CorpInfo elements rather than replacing the first; empty or
     * null fields are left out, and a null info throws NullPointerException.
     */
    public void updateCorpInfo(CorpInfo info){
        Element corpinfo = this.root.addElement("CorpInfo");
        if (info.getCorpCode() != null && !info.getCorpCode().equals("")) {
            corpinfo.addElement("CorpCode");
            corpinfo.element("CorpCode").setText(info.getCorpCode());
        }
        if (info.getCorpName() != null && !info.getCorpName().equals("")) {
            corpinfo.addElement("CorpName");
            corpinfo.element("CorpName").setText(info.getCorpName());
        }
        if (info.getCorpType() != null && !info.getCorpType().equals("")) {
            corpinfo.addElement("CorpType");
            corpinfo.element("CorpType").setText(info.getCorpType());
        }

    }

}
