/*
 * Holds one personal address-book group: its ID, name, parent group ID and order. All four are
 * kept as strings, GroupOrder included, and the setters neither parse nor check them.
 */
package CalvaNor.Model;

/**
 * Personal address-book group.
 */
public class GroupInfo {
	private String GroupID;
	private String Name;
	private String ParentID;
	private String GroupOrder;

	public String getGroupID() {
		return GroupID;
	}
	public void setGroupID(String groupID) {
		GroupID = groupID;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getParentID() {
		return ParentID;
	}
	public void setParentID(String parentID) {
		ParentID = parentID;
	}
	public String getGroupOrder() {
		return GroupOrder;
	}
	public void setGroupOrder(String groupOrder) {
		GroupOrder = groupOrder;
	}
}
