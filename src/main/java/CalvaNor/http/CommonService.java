/*
 * Builds, encrypts and posts a SOAP 1.2 call to a configured endpoint and returns the text of the
 * reply's return element. Endpoint and credentials are copied from Constants when an instance is
 * built. Callers collect named parameters in paramMap through addParam or addRequestDoc, then
 * invokeClient runs buildXML, buildRequestData and the HTTP post in that order. buildXML wraps the
 * parameters in a plain XML message with auth codes, a timestamp, a signature and a random message
 * number. getSessionToken and getResult read single child elements from a given XML string.
 */
package CalvaNor.http;

import CalvaNor.constant.Constants;
import CalvaNor.util.date.DateUtil;
import CalvaNor.util.encoding.DES3;
import CalvaNor.util.encoding.EncryptUtil;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.InputStreamRequestEntity;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.RequestEntity;
import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.Node;

/**
 * 调用接口基类
 */

public class CommonService {

	private Logger log = Logger.getLogger(CommonService.class);

	private String httpUrl;

	private String SPID;

	private String ServiceKey;

	private String appID;

	private String appkey;

	private String type;

	/**
	 * Each entry becomes one child element of the plain message, in HashMap order; a repeated key
	 * replaces its value, so a later addParam("function", ...) overrides the constructor's.
	 */
	private Map<String, String> paramMap = new HashMap<String, String>(); // 对外暴露参数

	public CommonService() {
		init();
	}

	/**
	 * Seeds the "function" parameter that selects the remote operation.
	 */
	public CommonService(String function) {
		init();
		paramMap.put("function", function);
	}

	/**
	 * Values are copied once per instance, so reassigning these Constants fields later does not
	 * change an existing instance; the session token is instead read on each invokeClient call.
	 */
	private void init() {
		httpUrl = Constants.httpUrl;
		SPID = Constants.spid;
		ServiceKey = Constants.serviceKey;
		appID = Constants.appid;
		appkey = Constants.appkey;
		type = Constants.type;
	}

	/**
	 * Returns null when the text is not well-formed XML, after printing the stack trace.
	 */
	private Document strToXml(String str) {
		Document document = null;
		try {
			document = DocumentHelper.parseText(str);
		} catch (DocumentException e) {
			e.printStackTrace();
		}
		return document;
	}

	/**
	 * 通用签名方式：对 spid+servicekey+appid+appkey+timestamp 加密后转小写
	 * 
	 * @return String
	 */
	private String generalSignature(String spid, String serviceKey, String appID, String appKey, String timeStamp) {
		// Values are joined with no separators in this fixed order, and the EncryptUtil result is
		// lowercased, so any change to order or case yields a different signature.
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(spid).append(serviceKey).append(appID).append(appKey).append(timeStamp);
		String signature = EncryptUtil.Encrypt(stringBuffer.toString()).toLowerCase();
		return signature;
	}

	private String buildXML(Map<String, String> parameterMap, String sessionToken) throws Exception {
		StringBuffer xmlData = new StringBuffer();
		xmlData.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\r");
		xmlData.append("<xml>\r");
		// Exactly one auth element is sent: SiCode, a DES3 of SPID+ServiceKey keyed by ServiceKey,
		// when no token is held, otherwise the SessionToken itself.
		if (sessionToken == null || sessionToken.isEmpty()) {
			String SiCode = DES3.encrypt(SPID + ServiceKey, ServiceKey);
			xmlData.append("<SiCode>" + SiCode + "</SiCode>" + "\r");
		} else {
			xmlData.append("<SessionToken>" + sessionToken + "</SessionToken>" + "\r");
		}

		String AppStr = appID + appkey;
		String AppCode = DES3.encrypt(AppStr, appkey);
		xmlData.append("<AppCode>" + AppCode + "</AppCode>" + "\r");
		xmlData.append("<appID>" + appID + "</appID>" + "\r");
		// The same timestamp goes into the TimeStamp element and the signature, so both carry one
		// value.
		String timeStamp = DateUtil.generateTimeStamp();
		xmlData.append("<TimeStamp>" + timeStamp + "</TimeStamp>" + "\r");
		String sign = generalSignature(SPID, ServiceKey, appID, appkey, timeStamp);
		xmlData.append("<sign>" + sign + "</sign>" + "\r");
		xmlData.append("<type>" + type + "</type>" + "\r");
		// 添加消息唯一编号
		xmlData.append("<no>" + UUID.randomUUID().toString() + "</no>" + "\r");
		// 加入请求参数
		Set<String> nameSet = parameterMap.keySet();
		// Values are inserted without escaping, so a value holding markup, such as RequestData
		// from addRequestDoc, becomes nested elements rather than text.
		for (String name : nameSet) {
			xmlData.append("<" + name + ">" + parameterMap.get(name) + "</" + name + ">" + "\r");
		}
		xmlData.append("</xml>");
		log.debug("发送明文：");
		log.debug(xmlData.toString());
		log.debug(xmlData.toString());
		return xmlData.toString();
	}

	/**
	 * If encryption throws, xmlEncrypt stays empty, giving byteNum 0 and an empty xmlString.
	 */
	private String buildRequestData(String xml) {
		String xmlEncrypt = "";
		try {
			xmlEncrypt = DES3.encrypt(xml).replace("\r", "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		log.debug("发送密文：");
		log.debug(xmlEncrypt);
		// Counts bytes of the trimmed cipher text in the platform default charset, the same text
		// placed in xmlString.
		int byteNum = xmlEncrypt.trim().getBytes().length;
		StringBuffer soapRequestData = new StringBuffer();
		soapRequestData.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		soapRequestData
				.append("<soap12:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\">");
		soapRequestData.append("<soap12:Body>");
		soapRequestData.append("<ECPService xmlns=\"http://ws.service.example\">");
		soapRequestData.append("<byteNum>" + byteNum + "</byteNum>");
		soapRequestData.append("<xmlString>" + xmlEncrypt.trim() + "</xmlString>");
		soapRequestData.append("</ECPService>");
		soapRequestData.append("</soap12:Body>");
		soapRequestData.append("</soap12:Envelope>");
		return soapRequestData.toString();
	}

	/**
	 * 开始调用接口
	 */
	public String invokeClient(boolean debug) throws Exception {
		PostMethod postMethod = new PostMethod(httpUrl);
		// Setting Constants.sessiontoken after a login makes later calls send SessionToken instead
		// of SiCode.
		String xml = buildXML(paramMap, Constants.sessiontoken);
		log.debug("发送的明文数据：");
		log.debug(xml);
		if (debug) {
			System.out.println("发送的明文数据：");
			System.out.println(xml);
		}
		String soapRequestData = buildRequestData(xml);
		// Length is taken from the UTF-8 bytes, matching the declared charset.
		byte[] bytes = soapRequestData.getBytes("utf-8");
		InputStream inputStream = new ByteArrayInputStream(bytes, 0, bytes.length);
		RequestEntity requestEntity = new InputStreamRequestEntity(inputStream, bytes.length,
				"application/soap+xml; charset=utf-8");
		postMethod.setRequestEntity(requestEntity);
		HttpClient client = new HttpClient();
		client.executeMethod(postMethod);
		InputStream is = postMethod.getResponseBodyAsStream();
		BufferedReader in = new BufferedReader(new InputStreamReader(is, "utf-8"));
		StringBuffer buffer = new StringBuffer();
		String bufferTmp = "";
		// readLine drops line breaks, so response lines are joined without separators before
		// parsing.
		while ((bufferTmp = in.readLine()) != null) {
			buffer.append(bufferTmp);
		}
		String responseString = buffer.toString();
		log.debug(responseString);
		log.debug(responseString);
		Document doc = DocumentHelper.parseText(responseString);
		Element root = doc.getRootElement();
		System.out.println(root.element("Body").asXML());
		// element returns null when a name is absent, so a reply without Body, ecpServiceResponse
		// or return throws NullPointerException here.
		Element result = root.element("Body").element("ecpServiceResponse").element("return");
		if (debug) {
			System.out.println("接收的数据：");
			System.out.println(result.getText());
		}
		log.debug("接收的数据：");
		log.debug(result.getText());
		return result.getText();
	}

	/**
	 * 开始调用接口
	 */
	public String invokeClient() throws Exception {
		return invokeClient(false);
	}

	/**
	 * 获取结果sessionToken
	 * 
	 * @param xmlResult
	 * @return String
	 */
	public String getSessionToken(String xmlResult) {
		// elementText gives null when the root has no SessionToken child.
		Document doc = strToXml(xmlResult);
		String st = doc.getRootElement().elementText("SessionToken");
		return st;
	}

	/**
	 * 获取xml中的result
	 * 
	 * @param xmlResult
	 * @return String
	 */
	public String getResult(String xmlResult) {
		Document doc = strToXml(xmlResult);
		String res = doc.getRootElement().elementText("result");
		return res;
	}

	/**
	 * 添加请求参数
	 * 
	 * @param param
	 * @param value
	 */
	public void addParam(String param, String value) {
		paramMap.put(param, value);
	}

	/**
	 * 把请求文档根节点下的内容作为 RequestData 参数加入
	 * 
	 * @param requestDoc
	 */
	protected void addRequestDoc(Document requestDoc) {
		// Serializes each child node of the root, text included, but not the root itself:
		// <r><A>1</A><B>2</B></r> gives "<A>1</A><B>2</B>", later placed inside <RequestData>.
		StringBuffer content = new StringBuffer();
		for (Object node : requestDoc.getRootElement().content()) {
			content.append(((Node) node).asXML());
		}
		addParam("RequestData", content.toString());
	}
}
