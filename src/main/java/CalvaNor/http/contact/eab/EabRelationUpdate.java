/*
 * Builds the XML request for the "EabRelationUpdate" contact service. init loads the base request
 * document and keeps its root, and setEabVersion and updateEabRelation then append children to
 * that root, so init must run first. Each relation becomes one RelationInfo entry under a single
 * RelationList, which the first update call creates.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.Model.RelationInfo;
import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class EabRelationUpdate extends BaseContactService {

    private Element root;
    private Element list;
    /**
     * Set by the first updateEabRelation call, so later calls reuse the same RelationList instead
     * of adding another one.
     */
    private boolean hasEabRelation = false;

    @Override
    protected void setFunction() {
        function = "EabRelationUpdate";
        parameterMap.put("function", function);
    }

    @Override
    public void init(String CorpCode, String LoginName) throws DocumentException {
        super.init(CorpCode, LoginName);
        root = requestDoc.getRootElement();
    }

    public void setEabVersion(String eabVersion){
        // A null version adds nothing. element() returns the first EabVersion child, so a second
        // call adds another element but writes its text into the first one.
        if(eabVersion != null && eabVersion != ""){
            root.addElement("EabVersion");
            root.element("EabVersion").setText(eabVersion);
        }
    }

    /**
     * 修改通讯录中与用户关联的关系信息
     * @param relationInfo 关联结构体
     * @param oldOrgID 原来所在组织结构的组织实体ID
     */
    public void updateEabRelation(RelationInfo relationInfo,String oldOrgID){
        if(!hasEabRelation){
            list = root.addElement("RelationList");
        }
        hasEabRelation = true;
        // Each call appends a new entry without merging repeated relations, and null fields are
        // left out of it.
        Element relationInfoRoot = list.addElement("RelationInfo");
        if(relationInfo.getContactID() != null && relationInfo.getContactID() != ""){
            relationInfoRoot.addElement("ContactID");
            relationInfoRoot.element("ContactID").setText(relationInfo.getContactID());
        }
        if(relationInfo.getOrgID() != null && relationInfo.getOrgID() != ""){
            relationInfoRoot.addElement("OrgID");
            relationInfoRoot.element("OrgID").setText(relationInfo.getOrgID());
        }
        if(relationInfo.getRelationOrder() != null && relationInfo.getRelationOrder() != ""){
            relationInfoRoot.addElement("RelationOrder");
            relationInfoRoot.element("RelationOrder").setText(relationInfo.getRelationOrder());
        }
        if(oldOrgID != null && oldOrgID != "") {
            relationInfoRoot.addElement("OldOrgID");
            relationInfoRoot.element("OldOrgID").setText(oldOrgID);
        }
    }
}
