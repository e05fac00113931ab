package com.sylarix.sysframework.common.datatype;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Date and time value of the framework: a java.util.Date that also has a type, the range of
 * fields it holds, written as first field * 10 + last field with YEAR = 1, MONTH = 2, DAY = 3,
 * HOUR = 4, MINUTE = 5 and SECOND = 6 (YEAR_TO_DAY = 13 is a date, YEAR_TO_SECOND = 16 a date and
 * time, HOUR_TO_MINUTE = 45 a time of day). Fields after the last one are zero, and toString()
 * writes exactly the fields of the type, as in "2024-05-06", "2024-05-06 13:45:10" or "13:45".
 * Unlike Date, getYear() gives the full year, getMonth() and setMonth(int) count months from 1,
 * and getDay() gives the day of the month.
 * <p>
 * Text is read in the forms "yyyy[-MM[-dd]]", "yyyy-MM-dd HH:mm[:ss[.fraction]]", "HH:mm[:ss]",
 * "yyyyMMdd[HHmmss]" ("/" may stand for "-", and one or two digits do for month, day, hour,
 * minute and second) and the form of Date.toString(). A DateTime made with no argument, or from
 * null or blank text or a null Date, is empty: it writes as "", and date arithmetic leaves it
 * empty. The add methods return a new DateTime.
 */
public class DateTime extends Date {
	private static final long serialVersionUID = 1L;

	public static final int YEAR = 1;
	public static final int MONTH = 2;
	public static final int DAY = 3;
	public static final int HOUR = 4;
	public static final int MINUTE = 5;
	public static final int SECOND = 6;

	public static final int YEAR_TO_MONTH = 12;
	public static final int YEAR_TO_DAY = 13;
	public static final int YEAR_TO_MINUTE = 15;
	public static final int YEAR_TO_SECOND = 16;
	public static final int DAY_TO_SECOND = 36;
	public static final int HOUR_TO_MINUTE = 45;

	private static final String DATE_DELIMITER = "-";
	private static final String TIME_DELIMITER = ":";

	/** Calendar field of YEAR ... SECOND. */
	private static final int[] FIELDS = { 0, Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
			Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND };
	private static final String[] PATTERNS = { null, "yyyy", "MM", "dd", "HH", "mm", "ss" };

	/**
	 * Groups 1 to 6 are year to second, which parse() relies on; the fraction is non-capturing so
	 * it shifts none.
	 */
	private static final Pattern TEXT = Pattern.compile("(?:(\\d{4})(?:[-/](\\d{1,2})(?:[-/](\\d{1,2}))?)?)?"
			+ "[ T]*"
			+ "(?:(\\d{1,2}):(\\d{1,2})(?::(\\d{1,2})(?:\\.\\d*)?)?)?");
	/**
	 * Exactly 8 or 14 digits: "20240506" reads as YEAR_TO_DAY, "20240506134510" as YEAR_TO_SECOND.
	 */
	private static final Pattern DIGITS = Pattern.compile("(\\d{4})(\\d{2})(\\d{2})(?:(\\d{2})(\\d{2})(\\d{2}))?");
	private static final String DATE_TO_STRING = "EEE MMM dd HH:mm:ss zzz yyyy";

	private final int type;
	/**
	 * Not final because setTime clears it. Date.equals and compareTo ignore it and the type, so an
	 * empty DateTime equals any Date at instant 0.
	 */
	private boolean empty;

	/**
	 * An empty DateTime.
	 */
	public DateTime() {
		super(0);
		this.type = YEAR_TO_SECOND;
		this.empty = true;
	}

	/**
	 * Reads text; the type is that of the fields the text holds. Null or blank text gives an
	 * empty DateTime.
	 */
	public DateTime(String text) {
		this(text, 0);
	}

	/**
	 * Reads text and keeps the fields of the given type.
	 */
	public DateTime(String text, int type) {
		super(0);
		if (text == null || text.trim().length() == 0) {
			// A nonzero type is still checked, so a bad type throws even for blank text.
			this.type = type == 0 ? YEAR_TO_SECOND : checkType(type);
			this.empty = true;
			return;
		}
		Calendar calendar = newCalendar();
		int textType = parse(text.trim(), calendar);
		// A wider type than the text pads zeros, e.g. "2024-05-06" as YEAR_TO_SECOND is midnight;
		// a narrower one drops fields.
		this.type = type == 0 ? textType : checkType(type);
		super.setTime(truncate(calendar, this.type));
	}

	/**
	 * The instant of a Date, as YEAR_TO_DAY for a java.sql.Date and YEAR_TO_SECOND otherwise;
	 * null gives an empty DateTime.
	 */
	public DateTime(Date date) {
		this(date, date instanceof java.sql.Date ? YEAR_TO_DAY : YEAR_TO_SECOND);
	}

	/**
	 * The instant of a Date, keeping the fields of the given type; null or an empty DateTime
	 * gives an empty DateTime.
	 */
	public DateTime(Date date, int type) {
		super(0);
		this.type = checkType(type);
		// Copying an empty DateTime stays empty instead of becoming the instant 0.
		this.empty = date == null || date instanceof DateTime && ((DateTime) date).empty;
		if (!empty) {
			Calendar calendar = newCalendar();
			calendar.setTime(date);
			super.setTime(truncate(calendar, this.type));
		}
	}

	/**
	 * A copy of another DateTime, of the same type.
	 */
	public DateTime(DateTime dateTime) {
		// A null argument throws NullPointerException here; DateTime(Date, int) takes a possibly
		// null value.
		this(dateTime, dateTime.type);
	}

	private DateTime(long time, int type) {
		super(time);
		this.type = type;
	}

	/**
	 * The present moment, YEAR_TO_SECOND.
	 */
	public static DateTime current() {
		return new DateTime(new Date(), YEAR_TO_SECOND);
	}

	/**
	 * The delimiter between year, month and day in the text form.
	 */
	public static String getDateDelimiter() {
		return DATE_DELIMITER;
	}

	private static int checkType(int type) {
		int first = type / 10;
		int last = type % 10;
		// E.g. 13 and 45 pass; 31 (first after last), 7 (no first field) and 17 (no field 7)
		// throw.
		if (first < YEAR || last > SECOND || first > last) {
			throw new IllegalArgumentException("Illegal DateTime type " + type);
		}
		return type;
	}

	private static Calendar newCalendar() {
		Calendar calendar = Calendar.getInstance();
		// clear() keeps fields the text lacks from taking the present time; non-lenient makes
		// dates like "2024-02-30" fail at getTimeInMillis.
		calendar.clear();
		calendar.setLenient(false);
		return calendar;
	}

	/**
	 * Sets the calendar to the text's fields and returns the type of the fields found.
	 */
	private static int parse(String text, Calendar calendar) {
		Matcher matcher = TEXT.matcher(text);
		int first = 0;
		int last = 0;
		String[] values = new String[7];
		// Requiring a year or an hour keeps text the all-optional pattern matches with no fields,
		// such as "T", from passing as a date.
		if (matcher.matches() && (matcher.group(1) != null || matcher.group(4) != null)) {
			for (int field = YEAR; field <= SECOND; field++) {
				values[field] = matcher.group(field);
				if (values[field] != null) {
					first = first == 0 ? field : first;
					last = field;
				}
			}
		} else if ((matcher = DIGITS.matcher(text)).matches()) {
			first = YEAR;
			for (int field = YEAR; field <= SECOND; field++) {
				values[field] = matcher.group(field);
				last = values[field] != null ? field : last;
			}
		} else {
			try {
				// Only the form of Date.toString(), with English names; the type is always
				// YEAR_TO_SECOND.
				calendar.setTime(new SimpleDateFormat(DATE_TO_STRING, Locale.US).parse(text));
				return YEAR_TO_SECOND;
			} catch (ParseException e) {
				throw new IllegalArgumentException("Not a date or time: \"" + text + "\"");
			}
		}
		// Fields the text lacks take 1970-01-01 00:00:00, so "13:45" lands on that day.
		calendar.set(1970, Calendar.JANUARY, 1, 0, 0, 0);
		for (int field = YEAR; field <= SECOND; field++) {
			if (values[field] != null) {
				int value = Integer.parseInt(values[field]);
				calendar.set(FIELDS[field], field == MONTH ? value - 1 : value);
			}
		}
		try {
			// Forces the non-lenient check, so "2024-13-01" or "25:00" throw here and are rethrown
			// with the text.
			calendar.getTimeInMillis();
		} catch (IllegalArgumentException e) {
			throw new IllegalArgumentException("Not a date or time: \"" + text + "\"");
		}
		// E.g. "2024-05-06 13:45" gives 1 * 10 + 5 = 15, YEAR_TO_MINUTE; "13:45" gives 45.
		return first * 10 + last;
	}

	/**
	 * Zeroes the fields after the type's last field and returns the calendar's time.
	 */
	private static long truncate(Calendar calendar, int type) {
		Calendar copy = (Calendar) calendar.clone();
		copy.setLenient(true);
		for (int field = type % 10 + 1; field <= SECOND; field++) {
			// Months and hour to second reset to 0 but days to 1: YEAR_TO_MONTH on 2024-05-06
			// 13:45 gives 2024-05-01 00:00:00.
			copy.set(FIELDS[field], field == MONTH || field > DAY ? 0 : 1);
		}
		copy.set(Calendar.MILLISECOND, 0);
		return copy.getTimeInMillis();
	}

	private Calendar calendar() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(this);
		return calendar;
	}

	private DateTime add(int field, int amount) {
		if (empty) {
			return this;
		}
		Calendar calendar = calendar();
		calendar.add(field, amount);
		return new DateTime(calendar.getTimeInMillis(), type);
	}

	/**
	 * This date and time some years later (earlier for a negative number).
	 */
	public DateTime addYear(int years) {
		// Calendar.add clamps the day: addYear(1) on 2024-02-29 gives 2025-02-28.
		return add(Calendar.YEAR, years);
	}

	/**
	 * This date and time some days later (earlier for a negative number).
	 */
	public DateTime addDay(int days) {
		return add(Calendar.DAY_OF_MONTH, days);
	}

	/**
	 * True for a DateTime that holds no value.
	 */
	public boolean isEmpty() {
		return empty;
	}

	/** The year, e.g. 2024. */
	public int getYear() {
		return calendar().get(Calendar.YEAR);
	}

	/** The month, 1 to 12. */
	public int getMonth() {
		return calendar().get(Calendar.MONTH) + 1;
	}

	/**
	 * Sets the month, counted from 1; a month past 12 rolls into the next year.
	 */
	public void setMonth(int month) {
		// Does not clear empty, so an empty DateTime stays empty and still writes as "".
		super.setMonth(month - 1);
	}

	/** The day of the month, 1 to 31. */
	public int getDay() {
		return getDate();
	}

	/** The hour of the day, 0 to 23. */
	public int getHour() {
		return getHours();
	}

	/** The minute, 0 to 59. */
	public int getMinute() {
		return getMinutes();
	}

	/**
	 * Sets the instant; the DateTime is no longer empty.
	 */
	public void setTime(long time) {
		super.setTime(time);
		empty = false;
	}

	/**
	 * The fields of this DateTime's type as text, "" when empty.
	 */
	public String toString() {
		return toString(type);
	}

	/**
	 * The fields of the given type as text, for example toString(YEAR_TO_MONTH) gives
	 * "2024-05"; "" when empty.
	 */
	public String toString(int type) {
		checkType(type);
		if (empty) {
			return "";
		}
		StringBuilder pattern = new StringBuilder();
		for (int field = type / 10; field <= type % 10; field++) {
			if (pattern.length() > 0) {
				// "-" joins date fields, a space comes before the hour and ":" joins time fields,
				// e.g. DAY_TO_SECOND gives "06 13:45:10".
				pattern.append(field <= DAY ? DATE_DELIMITER : field == HOUR ? " " : TIME_DELIMITER);
			}
			pattern.append(PATTERNS[field]);
		}
		// A new SimpleDateFormat per call, as one instance cannot be shared across threads; it
		// uses the default locale and zone.
		return new SimpleDateFormat(pattern.toString()).format(this);
	}
}
