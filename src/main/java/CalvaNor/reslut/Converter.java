/*
 * Turns XML response text into model objects, one public method per response type. Each method
 * builds its own parser through newXStream, so no state is shared between calls. It then maps tag
 * names to model classes with alias, reads the listed header and flag fields from XML attributes
 * instead of child elements, and lets repeated entries fill list fields without a wrapper element.
 * Only after this setup does it call fromXML and cast the result. The cast fails if the root
 * element maps to a different class than the method expects.
 */
package CalvaNor.reslut;

import CalvaNor.Model.AuthorizationGetResponse;
import CalvaNor.Model.ContactList;
import CalvaNor.Model.EabContactGetResponse;
import CalvaNor.Model.EabContactInfo;
import CalvaNor.Model.EabContactSearchResponse;
import CalvaNor.Model.EabData;
import CalvaNor.Model.EabExportResponse;
import CalvaNor.Model.EabManageGetResponse;
import CalvaNor.Model.EabOrgGetResponse;
import CalvaNor.Model.EabSyncResponse;
import CalvaNor.Model.OrganizationInfo;
import CalvaNor.Model.OrganizationList;
import CalvaNor.Model.RelationInfo;
import CalvaNor.Model.RelationList;
import CalvaNor.Model.SysUserGetListResponse;
import CalvaNor.Model.SysUserGetResponse;
import CalvaNor.Model.UserInfo;
import CalvaNor.Model.UserList;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.ArrayTypePermission;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.FileNotFoundException;
import java.util.Collection;
import java.util.Map;

public class Converter {
	
	/**
	 * Builds the parser that every method below configures. Types are refused unless they are
	 * listed here, so a new model class outside CalvaNor.Model will fail to parse until it is
	 * allowed.
	 */
	private static XStream newXStream() {
		XStream xs = new XStream();
		// Adding NONE clears any permission granted so far, so it has to come before the grants
		// that follow or it would wipe them out.
		xs.addPermission(NoTypePermission.NONE);
		// Lets null references in the stream be resolved rather than rejected.
		xs.addPermission(NullPermission.NULL);
		// Covers primitives and their wrapper types, which the model fields and counts may use.
		xs.addPermission(PrimitiveTypePermission.PRIMITIVES);
		xs.addPermission(ArrayTypePermission.ARRAYS);
		xs.allowTypes(new Class[] { String.class });
		// Lets the concrete list classes behind the implicit collections be built, whatever
		// Collection implementation the model fields use.
		xs.allowTypeHierarchy(Collection.class);
		xs.allowTypeHierarchy(Map.class);
		// The double star also matches subpackages of CalvaNor.Model, not just the package itself.
		xs.allowTypesByWildcard(new String[] { "CalvaNor.Model.**" });
		return xs;
	}
	
	// 获取通讯录的返回类
	public static EabManageGetResponse eabManageGetResponseFromXML(String xml) {
		XStream xs = newXStream();
		// Every method maps the same root tag ResponseData, so the root tag alone does not decide
		// the result type: the method the caller picks does.
		xs.alias("ResponseData", EabManageGetResponse.class);
		xs.alias("EabData", EabData.class);
		xs.alias("OrganizationList", OrganizationList.class);
		xs.alias("ContactList", ContactList.class);
		xs.alias("OrganizationInfo", OrganizationInfo.class);
		xs.alias("EabContactInfo", EabContactInfo.class);
		// useAttributeFor takes the Java field name, so "OrgID" must match the field's exact
		// spelling in EabData or the attribute is not bound to it.
		xs.useAttributeFor(EabData.class, "OrgID");
		// The six header values (transaction, time, version, status, message, authentication) are
		// attributes on the root element, not child elements.
		xs.useAttributeFor(EabManageGetResponse.class, "TransactionID");
		xs.useAttributeFor(EabManageGetResponse.class, "ResponseTime");
		xs.useAttributeFor(EabManageGetResponse.class, "Version");
		xs.useAttributeFor(EabManageGetResponse.class, "StatusCode");
		xs.useAttributeFor(EabManageGetResponse.class, "ReturnMessage");
		xs.useAttributeFor(EabManageGetResponse.class, "AuthenticationInfo");
		// Declares OrganizationInfo entries as direct children of OrganizationList with no wrapper
		// element named organizations; they are collected into that field in document order.
		xs.addImplicitCollection(OrganizationList.class, "organizations");
		xs.addImplicitCollection(ContactList.class, "contacts");
		// TotalNumber is read from an attribute on ContactList in this response.
		xs.useAttributeFor(ContactList.class, "TotalNumber");
		// Throws an XStream exception on malformed XML or on any element type not allowed by
		// newXStream.
		return (EabManageGetResponse) xs.fromXML(xml);
	}
	
	//导出通讯录
	public static EabExportResponse eabExportResponseFromXML(String xml) {
		// Configured like the manage response, except OrgName is also an attribute and TotalNumber
		// is not, so a TotalNumber here is expected as a child element.
		XStream xs = newXStream();
		xs.alias("ResponseData", EabExportResponse.class);
		xs.alias("EabData", EabData.class);
		xs.alias("OrganizationList", OrganizationList.class);
		xs.alias("ContactList", ContactList.class);
		xs.alias("OrganizationInfo", OrganizationInfo.class);
		xs.alias("EabContactInfo", EabContactInfo.class);
		xs.useAttributeFor(EabData.class, "OrgID");
		xs.useAttributeFor(EabData.class, "OrgName");
		xs.useAttributeFor(EabExportResponse.class, "TransactionID");
		xs.useAttributeFor(EabExportResponse.class, "ResponseTime");
		xs.useAttributeFor(EabExportResponse.class, "Version");
		xs.useAttributeFor(EabExportResponse.class, "StatusCode");
		xs.useAttributeFor(EabExportResponse.class, "ReturnMessage");
		xs.useAttributeFor(EabExportResponse.class, "AuthenticationInfo");
		xs.addImplicitCollection(OrganizationList.class, "organizations");
		xs.addImplicitCollection(ContactList.class, "contacts");
		return (EabExportResponse) xs.fromXML(xml);
	}
	
	/**
	 * 权限查看返回类
	 * @param xml
	 * @return
	 */
	public static AuthorizationGetResponse authorizationGetResponseFromXML(String xml) {
		// Carries only the header attributes, so no model aliases or collections are registered.
		XStream xs = newXStream();
		xs.alias("ResponseData", AuthorizationGetResponse.class);
		xs.useAttributeFor(AuthorizationGetResponse.class, "TransactionID");
		xs.useAttributeFor(AuthorizationGetResponse.class, "ResponseTime");
		xs.useAttributeFor(AuthorizationGetResponse.class, "Version");
		xs.useAttributeFor(AuthorizationGetResponse.class, "StatusCode");
		xs.useAttributeFor(AuthorizationGetResponse.class, "ReturnMessage");
		xs.useAttributeFor(AuthorizationGetResponse.class, "AuthenticationInfo");
		return (AuthorizationGetResponse) xs.fromXML(xml);
	}
	
	/**
	 * 获取通讯录版本信息和变更信息返回类
	 * @param xml
	 * @return
	 */
	public static EabSyncResponse eabSyncResponseFromXML(String xml) {
		// The sync response adds a RelationList beside the organization and contact lists.
		XStream xs = newXStream();
		xs.alias("ResponseData", EabSyncResponse.class);
		xs.alias("EabData", EabData.class);
		xs.alias("OrganizationList", OrganizationList.class);
		xs.alias("ContactList", ContactList.class);
		xs.alias("RelationList", RelationList.class);
		xs.alias("OrganizationInfo", OrganizationInfo.class);
		xs.alias("EabContactInfo", EabContactInfo.class);
		xs.alias("RelationInfo", RelationInfo.class);
		xs.useAttributeFor(EabSyncResponse.class, "TransactionID");
		xs.useAttributeFor(EabSyncResponse.class, "ResponseTime");
		xs.useAttributeFor(EabSyncResponse.class, "Version");
		xs.useAttributeFor(EabSyncResponse.class, "StatusCode");
		xs.useAttributeFor(EabSyncResponse.class, "ReturnMessage");
		xs.useAttributeFor(EabSyncResponse.class, "AuthenticationInfo");
		xs.useAttributeFor(EabData.class, "OrgID");
		// The change flags and EabVersion sit as attributes on EabData next to OrgID.
		xs.useAttributeFor(EabData.class, "IsUserPartChanged");
		xs.useAttributeFor(EabData.class, "IsChanged");
		xs.useAttributeFor(EabData.class, "EabVersion");
		xs.useAttributeFor(EabData.class, "IsLastestVersion");
		// Each organization, contact and relation entry carries its own OperationType attribute,
		// so one response can mix entries with different operation types.
		xs.useAttributeFor(OrganizationInfo.class, "OperationType");
		xs.useAttributeFor(EabContactInfo.class, "OperationType");
		xs.useAttributeFor(RelationInfo.class, "OperationType");
		xs.useAttributeFor(ContactList.class, "TotalNumber");
		xs.addImplicitCollection(OrganizationList.class, "organizations");
		xs.addImplicitCollection(ContactList.class, "contacts");
		// RelationInfo entries sit directly under RelationList, like the other two lists.
		xs.addImplicitCollection(RelationList.class, "relations");
		return (EabSyncResponse) xs.fromXML(xml);
	}
	
	/**
	 * 单个部门信息返回类
	 * @param xml
	 * @return
	 */
	public static EabOrgGetResponse eabOrgGetResponseFromXML(String xml){
		// A single OrganizationInfo is expected as a plain child, so no list or collection mapping
		// is set.
		XStream xs = newXStream();
		xs.alias("ResponseData", EabOrgGetResponse.class);
		xs.alias("OrganizationInfo", OrganizationInfo.class);
		xs.useAttributeFor(EabOrgGetResponse.class, "TransactionID");
		xs.useAttributeFor(EabOrgGetResponse.class, "ResponseTime");
		xs.useAttributeFor(EabOrgGetResponse.class, "Version");
		xs.useAttributeFor(EabOrgGetResponse.class, "StatusCode");
		xs.useAttributeFor(EabOrgGetResponse.class, "ReturnMessage");
		xs.useAttributeFor(EabOrgGetResponse.class, "AuthenticationInfo");
		return (EabOrgGetResponse) xs.fromXML(xml);
	}
	
	/**
	 * 单个联系人信息返回类
	 * @param xml
	 * @return
	 * @throws FileNotFoundException
	 */
	public static EabContactGetResponse eabContactGetResponseFromXML(String xml) throws FileNotFoundException {
		// A single EabContactInfo is expected as a plain child of the root.
		XStream xs = newXStream();
		xs.alias("ResponseData", EabContactGetResponse.class);
		xs.alias("EabContactInfo", EabContactInfo.class);
		xs.useAttributeFor(EabContactGetResponse.class, "TransactionID");
		xs.useAttributeFor(EabContactGetResponse.class, "ResponseTime");
		xs.useAttributeFor(EabContactGetResponse.class, "Version");
		xs.useAttributeFor(EabContactGetResponse.class, "StatusCode");
		xs.useAttributeFor(EabContactGetResponse.class, "ReturnMessage");
		xs.useAttributeFor(EabContactGetResponse.class, "AuthenticationInfo");
		return (EabContactGetResponse) xs.fromXML(xml);
	}
	
	/**
	 * 查找联系人信息返回参数
	 * @param xml
	 * @return
	 * @throws FileNotFoundException
	 */
	public static EabContactSearchResponse eabContactSearchResponseFromXML(String xml) throws FileNotFoundException {
		XStream xs = newXStream();
		xs.alias("ResponseData", EabContactSearchResponse.class);
		xs.alias("ContactList", ContactList.class);
		xs.alias("EabContactInfo", EabContactInfo.class);
		xs.useAttributeFor(EabContactSearchResponse.class, "TransactionID");
		xs.useAttributeFor(EabContactSearchResponse.class, "ResponseTime");
		xs.useAttributeFor(EabContactSearchResponse.class, "Version");
		xs.useAttributeFor(EabContactSearchResponse.class, "StatusCode");
		xs.useAttributeFor(EabContactSearchResponse.class, "ReturnMessage");
		xs.useAttributeFor(EabContactSearchResponse.class, "AuthenticationInfo");
		// Search results carry the contact count as an attribute on ContactList and the contacts
		// as unwrapped EabContactInfo children.
		xs.useAttributeFor(ContactList.class, "TotalNumber");
		xs.addImplicitCollection(ContactList.class, "contacts");
		return (EabContactSearchResponse) xs.fromXML(xml);
	}

	/**
	 * 分页获取用户列表
	 * @param xml
	 * @return
	 * @throws FileNotFoundException 
	 */
	public static SysUserGetListResponse sysUserGetListResponseFromXML(String xml) throws FileNotFoundException {
		// UserInfo entries fill UserList's userList field without a wrapper. No count attribute is
		// declared, so any paging total arrives as a child element.
		XStream xs = newXStream();
		xs.alias("ResponseData", SysUserGetListResponse.class);
		xs.alias("UserList", UserList.class);
		xs.alias("UserInfo", UserInfo.class);
		xs.useAttributeFor(SysUserGetListResponse.class, "TransactionID");
		xs.useAttributeFor(SysUserGetListResponse.class, "ResponseTime");
		xs.useAttributeFor(SysUserGetListResponse.class, "Version");
		xs.useAttributeFor(SysUserGetListResponse.class, "StatusCode");
		xs.useAttributeFor(SysUserGetListResponse.class, "ReturnMessage");
		xs.useAttributeFor(SysUserGetListResponse.class, "AuthenticationInfo");
		xs.addImplicitCollection(UserList.class, "userList");
		return (SysUserGetListResponse) xs.fromXML(xml);
	}
	
	/**
	 * 单个用户信息的返回类
	 * @param xml
	 * @return
	 */
	public static SysUserGetResponse sysUserGetResponseFromXML(String xml) {
		// Maps one UserInfo child under the root; header values are attributes as in the other
		// methods.
		XStream xs = newXStream();
		xs.alias("ResponseData", SysUserGetResponse.class);
		xs.alias("UserInfo", UserInfo.class);
		xs.useAttributeFor(SysUserGetResponse.class, "TransactionID");
		xs.useAttributeFor(SysUserGetResponse.class, "ResponseTime");
		xs.useAttributeFor(SysUserGetResponse.class, "Version");
		xs.useAttributeFor(SysUserGetResponse.class, "StatusCode");
		xs.useAttributeFor(SysUserGetResponse.class, "ReturnMessage");
		xs.useAttributeFor(SysUserGetResponse.class, "AuthenticationInfo");
		return (SysUserGetResponse) xs.fromXML(xml);
	}
}
