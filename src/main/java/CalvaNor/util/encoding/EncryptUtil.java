/*
 * Hashes the text's UTF-8 bytes with MD5 and writes the digest as 32 uppercase hex digits.
 */
package CalvaNor.util.encoding;

import java.security.MessageDigest;

public class EncryptUtil {

	/**
	 * MD5 摘要，十六进制大写
	 */
	public static String Encrypt(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("utf-8"));
			StringBuffer hex = new StringBuffer();
			for (byte b : digest) {
				// Masking with 0xff keeps negative bytes positive and %02X pads to two digits, so
				// byte 0x0A prints as 0A and -1 prints as FF.
				hex.append(String.format("%02X", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			// Checked failures become unchecked, so callers need no throws clause; a null text
			// also ends up here, wrapped.
			throw new IllegalStateException(e);
		}
	}
}
