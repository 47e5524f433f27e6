/*
 * Round-trip tests for Converter. Most tests build a model graph, serialize it with a separate
 * XStream whose aliases, attributes and implicit collections match the parser, then parse the text
 * back through Converter. Each value is its field's own name, so a misplaced mapping shows up in
 * the printed output. The tests assert nothing and fail only if an exception is thrown. The last
 * test instead parses a file from a fixed local path with its own parser.
 */
package CalvaNor.reslut;

import CalvaNor.Model.AuthorizationGetResponse;
import CalvaNor.Model.ContactList;
import CalvaNor.Model.EabContactGetResponse;
import CalvaNor.Model.EabContactInfo;
import CalvaNor.Model.EabData;
import CalvaNor.Model.EabManageGetResponse;
import CalvaNor.Model.EabSyncResponse;
import CalvaNor.Model.FullName;
import CalvaNor.Model.OrganizationInfo;
import CalvaNor.Model.OrganizationList;
import CalvaNor.Model.RelationInfo;
import CalvaNor.Model.RelationList;

import com.thoughtworks.xstream.XStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;

public class ConverterTest {
	@Test
	public void testEabManageGetResponseFromXML() {

		// 构造EabData类
		EabData eabdata = new EabData();

		// 构造组织信息类
		OrganizationList organizationList = new OrganizationList();
		// OrganizationInfo has several constructors of different lengths. Arguments bind by
		// position only, so their order decides which field gets which value.
		organizationList.add(new OrganizationInfo("orgID", "orgType", "orgName",
				"orgCode", "address", "regionCode", "officePhone", "faxPhone",
				"zipCode", "email", "manager", "parentID", "orgOrder",
				"freeText", "orpCode"));

		// 构造联系人信息类
		ContactList contactList = new ContactList();
		FullName fullName = new FullName("firstName", "lastName");
		// Every argument is a String except the FullName object.
		contactList.add(new EabContactInfo("contactID", "uri", "alias",
				"displayName", "englishName", fullName, "identity",
				"employeeNumber", "birthDate", "gender", "company", "group",
				"title", "manager", "assistant", "officeAddress", "province",
				"city", "officePost", "officeNumber", "homeAddress",
				"homePost", "commContact", "officePhone", "officeVPN",
				"homePhone", "mobilePhone", "mobileVPN", "mobilePhone2", "phs",
				"faxNumber", "email", "freeText", "relationOrder", "tag", null));
		// TotalNumber is a String field, so any text is accepted here.
		contactList.setTotalNumber("totalNumber");

		// 构造EabManageGetResponse类
		EabManageGetResponse eabmanageGetResponse = new EabManageGetResponse();
		// 组装EabData类
		eabdata.setOrgID("orgID");
		// The same EabData holds both lists; the serializer below writes them as its children.
		eabdata.setOrganizationList(organizationList);
		eabdata.setContactList(contactList);

		// 组装EabManageGetResponse类
		eabmanageGetResponse.setTransactionID("transactionID");
		eabmanageGetResponse.setResponseTime("responseTime");
		eabmanageGetResponse.setVersion("version");
		eabmanageGetResponse.setStatusCode("statusCode");
		eabmanageGetResponse.setReturnMessage("returnMessage");
		eabmanageGetResponse.setAuthenticationInfo("authenticationInfo");
		eabmanageGetResponse.setEabData(eabdata);
		

		// 将EabManageGetResponse类转换为xml
		XStream xs = new XStream();
		// The serializer must use exactly the same mapping as
		// Converter.eabManageGetResponseFromXML. If the two drift apart, the parser meets tags or
		// attributes it does not expect and fails or leaves fields unset.
		xs.alias("ResponseData", EabManageGetResponse.class);
		xs.alias("EabData", EabData.class);
		xs.alias("OrganizationList", OrganizationList.class);
		xs.alias("ContactList", ContactList.class);
		xs.alias("OrganizationInfo", OrganizationInfo.class);
		xs.alias("EabContactInfo", EabContactInfo.class);
		xs.useAttributeFor(EabData.class, "OrgID");
		xs.useAttributeFor(EabManageGetResponse.class, "TransactionID");
		xs.useAttributeFor(EabManageGetResponse.class, "ResponseTime");
		xs.useAttributeFor(EabManageGetResponse.class, "Version");
		xs.useAttributeFor(EabManageGetResponse.class, "StatusCode");
		xs.useAttributeFor(EabManageGetResponse.class, "ReturnMessage");
		xs.useAttributeFor(EabManageGetResponse.class, "AuthenticationInfo");
		xs.addImplicitCollection(OrganizationList.class, "organizations");
		xs.addImplicitCollection(ContactList.class, "contacts");
		xs.useAttributeFor(ContactList.class, "TotalNumber");
		// Fields left null are not written, so anything unset in the graph is also missing from
		// the XML.
		String xml = xs.toXML(eabmanageGetResponse);

		// 将xml转换为EabManageGetResponse类并测试
		EabManageGetResponse eabmanageGetResponse1 = Converter
				.eabManageGetResponseFromXML(xml);
		// Prints the parsed status code, which should read statuscode:statusCode if the root
		// attributes round-tripped.
		System.out.println("statuscode:"+eabmanageGetResponse1.getStatusCode());
	}

	@Test
	public void testAuthorizationGetResponseFromXML() {

		// 构造AuthorizationGetResponse类
		AuthorizationGetResponse authorizationGetResponse = new AuthorizationGetResponse();
		// 组装AuthorizationGetResponse类
		authorizationGetResponse.setTransactionID("transactionID");
		authorizationGetResponse.setResponseTime("responseTime");
		authorizationGetResponse.setVersion("version");
		authorizationGetResponse.setStatusCode("statusCode");
		authorizationGetResponse.setReturnMessage("returnMessage");
		authorizationGetResponse.setAuthenticationInfo("authenticationInfo");

		// 将AuthorizationGetResponse类转换为xml
		XStream xs = new XStream();
		// Only the root alias and header attributes are needed for this bare response.
		xs.alias("ResponseData", AuthorizationGetResponse.class);
		xs.useAttributeFor(AuthorizationGetResponse.class, "TransactionID");
		xs.useAttributeFor(AuthorizationGetResponse.class, "ResponseTime");
		xs.useAttributeFor(AuthorizationGetResponse.class, "Version");
		xs.useAttributeFor(AuthorizationGetResponse.class, "StatusCode");
		xs.useAttributeFor(AuthorizationGetResponse.class, "ReturnMessage");
		xs.useAttributeFor(AuthorizationGetResponse.class,
				"AuthenticationInfo");
		// Produces a single ResponseData element whose header values are all attributes.
		String xml = xs.toXML(authorizationGetResponse);

		// 将xml转换为AuthorizationGetResponse类并测试
		AuthorizationGetResponse authorizationGetResponse1 = Converter
				.authorizationGetResponseFromXML(xml);
		// Prints the status code for a visual check instead of asserting it.
		System.out.println("statuscode:"+authorizationGetResponse1.getStatusCode());
	}

	@Test
	public void testEabSyncResponseFromXML() {
		// 构造EabData类
		EabData eabdata = new EabData();

		// 构造组织类
		OrganizationList organizationList = new OrganizationList();
		// This call uses the overload that takes operationType first, passing null as the last
		// value.
		organizationList.add(new OrganizationInfo("operationType", "orgID",
				"orgType", "orgName", "orgCode", "address", "regionCode",
				"officePhone", "faxPhone", "zipCode", "email", "manager",
				"parentID", "orgOrder", "freeText", null));

		// 构造联系人类型
		ContactList contactList = new ContactList();
		FullName fullName = new FullName("firstName", "lastName");
		contactList.add(new EabContactInfo("operationType", "contactID", "uri",
				"alias", "displayName", fullName, "englishName", "identity",
				"employeeNumber", "birthDate", "gender", "company", "group",
				"title", "manager", "assistant", "officeAddress", "province",
				"city", "officePost", "officeNumber", "homeAddress",
				"homePost", "commContact", "officePhone", "officeVPN",
				"homePhone", "mobilePhone", "mobileVPN", "mobilePhone2", "phs",
				"faxNumber", "email", "freeText", "relationOrder", "tag"));
		
		// 构造组织联系人关系
		RelationList relationList = new RelationList();
		// A relation entry pairs a contact with an organization, plus an operation type and order.
		relationList.add(new RelationInfo("operationType", "contactID",
				"orgID", "relationOrder"));

		// 组装EabData类
		eabdata.setIsUserPartChanged("isUserPartChanged");
		eabdata.setIsChanged("isChanged");
		eabdata.setEabVersion("eabVersion");
		eabdata.setIsLastestVersion("isLastestVersion");
		eabdata.setOrganizationList(organizationList);
		eabdata.setContactList(contactList);
		eabdata.setRelationList(relationList);

		// 构造EabSyncResponse类
		EabSyncResponse eabSyncResponse = new EabSyncResponse();
		// 组装EabSyncResponse类
		eabSyncResponse.setTransactionID("transactionID");
		eabSyncResponse.setResponseTime("responseTime");
		eabSyncResponse.setVersion("version");
		eabSyncResponse.setStatusCode("statusCode");
		eabSyncResponse.setReturnMessage("returnMessage");
		eabSyncResponse.setAuthenticationInfo("authenticationInfo");
		eabSyncResponse.setEabData(eabdata);

		
		// 将EabSyncResponse类转换为xml
		XStream xs = new XStream();
		// The serializer registers every alias, attribute and implicit collection used by
		// Converter.eabSyncResponseFromXML, including the OperationType attribute on all three
		// entry types.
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
		xs.useAttributeFor(EabData.class, "IsUserPartChanged");
		xs.useAttributeFor(EabData.class, "IsChanged");
		xs.useAttributeFor(EabData.class, "EabVersion");
		xs.useAttributeFor(EabData.class, "IsLastestVersion");
		xs.useAttributeFor(OrganizationInfo.class, "OperationType");
		xs.useAttributeFor(EabContactInfo.class, "OperationType");
		xs.useAttributeFor(RelationInfo.class, "OperationType");
		xs.useAttributeFor(ContactList.class, "TotalNumber");
		xs.addImplicitCollection(OrganizationList.class, "organizations");
		xs.addImplicitCollection(ContactList.class, "contacts");
		xs.addImplicitCollection(RelationList.class, "relations");
		// The attributes set on EabData and the entry classes end up on their elements, and the
		// three lists serialize without wrapper field elements.
		String xml = xs.toXML(eabSyncResponse);
		
		// Prints the generated XML so the attribute layout can be checked by eye.
		System.out.println(xml);

		// 将xml转换为EabSyncResponse类并测试
		EabSyncResponse eabSyncResponse1 = Converter
				.eabSyncResponseFromXML(xml);
		// Parsing goes through Converter, so its permission limits apply to this XML.
		System.out.println("statuscode:"+eabSyncResponse1.getStatusCode());
	}

	
	/**
	 * Throws IOException from opening or closing the example file, which fails the test if the
	 * file is absent.
	 */
	@Test
	public void testEabContactGetResponseFromXML() throws IOException{
		
		// 将xml转换为EabContactGetResponse类并测试
		XStream xs = new XStream();
		// Parses with this local parser rather than Converter.eabContactGetResponseFromXML, so the
		// mapping here has to be kept in step with that method by hand.
		xs.alias("ResponseData", EabContactGetResponse.class);
		xs.alias("EabContactInfo", EabContactInfo.class);
		xs.useAttributeFor(EabContactGetResponse.class, "TransactionID");
		xs.useAttributeFor(EabContactGetResponse.class, "ResponseTime");
		xs.useAttributeFor(EabContactGetResponse.class, "Version");
		xs.useAttributeFor(EabContactGetResponse.class, "StatusCode");
		xs.useAttributeFor(EabContactGetResponse.class, "ReturnMessage");
		xs.useAttributeFor(EabContactGetResponse.class, "AuthenticationInfo");
		InputStream is = new FileInputStream(new File("e:\\xml\\EabContactGetExample.xml"));
		try {
			// fromXML reads the whole stream; a parse error still reaches the finally block.
			EabContactGetResponse eabContactGetResponse1 = (EabContactGetResponse)xs.fromXML(is);
			System.out.println("statuscode:"+eabContactGetResponse1.getStatusCode());
		} finally {
			// Closes the stream whether parsing succeeded or threw.
			is.close();
		}
	}
}
