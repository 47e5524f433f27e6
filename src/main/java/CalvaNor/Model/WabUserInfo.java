/*
 * Pairs an OrgID with a login name, both plain strings set and read through accessors.
 */
package CalvaNor.Model;

public class WabUserInfo 
{
	private String OrgID;
	private String LoginName;
	
	public String getOrgID() {
		return OrgID;
	}
	public void setOrgID(String orgID) {
		OrgID = orgID;
	}
	public String getLoginName() {
		return LoginName;
	}
	public void setLoginName(String loginName) {
		LoginName = loginName;
	}
	
}
