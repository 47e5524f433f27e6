/*
 * Formats the current local time as a fourteen-digit timestamp, from the year down to the seconds.
 */
package CalvaNor.util.date;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

	/**
	 * 当前时间，格式 yyyyMMddHHmmss
	 */
	public static String generateTimeStamp() {
		// Each call makes a new SimpleDateFormat, because that class is not safe to share between
		// threads.
		return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
	}
}
