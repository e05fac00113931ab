package com.sylarix.sysframework.common.util;

import com.sylarix.sysframework.common.datatype.DateTime;

/**
 * Helpers for the condition texts that the query screens build and that the DB classes append
 * after WHERE.
 */
public class SqlUtils {
	private SqlUtils() {
	}

	/**
	 * The part of a condition text that a "SELECT count(*) ... WHERE" can take: the text without
	 * its closing ORDER BY clause (one inside brackets or quotes stays). A text that was only an
	 * ORDER BY gives "1=1".
	 */
	public static String getWherePartForGetCount(String conditions) {
		if (conditions == null) {
			return null;
		}
		// The upper-case copy only serves to find the keyword; the cut is taken from the original
		// text, which keeps its case.
		String upper = conditions.toUpperCase();
		int depth = 0;
		boolean quoted = false;
		int orderBy = -1;
		for (int i = 0; i < upper.length(); i++) {
			char c = upper.charAt(i);
			// A doubled quote '' toggles twice, so escaped quotes inside a literal leave it
			// quoted.
			if (c == '\'') {
				quoted = !quoted;
			} else if (!quoted && c == '(') {
				depth++;
			} else if (!quoted && c == ')') {
				depth--;
			} else if (!quoted && depth == 0 && upper.startsWith("ORDER", i)
					&& (i == 0 || !Character.isLetterOrDigit(upper.charAt(i - 1)) && upper.charAt(i - 1) != '_')) {
				int j = i + 5;
				int blanks = j;
				while (j < upper.length() && Character.isWhitespace(upper.charAt(j))) {
					j++;
				}
				// At least one blank must separate ORDER and BY; "a=1 ORDER BY b" is cut at 4,
				// giving "a=1 ".
				if (j > blanks && upper.startsWith("BY", j)) {
					orderBy = i;
					break;
				}
			}
		}
		if (orderBy < 0) {
			return conditions;
		}
		String wherePart = conditions.substring(0, orderBy);
		// The count query still needs a condition after WHERE.
		return wherePart.trim().length() == 0 ? "1=1" : wherePart;
	}

	/**
	 * " AND field = 'value'" for a query screen's text field, or "" when the field was left
	 * empty. Quotes in the value are doubled so it stays one SQL literal.
	 */
	public static String convertString(String field, String value) {
		if (value == null || value.trim().length() == 0) {
			return "";
		}
		// The value is trimmed, and O'Brien becomes 'O''Brien'.
		return " AND " + field + " = '" + value.trim().replace("'", "''") + "'";
	}

	/**
	 * " AND field = DATE 'yyyy-mm-dd'" for a query screen's date field, or "" when the field was
	 * left empty. The value is read as a date and written back in that form, so only a date can
	 * reach the SQL text.
	 */
	public static String convertDate(String field, String value) {
		if (value == null || value.trim().length() == 0) {
			return "";
		}
		DateTime date = new DateTime(value.trim(), DateTime.YEAR_TO_DAY);
		return " AND " + field + " = DATE '" + date.toString() + "'";
	}
}
