/*
 * Carries the header fields of an export reply (transaction ID, response time, version, status
 * code, message, authentication info) together with one EabData payload. All values are held
 * exactly as set, as strings or references, without validation.
 */
package CalvaNor.Model;

public class EabExportResponse {
    private String TransactionID;
    private String ResponseTime;
    private String Version;
    private String StatusCode;
    private String ReturnMessage;
    private String AuthenticationInfo;
    private EabData EabData;
    /**
     * This top-level EabVersion is separate from the EabVersion inside EabData; setting one never
     * updates the other, so code reading a version must pick which one it means.
     */
    private String EabVersion;
    private String SessionToken;
    private String result;

    /**
     * The field shares its type's name; in expressions the bare name EabData means the field.
     */
    public EabData getEabData() {
        return EabData;
    }

    public void setEabData(EabData eabData) {
        this.EabData = eabData;
    }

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

    public String getEabVersion() {
        return EabVersion;
    }

    public void setEabVersion(String eabVersion) {
        EabVersion = eabVersion;
    }
}
