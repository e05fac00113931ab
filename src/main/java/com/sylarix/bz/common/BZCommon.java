/*
 * Static helpers for date strings: adding or removing separators in "yyyyMMdd" values, converting
 * between patterns, the current date and hour, adding years, months or days to a "yyyy-MM-dd"
 * date, and age in whole years. formatDate and computeDate return null on a parse failure rather
 * than throwing. addDateSplit and computeAge throw on input shorter than they expect.
 */
package com.sylarix.bz.common;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BZCommon {

	/**
	 * Needs at least 8 compact digits: "20240315" with "-" gives "2024-03-15".
	 */
	public static String addDateSplit(String strDate, String split){
		String year = strDate.substring(0,4);
		String month = strDate.substring(4,6);
		String day = strDate.substring(6,8);
		return year+split+month+split+day;
	}

	public static String removeDateSplit(String strDate){
		if(strDate == null){
			return "";
		}
		// Only one kind of separator is removed, "-" first: "2024-03/15" becomes "202403/15".
		if(strDate.indexOf("-")>-1){
			return strDate.replaceAll("-", "");
		}
		if(strDate.indexOf("/")>-1){
			return strDate.replaceAll("/", "");
		}
		return strDate;
	}

	public static String formatDate(String strDate, String formatSource,
			String formatTarget) {
		// Stays null when either pattern or the parse fails, because the exception is swallowed.
		String result = null;
		try {
			SimpleDateFormat source = new SimpleDateFormat(formatSource);
			SimpleDateFormat target = new SimpleDateFormat(formatTarget);
			Date d = source.parse(strDate);
			result = target.format(d);
		} catch (Exception e) {

		}
		return result;
	}

	public static String getCurrentDate() {
		Calendar c = Calendar.getInstance();
		Date d = c.getTime();
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		return sf.format(d);
	}

	public static int getCurrentHour() {
		Calendar c = Calendar.getInstance();
		return c.get(Calendar.HOUR_OF_DAY);
	}

	public static String computeDate(String strDate, String type, int diff) {
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Calendar c = Calendar.getInstance();
			Date d = sf.parse(strDate);
			c.setTime(d);
			// Any type other than "Y", "M" or "D" returns the date unchanged. Calendar clamps the
			// day: "2024-01-31" plus 1 "M" gives "2024-02-29".
			if ("Y".equals(type)) {
				c.add(Calendar.YEAR, diff);
			} else if ("M".equals(type)) {
				c.add(Calendar.MONTH, diff);
			} else if ("D".equals(type)) {
				c.add(Calendar.DATE, diff);
			}
			return sf.format(c.getTime());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * Counts calendar years, one less while this year's birthday has not yet come.
	 */
	public static String computeAge(String birthDay) {
		Calendar c = Calendar.getInstance();
		// The year is taken from the first four characters, so birthDay must start with yyyy.
		int birthYear = Integer.parseInt(birthDay.substring(0, 4));
		int currYear = c.get(Calendar.YEAR);
		int age = currYear - birthYear;
		String digits = removeDateSplit(birthDay);
		// The birthday check runs only when the separator-free value has 8 or more characters: for
		// "1990-06-20" on 2024-06-19, age is 34 minus 1, so 33.
		if (digits.length() >= 8) {
			int birthMonth = Integer.parseInt(digits.substring(4, 6));
			int birthDate = Integer.parseInt(digits.substring(6, 8));
			int currMonth = c.get(Calendar.MONTH) + 1;
			int currDay = c.get(Calendar.DAY_OF_MONTH);
			if (currMonth < birthMonth
					|| (currMonth == birthMonth && currDay < birthDate)) {
				age--;
			}
		}
		return String.valueOf(age);
	}
}
