/*
 * Wraps an ArrayList of OrganizationInfo made in the constructor, so getOrganizations never
 * returns null; it returns the live list, and add accepts null and duplicates.
 */
package CalvaNor.Model;

import java.util.ArrayList;
import java.util.List;

public class OrganizationList {
    private List<OrganizationInfo> organizations;

    public OrganizationList(){
        organizations = new ArrayList<>();
    }

    public void add(OrganizationInfo organizationInfo){
        organizations.add(organizationInfo);
    }

    public List<OrganizationInfo> getOrganizations(){
        return organizations;
    }
}
