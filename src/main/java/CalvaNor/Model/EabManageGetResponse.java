/*
 * Carries the same reply header strings as the other EAB replies plus one EabData payload for a
 * manage-get reply. Unlike EabExportResponse it has no top-level EabVersion, so a version can only
 * be read through getEabData().getEabVersion(), which throws NullPointerException when no EabData
 * was set. Setters store values as given, without checks.
 */
package CalvaNor.Model;

public class EabManageGetResponse  {
    private String TransactionID;
    private String ResponseTime;
    private String Version;
    private String StatusCode;
    private String ReturnMessage;
    private String AuthenticationInfo;
    private EabData EabData;
    private String SessionToken;
    private String result;

    public EabData getEabData() {
        return EabData;
    }

    /**
     * Keeps the given EabData reference itself, so later edits to that object show through
     * getEabData.
     */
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

}
