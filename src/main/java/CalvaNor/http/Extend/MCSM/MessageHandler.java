/*
 * Provides the default callbacks for parsed notifications. Each method receives one converted
 * model object and prints its fields as labelled lines to standard output, followed by a blank
 * line. Nothing is stored between calls. Subclasses can override single methods to act on a
 * notification instead of printing it.
 */
package CalvaNor.http.Extend.MCSM;

import CalvaNor.Model.CalleeNotifyCallInformation;
import CalvaNor.Model.ConferenceStateInformation;
import CalvaNor.Model.NotifyCallInformation;
import CalvaNor.Model.ParticipantStateInformation;
import CalvaNor.Model.Sms;
import CalvaNor.Model.SmsDeliveryStatus;

/**
 * 消息处理类
 *
 *
 */
public class MessageHandler {

	/**
	 * 处理短信发送状态报告
	 *
	 * @param smsDeliveryStatus
	 *            这个类封装了发送状态数据
	 */
	public void onRecvNotifySmsDeliveryStatusRequest(SmsDeliveryStatus smsDeliveryStatus) {
		// Each field goes out with a separate println, so output from concurrent connection
		// threads can interleave line by line.
		System.out.println("短信发送状态报告");
		// The argument must be non-null, since its getters are called directly.
		System.out.println("短信标识：" + smsDeliveryStatus.getRequestIdentifiers());

		System.out.println("接收号码：" + smsDeliveryStatus.getAddress());
		System.out.println("发送状态：" + smsDeliveryStatus.getDeliveryStatus());
		System.out.println();

	}

	/**
	 * 短信对象处理
	 *
	 * @param sms
	 *            这个类封装了短信数据
	 */
	public void onRecvNotifySmsReceptionRequest(Sms sms) {
		// The timestamp is joined to the heading by string concatenation, so a null date prints as
		// "null".
		System.out.println(sms.getDateTime() + "收到短信：");
		System.out.println("短信内容：" + sms.getMessage());
		System.out.println("发送者号码：" + sms.getSenderAddress());
		System.out.println("接受者号码：" + sms.getReciverNumber());
		System.out.println();
	}


	/**
	 * 第三方呼叫任务处理类,被叫通知
	 *
	 * @param information
	 *            被叫通知对象
	 */
	public void onRecvCalleeNotifyCallInformation(CalleeNotifyCallInformation information) {
		System.out.println("收到被叫消息：");
		System.out.println("呼叫标识：" + information.getCallIdentifier());
		System.out.println("主叫号码：" + information.getCaller());
		System.out.println("被叫号码：" + information.getCallee());
		System.out.println();
	}

	/**
	 * 第三方呼叫主类 呼叫信息通知
	 *
	 * @param information
	 *            状态通知对象
	 */
	public void onRecvNotifyCallInformation(NotifyCallInformation information) {
		System.out.println("收到呼叫状态消息:");
		System.out.println("呼叫标识：" + information.getCallIdentifier());
		System.out.println("电话号码：" + information.getPhone());
		// toString is called explicitly, so a null call status throws NullPointerException,
		// whereas the other fields print "null".
		System.out.println("呼叫状态：" + information.getCallStatus().toString());
		System.out.println();

	}


	/**
	 * 多方通话类 会议状态信息处理
	 *
	 * @param information
	 * 			    会议状态通知对象
	 */
	public void onRecvConferenceStateInformation(ConferenceStateInformation information){
		System.out.println("收到会议状态消息：");
		System.out.println("会议标识：" + information.getConferenceIdentifier());
		System.out.println("会议创建时间：" + information.getStartTime());
		// Start time and duration are printed as the getters return them, with no formatting or
		// unit conversion.
		System.out.println("会议已持续时间：" + information.getDuration());
		System.out.println("会议状态：" + information.getStatus());
		System.out.println();
	}

	/**
	 * 多方通话类 与会人状态信息处理
	 *
	 * @param information
	 * 			与会人状态通知对象
	 */
	public void onRecvParticipantStateInformation(ParticipantStateInformation information){
		System.out.println("收到与会人状态消息：");
		System.out.println("会议标识：" + information.getConferenceIdentifier());
		// Prints the participant's number under the same conference identifier as the
		// conference-state callback, so the two can be matched by eye.
		System.out.println("成员号码：" + information.getParticipant());
		System.out.println("成员加入会场时间：" + information.getStartTime());
		System.out.println("通话持续时间：" + information.getDuration());
		System.out.println("成员状态：" + information.getStatus());
		System.out.println();
	}
}
