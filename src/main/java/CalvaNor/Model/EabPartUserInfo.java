package CalvaNor.Model;

/**
 * A user who is a member of a work group.
 */
public class EabPartUserInfo {
	private String LoginName;

	public String getLoginName() {
		return LoginName;
	}
	public void setLoginName(String loginName) {
		LoginName = loginName;
	}
}
