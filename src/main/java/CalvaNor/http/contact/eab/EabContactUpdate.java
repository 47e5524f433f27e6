/*
 * Builds the request that changes enterprise address book contacts. init keeps the root of the
 * base-class request document, setEabVersion adds a version element, and each updateEabContactInfo
 * call adds one EabContactInfo entry to a single ContactList. Unlike the insert request, almost
 * every field element is always written, with null turned into empty text, so the request states
 * each field explicitly. init must be called first, because root is null until then.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.Model.EabContactInfo;
import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class EabContactUpdate extends BaseContactService {

	private Element root;
    private Element list;
    /**
     * Set after the first update so that later calls reuse the same ContactList.
     */
    private boolean hasEabContactInfo = false;
    
    /**
     * 修改企业通讯录联系人请求的初始化参数
     */
    @Override
    protected void setFunction() {
    	function="EabContactUpdate";
    	parameterMap.put("function","EabContactUpdate");
    }

    /**
     * 修改企业通讯录联系人请求的初始化参数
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
    	
    	if(eabVersion != null && eabVersion != ""){
    		root.addElement("EabVersion");
    		root.element("EabVersion").setText(eabVersion);
    	}
    }

    /**
     * 修改企业通讯录联系人接口（某字段没有值的话，请传空值，不要不传）
     * @param info
     */
    public void updateEabContactInfo(EabContactInfo info) {
        // Only the first call creates ContactList; further contacts go into it in call order.
        if(!hasEabContactInfo)
    	{
    		list = root.addElement("ContactList");
    	}
    	hasEabContactInfo = true;
    	// info must be non-null, since its getters are called without a guard.
    	Element infoElement = list.addElement("EabContactInfo");
    	Element fullName;
    	// ContactID is the one field left out when null rather than sent empty.
    	if(info.getContactID() != null && info.getContactID() != ""){
    		infoElement.addElement("ContactID");
    		infoElement.element("ContactID").setText(info.getContactID());
    	}
    	// From here on each element is always added and a null value is written as "". For
    	// example, a null Alias yields an empty Alias element rather than no element.
    	infoElement.addElement("Uri");
    	infoElement.element("Uri").setText(info.getUri()==null?"":info.getUri());
		
		infoElement.addElement("Alias");
    	infoElement.element("Alias").setText(info.getAlias()==null?"":info.getAlias());
    	
    	infoElement.addElement("DisplayName");
    	infoElement.element("DisplayName").setText(info.getDisplayName()==null?"":info.getDisplayName());
    	
    	infoElement.addElement("EnglishName");
    	infoElement.element("EnglishName").setText(info.getEnglishName()==null?"":info.getEnglishName());
    	
    	// FullName and both of its children are always present, even when the model has no name
    	// object.
    	fullName = infoElement.addElement("FullName");
		
		fullName.addElement("FirstName");
		// Covers both a missing name object and a missing part: a name with only LastName set
		// sends an empty FirstName.
		fullName.element("FirstName").setText(info.getFullName()==null || info.getFullName().getFirstName()==null?"":info.getFullName().getFirstName());

		fullName.addElement("LastName");
		fullName.element("LastName").setText(info.getFullName()==null || info.getFullName().getLastName()==null?"":info.getFullName().getLastName());
    	
    	infoElement.addElement("Identity");
    	infoElement.element("Identity").setText(info.getIdentity()==null?"":info.getIdentity());
    	
    	infoElement.addElement("EmployeeNumber");
    	infoElement.element("EmployeeNumber").setText(info.getEmployeeNumber()==null?"":info.getEmployeeNumber());
    	
    	// BirthDate and Gender are copied as the model's strings, with no parsing or reformatting.
    	infoElement.addElement("BirthDate");
    	infoElement.element("BirthDate").setText(info.getBirthDate()==null?"":info.getBirthDate());
    	
    	infoElement.addElement("Gender");
    	infoElement.element("Gender").setText(info.getGender()==null?"":info.getGender());
    	
    	infoElement.addElement("Company");
    	infoElement.element("Company").setText(info.getCompany()==null?"":info.getCompany());
    	
    	infoElement.addElement("Group");
    	infoElement.element("Group").setText(info.getGroup()==null?"":info.getGroup());
    	
    	infoElement.addElement("Title");
    	infoElement.element("Title").setText(info.getTitle()==null?"":info.getTitle());
    	
    	infoElement.addElement("Manager");
    	infoElement.element("Manager").setText(info.getManager()==null?"":info.getManager());
    	
    	infoElement.addElement("Assistant");
    	infoElement.element("Assistant").setText(info.getAssistant()==null?"":info.getAssistant());
    	
    	// Address fields are written in a fixed order, and each becomes empty text when its value
    	// is null.
    	infoElement.addElement("OfficeAddress");
    	infoElement.element("OfficeAddress").setText(info.getOfficeAddress()==null?"":info.getOfficeAddress());
    	
    	infoElement.addElement("Province");
    	infoElement.element("Province").setText(info.getProvince()==null?"":info.getProvince());
    	
    	infoElement.addElement("City");
    	infoElement.element("City").setText(info.getCity()==null?"":info.getCity());
    	
    	infoElement.addElement("OfficePost");
    	infoElement.element("OfficePost").setText(info.getOfficePost()==null?"":info.getOfficePost());
    	
    	infoElement.addElement("OfficeNumber");
    	infoElement.element("OfficeNumber").setText(info.getOfficeNumber()==null?"":info.getOfficeNumber());
    	
    	infoElement.addElement("HomeAddress");
    	infoElement.element("HomeAddress").setText(info.getHomeAddress()==null?"":info.getHomeAddress());
    	
    	infoElement.addElement("HomePost");
    	infoElement.element("HomePost").setText(info.getHomePost()==null?"":info.getHomePost());
    	
    	infoElement.addElement("CommContact");
    	infoElement.element("CommContact").setText(info.getCommContact()==null?"":info.getCommContact());
    	
    	// Phone numbers are copied verbatim as strings, so leading zeros or separators are kept,
    	// and null becomes an empty element.
    	infoElement.addElement("OfficePhone");
    	infoElement.element("OfficePhone").setText(info.getOfficePhone()==null?"":info.getOfficePhone());
    	
    	infoElement.addElement("OfficeVPN");
    	infoElement.element("OfficeVPN").setText(info.getOfficeVPN()==null?"":info.getOfficeVPN());
    	
    	infoElement.addElement("HomePhone");
    	infoElement.element("HomePhone").setText(info.getHomePhone()==null?"":info.getHomePhone());
    	
    	infoElement.addElement("MobilePhone");
    	infoElement.element("MobilePhone").setText(info.getMobilePhone()==null?"":info.getMobilePhone());
    	
    	infoElement.addElement("MobileVPN");
    	infoElement.element("MobileVPN").setText(info.getMobileVPN()==null?"":info.getMobileVPN());
    	
    	infoElement.addElement("MobilePhone2");
    	infoElement.element("MobilePhone2").setText(info.getMobilePhone2()==null?"":info.getMobilePhone2());
    	
    	infoElement.addElement("PHS");
    	infoElement.element("PHS").setText(info.getPHS()==null?"":info.getPHS());
    	
    	infoElement.addElement("FaxNumber");
    	infoElement.element("FaxNumber").setText(info.getFaxNumber()==null?"":info.getFaxNumber());
    	
    	infoElement.addElement("Email");
    	infoElement.element("Email").setText(info.getEmail()==null?"":info.getEmail());
    	
    	// FreeText is the last element written for each entry, so it ends every EabContactInfo in
    	// this request.
    	infoElement.addElement("FreeText");
    	infoElement.element("FreeText").setText(info.getFreeText()==null?"":info.getFreeText());

    	
    }
}
