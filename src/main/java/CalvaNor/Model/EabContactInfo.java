package CalvaNor.Model;

/**
 * Contact information element, including the details of the contact
 */
public class EabContactInfo
{
	/**
	 * Operation type requested
     * In the CONSOLIDATION or MERGE mode, “add” and “delete” are not required; in the
     * REPLACEMENT mode, it is used to add, modify, or delete a contact.
	 */
	private String OperationType;
	
	/**
	 * Contact ID, content type: Long integer
     * The contact ID can be used as a global identifier for a contact. A contact can be
     * uniquely identified from all the contacts before you actually share the contact. (However, the display name of the contact is not unique. It may occur that different contacts have the same display name).In the server, the contact
     * ID is calculated for each contact based on parameters selected by you. The value of this field is unknown, that is, its generation of a value depends on the algorithm within the server. If you do not provide a contact ID value, the server will provide the value to this field. The contact ID in the URI element and the field used in the URI element are identical. The ContactID is not used in the MERGE mode and is unknown in the CONSOLIDATION mode.
	 */
	private String ContactID;
	
	/**
	 * Unique contact identifier, generally in the form of phone number or E-mail. “CE” is   equivalent   to   “ContactExtend”.   Generally,   it   is   used   to   provide   an   attribute
     * “0|Normal 1|Extended” for the URI. If the URI corresponds to an improved contact, this attribute is “1|Extended”.
     * When creating a URI, the client needs to input the URI attribute, such as Tel:CE:<phone number>.
     * This is used to set attributes when creating an extended contact. You cannot use this to set attributes of common contacts. You cannot use
     * URI element to add, delete, or modify attributes of common or extended contacts.
	 */
	private String Uri;
	
	/**
	 * Unique identifier in your subscriber database, used to specify the CC account or H.323 ID of the user who owns the contact.
     * Do not use URI as an alias. For example, you should not specify an e-mail address in this field because it has a specific meaning as the URI.
     * The Alias element is not used in the MERGE mode. The Alias element is used to identify the caller when a contact is shared.
	 */
	private String Alias;
	
	/**
	 * Display name of the contact
	 */
	private String DisplayName;
	
	/**
	 * English name of the contact
	 */
	private String EnglishName;
	
	/**
	 * Full name of the contact
	 */
	private FullName FullName;
    
	/**
	 * Digits assigned to the contact. You can use number and dash in the value of this field. This field is identical to the field Identity in the VPN database. You cannot identify a contact through this field. Do not use this field to identify a contact.
	 */
	private String Identity;

	/**
	 * Employee Number of the contact
	 */
	private String EmployeeNumber;
	/**
	 * Birth month of the contact(MM)
	 */
	private String BirthDate;
	/**
	 *Birth day of the contact(DD)
	 */
	private String BirthDay;
	/**
     * Gender of the contact
     * 0:male    1:famale    2:undefined
	 */
	private String Gender;
	/**
	 * Company of the contact
	 */
    private String Company;
    /**
     * Department of the contact
     */
    private String Group;
    /**
     * Title of the contact
     */
    private String Title;
    /**
     * Manager of the contact
     */
    private String Manager;
    /**
     * Number of the assistant of the contact
     */
    private String Assistant;
    /**
     * Office address of the contact
     */
    private String OfficeAddress;
    /**
     * Province of the office address
     */
    private String Province;
    /**
     * City of the office address
     */
    private String City;
    /**
     * Postcode of the office
     */
    private String OfficePost;
    /**
     * Number of the office
     */
    private String OfficeNumber;
    /**
     * Home address of the contact
     */
    private String HomeAddress;
    /**
     * Postcode of the residence
     */
    private String HomePost;
    /**
     * Communication address of the contact
     */
    private String CommContact;
    /**
     * Office phone number of the contact
     */
    private String OfficePhone;
    /**
     * Office VPN number of the contact
     */
    private String OfficeVPN;
    /**
     * Home phone number of the contact
     */
    private String HomePhone;
    /**
     * Mobile Phone number 1 of the contact
     */
    private String MobilePhone;
    /**
     * Mobile VPN number of the contact
     */
    private String MobileVPN;
    /**
     * Mobile Phone number 2 of the contact
     */
    private String MobilePhone2;
    /**
     * PHS number of the contact
     */
    private String PHS;
    /**
     * Fax number of the contact
     */
    private String FaxNumber;
    /**
     * Email address of the contact
     */
    private String Email;
    /**
     * Free text
     */
    private String FreeText;
    /**
	 * Customer define information, first field
	 */
	private String CustomField1;
	/**
	 * Customer define information, second field
	 */
	private String CustomField2;
	/**
	 * Customer define information, third field
	 */
	private String CustomField3;
	/**
	 * Customer define information, fourth field
	 */
	private String CustomField4;
	/**
	 * Customer define information, fifth field
	 */
	private String CustomField5;
	/**
	 * Customer define information, sixth field
	 */
	private String CustomField6;
	/**
	 * Relationship category of the contact
     * 0—colleague
     * 1—friend
     * 2—neighbor
     * 3—account executive
     * 4—collaborator
     * 5—manager
     * 6—subordinate
	 */
	private String RelationOrder;
	/**
	 * Customer defined label, can be used as the index attached to the contact by customer
	 */
	private String Tag;
	
	/**
	 * User identifier, directly linked to directory number in phone book, in the range of 1~n
	 */
	private String OrgID;
	
	/**
	 * Department name of the contact
	 */
	private String OrgName;
	
	/**
	 * Department path of the contact
	 */
	private String OrgPath;
	
	/**
	 * Used   to   specify   the   shared   address   book   directory   on   switching   device,   such   as
     * “CC:/Contact/Agent/English” or “CC:/Contact/Agent/Spanish”
	 */
	private String EabPart;

	/**
	 * Construction method
	 */
	public EabContactInfo(String contactID, String uri, String alias, String displayName, String englishName, CalvaNor.Model.FullName fullName, String identity, String employeeNumber, String birthDate, String gender, String company, String group, String title, String manager, String assistant, String officeAddress, String province, String city, String officePost, String officeNumber, String homeAddress, String homePost, String commContact, String officePhone, String officeVPN, String homePhone, String mobilePhone, String mobileVPN, String mobilePhone2, String pHS, String faxNumber, String email, String freeText, String relationOrder, String tag, String orgID) {
		// Positional constructor without OperationType. It leaves OperationType, BirthDay, the six
		// custom fields, OrgName, OrgPath and EabPart null. The arguments are a long run of
		// Strings, so two swapped arguments still compile; check the order against the parameter
		// list.
		super();
		this.ContactID = contactID;
		this.Uri = uri;
		this.Alias = alias;
		this.DisplayName = displayName;
		this.EnglishName = englishName;
		this.FullName = fullName;
		this.Identity = identity;
		this.EmployeeNumber = employeeNumber;
		// The birthDate argument fills BirthDate, which holds the birth month. The day belongs in
		// BirthDay, which this constructor does not set.
		this.BirthDate = birthDate;
		this.Gender = gender;
		this.Company = company;
		this.Group = group;
		this.Title = title;
		this.Manager = manager;
		this.Assistant = assistant;
		this.OfficeAddress = officeAddress;
		this.Province = province;
		this.City = city;
		this.OfficePost = officePost;
		this.OfficeNumber = officeNumber;
		this.HomeAddress = homeAddress;
		this.HomePost = homePost;
		this.CommContact = commContact;
		this.OfficePhone = officePhone;
		this.OfficeVPN = officeVPN;
		this.HomePhone = homePhone;
		this.MobilePhone = mobilePhone;
		this.MobileVPN = mobileVPN;
		this.MobilePhone2 = mobilePhone2;
		this.PHS = pHS;
		this.FaxNumber = faxNumber;
		this.Email = email;
		this.FreeText = freeText;
		this.RelationOrder = relationOrder;
		this.Tag = tag;
		this.OrgID = orgID;
	}
	
	/**
	 * Construction method
	 */
	public EabContactInfo(String OperationType,String contactID, String uri, String alias, String displayName, String englishName, CalvaNor.Model.FullName fullName, String identity, String employeeNumber, String birthDate, String gender, String company, String group, String title, String manager, String assistant, String officeAddress, String province, String city, String officePost, String officeNumber, String homeAddress, String homePost, String commContact, String officePhone, String officeVPN, String homePhone, String mobilePhone, String mobileVPN, String mobilePhone2, String pHS, String faxNumber, String email, String freeText, String relationOrder, String tag, String orgID) {
		// Same as the constructor above, with OperationType added first. BirthDay, the custom
		// fields, OrgName, OrgPath and EabPart still stay null.
		super();
		// The parameter has the same name as the field, so this. is needed. Without it, the
		// parameter would be assigned to itself and the field would stay null.
		this.OperationType=OperationType;
		this.ContactID = contactID;
		this.Uri = uri;
		this.Alias = alias;
		this.DisplayName = displayName;
		this.EnglishName = englishName;
		this.FullName = fullName;
		this.Identity = identity;
		this.EmployeeNumber = employeeNumber;
		this.BirthDate = birthDate;
		this.Gender = gender;
		this.Company = company;
		this.Group = group;
		this.Title = title;
		this.Manager = manager;
		this.Assistant = assistant;
		this.OfficeAddress = officeAddress;
		this.Province = province;
		this.City = city;
		this.OfficePost = officePost;
		this.OfficeNumber = officeNumber;
		this.HomeAddress = homeAddress;
		this.HomePost = homePost;
		this.CommContact = commContact;
		this.OfficePhone = officePhone;
		this.OfficeVPN = officeVPN;
		this.HomePhone = homePhone;
		this.MobilePhone = mobilePhone;
		this.MobileVPN = mobileVPN;
		this.MobilePhone2 = mobilePhone2;
		this.PHS = pHS;
		this.FaxNumber = faxNumber;
		this.Email = email;
		this.FreeText = freeText;
		this.RelationOrder = relationOrder;
		this.Tag = tag;
		this.OrgID = orgID;
	}

	/**
	 * Construction method
	 */
	public EabContactInfo(String operationType,String contactID, String uri, String alias, String displayName, String englishName, CalvaNor.Model.FullName fullName, String identity, String employeeNumber, String birthDate, String birthDay, String gender, String company, String group, String title, String manager, String assistant, String officeAddress, String province, String city, String officePost, String officeNumber, String homeAddress, String homePost, String commContact, String officePhone, String officeVPN, String homePhone, String mobilePhone, String mobileVPN, String mobilePhone2, String pHS, String faxNumber, String email, String freeText, String customField1, String customField2, String customField3, String customField4, String customField5, String customField6, String RelationOrder, String tag, String orgID, String orgName) {
		// Fullest constructor: it also sets BirthDay, CustomField1 to CustomField6, and OrgName.
		// OrgPath and EabPart are still left null and can only be set through their setters.
		super();
		
		this.OperationType = operationType;
		this.ContactID = contactID;
		this.Uri = uri;
		this.Alias = alias;
		this.DisplayName = displayName;
		this.EnglishName = englishName;
		this.FullName = fullName;
		this.Identity = identity;
		this.EmployeeNumber = employeeNumber;
		this.BirthDate = birthDate;
		this.BirthDay = birthDay;
		this.Gender = gender;
		this.Company = company;
		this.Group = group;
		this.Title = title;
		this.Manager = manager;
		this.Assistant = assistant;
		this.OfficeAddress = officeAddress;
		this.Province = province;
		this.City = city;
		this.OfficePost = officePost;
		this.OfficeNumber = officeNumber;
		this.HomeAddress = homeAddress;
		this.HomePost = homePost;
		this.CommContact = commContact;
		this.OfficePhone = officePhone;
		this.OfficeVPN = officeVPN;
		this.HomePhone = homePhone;
		this.MobilePhone = mobilePhone;
		this.MobileVPN = mobileVPN;
		this.MobilePhone2 = mobilePhone2;
		this.PHS = pHS;
		this.FaxNumber = faxNumber;
		this.Email = email;
		this.FreeText = freeText;
		
		this.CustomField1 = customField1;
		this.CustomField2 = customField2;
		this.CustomField3 = customField3;
		this.CustomField4 = customField4;
		this.CustomField5 = customField5;
		this.CustomField6 = customField6;
		
		// The parameter RelationOrder shadows the field, so the this. qualifier is what stores it.
		this.RelationOrder = RelationOrder;
		this.Tag = tag;
		this.OrgID = orgID;
		this.OrgName = orgName;
	}
	
	
	/**
	 * All fields start null. Fill them one by one through the setters.
	 */
	public EabContactInfo() {
		super();
	}
	/**
	 * Null unless set by a constructor or by setContactID.
	 */
	public String getContactID() {
		return ContactID;
	}
	
	/**
	 * Setters in this class store values as given, with no trimming or validation. Empty strings
	 * and nulls are kept.
	 */
	public void setContactID(String contactID) {
		this.ContactID = contactID;
	}
	public String getUri() {
		return Uri;
	}
	public void setUri(String uri) {
		this.Uri = uri;
	}
	public String getAlias() {
		return Alias;
	}
	public void setAlias(String alias) {
		this.Alias = alias;
	}
	public String getDisplayName() {
		return DisplayName;
	}
	public void setDisplayName(String displayName) {
		this.DisplayName = displayName;
	}
	public String getEnglishName() {
		return EnglishName;
	}
	public void setEnglishName(String englishName) {
		this.EnglishName = englishName;
	}
	public FullName getFullName() {
		return FullName;
	}
	/**
	 * Stores the reference passed in, so later changes to that FullName object show through this
	 * contact.
	 */
	public void setFullName(FullName fullName) {
		this.FullName = fullName;
	}
	/**
	 * Digits and dashes only, per the field note. This is not a contact identifier, so match
	 * contacts by ContactID or Uri instead.
	 */
	public String getIdentity() {
		return Identity;
	}
	public void setIdentity(String identity) {
		this.Identity = identity;
	}
	public String getEmployeeNumber() {
		return EmployeeNumber;
	}
	public void setEmployeeNumber(String employeeNumber) {
		this.EmployeeNumber = employeeNumber;
	}
	/**
	 * Returns the birth month (MM), per the field note. The day comes from getBirthDay.
	 */
	public String getBirthDate() {
		return BirthDate;
	}
	public void setBirthDate(String birthDate) {
		this.BirthDate = birthDate;
	}
	/**
	 * Returns the code as text, "0", "1" or "2", not a label.
	 */
	public String getGender() {
		return Gender;
	}
	public void setGender(String gender) {
		this.Gender = gender;
	}
	public String getCompany() {
		return Company;
	}
	public void setCompany(String company) {
		this.Company = company;
	}
	public String getGroup() {
		return Group;
	}
	public void setGroup(String group) {
		this.Group = group;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		this.Title = title;
	}
	public String getManager() {
		return Manager;
	}
	public void setManager(String manager) {
		this.Manager = manager;
	}
	public String getAssistant() {
		return Assistant;
	}
	public void setAssistant(String assistant) {
		this.Assistant = assistant;
	}
	public String getOfficeAddress() {
		return OfficeAddress;
	}
	public void setOfficeAddress(String officeAddress) {
		this.OfficeAddress = officeAddress;
	}
	/**
	 * Province and City belong to the office address, not the home address.
	 */
	public String getProvince() {
		return Province;
	}
	public void setProvince(String province) {
		this.Province = province;
	}
	public String getCity() {
		return City;
	}
	public void setCity(String city) {
		this.City = city;
	}
	public String getOfficePost() {
		return OfficePost;
	}
	public void setOfficePost(String officePost) {
		this.OfficePost = officePost;
	}
	/**
	 * OfficeNumber is the office's number. The office phone line is OfficePhone.
	 */
	public String getOfficeNumber() {
		return OfficeNumber;
	}
	public void setOfficeNumber(String officeNumber) {
		this.OfficeNumber = officeNumber;
	}
	public String getHomeAddress() {
		return HomeAddress;
	}
	public void setHomeAddress(String homeAddress) {
		this.HomeAddress = homeAddress;
	}
	/**
	 * Postcode of the residence. The office postcode is OfficePost.
	 */
	public String getHomePost() {
		return HomePost;
	}
	public void setHomePost(String homePost) {
		this.HomePost = homePost;
	}
	public String getCommContact() {
		return CommContact;
	}
	public void setCommContact(String commContact) {
		this.CommContact = commContact;
	}
	public String getOfficePhone() {
		return OfficePhone;
	}
	public void setOfficePhone(String officePhone) {
		this.OfficePhone = officePhone;
	}
	public String getOfficeVPN() {
		return OfficeVPN;
	}
	public void setOfficeVPN(String officeVPN) {
		this.OfficeVPN = officeVPN;
	}
	public String getHomePhone() {
		return HomePhone;
	}
	public void setHomePhone(String homePhone) {
		this.HomePhone = homePhone;
	}
	public String getMobilePhone() {
		return MobilePhone;
	}
	public void setMobilePhone(String mobilePhone) {
		this.MobilePhone = mobilePhone;
	}
	public String getMobileVPN() {
		return MobileVPN;
	}
	public void setMobileVPN(String mobileVPN) {
		this.MobileVPN = mobileVPN;
	}
	/**
	 * Second mobile number. The first is MobilePhone.
	 */
	public String getMobilePhone2() {
		return MobilePhone2;
	}
	public void setMobilePhone2(String mobilePhone2) {
		this.MobilePhone2 = mobilePhone2;
	}
	public String getPHS() {
		return PHS;
	}
	public void setPHS(String pHS) {
		this.PHS = pHS;
	}
	public String getFaxNumber() {
		return FaxNumber;
	}
	public void setFaxNumber(String faxNumber) {
		this.FaxNumber = faxNumber;
	}
	public String getEmail() {
		return Email;
	}
	public void setEmail(String email) {
		this.Email = email;
	}
	public String getFreeText() {
		return FreeText;
	}
	public void setFreeText(String freeText) {
		this.FreeText = freeText;
	}
	/**
	 * A code from "0" to "6" held as text. setRelationOrder stores any text as given.
	 */
	public String getRelationOrder() {
		return RelationOrder;
	}
	public void setRelationOrder(String relationOrder) {
		this.RelationOrder = relationOrder;
	}
	public String getTag() {
		return Tag;
	}
	public void setTag(String tag) {
		this.Tag = tag;
	}

	/**
	 * Held as text. The modes in the field note decide which values apply.
	 */
	public String getOperationType() {
		return OperationType;
	}

	public void setOperationType(String operationType) {
		OperationType = operationType;
	}

	/**
	 * Kept as a String, although the field note gives a numeric range starting at 1. Convert it
	 * before any numeric comparison.
	 */
	public String getOrgID() {
		return OrgID;
	}

	public void setOrgID(String orgID) {
		OrgID = orgID;
	}

	/**
	 * Birth day (DD). BirthDate holds the month.
	 */
	public String getBirthDay() {
		return BirthDay;
	}

	public void setBirthDay(String birthDay) {
		BirthDay = birthDay;
	}

	/**
	 * Department name. OrgPath holds its path, and neither is set by the two shorter constructors.
	 */
	public String getOrgName() {
		return OrgName;
	}

	public void setOrgName(String orgName) {
		OrgName = orgName;
	}

	public String getOrgPath() {
		return OrgPath;
	}

	public void setOrgPath(String orgPath) {
		OrgPath = orgPath;
	}

	/**
	 * Holds a directory path like the examples in the field note. It is stored as given and is not
	 * set by any constructor.
	 */
	public String getEabPart() {
		return EabPart;
	}

	public void setEabPart(String eabPart) {
		EabPart = eabPart;
	}
	
}
