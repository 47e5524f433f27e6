/*
 * Builds the XML body of a PabGroupInsert request. After init caches the root of the inherited
 * request document, setPabVersion can add a version element. Each setGroupInfo call then appends a
 * GroupInfo entry to a single GroupList created on the first call. Because both setters write
 * through root, init must come first.
 */
package CalvaNor.http.contact.pab;

import CalvaNor.Model.GroupInfo;
import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class PabGroupInsert extends BaseContactService{
	
	private Element root;
	
	private Element list;
	
	private boolean hasGroupInfo = false;

	@Override
	protected void setFunction() {
		function = "PabGroupInsert";
		parameterMap.put("function", "PabGroupInsert");
	}
	
	public void init(String CorpCode, String LoginName)
			throws DocumentException {
		super.init(CorpCode, LoginName);
		root = requestDoc.getRootElement();
	}
	
	public void setPabVersion(String PabVersion){
		if(PabVersion != null && PabVersion != ""){
			root.addElement("PabVersion");
			root.element("PabVersion").setText(PabVersion);
		}
	}
	
	/**
	 * Adds one GroupInfo per call. Its children follow the order GroupID, Name, ParentID,
	 * GroupOrder, and any field that is null is skipped. addElement returns the new child, so its
	 * text is set directly without a lookup.
	 */
	public void setGroupInfo(GroupInfo groupInfo){
		if(!hasGroupInfo){
			list = root.addElement("GroupList");
		}
		hasGroupInfo = true;
		Element groupElement = list.addElement("GroupInfo");
		if(groupInfo.getGroupID() != null && groupInfo.getGroupID() != ""){
			groupElement.addElement("GroupID").setText(groupInfo.getGroupID());
		}
		if(groupInfo.getName() != null && groupInfo.getName() != ""){
			groupElement.addElement("Name").setText(groupInfo.getName());
		}
		if(groupInfo.getParentID() != null && groupInfo.getParentID() != ""){
			groupElement.addElement("ParentID").setText(groupInfo.getParentID());
		}
		// GroupOrder arrives as a string and is written exactly as given. No number check is made
		// here.
		if(groupInfo.getGroupOrder() != null && groupInfo.getGroupOrder() != ""){
			groupElement.addElement("GroupOrder").setText(groupInfo.getGroupOrder());
		}
	}

}
