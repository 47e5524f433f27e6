package CalvaNor;

import CalvaNor.Model.EabContactGetResponse;
import CalvaNor.Model.EabContactInfo;
import CalvaNor.Model.FullName;
import CalvaNor.Model.SimpleReference;
import CalvaNor.http.Extend.MCSM.sendSms;
import CalvaNor.http.contact.eab.EabContactGet;
import CalvaNor.http.contact.eab.EabContactInsert;
import CalvaNor.reslut.Converter;

import org.dom4j.DocumentHelper;

/**
 * A first try against the platform of calvanor.properties: adds a contact to the enterprise
 * address book and reads it back through Converter, then sends the contact an SMS whose delivery
 * report goes to the callback listener (BasedServer) at the endpoint given as the first argument,
 * or at port 9090 of this machine.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		EabContactInsert insert = new EabContactInsert();
		insert.init("corp1", "admin");
		EabContactInfo contact = new EabContactInfo();
		contact.setUri("sip:ann@example.com");
		contact.setDisplayName("Ann Lee");
		contact.setFullName(new FullName("Ann", "Lee"));
		contact.setMobilePhone("13800000001");
		insert.addEabContactInfo(contact);
		String reply = insert.invokeClient();
		System.out.println("EabContactInsert result: " + insert.getResult(reply));
		String contactID = DocumentHelper.parseText(reply).getRootElement().elementText("ContactID");

		EabContactGet get = new EabContactGet();
		get.init("corp1", "admin");
		get.setContactID(contactID);
		EabContactGetResponse read = Converter.eabContactGetResponseFromXML(get.invokeClient());
		EabContactInfo info = read.getEabContactInfo();
		System.out.println("EabContactGet: ContactID " + info.getContactID() + ", " + info.getDisplayName() + ", "
				+ info.getMobilePhone() + ", address book version " + read.getEabVersion());

		sendSms sms = new sendSms();
		sms.init();
		sms.setAccount("10001");
		sms.setDestinationAddresses(info.getMobilePhone());
		sms.setMessage("Welcome, " + info.getDisplayName());
		SimpleReference receipt = new SimpleReference();
		receipt.setEndpoint(args.length > 0 ? args[0] : "http://127.0.0.1:9090/notify");
		sms.setReceiptRequest(receipt);
		System.out.println("sendSms result: " + sms.getResult(sms.invokeClient()) + " (the listener prints the delivery report)");
	}
}
