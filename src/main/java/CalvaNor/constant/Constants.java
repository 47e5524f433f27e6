/*
 * Reads the platform settings once, when the class is first loaded: load() fills a Properties from
 * calvanor.properties, and each public field is then set through get(). The fields are public and
 * not final, so code can reassign them at run time. StandIn points httpUrl elsewhere, and
 * CommonServiceTest changes appkey and sessiontoken and then resets them.
 */
package CalvaNor.constant;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 平台地址与接入凭证，读自 classpath 上的 calvanor.properties；同名的系统属性（-Dname=value）优先。
 */
public class Constants {

	/**
	 * This field must stay declared before the fields below, because static initializers run in
	 * textual order and get() would otherwise dereference a null settings.
	 */
	private static Properties settings = load();

	public static String httpUrl = get("httpUrl");

	public static String spid = get("spid");

	public static String serviceKey = get("serviceKey");

	public static String appid = get("appid");

	public static String appkey = get("appkey");

	public static String type = get("type");

	/** 平台加解密请求所用的 3DES 密钥 */
	public static String platformKey = get("platformKey");

	/** 不为空时代替 SiCode 随请求发送 */
	public static String sessiontoken = get("sessiontoken");

	/**
	 * A missing resource gives an empty Properties, so every setting then comes from a system
	 * property or falls back to an empty string; a read error is only printed.
	 */
	private static Properties load() {
		Properties properties = new Properties();
		InputStream in = Constants.class.getResourceAsStream("/calvanor.properties");
		if (in != null) {
			try {
				properties.load(in);
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return properties;
	}

	private static String get(String name) {
		// A system property wins over the file, and with neither set the value is an empty string,
		// never null; for example, -DhttpUrl=... overrides the httpUrl in the file.
		return System.getProperty(name, settings.getProperty(name, ""));
	}
}
