/*
 * Holds one user account as strings plus a boolean auto-insert flag, with getters and setters and
 * no checks. The old corp code and the current one are kept side by side.
 */
package CalvaNor.Model;

public class UserInfo
{
	private String LoginName;
    private String UserName;
    private String Password;
    /**
     * Defaults to false. Two accessor pairs reach this same field: isAutoInsertContact with
     * setAutoInsertContact, and isIsAutoInsertContact with setIsAutoInsertContact.
     */
    private boolean IsAutoInsertContact;
    private String OldCorpCode;
    private String CorpCode;
    /**
     * Creation and update times are stored as text with no parsing or ordering checks.
     */
    private String CreateTime;
    private String LastUpdateTime;
    
    public String getLoginName() {
		return LoginName;
	}
	public void setLoginName(String loginName) {
		LoginName = loginName;
	}
	public String getUserName() {
		return UserName;
	}
	public void setUserName(String userName) {
		UserName = userName;
	}
	public String getPassword() {
		return Password;
	}
	public void setPassword(String password) {
		Password = password;
	}
	public boolean isAutoInsertContact() {
		return IsAutoInsertContact;
	}
	public void setAutoInsertContact(boolean isAutoInsertContact) {
		this.IsAutoInsertContact = isAutoInsertContact;
	}
	public void setOldCorpCode(String oldCorpCode) {
		OldCorpCode = oldCorpCode;
	}
	public String getOldCorpCode() {
		return OldCorpCode;
	}
	public void setCorpCode(String corpCode) {
		CorpCode = corpCode;
	}
	public String getCorpCode() {
		return CorpCode;
	}
	/**
	 * Reads the same field as isAutoInsertContact, so a write through either setter shows up here.
	 */
	public boolean isIsAutoInsertContact() {
		return IsAutoInsertContact;
	}
	public void setIsAutoInsertContact(boolean isAutoInsertContact) {
		IsAutoInsertContact = isAutoInsertContact;
	}
	public String getCreateTime() {
		return CreateTime;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	public String getLastUpdateTime() {
		return LastUpdateTime;
	}
	public void setLastUpdateTime(String lastUpdateTime) {
		LastUpdateTime = lastUpdateTime;
	}

}
