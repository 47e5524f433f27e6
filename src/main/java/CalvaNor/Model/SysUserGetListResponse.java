/*
 * Holds a user-list response: transaction, timing, version and status metadata as strings, a
 * session token, and a UserList holding the returned users. Setters fill it and getters read it
 * back. Nothing here interprets StatusCode or ReturnMessage, so any test for success belongs to
 * the caller.
 */
package CalvaNor.Model;

public class SysUserGetListResponse 
{
	private String TransactionID;
	private String ResponseTime;
	private String Version;
	/**
	 * Kept as a string, so any comparison is textual: "0" and "00" are different values.
	 */
	private String StatusCode;
	private String ReturnMessage;
	private String AuthenticationInfo;
	private UserList UserList;
	private String SessionToken;
	private String result;
	
	public String getTransactionID() {
		return TransactionID;
	}
	public void setTransactionID(String transactionID) {
		TransactionID = transactionID;
	}
	public String getResponseTime() {
		return ResponseTime;
	}
	public void setResponseTime(String responseTime) {
		ResponseTime = responseTime;
	}
	public String getVersion() {
		return Version;
	}
	public void setVersion(String version) {
		Version = version;
	}
	public String getStatusCode() {
		return StatusCode;
	}
	public void setStatusCode(String statusCode) {
		StatusCode = statusCode;
	}
	public String getReturnMessage() {
		return ReturnMessage;
	}
	public void setReturnMessage(String returnMessage) {
		ReturnMessage = returnMessage;
	}
	public String getAuthenticationInfo() {
		return AuthenticationInfo;
	}
	public void setAuthenticationInfo(String authenticationInfo) {
		AuthenticationInfo = authenticationInfo;
	}
	/**
	 * Returns null until setUserList is called; there is no default empty list.
	 */
	public UserList getUserList() {
		return UserList;
	}
	public void setUserList(UserList userList) {
		UserList = userList;
	}
	public String getSessionToken() {
		return SessionToken;
	}
	public void setSessionToken(String sessionToken) {
		SessionToken = sessionToken;
	}	
	
}
