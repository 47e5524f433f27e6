/*
 * Builds the "PabContactDelete" request. After init keeps the root, setPabVersion adds a
 * PabVersion child, and each addPabContactInfo call appends a PabContactInfo entry holding its
 * ContactID.
 */
package CalvaNor.http.contact.pab;

import CalvaNor.Model.PabContactInfo;
import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class PabContactDelete extends BaseContactService {

    private Element root;
    private Element list;
    /**
     * Marks that ContactList exists. If addPabContactInfo is never called, the request has no
     * ContactList at all.
     */
    private boolean hasPabContactInfo = false;

    @Override
    protected void setFunction() {
        function = "PabContactDelete";
        parameterMap.put("function", function);
    }

    @Override
    public void init(String CorpCode, String LoginName) throws DocumentException {
        super.init(CorpCode, LoginName);
        root = requestDoc.getRootElement();
    }

    public void setPabVersion(String pabVersion){
        // A null version adds nothing. A second call adds another PabVersion, but element() writes
        // the text into the first one.
        if(pabVersion != null && pabVersion != ""){
            root.addElement("PabVersion");
            root.element("PabVersion").setText(pabVersion);
        }
    }

    /**
     * 添加单个需要删除的联系人
     */
    public void addPabContactInfo(PabContactInfo pabContactInfo){
        if(!hasPabContactInfo){
            list = root.addElement("ContactList");
        }
        hasPabContactInfo = true;
        // A contact with a null ID still yields an empty PabContactInfo entry.
        Element pabContactInfoRoot = list.addElement("PabContactInfo");
        if(pabContactInfo.getContactID() != null && pabContactInfo.getContactID() != ""){
            pabContactInfoRoot.addElement("ContactID");
            pabContactInfoRoot.element("ContactID").setText(pabContactInfo.getContactID());
        }
    }


}
