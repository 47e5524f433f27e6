/*
 * Fills a request that reads one named extension item of a company: init fixes an empty ItemName
 * under the root, and the two setters add or fill values on it.
 */
package CalvaNor.http.contact.syscorp;

import CalvaNor.http.BaseContactService;

import org.apache.log4j.Logger;
import org.dom4j.DocumentException;
import org.dom4j.Element;

public class SysCorpExtGet extends BaseContactService{
    private Logger log = Logger.getLogger(SysCorpExtGet.class);
    private Element root;
    @Override
    protected void setFunction() {
        this.function="SysCorpExtGet";
        this.parameterMap.put("function","SysCorpExtGet");
    }

    @Override
    public void init(String CorpCode,String LoginName) throws DocumentException {
        super.init(CorpCode, LoginName);
        this.root = this.requestDoc.getRootElement();
        // ItemName is created up front so setItemName can find it with element(); it stays empty
        // if the setter is skipped or gets null or an empty string.
        this.root.addElement("ItemName");
    }

    public void setCorpCode(String CorpCode){
        if(null!=CorpCode && !CorpCode.equals("")){
            this.root.addElement("CorpCode");
            this.root.element("CorpCode").setText(CorpCode);
        }
    }
    public void setItemName(String ItemName){
        if(null!=ItemName && !ItemName.equals("")){
            this.root.element("ItemName").setText(ItemName);
        }
    }
}
