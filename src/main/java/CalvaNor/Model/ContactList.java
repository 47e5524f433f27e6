package CalvaNor.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Contact list
 */
public class ContactList
{
	//List of contact information
	private List<EabContactInfo> contacts = new ArrayList<EabContactInfo>();
	
	/**
	 * Adds the contact list XML data
	 * @param eabContactInfo
	 */
	public void add(EabContactInfo eabContactInfo)
	{
		// Appends in call order. Nulls and duplicates are kept as given.
		contacts.add(eabContactInfo);
	}
	
	//Number of contact (when   the   <ContactList>   is   used   in   EABContactSearchResponse ,
    //this item indicates the number of contact you have searched for;
    //when in the contact search response, this item indicates the total number of
    //contact in the search range)
	private String TotalNumber;
	/**
	 * Set separately from add(), so it need not equal the number of entries in the contact list.
	 */
	public String getTotalNumber() {
		return TotalNumber;
	}
	
	/**
	 * Sets the total number
	 * @param totalNumber
	 */
	public void setTotalNumber(String totalNumber) {
		TotalNumber = totalNumber;
	}
	/**
	 * Returns the backing list itself, so edits made through it change this ContactList.
	 */
	public List<EabContactInfo> getContacts() {
		return contacts;
	}
}
