/*
 * Carries the reply header strings for a single-organization lookup, with one OrganizationInfo in
 * place of the EabData payload the other EAB replies use. It also exposes SessionToken and a
 * top-level EabVersion through accessors. Every setter stores its value as given, so a null
 * OrganizationInfo is kept and getOrganizationInfo then returns null.
 */
package CalvaNor.Model;

public class EabOrgGetResponse{
    private String TransactionID;
    private String ResponseTime;
    private String Version;
    private String StatusCode;
    private String ReturnMessage;
    private String AuthenticationInfo;
    /**
     * Declared with the same name as its type, so the bare name OrganizationInfo in the getter and
     * setter bodies refers to this field.
     */
    private OrganizationInfo OrganizationInfo;
    private String SessionToken;
    private String result;
    private String EabVersion;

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
     * StatusCode is a string that this class never interprets, so deciding success from it is left
     * to the caller.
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

    public String getAuthenticationInfo() {
        return AuthenticationInfo;
    }

    public void setAuthenticationInfo(String authenticationInfo) {
        AuthenticationInfo = authenticationInfo;
    }

    public OrganizationInfo getOrganizationInfo() {
        return OrganizationInfo;
    }

    public void setOrganizationInfo(OrganizationInfo organizationInfo) {
        OrganizationInfo = organizationInfo;
    }

    public String getSessionToken() {
        return SessionToken;
    }

    public void setSessionToken(String sessionToken) {
        SessionToken = sessionToken;
    }

    public String getEabVersion() {
        return EabVersion;
    }

    public void setEabVersion(String eabVersion) {
        EabVersion = eabVersion;
    }
}
