package CalvaNor.Model;

/**
 * Response holder for a single-contact operation. Every field starts null and is filled only
 * through setters.
 */
public class EabContactGetResponse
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
	 *element String specifies the title name of the service operation performed.
     * Participants define the following three values in the title name string:

     * 1)operation;

     * 2)Status Code;

     * 3)Details. A space is used to separate these values. For example, if the title name is set to “Add
     * Contact 200 OK”,
     * this means that the client does not need to decode the element EabContactInfo to learn about the
     * operation performed on the contact and the status code in the response message. Additionally, such a
     * simple solution also supports batch operations. For example, if the request includes a batch of messages,
     * the response may simply include the title HTTP 200 OK, and there is no need to put the status code of
     * each operation into the message body.
	 */
	private String ReturnMessage;
	
	/**
	 * Authentication method selection In the authentication mode I, this field is used to return
     * “0”, which matches the authentication method in the <Authenticate> request. Otherwise, this field
     * is not returned
	 */
	private String AuthenticationInfo;
	
	/**
	Contact information element, including the details of the contact
	 */
	private  EabContactInfo EabContactInfo;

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
	/**
	 * StatusCode is text, so compare it as a string, not as a number.
	 */
	public String getStatusCode() {
		return StatusCode;
	}
	public void setStatusCode(String statusCode) {
		StatusCode = statusCode;
	}
	/**
	 * May carry the operation, status code and details separated by spaces, as the field note
	 * describes. Split on spaces rather than comparing the whole string.
	 */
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
	 * The field shares its name with the EabContactInfo type. Inside this class, a qualified name
	 * starting with EabContactInfo in an expression resolves to the field, not the class.
	 */
	public EabContactInfo getEabContactInfo() {
		return EabContactInfo;
	}
	public void setEabContactInfo(EabContactInfo eabContactInfo) {
		EabContactInfo = eabContactInfo;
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
