/*
 * Holds one contact record as plain string fields plus a FullName object, and does nothing beyond
 * storing and returning values. Callers either pass everything by position through one of the
 * three long constructors, or start from the empty constructor and fill fields with the setters.
 * No method checks, trims or copies its input, so nulls, empty strings and any text format are
 * kept exactly as given. A field that no constructor or setter touches stays null. Each getter and
 * setter reads or writes only its own field, so the order of calls never matters.
 */
package CalvaNor.Model;

public class PabContactInfo 
{
	private String ContactID;
	private String Uri;
	private String Alias;
	private String DisplayName;
	private String EnglishName;
	/**
	 * Kept as the caller's reference, not a copy, so changes made to that FullName object
	 * elsewhere show up through getFullName.
	 */
	private FullName FullName;
	private String Identity;
	private String EmployeeNumber;
	private String BirthDate;
	/**
	 * BirthDay is a separate field from BirthDate. Only the longest constructor and setBirthDay
	 * assign it.
	 */
	private String BirthDay;
	private String Gender;
	private String Company;
	/**
	 * Group and GroupID are independent strings. Setting one never updates the other.
	 */
	private String Group;
	private String Title;
	private String Manager;
	private String Assistant;
	private String OfficeAddress;
	private String Province;
	private String City;
	private String OfficePost;
	private String OfficeNumber;
	private String HomeAddress;
	private String HomePost;
	private String CommContact;
	private String OfficePhone;
	private String OfficeVPN;
	private String HomePhone;
	private String MobilePhone;
	private String MobileVPN;
	private String MobilePhone2;
	private String PHS;
	private String FaxNumber;
	private String Email;
	private String FreeText;
	private String CustomField1;
	private String CustomField2;
	private String CustomField3;
	private String CustomField4;
	private String CustomField5;
	private String CustomField6;
	private String GroupID;
	
	/**
	 * Fills every field from the parameter of the same name. Every parameter is a String except
	 * FullName, so the compiler cannot catch two swapped arguments, and each value's position
	 * matters. Another constructor also opens with OperationType and ContactID; the two are told
	 * apart only by argument count, 42 here against 37 there.
	 */
	public PabContactInfo(String OperationType, String ContactID, String Uri, String Alias, String DisplayName, 
			String EnglishName, FullName FullName, String Identity, String EmployeeNumber, String BirthDate, 
			String BirthDay, String Gender, String Company, String Group, String Title, String Manager, 
			String Assistant, String OfficeAddress, String Province, String City, String OfficePost, 
			String OfficeNumber, String HomeAddress, String HomePost, String CommContact, String OfficePhone, 
			String OfficeVPN, String HomePhone, String MobilePhone, String MobileVPN, String MobilePhone2, 
			String PHS, String FaxNumber, String Email, String FreeText, String CustomField1, 
			String CustomField2, String CustomField3, String CustomField4, String CustomField5, String CustomField6, String GroupID) 
	{
		this.ContactID = ContactID;
		this.Uri = Uri;
		this.Alias = Alias;
		this.DisplayName = DisplayName;
		this.EnglishName = EnglishName;
		this.FullName = FullName;
		this.Identity = Identity;
		this.EmployeeNumber = EmployeeNumber;
		this.BirthDate = BirthDate;
		this.BirthDay = BirthDay;
		this.Gender = Gender;
		this.Company = Company;
		this.Group = Group;
		this.Title = Title;
		this.Manager = Manager;
		this.Assistant = Assistant;
		this.OfficeAddress = OfficeAddress;
		this.Province = Province;
		this.City = City;
		this.OfficePost = OfficePost;
		this.OfficeNumber = OfficeNumber;
		this.HomeAddress = HomeAddress;
		this.HomePost = HomePost;
		this.CommContact = CommContact;
		this.OfficePhone = OfficePhone;
		this.OfficeVPN = OfficeVPN;
		this.HomePhone = HomePhone;
		this.MobilePhone = MobilePhone;
		this.MobileVPN = MobileVPN;
		this.MobilePhone2 = MobilePhone2;
		this.PHS = PHS;
		this.FaxNumber = FaxNumber;
		this.Email = Email;
		this.FreeText = FreeText;
		this.CustomField1 = CustomField1;
		this.CustomField2 = CustomField2;
		this.CustomField3 = CustomField3;
		this.CustomField4 = CustomField4;
		this.CustomField5 = CustomField5;
		this.CustomField6 = CustomField6;
		this.GroupID = GroupID;
	}
	
	/**
	 * Uses the same positional order as above, but without OperationType, BirthDay or the custom
	 * fields, so those fields stay null. GroupID comes from the last argument. Of the three
	 * constructors, this is the only one whose first argument lands in ContactID.
	 */
	public PabContactInfo(String ContactID, String Uri, String Alias, String DisplayName, String EnglishName, FullName FullName, 
			String Identity, String EmployeeNumber, String BirthDate, String Gender, String Company, String Group, 
			String Title, String Manager, String Assistant, String OfficeAddress, String Province, String City,
			String OfficePost, String OfficeNumber, String HomeAddress, String HomePost, String CommContact, 
			String OfficePhone, String OfficeVPN, String HomePhone, String MobilePhone, String MobileVPN,
			String MobilePhone2, String PHS, String FaxNumber, String Email, String FreeText, String GroupID) 
	{
		this.ContactID = ContactID;
		this.Uri = Uri;
		this.Alias = Alias;
		this.DisplayName = DisplayName;
		this.EnglishName = EnglishName;
		this.FullName = FullName;
		this.Identity = Identity;
		this.EmployeeNumber = EmployeeNumber;
		this.BirthDate = BirthDate;
		this.Gender = Gender;
		this.Company = Company;
		this.Group = Group;
		this.Title = Title;
		this.Manager = Manager;
		this.Assistant = Assistant;
		this.OfficeAddress = OfficeAddress;
		this.Province = Province;
		this.City = City;
		this.OfficePost = OfficePost;
		this.OfficeNumber = OfficeNumber;
		this.HomeAddress = HomeAddress;
		this.HomePost = HomePost;
		this.CommContact = CommContact;
		this.OfficePhone = OfficePhone;
		this.OfficeVPN = OfficeVPN;
		this.HomePhone = HomePhone;
		this.MobilePhone = MobilePhone;
		this.MobileVPN = MobileVPN;
		this.MobilePhone2 = MobilePhone2;
		this.PHS = PHS;
		this.FaxNumber = FaxNumber;
		this.Email = Email;
		this.FreeText = FreeText;		
		this.GroupID = GroupID;
	}
	
	/**
	 * Assigns ContactID through FreeText in the same order as the 34-argument form. BirthDay, the
	 * custom fields and GroupID are left null, so a caller that needs GroupID must call setGroupID
	 * afterwards.
	 */
	public PabContactInfo(String OperationType, String ContactID, String Uri, String Alias, String DisplayName, String EnglishName, 
			FullName FullName, String Identity, String EmployeeNumber, String BirthDate, String Gender, String Company, 
			String Group, String Title, String Manager, String Assistant, String OfficeAddress, String Province,
			String City, String OfficePost, String OfficeNumber, String HomeAddress, String HomePost, String CommContact, 
			String OfficePhone, String OfficeVPN, String HomePhone, String MobilePhone, String MobileVPN,
			String MobilePhone2, String PHS, String FaxNumber, String Email, String FreeText, String RelationOrder, String Tag, String OrgID) 
	{
		this.ContactID = ContactID;
		this.Uri = Uri;
		this.Alias = Alias;
		this.DisplayName = DisplayName;
		this.EnglishName = EnglishName;
		this.FullName = FullName;
		this.Identity = Identity;
		this.EmployeeNumber = EmployeeNumber;
		this.BirthDate = BirthDate;
		this.Gender = Gender;
		this.Company = Company;
		this.Group = Group;
		this.Title = Title;
		this.Manager = Manager;
		this.Assistant = Assistant;
		this.OfficeAddress = OfficeAddress;
		this.Province = Province;
		this.City = City;
		this.OfficePost = OfficePost;
		this.OfficeNumber = OfficeNumber;
		this.HomeAddress = HomeAddress;
		this.HomePost = HomePost;
		this.CommContact = CommContact;
		this.OfficePhone = OfficePhone;
		this.OfficeVPN = OfficeVPN;
		this.HomePhone = HomePhone;
		this.MobilePhone = MobilePhone;
		this.MobileVPN = MobileVPN;
		this.MobilePhone2 = MobilePhone2;
		this.PHS = PHS;
		this.FaxNumber = FaxNumber;
		this.Email = Email;
		this.FreeText = FreeText;		
	}
	
	/**
	 * Leaves every field null, for callers that build the record one setter at a time.
	 */
	public PabContactInfo() 
	{
	}

	public String getContactID() 
	{
		return ContactID;
	}

	/**
	 * Replaces the identifier with no check; null or an empty string is stored unchanged.
	 */
	public void setContactID(String ContactID) 
	{
		this.ContactID = ContactID;
	}

	public String getUri() 
	{
		return Uri;
	}

	public void setUri(String Uri) 
	{
		this.Uri = Uri;
	}

	public String getAlias() 
	{
		return Alias;
	}

	public void setAlias(String Alias) 
	{
		this.Alias = Alias;
	}

	public String getDisplayName() 
	{
		return DisplayName;
	}

	public void setDisplayName(String DisplayName) 
	{
		this.DisplayName = DisplayName;
	}

	public String getEnglishName() 
	{
		return EnglishName;
	}

	public void setEnglishName(String EnglishName) 
	{
		this.EnglishName = EnglishName;
	}

	/**
	 * Returns the stored reference itself, so a caller that edits the returned object edits this
	 * record's name too.
	 */
	public FullName getFullName() 
	{
		return FullName;
	}

	/**
	 * Stores the reference as given; passing null clears the name.
	 */
	public void setFullName(FullName FullName) 
	{
		this.FullName = FullName;
	}

	public String getIdentity() 
	{
		return Identity;
	}

	public void setIdentity(String Identity) 
	{
		this.Identity = Identity;
	}

	public String getEmployeeNumber() 
	{
		return EmployeeNumber;
	}

	public void setEmployeeNumber(String EmployeeNumber) 
	{
		this.EmployeeNumber = EmployeeNumber;
	}

	public String getBirthDate() 
	{
		return BirthDate;
	}

	public void setBirthDate(String BirthDate) 
	{
		this.BirthDate = BirthDate;
	}

	public String getGender() 
	{
		return Gender;
	}

	public void setGender(String Gender) 
	{
		this.Gender = Gender;
	}

	public String getCompany() 
	{
		return Company;
	}

	public void setCompany(String Company) 
	{
		this.Company = Company;
	}

	/**
	 * Reads only Group; it never falls back to GroupID when Group is null.
	 */
	public String getGroup() 
	{
		return Group;
	}

	public void setGroup(String Group) 
	{
		this.Group = Group;
	}

	public String getTitle() 
	{
		return Title;
	}

	public void setTitle(String Title) 
	{
		this.Title = Title;
	}

	public String getManager() 
	{
		return Manager;
	}

	public void setManager(String Manager) 
	{
		this.Manager = Manager;
	}

	public String getAssistant() 
	{
		return Assistant;
	}

	public void setAssistant(String Assistant) 
	{
		this.Assistant = Assistant;
	}

	public String getOfficeAddress() 
	{
		return OfficeAddress;
	}

	public void setOfficeAddress(String OfficeAddress) 
	{
		this.OfficeAddress = OfficeAddress;
	}

	public String getProvince() 
	{
		return Province;
	}

	public void setProvince(String Province) 
	{
		this.Province = Province;
	}

	public String getCity() 
	{
		return City;
	}

	public void setCity(String City) 
	{
		this.City = City;
	}

	public String getOfficePost() 
	{
		return OfficePost;
	}

	public void setOfficePost(String OfficePost) 
	{
		this.OfficePost = OfficePost;
	}

	public String getOfficeNumber() 
	{
		return OfficeNumber;
	}

	public void setOfficeNumber(String OfficeNumber) 
	{
		this.OfficeNumber = OfficeNumber;
	}

	public String getHomeAddress() 
	{
		return HomeAddress;
	}

	public void setHomeAddress(String HomeAddress) 
	{
		this.HomeAddress = HomeAddress;
	}

	public String getHomePost() 
	{
		return HomePost;
	}

	public void setHomePost(String HomePost) 
	{
		this.HomePost = HomePost;
	}

	public String getCommContact() 
	{
		return CommContact;
	}

	public void setCommContact(String CommContact) 
	{
		this.CommContact = CommContact;
	}

	public String getOfficePhone() 
	{
		return OfficePhone;
	}

	public void setOfficePhone(String OfficePhone) 
	{
		this.OfficePhone = OfficePhone;
	}

	public String getOfficeVPN() 
	{
		return OfficeVPN;
	}

	public void setOfficeVPN(String OfficeVPN) 
	{
		this.OfficeVPN = OfficeVPN;
	}

	public String getHomePhone() 
	{
		return HomePhone;
	}

	public void setHomePhone(String HomePhone) 
	{
		this.HomePhone = HomePhone;
	}

	public String getMobilePhone() 
	{
		return MobilePhone;
	}

	public void setMobilePhone(String MobilePhone) 
	{
		this.MobilePhone = MobilePhone;
	}

	public String getMobileVPN() 
	{
		return MobileVPN;
	}

	public void setMobileVPN(String MobileVPN) 
	{
		this.MobileVPN = MobileVPN;
	}
	
	/**
	 * A second mobile number, kept apart from MobilePhone; setting one leaves the other unchanged.
	 */
	public String getMobilePhone2() 
	{
		return MobilePhone2;
	}

	public void setMobilePhone2(String MobilePhone2) 
	{
		this.MobilePhone2 = MobilePhone2;
	}

	public String getPHS() 
	{
		return PHS;
	}

	public void setPHS(String PHS) 
	{
		this.PHS = PHS;
	}

	public String getFaxNumber() 
	{
		return FaxNumber;
	}

	public void setFaxNumber(String FaxNumber) 
	{
		this.FaxNumber = FaxNumber;
	}

	public String getEmail() 
	{
		return Email;
	}

	/**
	 * No format check: a value such as "abc" is stored and returned unchanged.
	 */
	public void setEmail(String Email) 
	{
		this.Email = Email;
	}
	
	public String getFreeText() 
	{
		return FreeText;
	}

	public void setFreeText(String FreeText) 
	{
		this.FreeText = FreeText;
	}

	/**
	 * Null unless the longest constructor or setBirthDay supplied a value.
	 */
	public String getBirthDay() 
	{
		return BirthDay;
	}

	public void setBirthDay(String BirthDay) 
	{
		this.BirthDay = BirthDay;
	}

	/**
	 * Null after the 37-argument or empty constructor until setGroupID is called.
	 */
	public String getGroupID() {
		return GroupID;
	}

	/**
	 * The lowercase parameter name differs from the field, so the plain assignment writes the
	 * field without a this prefix.
	 */
	public void setGroupID(String groupID) {
		GroupID = groupID;
	}
	
}
