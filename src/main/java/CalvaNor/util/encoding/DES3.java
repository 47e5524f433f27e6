/*
 * Encrypts text with Triple DES in ECB mode with PKCS5 padding and returns it as Base64. The
 * two-argument form takes any key. The one-argument form reads Constants.platformKey at call time,
 * so a changed value takes effect on the next call.
 */
package CalvaNor.util.encoding;

import CalvaNor.constant.Constants;

import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 3DES（DESede/ECB/PKCS5Padding）加密，输出 Base64 文本。密钥取 UTF-8 字节，不足 24 字节补 0，超出截断。
 */
public class DES3 {

	public static String encrypt(String text, String key) throws Exception {
		Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
		// Arrays.copyOf fits the key to 24 bytes: a 16-byte key gets 8 zero bytes appended, and a
		// 30-byte key loses its last 6. A null key throws here.
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes("utf-8"), 24), "DESede"));
		// PKCS5 padding rounds the text up to whole 8-byte blocks, so 20 bytes of UTF-8 text
		// become 24 bytes of ciphertext, which encode to 32 Base64 characters.
		return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes("utf-8")));
	}

	/**
	 * 用配置文件中的平台密钥加密
	 */
	public static String encrypt(String text) throws Exception {
		return encrypt(text, Constants.platformKey);
	}
}
