package com.sylarix.ciplatform.utility;

/**
 * 报文和车辆信息用的字符串工具。
 */
public class StringUtilDB {

	/** The text without its carriage returns and line feeds; null stays null. */
	public static String trimRN(String str) {
		// Only CR and LF are removed; tabs and spaces stay.
		return str == null ? null : str.replace("\r", "").replace("\n", "");
	}

	/**
	 * Splits the text into its Chinese characters and the rest, e.g. a brand name "桑塔纳SVW7180" into
	 * {"桑塔纳", "SVW7180"}: element 0 holds the CJK characters, element 1 the other characters, trimmed.
	 */
	public static String[] groupByCH(String str) {
		StringBuffer chinese = new StringBuffer();
		StringBuffer other = new StringBuffer();
		String text = str == null ? "" : str;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Each char is tested on its own. Chinese punctuation such as "，" is not HAN script,
			// so it goes to the other part, and so do characters outside the BMP.
			if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
				chinese.append(c);
			} else {
				other.append(c);
			}
		}
		// Only the other part is trimmed. A null input gives two empty strings.
		return new String[] { chinese.toString(), other.toString().trim() };
	}
}
