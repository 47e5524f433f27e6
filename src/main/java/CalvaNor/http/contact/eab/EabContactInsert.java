/*
 * Builds the request that adds enterprise address book contacts. init keeps the root of the
 * request document prepared by the base class. setEabVersion adds a version element beside the
 * list, and each addEabContactInfo call turns one EabContactInfo model into an EabContactInfo
 * element under a single shared ContactList. Only fields whose getters return non-null values
 * become child elements, in the fixed order the code writes them, with FirstName and LastName
 * nested inside FullName. init must be called before the other methods, because root is null until
 * then.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.Model.EabContactInfo;
import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class EabContactInsert extends BaseContactService {
	
	private Element root;
    private Element list;
    /**
     * Records whether ContactList has been created, so that every contact added to this request
     * goes into the same list.
     */
    private boolean hasEabContactInfo = false;
    
    /**
     * 新增企业通讯录联系人请求的初始化参数
     */
    @Override
    protected void setFunction() {
    	function="EabContactInsert";
    	parameterMap.put("function","EabContactInsert");
    }

    /**
     * 新增企业通讯录联系人请求的初始化参数
     * @param CorpCode 集团编号
     * @param LoginName 电信员工编号
     * @throws DocumentException
     */   
    @Override
    public void init(String CorpCode, String LoginName) throws DocumentException {
        super.init(CorpCode,LoginName);
        root = requestDoc.getRootElement();
    }
    
    /**
     * 设置企业通讯录联系人版本号
     * @param eabVersion
     */
    public void setEabVersion(String eabVersion) {
    	
    	// A null version adds nothing; otherwise EabVersion sits directly under the root, next to
    	// ContactList.
    	if(eabVersion != null && eabVersion != ""){
    		root.addElement("EabVersion");
    		root.element("EabVersion").setText(eabVersion);
    	}
    }
    
    /**
     * 添加需要新增的联系人信息
     * @param info
     */
    public void addEabContactInfo(EabContactInfo info) {
    	// Only the first call creates ContactList: adding two contacts gives one ContactList with
    	// two EabContactInfo children, in call order.
    	if(!hasEabContactInfo)
    	{
    		list = root.addElement("ContactList");
    	}
    	hasEabContactInfo = true;
    	// One entry per call. info itself must not be null, since its getters are called below
    	// without a guard.
    	Element infoElement = list.addElement("EabContactInfo");
    	// Only assigned inside the FullName branch below.
    	Element fullName;
    	// Every field below follows the same pattern: a null getter value skips the element
    	// entirely, so the request carries only the fields that were supplied.
    	if(info.getContactID() != null && info.getContactID() != ""){
    		infoElement.addElement("ContactID");
    		infoElement.element("ContactID").setText(info.getContactID());
    	}
    	if(info.getUri() != null && info.getUri() != ""){
    		infoElement.addElement("Uri");
    		infoElement.element("Uri").setText(info.getUri());
    	}
    	if(info.getAlias() != null && info.getAlias() != ""){
    		infoElement.addElement("Alias");
    		infoElement.element("Alias").setText(info.getAlias());
    	}
    	if(info.getDisplayName() != null && info.getDisplayName() != ""){
    		infoElement.addElement("DisplayName");
    		infoElement.element("DisplayName").setText(info.getDisplayName());
    	}
    	if(info.getEnglishName() != null && info.getEnglishName() != ""){
    		infoElement.addElement("EnglishName");
    		infoElement.element("EnglishName").setText(info.getEnglishName());
    	}
    	// FullName is added whenever the model has a name object, even if both parts are null; in
    	// that case it goes out as an empty element.
    	if(info.getFullName() != null){
    		fullName = infoElement.addElement("FullName");
    		// Each name part is checked on its own, so a contact with only a last name gets a
    		// FullName holding just LastName.
    		if(info.getFullName().getFirstName() != null && info.getFullName().getFirstName() != ""){
    			fullName.addElement("FirstName");
    			fullName.element("FirstName").setText(info.getFullName().getFirstName());
    		}
    		if(info.getFullName().getLastName() != null && info.getFullName().getLastName() != ""){
    			fullName.addElement("LastName");
    			fullName.element("LastName").setText(info.getFullName().getLastName());
    		}
    	}
    	// Identity and EmployeeNumber are copied as plain text with no format check here.
    	if(info.getIdentity() != null && info.getIdentity() != ""){
    		infoElement.addElement("Identity");
    		infoElement.element("Identity").setText(info.getIdentity());
    	}
    	if(info.getEmployeeNumber() != null && info.getEmployeeNumber() != ""){
    		infoElement.addElement("EmployeeNumber");
    		infoElement.element("EmployeeNumber").setText(info.getEmployeeNumber());
    	}
    	// BirthDate is passed through as the model's string, so it must already be in whatever
    	// form the request expects; nothing is parsed or reformatted.
    	if(info.getBirthDate() != null && info.getBirthDate() != ""){
    		infoElement.addElement("BirthDate");
    		infoElement.element("BirthDate").setText(info.getBirthDate());
    	}
    	if(info.getGender() != null && info.getGender() != ""){
    		infoElement.addElement("Gender");
    		infoElement.element("Gender").setText(info.getGender());
    	}
    	// The organisational fields that follow are each written independently, so a missing
    	// Company does not affect Group or Title.
    	if(info.getCompany() != null && info.getCompany() != ""){
    		infoElement.addElement("Company");
    		infoElement.element("Company").setText(info.getCompany());
    	}
    	if(info.getGroup() != null && info.getGroup() != ""){
    		infoElement.addElement("Group");
    		infoElement.element("Group").setText(info.getGroup());
    	}
    	if(info.getTitle() != null && info.getTitle() != ""){
    		infoElement.addElement("Title");
    		infoElement.element("Title").setText(info.getTitle());
    	}
    	if(info.getManager() != null && info.getManager() != ""){
    		infoElement.addElement("Manager");
    		infoElement.element("Manager").setText(info.getManager());

    	}
    	if(info.getAssistant() != null && info.getAssistant() != ""){
    		infoElement.addElement("Assistant");
    		infoElement.element("Assistant").setText(info.getAssistant());
    	}
    	// Address and postcode fields are sent as separate elements. A null Province still allows
    	// City to be written.
    	if(info.getOfficeAddress() != null && info.getOfficeAddress() != ""){
    		infoElement.addElement("OfficeAddress");
    		infoElement.element("OfficeAddress").setText(info.getOfficeAddress());
    	}
    	if(info.getProvince() != null && info.getProvince() != ""){
    		infoElement.addElement("Province");
    		infoElement.element("Province").setText(info.getProvince());
    	}
    	if(info.getCity() != null && info.getCity() != ""){
    		infoElement.addElement("City");
    		infoElement.element("City").setText(info.getCity());
    	}
    	if(info.getOfficePost() != null && info.getOfficePost() != ""){
    		infoElement.addElement("OfficePost");
    		infoElement.element("OfficePost").setText(info.getOfficePost());
    	}
    	if(info.getOfficeNumber() != null && info.getOfficeNumber() != ""){
    		infoElement.addElement("OfficeNumber");
    		infoElement.element("OfficeNumber").setText(info.getOfficeNumber());
    	}
    	if(info.getHomeAddress() != null && info.getHomeAddress() != ""){
    		infoElement.addElement("HomeAddress");
    		infoElement.element("HomeAddress").setText(info.getHomeAddress());
    	}
    	if(info.getHomePost() != null && info.getHomePost() != ""){
    		infoElement.addElement("HomePost");
    		infoElement.element("HomePost").setText(info.getHomePost());
    	}
    	if(info.getCommContact() != null && info.getCommContact() != ""){
    		infoElement.addElement("CommContact");
    		infoElement.element("CommContact").setText(info.getCommContact());
    	}
    	// Phone and fax values are copied verbatim as strings, so leading zeros or separators in
    	// the model are kept.
    	if(info.getOfficePhone() != null && info.getOfficePhone() != ""){
    		infoElement.addElement("OfficePhone");
    		infoElement.element("OfficePhone").setText(info.getOfficePhone());
    	}
    	if(info.getOfficeVPN() != null && info.getOfficeVPN() != ""){
    		infoElement.addElement("OfficeVPN");
    		infoElement.element("OfficeVPN").setText(info.getOfficeVPN());
    	}
    	if(info.getHomePhone() != null && info.getHomePhone() != ""){
    		infoElement.addElement("HomePhone");
    		infoElement.element("HomePhone").setText(info.getHomePhone());
    	}
    	if(info.getMobilePhone() != null && info.getMobilePhone() != ""){
    		infoElement.addElement("MobilePhone");
    		infoElement.element("MobilePhone").setText(info.getMobilePhone());
    	}
    	if(info.getMobileVPN() != null && info.getMobileVPN() != ""){
    		infoElement.addElement("MobileVPN");
    		infoElement.element("MobileVPN").setText(info.getMobileVPN());
    	}
    	if(info.getMobilePhone2() != null && info.getMobilePhone2() != ""){
    		infoElement.addElement("MobilePhone2");
    		infoElement.element("MobilePhone2").setText(info.getMobilePhone2());
    	}
    	if(info.getPHS() != null && info.getPHS() != ""){
    		infoElement.addElement("PHS");
    		infoElement.element("PHS").setText(info.getPHS());
    	}
    	if(info.getFaxNumber() != null && info.getFaxNumber() != ""){
    		infoElement.addElement("FaxNumber");
    		infoElement.element("FaxNumber").setText(info.getFaxNumber());
    	}
    	// Email and FreeText get no validation or trimming before being set as element text.
    	if(info.getEmail() != null && info.getEmail() != ""){
    		infoElement.addElement("Email");
    		infoElement.element("Email").setText(info.getEmail());
    	}
    	if(info.getFreeText() != null && info.getFreeText() != ""){
    		infoElement.addElement("FreeText");
    		infoElement.element("FreeText").setText(info.getFreeText());
    	}
    	// RelationOrder is a string in the model, so any ordering value must already be formatted
    	// as text before this call.
    	if(info.getRelationOrder() != null && info.getRelationOrder() != ""){
    		infoElement.addElement("RelationOrder");
    		infoElement.element("RelationOrder").setText(info.getRelationOrder());
    	}
    	// OrgID is written last. Like every other field, it is omitted when null.
    	if(info.getOrgID() != null && info.getOrgID() != ""){
    		infoElement.addElement("OrgID");
    		infoElement.element("OrgID").setText(info.getOrgID());
    	}
    }
}
