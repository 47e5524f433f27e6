/*
 * Holds the callee-side notification of a call as CallbackTest and ExtendTest read it: the call's
 * identifier, the calling number and the called number, with plain getters and setters and no
 * checks.
 */
package CalvaNor.Model;

/**
 * Callee notification of a call: who calls whom.
 */
public class CalleeNotifyCallInformation {
	private String CallIdentifier;
	private String Caller;
	private String Callee;

	public String getCallIdentifier() {
		return CallIdentifier;
	}
	public void setCallIdentifier(String callIdentifier) {
		CallIdentifier = callIdentifier;
	}
	public String getCaller() {
		return Caller;
	}
	public void setCaller(String caller) {
		Caller = caller;
	}
	public String getCallee() {
		return Callee;
	}
	public void setCallee(String callee) {
		Callee = callee;
	}
}
