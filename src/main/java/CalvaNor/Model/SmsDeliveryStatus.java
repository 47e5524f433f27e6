/*
 * Holds one delivery report of a sent SMS. A send to several destinations yields one report per
 * address, and each report carries the send's request identifier in RequestIdentifiers, as
 * ExtendTest checks.
 */
package CalvaNor.Model;

/**
 * Delivery report of a sent SMS, for one destination.
 */
public class SmsDeliveryStatus {
	private String RequestIdentifiers;
	private String Address;
	private String DeliveryStatus;

	public String getRequestIdentifiers() {
		return RequestIdentifiers;
	}
	public void setRequestIdentifiers(String requestIdentifiers) {
		RequestIdentifiers = requestIdentifiers;
	}
	public String getAddress() {
		return Address;
	}
	public void setAddress(String address) {
		Address = address;
	}
	public String getDeliveryStatus() {
		return DeliveryStatus;
	}
	public void setDeliveryStatus(String deliveryStatus) {
		DeliveryStatus = deliveryStatus;
	}
}
