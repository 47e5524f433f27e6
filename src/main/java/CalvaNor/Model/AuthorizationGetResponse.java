package CalvaNor.Model;

/**
 * Authentication response data
 *
 */
public class AuthorizationGetResponse
{
	//Transaction number,   applies   to   each   event
	private String TransactionID;
	
	//Response   time,   applies   to   each   event
	private String ResponseTime;
	
	//Protocol version
	private String Version;
	
	//Status code
	private String StatusCode;
	
	/**
	 * Return message
	 */
	private String ReturnMessage;
	
	/**
	 * Authentication method selection In the authentication mode I, this field is used to return
     * “0”, which matches the authentication method in the <Authenticate> request. Otherwise, this field
     * is not returned
	 */
	private String AuthenticationInfo;
	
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
	/**
	 * StatusCode is held as text, so compare it as a string rather than as a number. Like every
	 * field here, it stays null until its setter runs.
	 */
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
	/**
	 * Stays null when the response carries no AuthenticationInfo, which per the field note happens
	 * outside authentication mode I.
	 */
	public String getAuthenticationInfo() {
		return AuthenticationInfo;
	}
	public void setAuthenticationInfo(String authenticationInfo) {
		AuthenticationInfo = authenticationInfo;
	}
}
