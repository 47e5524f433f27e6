/*
 * Holds the fields of a contact search reply as plain mutable state, with no parsing or checks of
 * its own. Each getter returns whatever its paired setter last stored, and every field is null
 * until set, so callers must handle null, including the contact list.
 */
package CalvaNor.Model;

public class EabContactSearchResponse
{
	private String TransactionID;
	private String ResponseTime;
	private String Version;
	/**
	 * Kept as text, so comparing status codes means comparing strings, not numbers.
	 */
	private String StatusCode;

	/**
	 * Execution status
	 */
	private String ReturnMessage;
	
	/**
	 * Authentication method selection In the authentication mode I, this field is used to return
     * “0”, which matches the authentication method in the <Authenticate> request. Otherwise, this field
     * is not returned
	 */
	private String AuthenticationInfo;
	
	/**
	Contact list
	 */
	private ContactList ContactList;
	
	/**
	EabVersion
	 */
	private String EabVersion;
	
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
	 * Returns the held object itself, so contacts added through it show up in this response.
	 */
	public ContactList getContactList() {
		return ContactList;
	}
	/**
	 * Stores the given reference without copying it, so later changes to that list are seen here;
	 * null clears it.
	 */
	public void setContactList(ContactList contactList) {
		ContactList = contactList;
	}
	public String getEabVersion() {
		return EabVersion;
	}
	public void setEabVersion(String eabVersion) {
		EabVersion = eabVersion;
	}
	public String getSessionToken() {
		return SessionToken;
	}
	public void setSessionToken(String sessionToken) {
		SessionToken = sessionToken;
	}
}
