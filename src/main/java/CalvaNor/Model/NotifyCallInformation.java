/*
 * Holds a call identifier, a phone string and a CallStatus value as a mutable bean with a
 * no-argument constructor; every field stays null until its setter runs, and no setter checks its
 * input.
 */
package CalvaNor.Model;

/**
 * @description 通知的主动呼叫方信息
 */
public class NotifyCallInformation {
    private String callIdentifier;
    private String phone;
    private CallStatus callStatus;

    public NotifyCallInformation(){

    }
    public String getCallIdentifier(){
        return callIdentifier;
    }
    public void setCallIdentifier(String callIdentifier){
        this.callIdentifier=callIdentifier;
    }
    public String getPhone(){
        return  phone;
    }
    public void setPhone(String phone){
        this.phone=phone;
    }
    public CallStatus getCallStatus(){
        return callStatus;
    }
    public void setCallStatus(CallStatus callStatus){
        this.callStatus=callStatus;
    }
}
