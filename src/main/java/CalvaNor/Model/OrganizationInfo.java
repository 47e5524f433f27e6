/*
 * Holds one organization record as twenty mutable string fields covering identity, contact
 * details, hierarchy links and ordering. Both argument constructors fill the same fifteen fields
 * in the same order, and the longer one also sets OperationType from its first argument.
 * OrgVersion, Note, IsLeaf and ParentPath are set only through setters. Every value is stored and
 * returned unchanged, with no parsing or checks, so numeric-looking fields such as OrgOrder stay
 * strings.
 */
package CalvaNor.Model;

public class OrganizationInfo {
    /**
     * Null after the no-argument and fifteen-argument constructors; only the sixteen-argument
     * constructor or setOperationType fills it.
     */
    private String OperationType;
    private String OrgID;
    private String OrgType;
    private String OrgName;
    private String OrgCode;
    private String Address;
    private String RegionCode;
    private String OfficePhone;
    private String FaxPhone;
    private String ZipCode;
    private String Email;
    private String Manager;
    /**
     * Holds the parent organization's OrgID; ParentPath and IsLeaf are separate strings that this
     * class never keeps in step with it.
     */
    private String ParentID;
    private String OrgVersion;
    private String OrgOrder;
    private String Note;
    private String FreeText;
    private String CorpCode;
    private String IsLeaf;
    private String ParentPath;

    /**
     * Leaves all twenty fields null, for callers that fill the record through setters.
     */
    public OrganizationInfo(){

    }

    /**
     * All parameters are positional Strings, so swapping two arguments still compiles; parameter
     * names match the fields, which is why each assignment needs this.
     */
    public OrganizationInfo(String OrgID, String OrgType, String OrgName, String OrgCode,
                            String Address, String RegionCode, String OfficePhone, String FaxPhone,
                            String ZipCode, String Email, String Manager, String ParentID,
                            String OrgOrder, String FreeText, String CorpCode
                            ){
        this.OrgID = OrgID;
        this.OrgType = OrgType;
        this.OrgName = OrgName;
        this.OrgCode = OrgCode;
        this.Address = Address;
        this.RegionCode = RegionCode;
        this.OfficePhone = OfficePhone;
        this.FaxPhone = FaxPhone;
        this.ZipCode = ZipCode;
        this.Email = Email;
        this.Manager = Manager;
        this.ParentID = ParentID;
        this.OrgOrder = OrgOrder;
        this.FreeText = FreeText;
        this.CorpCode = CorpCode;
    }

    /**
     * Differs from the fifteen-argument form only by a leading operationType and is chosen purely
     * by argument count. For example, appending one extra string X to the end of a
     * fifteen-argument call selects this constructor, so the intended OrgID becomes OperationType,
     * every later value moves one field forward, and X ends up as CorpCode.
     */
    public OrganizationInfo(String operationType, String orgID,String OrgType, String OrgName, String OrgCode,
                            String Address, String RegionCode, String OfficePhone, String FaxPhone,
                            String ZipCode, String Email, String Manager, String ParentID,
                            String OrgOrder, String FreeText, String CorpCode
    ){
        this.OperationType = operationType;
        this.OrgID = orgID;
        this.OrgType = OrgType;
        this.OrgName = OrgName;
        this.OrgCode = OrgCode;
        this.Address = Address;
        this.RegionCode = RegionCode;
        this.OfficePhone = OfficePhone;
        this.FaxPhone = FaxPhone;
        this.ZipCode = ZipCode;
        this.Email = Email;
        this.Manager = Manager;
        this.ParentID = ParentID;
        this.OrgOrder = OrgOrder;
        this.FreeText = FreeText;
        this.CorpCode = CorpCode;
    }

    /**
     * Getters return the stored strings unchanged, and null for any field never set.
     */
    public String getOrgID(){
        return OrgID;
    }
    public String getOrgType(){
        return OrgType;
    }
    public String getOrgName(){
        return OrgName;
    }
    public String getOrgCode(){
        return OrgCode;
    }
    public String getAddress(){
        return Address;
    }
    public String getRegionCode(){
        return RegionCode;
    }
    public String getOfficePhone(){
        return OfficePhone;
    }
    public String getFaxPhone(){
        return FaxPhone;
    }
    public String getZipCode(){
        return ZipCode;
    }
    public String getEmail(){
        return Email;
    }
    public String getManager(){
        return Manager;
    }
    public String getParentID(){
        return ParentID;
    }
    public String getOrgOrder(){
        return OrgOrder;
    }
    public String getFreeText(){
        return FreeText;
    }
    public String getCorpCode(){
        return CorpCode;
    }
    public String getOperationType(){
        return OperationType;
    }
    public void setOperationType(String operationType){
        OperationType = operationType;
    }
    public void setOrgID(String orgID){
        this.OrgID = orgID;
    }
    public void setOrgType(String orgType){
        this.OrgType = orgType;
    }
    public void setOrgName(String orgName){
        this.OrgName = orgName;
    }
    public void setOrgCode(String orgCode){
        this.OrgCode = orgCode;
    }
    public void setAddress(String address){
        this.Address = address;
    }
    public void setRegionCode(String regionCode){
        this.RegionCode = regionCode;
    }
    public void setOfficePhone(String officePhone){
        this.OfficePhone = officePhone;
    }
    public void setFaxPhone(String faxPhone){
        this.FaxPhone = faxPhone;
    }
    public void setZipCode(String zipCode){
        this.ZipCode = zipCode;
    }
    public void setEmail(String email){
        this.Email = email;
    }
    public void setManager(String manager){
        this.Manager = manager;
    }
    /**
     * The parameter shadows the field, so this is required; a bare ParentID = ParentID would
     * assign the parameter to itself.
     */
    public void setParentID(String ParentID){
        this.ParentID = ParentID;
    }
    public void setOrgOrder(String orgOrder){
        this.OrgOrder = orgOrder;
    }

    public void setFreeText(String freeText){
        this.FreeText = freeText;
    }

    public void setCorpCode(String corpCode){
        this.CorpCode = corpCode;
    }

    public String getOrgVersion() {
        return OrgVersion;
    }

    public void setOrgVersion(String orgVersion) {
        OrgVersion = orgVersion;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getIsLeaf() {
        return IsLeaf;
    }

    public void setIsLeaf(String isLeaf) {
        IsLeaf = isLeaf;
    }

    public String getParentPath() {
        return ParentPath;
    }

    public void setParentPath(String parentPath) {
        ParentPath = parentPath;
    }
}
