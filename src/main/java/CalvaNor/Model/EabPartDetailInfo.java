/*
 * Holds just one organization ID string, null until setOrgID runs.
 */
package CalvaNor.Model;

public class EabPartDetailInfo {
    private String OrgID;

    public String getOrgID() {
        return OrgID;
    }

    public void setOrgID(String orgID) {
        this.OrgID = orgID;
    }
}
