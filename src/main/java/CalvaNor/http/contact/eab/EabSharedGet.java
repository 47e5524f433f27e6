/*
 * Builds the "EabSharedGet" request. init loads the base request document and keeps its root, and
 * setOrgID, which needs that root, adds an OrgID child.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class EabSharedGet extends BaseContactService {

    private Element root;

    @Override
    protected void setFunction() {
        function = "EabSharedGet";
        parameterMap.put("function", function);
    }

    @Override
    public void init(String CorpCode, String LoginName) throws DocumentException {
        super.init(CorpCode, LoginName);
        root = requestDoc.getRootElement();
    }

    public void setOrgID(String orgID){
        // A null orgID leaves the request without an OrgID element.
        if(orgID != null && orgID != "") {
            root.addElement("OrgID");
            root.element("OrgID").setText(orgID);
        }
    }
}
