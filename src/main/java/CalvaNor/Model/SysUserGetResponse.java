/*
 * Holds a single-user response: the same transaction, timing, version and status metadata as the
 * list response, a session token, and one UserInfo. Fields are filled by setters and read by
 * getters. Nothing is derived or checked, so judging StatusCode is up to the caller.
 */
package CalvaNor.Model;

public class SysUserGetResponse 
{
	private String TransactionID;
	private String ResponseTime;
	private String Version;
	private String StatusCode;
	private String ReturnMessage;
	private String AuthenticationInfo;
	private String SessionToken;
	private String result;
	/**
	 * One user only. Unlike the list response, there is no collection to walk.
	 */
	private UserInfo UserInfo;
	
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
	public String getSessionToken() {
		return SessionToken;
	}
	public void setSessionToken(String sessionToken) {
		SessionToken = sessionToken;
	}
	/**
	 * Returns null until setUserInfo is called.
	 */
	public UserInfo getUserInfo() {
		return UserInfo;
	}
	public void setUserInfo(UserInfo userInfo) {
		UserInfo = userInfo;
	}
	
	
}
