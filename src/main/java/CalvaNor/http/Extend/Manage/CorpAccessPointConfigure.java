/*
 * Builds a CorpAccessPointConfigure request carrying a CorporationID and a URL, each written as a
 * child of the root element that init takes from requestDoc; the setters depend on init having run
 * first.
 */
package CalvaNor.http.Extend.Manage;

import CalvaNor.http.BaseExtendService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class CorpAccessPointConfigure extends BaseExtendService {
    private Element root;

    public CorpAccessPointConfigure() {
        addParam("function", "CorpAccessPointConfigure");
    }

    @Override
    public void init() throws DocumentException {
        super.init();
        root = requestDoc.getRootElement();
    }

    public void setCorporationID(String CorporationID) {
        root.addElement("CorporationID").setText(CorporationID);
    }

    public void setURL(String URL) {
        root.addElement("URL").setText(URL);
    }
}
