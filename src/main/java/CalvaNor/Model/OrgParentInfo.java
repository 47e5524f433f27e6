/*
 * Pairs an organization ID with its parent's ID as two mutable strings; neither setter validates,
 * so either may be null or empty.
 */
package CalvaNor.Model;

public class OrgParentInfo {
    private String OrgID;
    private String ParentID;

    public String getOrgID(){
        return OrgID;
    }

    public void setOrgID(String OrgID){
        this.OrgID = OrgID;
    }

    public String getParentID(){
        return ParentID;
    }

    public void setParentID(String ParentID){
        this.ParentID = ParentID;
    }
}
