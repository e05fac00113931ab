package com.sylarix.thirdparty.claim.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Date and time of the claim interface messages: the framework's DateTime (types YEAR_TO_DAY = 13,
 * YEAR_TO_SECOND = 16, ...) with a date delimiter that the message builders set for every
 * DateTime of the class, and an addDay that moves this date itself.
 */
public class DateTime extends com.sylarix.sysframework.common.datatype.DateTime {
	private static final long serialVersionUID = 1L;

	/** Delimiter between year, month and day in the text form, shared by all instances. */
	private static String dateDelimiter = "-";

	public DateTime(Date date) {
		super(date);
	}

	public DateTime(String text, int type) {
		super(text, type);
	}

	/**
	 * The delimiter is static, so setting it changes the text of every instance, including those
	 * created before the call.
	 */
	public static void setDateDelimiter(String delimiter) {
		dateDelimiter = delimiter;
	}

	/**
	 * Moves this date and time some days on (back for a negative number) and returns it; an
	 * empty DateTime stays empty.
	 */
	public DateTime addDay(int days) {
		if (!isEmpty()) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(this);
			// Calendar carries over into month and year, so the last day of a month plus one day
			// is the first of the next. The default time zone applies.
			calendar.add(Calendar.DAY_OF_MONTH, days);
			setTime(calendar.getTimeInMillis());
		}
		return this;
	}

	/**
	 * The fields of the given type as text, the date parts joined by the delimiter set; "" when
	 * empty.
	 */
	public String toString(int type) {
		String text = super.toString(type);
		// Only the date part before the first space is rewritten, and the time keeps its own
		// separators. With "/", "yyyy-MM-dd HH:mm:ss" becomes "yyyy/MM/dd HH:mm:ss". An empty text
		// stays "".
		int end = text.indexOf(' ') < 0 ? text.length() : text.indexOf(' ');
		return text.substring(0, end).replace(getDateDelimiter(), dateDelimiter) + text.substring(end);
	}
}
