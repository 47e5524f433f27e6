/*
 * Builds an XML request under the function name EabParUserDelete: after the inherited init, it
 * adds one EabPartList element under the root of requestDoc, and each addEabPartInfo call appends
 * an EabPartInfo entry holding a part ID and user login names.
 */
package CalvaNor.Model;

import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class EabParUserDelete extends BaseContactService{
    private Element root;
    private Element list;


    @Override
    protected void setFunction() {
        function="EabParUserDelete";
        parameterMap.put("function",function);
    }

    @Override
    public void init(String CorpCode,String LoginName) throws DocumentException{
        super.init(CorpCode,LoginName);
        root=requestDoc.getRootElement();
        list=root.addElement("EabPartList");
    }

    /**
     * Requires init first, as list stays null until then. Only PartID and login names are written;
     * Name, Note and the detail lists are ignored, and passing the same info twice adds two
     * entries.
     */
    public void addEabPartInfo(EabPartInfo info) {
        Element infoElement=list.addElement("EabPartInfo");
        if(info.getPartID()!=null&&!info.getPartID().isEmpty())
        infoElement.addElement("PartID").setText(info.getPartID());
        // A non-null but empty user list still produces an empty EabPartUserList element; a null
        // list produces none.
        if(info.getEabPartUserInfoList()!=null){
            infoElement.addElement("EabPartUserList");
            for(int i=0;i<info.getEabPartUserInfoList().size();i++){
                Element eabPartUserInfo=infoElement.element("EabPartUserList").addElement("EabPartUserInfo");
                eabPartUserInfo.addElement("LoginName").setText(info.getEabPartUserInfoList().get(i).getLoginName());
            }
        }
    }
}
