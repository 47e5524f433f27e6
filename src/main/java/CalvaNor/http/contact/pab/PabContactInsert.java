/*
 * Builds the "PabContactInsert" request. init keeps the root of the base request document, and
 * setPabVersion optionally adds a PabVersion child. Each addPabContactInfo call turns one
 * PabContactInfo into a PabContactInfo element under a single ContactList. Within an entry, each
 * non-null field becomes a child element of the same name, written in the fixed order of the
 * checks, and FullName is the only nested element.
 */
package CalvaNor.http.contact.pab;

import CalvaNor.Model.PabContactInfo;
import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class PabContactInsert extends BaseContactService {

    private Element root;
    private Element list;
    /**
     * Switched on by the first addPabContactInfo call, so ContactList is created once and shared
     * by every later entry. A request with no contacts has no ContactList.
     */
    private boolean hasPabContactInfo = false;

    @Override
    protected void setFunction() {
        function = "PabContactInsert";
        // The function name is also stored in the inherited parameterMap under the "function" key.
        parameterMap.put("function", function);
    }

    @Override
    public void init(String CorpCode, String LoginName) throws DocumentException {
        super.init(CorpCode, LoginName);
        // root stays null until init runs, so both setPabVersion and addPabContactInfo need init
        // first.
        root = requestDoc.getRootElement();
    }

    public void setPabVersion(String pabVersion){
        // A null version adds nothing. Because element() returns the first PabVersion child, a
        // second call adds another element while its text goes to the first one.
        if(pabVersion != null && pabVersion != ""){
            root.addElement("PabVersion");
            root.element("PabVersion").setText(pabVersion);
        }
    }

    /**
     * 添加单个需要插入的联系人
     */
    public void addPabContactInfo(PabContactInfo pabContactInfo){
        if(!hasPabContactInfo){
            list = root.addElement("ContactList");
        }
        hasPabContactInfo = true;
        // Each call adds one entry, even when every field is null. Entries are not merged, so
        // adding the same contact twice sends two entries.
        Element pabContactInfoRoot = list.addElement("PabContactInfo");
        // Child order follows the checks below: ContactID, Uri, Alias, DisplayName and EnglishName
        // come first, then FullName.
        if(pabContactInfo.getContactID() != null && pabContactInfo.getContactID() != ""){
            pabContactInfoRoot.addElement("ContactID");
            pabContactInfoRoot.element("ContactID").setText(pabContactInfo.getContactID());
        }
        // Each block adds the element and then looks it up by name to set its text. Because every
        // element name occurs once in a fresh entry, element() finds the one just added.
        if(pabContactInfo.getUri() != null && pabContactInfo.getUri() != ""){
            pabContactInfoRoot.addElement("Uri");
            pabContactInfoRoot.element("Uri").setText(pabContactInfo.getUri());
        }
        // Alias, DisplayName and EnglishName are separate elements. A contact can carry any subset
        // of them, and a null one is absent rather than sent empty.
        if(pabContactInfo.getAlias() != null && pabContactInfo.getAlias() != ""){
            pabContactInfoRoot.addElement("Alias");
            pabContactInfoRoot.element("Alias").setText(pabContactInfo.getAlias());
        }
        if(pabContactInfo.getDisplayName() != null && pabContactInfo.getDisplayName() != ""){
            pabContactInfoRoot.addElement("DisplayName");
            pabContactInfoRoot.element("DisplayName").setText(pabContactInfo.getDisplayName());
        }
        if(pabContactInfo.getEnglishName() != null && pabContactInfo.getEnglishName() != ""){
            pabContactInfoRoot.addElement("EnglishName");
            pabContactInfoRoot.element("EnglishName").setText(pabContactInfo.getEnglishName());
        }
        // Only the FullName object is checked here, so a non-null FullName whose two parts are
        // both null still produces an empty FullName element.
        if(pabContactInfo.getFullName() != null){
            Element fullNameRoot = pabContactInfoRoot.addElement("FullName");
            // The name parts are nested under FullName rather than added to the entry itself, with
            // the first name before the last name.
            if(pabContactInfo.getFullName().getFirstName() != null && pabContactInfo.getFullName().getFirstName() != ""){
                fullNameRoot.addElement("FirstName");
                fullNameRoot.element("FirstName").setText(pabContactInfo.getFullName().getFirstName());
            }
            if(pabContactInfo.getFullName().getLastName() != null && pabContactInfo.getFullName().getLastName() != ""){
                fullNameRoot.addElement("LastName");
                fullNameRoot.element("LastName").setText(pabContactInfo.getFullName().getLastName());
            }
        }
        // Identity, EmployeeNumber, BirthDate and Gender are copied as plain text with no format
        // check, so a birth date is sent exactly as the model stores it.
        if(pabContactInfo.getIdentity() != null && pabContactInfo.getIdentity() != ""){
            pabContactInfoRoot.addElement("Identity");
            pabContactInfoRoot.element("Identity").setText(pabContactInfo.getIdentity());
        }
        if(pabContactInfo.getEmployeeNumber() != null && pabContactInfo.getEmployeeNumber() != ""){
            pabContactInfoRoot.addElement("EmployeeNumber");
            pabContactInfoRoot.element("EmployeeNumber").setText(pabContactInfo.getEmployeeNumber());
        }
        if(pabContactInfo.getBirthDate() != null && pabContactInfo.getBirthDate() != ""){
            pabContactInfoRoot.addElement("BirthDate");
            pabContactInfoRoot.element("BirthDate").setText(pabContactInfo.getBirthDate());
        }
        if(pabContactInfo.getGender() != null && pabContactInfo.getGender() != ""){
            pabContactInfoRoot.addElement("Gender");
            pabContactInfoRoot.element("Gender").setText(pabContactInfo.getGender());
        }
        // Organization details follow: Company, Group, Title, Manager and Assistant. Group is a
        // text value and is separate from GroupID at the end of the entry.
        if(pabContactInfo.getCompany() != null && pabContactInfo.getCompany() != ""){
            pabContactInfoRoot.addElement("Company");
            pabContactInfoRoot.element("Company").setText(pabContactInfo.getCompany());
        }
        if(pabContactInfo.getGroup() != null && pabContactInfo.getGroup() != ""){
            pabContactInfoRoot.addElement("Group");
            pabContactInfoRoot.element("Group").setText(pabContactInfo.getGroup());
        }
        if(pabContactInfo.getTitle() != null && pabContactInfo.getTitle() != ""){
            pabContactInfoRoot.addElement("Title");
            pabContactInfoRoot.element("Title").setText(pabContactInfo.getTitle());
        }
        if(pabContactInfo.getManager() != null && pabContactInfo.getManager() != ""){
            pabContactInfoRoot.addElement("Manager");
            pabContactInfoRoot.element("Manager").setText(pabContactInfo.getManager());
        }
        if(pabContactInfo.getAssistant() != null && pabContactInfo.getAssistant() != ""){
            pabContactInfoRoot.addElement("Assistant");
            pabContactInfoRoot.element("Assistant").setText(pabContactInfo.getAssistant());
        }
        // OfficeAddress is written here, between Assistant and Province, whenever it is non-null.
        if(pabContactInfo.getOfficeAddress() != null && pabContactInfo.getOfficeAddress() != ""){
            pabContactInfoRoot.addElement("OfficeAddress");
            pabContactInfoRoot.element("OfficeAddress").setText(pabContactInfo.getOfficeAddress());
        }
        // Province, City, OfficePost and OfficeNumber complete the office location fields.
        if(pabContactInfo.getProvince() != null && pabContactInfo.getProvince() != ""){
            pabContactInfoRoot.addElement("Province");
            pabContactInfoRoot.element("Province").setText(pabContactInfo.getProvince());
        }
        if(pabContactInfo.getCity() != null && pabContactInfo.getCity() != ""){
            pabContactInfoRoot.addElement("City");
            pabContactInfoRoot.element("City").setText(pabContactInfo.getCity());
        }
        if(pabContactInfo.getOfficePost() != null && pabContactInfo.getOfficePost() != ""){
            pabContactInfoRoot.addElement("OfficePost");
            pabContactInfoRoot.element("OfficePost").setText(pabContactInfo.getOfficePost());
        }
        // OfficeNumber is checked separately from OfficePhone further down, and both may appear in
        // one entry.
        if(pabContactInfo.getOfficeNumber() != null && pabContactInfo.getOfficeNumber() != ""){
            pabContactInfoRoot.addElement("OfficeNumber");
            pabContactInfoRoot.element("OfficeNumber").setText(pabContactInfo.getOfficeNumber());
        }
        // The element("OfficeAddress") == null test keeps the entry at one OfficeAddress child.
        if(pabContactInfo.getOfficeAddress() != null && pabContactInfo.getOfficeAddress() != "" && pabContactInfoRoot.element("OfficeAddress") == null){
            pabContactInfoRoot.addElement("OfficeAddress");
            pabContactInfoRoot.element("OfficeAddress").setText(pabContactInfo.getOfficeAddress());
        }
        // The home address and its post code come next, then CommContact.
        if(pabContactInfo.getHomeAddress() != null && pabContactInfo.getHomeAddress() != ""){
            pabContactInfoRoot.addElement("HomeAddress");
            pabContactInfoRoot.element("HomeAddress").setText(pabContactInfo.getHomeAddress());
        }
        if(pabContactInfo.getHomePost() != null && pabContactInfo.getHomePost() != ""){
            pabContactInfoRoot.addElement("HomePost");
            pabContactInfoRoot.element("HomePost").setText(pabContactInfo.getHomePost());
        }
        if(pabContactInfo.getCommContact() != null && pabContactInfo.getCommContact() != ""){
            pabContactInfoRoot.addElement("CommContact");
            pabContactInfoRoot.element("CommContact").setText(pabContactInfo.getCommContact());
        }
        // Phone numbers follow in a fixed sequence: office, office VPN, home, mobile, mobile VPN,
        // second mobile, PHS and fax. Each number is optional and independent of the others.
        if(pabContactInfo.getOfficePhone() != null && pabContactInfo.getOfficePhone() != ""){
            pabContactInfoRoot.addElement("OfficePhone");
            pabContactInfoRoot.element("OfficePhone").setText(pabContactInfo.getOfficePhone());
        }
        if(pabContactInfo.getOfficeVPN() != null && pabContactInfo.getOfficeVPN() != ""){
            pabContactInfoRoot.addElement("OfficeVPN");
            pabContactInfoRoot.element("OfficeVPN").setText(pabContactInfo.getOfficeVPN());
        }
        if(pabContactInfo.getHomePhone() != null && pabContactInfo.getHomePhone() != ""){
            pabContactInfoRoot.addElement("HomePhone");
            pabContactInfoRoot.element("HomePhone").setText(pabContactInfo.getHomePhone());
        }
        // MobilePhone and MobilePhone2 are distinct elements, so a second number set without the
        // first is sent alone as MobilePhone2.
        if(pabContactInfo.getMobilePhone() != null && pabContactInfo.getMobilePhone() != ""){
            pabContactInfoRoot.addElement("MobilePhone");
            pabContactInfoRoot.element("MobilePhone").setText(pabContactInfo.getMobilePhone());
        }
        if(pabContactInfo.getMobileVPN() != null && pabContactInfo.getMobileVPN() != ""){
            pabContactInfoRoot.addElement("MobileVPN");
            pabContactInfoRoot.element("MobileVPN").setText(pabContactInfo.getMobileVPN());
        }
        if(pabContactInfo.getMobilePhone2() != null && pabContactInfo.getMobilePhone2() != ""){
            pabContactInfoRoot.addElement("MobilePhone2");
            pabContactInfoRoot.element("MobilePhone2").setText(pabContactInfo.getMobilePhone2());
        }
        if(pabContactInfo.getPHS() != null && pabContactInfo.getPHS() != ""){
            pabContactInfoRoot.addElement("PHS");
            pabContactInfoRoot.element("PHS").setText(pabContactInfo.getPHS());
        }
        if(pabContactInfo.getFaxNumber() != null && pabContactInfo.getFaxNumber() != ""){
            pabContactInfoRoot.addElement("FaxNumber");
            pabContactInfoRoot.element("FaxNumber").setText(pabContactInfo.getFaxNumber());
        }
        // Email and FreeText close the descriptive fields.
        if(pabContactInfo.getEmail() != null && pabContactInfo.getEmail() != ""){
            pabContactInfoRoot.addElement("Email");
            pabContactInfoRoot.element("Email").setText(pabContactInfo.getEmail());
        }
        if(pabContactInfo.getFreeText() != null && pabContactInfo.getFreeText() != ""){
            pabContactInfoRoot.addElement("FreeText");
            pabContactInfoRoot.element("FreeText").setText(pabContactInfo.getFreeText());
        }
        // When present, GroupID is always the last child of an entry.
        if(pabContactInfo.getGroupID() != null && pabContactInfo.getGroupID() != ""){
            pabContactInfoRoot.addElement("GroupID");
            pabContactInfoRoot.element("GroupID").setText(pabContactInfo.getGroupID());
        }

    }

}
