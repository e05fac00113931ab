// Stand-in for the string helpers of net.vicp.vissoft.util (a library that no registry serves).
package net.vicp.vissoft.util;

/**
 * String helpers.
 */
public class StringUtils {

	/**
	 * The text padded on the left with fill up to length characters, e.g. newString("12", '0', 5) is
	 * "00012"; a text of length characters or more is returned as it is.
	 */
	public static String newString(String text, char fill, int length) {
		StringBuilder result = new StringBuilder(length);
		for (int i = text.length(); i < length; i++) {
			result.append(fill);
		}
		return result.append(text).toString();
	}
}
