package CalvaNor.Model;

/**
 * First and last name of a contact, written as FullName/FirstName and FullName/LastName.
 */
public class FullName {
	private String FirstName;
	private String LastName;

	public FullName() {
	}

	public FullName(String firstName, String lastName) {
		FirstName = firstName;
		LastName = lastName;
	}

	public String getFirstName() {
		return FirstName;
	}
	public void setFirstName(String firstName) {
		FirstName = firstName;
	}
	public String getLastName() {
		return LastName;
	}
	public void setLastName(String lastName) {
		LastName = lastName;
	}
}
