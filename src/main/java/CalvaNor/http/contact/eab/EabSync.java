/*
 * Builds the "EabSync" request. init always adds an EabVersion element to the root, and
 * setEabVersion only fills in its text.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class EabSync extends BaseContactService {

    private Element root;

    @Override
    protected void setFunction() {
        function = "EabSync";
        parameterMap.put("function", function);
    }

    @Override
    public void init(String CorpCode, String LoginName) throws DocumentException {
        super.init(CorpCode, LoginName);
        root = requestDoc.getRootElement();
        root.addElement("EabVersion");
    }

    /**
     * 设置用于增量同步的版本号，为空时版本节点保持空白
     * @param eabVersion 通讯录版本号
     */
    public void setEabVersion(String eabVersion){
        // With a null version the element stays empty. Repeated calls overwrite the text of the
        // same element rather than adding new ones.
        if(eabVersion != null && eabVersion != ""){
            root.element("EabVersion").setText(eabVersion);
        }
    }
}
