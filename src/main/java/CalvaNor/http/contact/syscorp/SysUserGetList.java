/*
 * Builds a user list request: init adds an empty LastUpdateTime under the root, and
 * setLastUpdateTime writes a date into it as text.
 */
package CalvaNor.http.contact.syscorp;

import CalvaNor.http.BaseContactService;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class SysUserGetList extends BaseContactService {
    /**
     * One formatter is shared by all instances; it prints four-digit year, month, day and 24-hour
     * time to the second in the JVM's default time zone.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private Element root;
    @Override
    protected void setFunction() {
        this.function = "SysUserGetList";
        this.parameterMap.put("function", "SysUserGetList");
    }

    @Override
    public void init(String CorpCode, String LoginName) throws DocumentException {
        super.init(CorpCode, LoginName);
        this.root = this.requestDoc.getRootElement();
        this.root.addElement("LastUpdateTime");
    }

    public void setLastUpdateTime(Date lastupdatetime){
        // A null date leaves LastUpdateTime empty, but the element remains in the request.
        if (lastupdatetime != null) {
            this.root.element("LastUpdateTime").setText(sdf.format(lastupdatetime));
        }
    }
}
