package com.sylarix.sysframework.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * String helpers of the framework: trimming, splitting, replacing and repeating.
 */
public class StringUtils {
	private StringUtils() {
	}

	/**
	 * Removes the trailing blanks (and other characters up to the space) of a string; leading
	 * blanks stay. null stays null.
	 */
	public static String rightTrim(String value) {
		if (value == null) {
			return null;
		}
		int end = value.length();
		// Characters up to ' ' include tabs, line ends and other control characters.
		while (end > 0 && value.charAt(end - 1) <= ' ') {
			end--;
		}
		return value.substring(0, end);
	}

	/**
	 * Splits a string at each occurrence of the delimiter (taken as plain text, not as a pattern).
	 * Empty pieces are kept, so "a,,b," gives "a", "", "b", "". null gives an empty array.
	 */
	public static String[] split(String value, String delimiter) {
		if (value == null) {
			return new String[0];
		}
		if (delimiter == null || delimiter.length() == 0) {
			return new String[] { value };
		}
		List parts = new ArrayList();
		int start = 0;
		int index;
		// The search resumes after the delimiter, so matches never overlap: "aaa" split at "aa"
		// gives "", "a".
		while ((index = value.indexOf(delimiter, start)) >= 0) {
			parts.add(value.substring(start, index));
			start = index + delimiter.length();
		}
		// The last piece is always added, so a trailing delimiter gives a trailing "".
		parts.add(value.substring(start));
		return (String[]) parts.toArray(new String[parts.size()]);
	}

	/**
	 * Cuts a string into pieces of at most maxBytes bytes each (in the platform's encoding, the one
	 * the callers measure with getBytes()), never cutting a character in two.
	 */
	public static String[] split(String value, int maxBytes) {
		// value must not be null; an empty string gives an empty array.
		List parts = new ArrayList();
		int start = 0;
		int bytes = 0;
		for (int i = 0; i < value.length();) {
			// Steps by code point, so a surrogate pair is measured and kept as one character.
			int next = value.offsetByCodePoints(i, 1);
			int size = value.substring(i, next).getBytes().length;
			// "i > start" keeps a single character wider than maxBytes as a piece of its own
			// instead of an empty piece; in UTF-8, maxBytes 3 and "äöü" (2 bytes each) give "ä",
			// "ö", "ü".
			if (bytes + size > maxBytes && i > start) {
				parts.add(value.substring(start, i));
				start = i;
				bytes = 0;
			}
			bytes += size;
			i = next;
		}
		if (start < value.length()) {
			parts.add(value.substring(start));
		}
		return (String[]) parts.toArray(new String[parts.size()]);
	}

	/**
	 * Replaces every occurrence of the text oldText by newText (plain text, not patterns).
	 * null stays null.
	 */
	public static String replace(String value, String oldText, String newText) {
		// An empty oldText would match between every character, so the value comes back unchanged.
		if (value == null || oldText == null || oldText.length() == 0) {
			return value;
		}
		// A null newText deletes every occurrence.
		return value.replace(oldText, newText == null ? "" : newText);
	}

	/**
	 * The given text repeated count times; "" when count is not positive.
	 */
	public static String newString(String text, int count) {
		StringBuilder buffer = new StringBuilder();
		for (int i = 0; i < count; i++) {
			buffer.append(text);
		}
		return buffer.toString();
	}
}
