/*
 * Builds the "EabWabUserInsert" request. init adds a WabUserList to the root of the base request
 * document, and every addWabUserInfo call places one WabUserInfo child inside it.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.Model.WabUserInfo;
import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class EabWabUserInsert extends BaseContactService {

    private Element root;
    private Element list;

    @Override
    protected void setFunction() {
        function = "EabWabUserInsert";
        parameterMap.put("function", function);
    }

    @Override
    public void init(String CorpCode, String LoginName) throws DocumentException {
        super.init(CorpCode, LoginName);
        root = requestDoc.getRootElement();
        // Because the list exists from init onward, calling addWabUserInfo before init fails on a
        // null list.
        list = root.addElement("WabUserList");
    }

    /**
     * 添加单个需要插入的wab用户信息
     */
    public void addWabUserInfo(WabUserInfo wabUserInfo){
        // OrgID is written before LoginName, and a null field is omitted; an entry with neither
        // field set is still appended.
        Element wabUserInfoRoot = list.addElement("WabUserInfo");
        if(wabUserInfo.getOrgID() != null && wabUserInfo.getOrgID() != ""){
            wabUserInfoRoot.addElement("OrgID").setText(wabUserInfo.getOrgID());
        }
        if(wabUserInfo.getLoginName() != null && wabUserInfo.getLoginName() != ""){
            wabUserInfoRoot.addElement("LoginName").setText(wabUserInfo.getLoginName());
        }
    }
}
