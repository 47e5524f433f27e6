/*
 * Pairs an organization ID with a contact ID as two mutable strings, both null until set and
 * stored without checks.
 */
package CalvaNor.Model;

public class EabPartDetailContactInfo {
    private String OrgID;
    private String ContactID;

    public String getOrgID() {
        return OrgID;
    }

    public void setOrgID(String orgID) {
        this.OrgID = orgID;
    }

    public String getContactID() {
        return ContactID;
    }

    public void setContactID(String contactID) {
        this.ContactID = contactID;
    }
}
