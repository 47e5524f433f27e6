/*
 * Builds the XML body of a PabGroupDelete request. init caches the root of the inherited request
 * document, setPabVersion may add a version element, and each setGroupInfo call appends a
 * GroupInfo entry to one shared GroupList. A GroupInfo entry can hold GroupID, Name and ParentID.
 * init must run before the setters, since root is null until then.
 */
package CalvaNor.http.contact.pab;

import CalvaNor.Model.GroupInfo;
import CalvaNor.http.BaseContactService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class PabGroupDelete extends BaseContactService{

	private Element root;
	
	private Element list;
	
	private boolean hasGroupInfo = false;
	
	protected void setFunction() {
		function = "PabGroupDelete";
		parameterMap.put("function", "PabGroupDelete");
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
	 * Each call adds an entry rather than replacing one. Two calls give one GroupList with two
	 * GroupInfo children, and null fields are left out of each entry.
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
	}
}
