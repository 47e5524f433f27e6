/*
 * Holds one organization's address-book payload: its ID and name, four change and version markers
 * kept as raw strings, and three nested collections, carried as a single EabData value by the
 * reply classes. Every field starts null and is set only through its setter, with no checks or
 * conversions, so callers must null-check each nested list before walking it.
 */
package CalvaNor.Model;

public class EabData {
    private String OrgID;
    private String OrgName;
    /**
     * IsUserPartChanged, IsChanged and IsLastestVersion are plain strings, not booleans; nothing
     * here parses them, so comparing their values is up to the caller.
     */
    private String IsUserPartChanged;
    private String IsChanged;
    private String EabVersion;
    private String IsLastestVersion;
    /**
     * The field has the same name as its type, so in expressions such as the setter body the bare
     * name OrganizationList means this field.
     */
    private OrganizationList OrganizationList;
    private ContactList ContactList;
    private RelationList RelationList;

    public String getOrgID(){
        return OrgID;
    }

    public void setOrgID(String orgID){
        this.OrgID=orgID;
    }

    public OrganizationList getOrganizationList(){
        return OrganizationList;
    }

    public void setOrganizationList(OrganizationList list){
        OrganizationList=list;
    }

    public ContactList getContactList() {
        return ContactList;
    }

    public void setContactList(ContactList list){
        this.ContactList=list;
    }

    public String getIsUserPartChanged() {
        return IsUserPartChanged;
    }

    public void setIsUserPartChanged(String isUserPartChanged) {
        IsUserPartChanged = isUserPartChanged;
    }

    public String getIsChanged() {
        return IsChanged;
    }

    public void setIsChanged(String isChanged) {
        IsChanged = isChanged;
    }

    public String getEabVersion() {
        return EabVersion;
    }

    public void setEabVersion(String eabVersion) {
        EabVersion = eabVersion;
    }

    public String getIsLastestVersion() {
        return IsLastestVersion;
    }

    public void setIsLastestVersion(String isLastestVersion) {
        IsLastestVersion = isLastestVersion;
    }

    public RelationList getRelationList() {
        return RelationList;
    }

    public void setRelationList(RelationList relationList) {
        RelationList = relationList;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }
}
