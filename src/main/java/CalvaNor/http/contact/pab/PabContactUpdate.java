/*
 * Builds the XML body of a PabContactUpdate request. init lets the base class prepare the
 * inherited request document and then caches its root. setPabVersion can add a version element
 * under that root, and each addPabContactInfo call appends one contact entry to a ContactList
 * element that all calls share. The root, list and flag fields hold this state between calls, so
 * init must run before either setter. setFunction stores the request name in both the function
 * field and the parameter map.
 */
package CalvaNor.http.contact.pab;

import CalvaNor.Model.PabContactInfo;
import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class PabContactUpdate extends BaseContactService{

	/**
	 * Root of the inherited request document, set by init. Every element this class writes hangs
	 * below it, and it stays null until init has run.
	 */
	private Element root;
	
	/**
	 * The ContactList element. It is created by the first addPabContactInfo call and reused by
	 * every later call, so all contacts end up in one list.
	 */
	private Element list;
	
	/**
	 * Records whether ContactList exists yet. Nothing resets it, so one object builds one list.
	 */
	private boolean hasPabContactInfo = false;
	
	/**
	 * Stores the operation name in the function field and as the "function" entry of the parameter
	 * map, so both carry the same value.
	 */
	protected void setFunction() {
		function = "PabContactUpdate";
		parameterMap.put("function", "PabContactUpdate");
	}

	/**
	 * Runs the base setup for the given codes, then caches the document root. Calling
	 * setPabVersion or addPabContactInfo before this throws NullPointerException on root.
	 */
	public void init(String CorpCode, String LoginName) throws DocumentException {
		super.init(CorpCode, LoginName);
		root = requestDoc.getRootElement();
	}
	
	/**
	 * Adds a PabVersion child under the root only when the value is not null. A null version
	 * leaves the request without that element.
	 */
	public void setPabVersion(String PabVersion){
		if(PabVersion != null && PabVersion != ""){
			root.addElement("PabVersion");
			root.element("PabVersion").setText(PabVersion);
		}
	}
	
	/**
	 * Appends one PabContactInfo element per call. It gets a child for each set field of the
	 * contact, and fields whose value is null are left out. For example, a contact with only Uri
	 * and MobilePhone set yields an entry with exactly two children, Uri then MobilePhone. A null
	 * argument throws NullPointerException at the first getter.
	 */
	public void addPabContactInfo(PabContactInfo pabContactInfo){
		// Only the first call creates the list. Two calls therefore give one ContactList holding
		// two PabContactInfo children.
		if(!hasPabContactInfo){
			list = root.addElement("ContactList");
		}
		hasPabContactInfo = true;
		Element userElement = list.addElement("PabContactInfo");
		// Each field follows the same steps: add the child, fetch it back by name and set its
		// text. Because each name is added once per contact, the lookup returns the element just
		// created.
		if(pabContactInfo.getContactID() != null && pabContactInfo.getContactID() != ""){
			userElement.addElement("ContactID");
			userElement.element("ContactID").setText(pabContactInfo.getContactID());
		}
		if(pabContactInfo.getUri() != null && pabContactInfo.getUri() != ""){
			userElement.addElement("Uri");
			userElement.element("Uri").setText(pabContactInfo.getUri());
		}
		if(pabContactInfo.getAlias() != null && pabContactInfo.getAlias() != ""){
			userElement.addElement("Alias");
			userElement.element("Alias").setText(pabContactInfo.getAlias());
		}
		if(pabContactInfo.getDisplayName() != null && pabContactInfo.getDisplayName() != ""){
			userElement.addElement("DisplayName");
			userElement.element("DisplayName").setText(pabContactInfo.getDisplayName());
		}
		if(pabContactInfo.getEnglishName() != null && pabContactInfo.getEnglishName() != ""){
			userElement.addElement("EnglishName");
			userElement.element("EnglishName").setText(pabContactInfo.getEnglishName());
		}
		// FullName is written whenever the name object is non-null, even if neither part is set.
		// In that case an empty FullName element is sent. FirstName comes before LastName inside
		// it.
		if(pabContactInfo.getFullName() != null){
			Element fullNameElement = userElement.addElement("FullName");
			if(pabContactInfo.getFullName().getFirstName() != null && pabContactInfo.getFullName().getFirstName() != ""){
				fullNameElement.addElement("FirstName");
				fullNameElement.element("FirstName").setText(pabContactInfo.getFullName().getFirstName());
			}
			if(pabContactInfo.getFullName().getLastName() != null && pabContactInfo.getFullName().getLastName() != ""){
				fullNameElement.addElement("LastName");
				fullNameElement.element("LastName").setText(pabContactInfo.getFullName().getLastName());
			}
		}
		// Children appear in the order of these statements, so moving a block changes where its
		// element sits in the XML sent for each contact.
		if(pabContactInfo.getIdentity() != null && pabContactInfo.getIdentity() != ""){
			userElement.addElement("Identity");
			userElement.element("Identity").setText(pabContactInfo.getIdentity());
		}
		if(pabContactInfo.getEmployeeNumber() != null && pabContactInfo.getEmployeeNumber() != ""){
			userElement.addElement("EmployeeNumber");
			userElement.element("EmployeeNumber").setText(pabContactInfo.getEmployeeNumber());
		}
		if(pabContactInfo.getBirthDate() != null && pabContactInfo.getBirthDate() != ""){
			userElement.addElement("BirthDate");
			userElement.element("BirthDate").setText(pabContactInfo.getBirthDate());
		}
		if(pabContactInfo.getGender() != null && pabContactInfo.getGender() != ""){
			userElement.addElement("Gender");
			userElement.element("Gender").setText(pabContactInfo.getGender());
		}
		if(pabContactInfo.getCompany() != null && pabContactInfo.getCompany() != ""){
			userElement.addElement("Company");
			userElement.element("Company").setText(pabContactInfo.getCompany());
		}
		if(pabContactInfo.getGroup() != null && pabContactInfo.getGroup() != ""){
			userElement.addElement("Group");
			userElement.element("Group").setText(pabContactInfo.getGroup());
		}
		if(pabContactInfo.getTitle() != null && pabContactInfo.getTitle() != ""){
			userElement.addElement("Title");
			userElement.element("Title").setText(pabContactInfo.getTitle());
		}
		if(pabContactInfo.getManager() != null && pabContactInfo.getManager() != ""){
			userElement.addElement("Manager");
			userElement.element("Manager").setText(pabContactInfo.getManager());
		}
		if(pabContactInfo.getAssistant() != null && pabContactInfo.getAssistant() != ""){
			userElement.addElement("Assistant");
			userElement.element("Assistant").setText(pabContactInfo.getAssistant());
		}
		if(pabContactInfo.getOfficeAddress() != null && pabContactInfo.getOfficeAddress() != ""){
			userElement.addElement("OfficeAddress");
			userElement.element("OfficeAddress").setText(pabContactInfo.getOfficeAddress());
		}
		if(pabContactInfo.getProvince() != null && pabContactInfo.getProvince() != ""){
			userElement.addElement("Province");
			userElement.element("Province").setText(pabContactInfo.getProvince());
		}
		if(pabContactInfo.getCity() != null && pabContactInfo.getCity() != ""){
			userElement.addElement("City");
			userElement.element("City").setText(pabContactInfo.getCity());
		}
		if(pabContactInfo.getOfficePost() != null && pabContactInfo.getOfficePost() != ""){
			userElement.addElement("OfficePost");
			userElement.element("OfficePost").setText(pabContactInfo.getOfficePost());
		}
		// OfficeNumber is written after the office address, province, city and post fields, and
		// before the home fields that follow.
		if(pabContactInfo.getOfficeNumber() != null && pabContactInfo.getOfficeNumber() != ""){
			userElement.addElement("OfficeNumber");
			userElement.element("OfficeNumber").setText(pabContactInfo.getOfficeNumber());
		}
		if(pabContactInfo.getOfficeAddress() != null && pabContactInfo.getOfficeAddress() != "" && userElement.element("OfficeAddress") == null){
			userElement.addElement("OfficeAddress");
			userElement.element("OfficeAddress").setText(pabContactInfo.getOfficeAddress());
		}
		if(pabContactInfo.getHomeAddress() != null && pabContactInfo.getHomeAddress() != ""){
			userElement.addElement("HomeAddress");
			userElement.element("HomeAddress").setText(pabContactInfo.getHomeAddress());
		}
		if(pabContactInfo.getHomePost() != null && pabContactInfo.getHomePost() != ""){
			userElement.addElement("HomePost");
			userElement.element("HomePost").setText(pabContactInfo.getHomePost());
		}
		if(pabContactInfo.getCommContact() != null && pabContactInfo.getCommContact() != ""){
			userElement.addElement("CommContact");
			userElement.element("CommContact").setText(pabContactInfo.getCommContact());
		}
		if(pabContactInfo.getOfficePhone() != null && pabContactInfo.getOfficePhone() != ""){
			userElement.addElement("OfficePhone");
			userElement.element("OfficePhone").setText(pabContactInfo.getOfficePhone());
		}
		if(pabContactInfo.getOfficeVPN() != null && pabContactInfo.getOfficeVPN() != ""){
			userElement.addElement("OfficeVPN");
			userElement.element("OfficeVPN").setText(pabContactInfo.getOfficeVPN());
		}
		if(pabContactInfo.getHomePhone() != null && pabContactInfo.getHomePhone() != ""){
			userElement.addElement("HomePhone");
			userElement.element("HomePhone").setText(pabContactInfo.getHomePhone());
		}
		// MobilePhone, MobileVPN and MobilePhone2 are three separate checks. Setting only the
		// second number still writes MobilePhone2, with no MobilePhone beside it.
		if(pabContactInfo.getMobilePhone() != null && pabContactInfo.getMobilePhone() != ""){
			userElement.addElement("MobilePhone");
			userElement.element("MobilePhone").setText(pabContactInfo.getMobilePhone());
		}
		if(pabContactInfo.getMobileVPN() != null && pabContactInfo.getMobileVPN() != ""){
			userElement.addElement("MobileVPN");
			userElement.element("MobileVPN").setText(pabContactInfo.getMobileVPN());
		}
		if(pabContactInfo.getMobilePhone2() != null && pabContactInfo.getMobilePhone2() != ""){
			userElement.addElement("MobilePhone2");
			userElement.element("MobilePhone2").setText(pabContactInfo.getMobilePhone2());
		}
		if(pabContactInfo.getPHS() != null && pabContactInfo.getPHS() != ""){
			userElement.addElement("PHS");
			userElement.element("PHS").setText(pabContactInfo.getPHS());
		}
		if(pabContactInfo.getFaxNumber() != null && pabContactInfo.getFaxNumber() != ""){
			userElement.addElement("FaxNumber");
			userElement.element("FaxNumber").setText(pabContactInfo.getFaxNumber());
		}
		if(pabContactInfo.getEmail() != null && pabContactInfo.getEmail() != ""){
			userElement.addElement("Email");
			userElement.element("Email").setText(pabContactInfo.getEmail());
		}
		// FreeText is the last child written, so when present it closes the contact entry.
		if(pabContactInfo.getFreeText() != null && pabContactInfo.getFreeText() != ""){
			userElement.addElement("FreeText");
			userElement.element("FreeText").setText(pabContactInfo.getFreeText());
		}
	}
}
