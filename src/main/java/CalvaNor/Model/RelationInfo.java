/*
 * Carries one link between a contact ID and an OrgID as four strings: an operation type, the two
 * IDs and an order value. Values come from the four-argument constructor, or from setters after
 * the empty one, with no checks.
 */
package CalvaNor.Model;

public class RelationInfo
{
	private String OperationType;
	private String ContactID;
	private String OrgID;
	/**
	 * Held as text, so any sort on it is by characters unless parsed first: "10" sorts before "9".
	 */
	private String RelationOrder;
	
	public RelationInfo()
	{		
	}
	
	public RelationInfo(String OperationType, String ContactID, String OrgID, String RelationOrder) 
	{
		this.OperationType = OperationType;
		this.ContactID = ContactID;
		this.OrgID = OrgID;
		this.RelationOrder = RelationOrder;
	}
	
	public String getOperationType() {
		return OperationType;
	}

	public void setOperationType(String operationType) {
		OperationType = operationType;
	}

	public String getContactID() {
		return ContactID;
	}

	public void setContactID(String contactID) {
		ContactID = contactID;
	}

	public String getOrgID() {
		return OrgID;
	}

	public void setOrgID(String orgID) {
		OrgID = orgID;
	}

	public String getRelationOrder() {
		return RelationOrder;
	}

	public void setRelationOrder(String relationOrder) {
		RelationOrder = relationOrder;
	}        		
	
}
