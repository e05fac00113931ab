/*
 * Formats Date values with one SimpleDateFormat pattern, picked by an int code when the object is
 * built, and returns an empty string for a null date.
 */
package com.sylarix.indiv.sh.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 格式化日期，默认 yyyy-MM-dd HH:mm:ss
 */
public class Formater {
	/**
	 * These type codes are public static but not final, and the constructor compares the argument
	 * against their current values.
	 */
	public static int DATE = 1;
	public static int TIME = 2;
	public static int DATETIME = 3;
	public static int DATETOMINUTE = 4;
	public static int DATETOMONTH = 5;

	private SimpleDateFormat dateFormater = null;

	/**
	 * Any code outside 1 to 5 falls back to the same pattern as DATETIME.
	 */
	public Formater(int iTYPE) {
		if (iTYPE == Formater.DATE) {
			dateFormater = new SimpleDateFormat("yyyy-MM-dd");
		} else if (iTYPE == Formater.TIME) {
			dateFormater = new SimpleDateFormat("HH:mm:ss");
		} else if (iTYPE == Formater.DATETIME) {
			dateFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		} else if (iTYPE == Formater.DATETOMINUTE) {
			dateFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		} else if (iTYPE == Formater.DATETOMONTH) {
			dateFormater = new SimpleDateFormat("yyyy-MM");
		} else
			dateFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	}

	public String format(Date iDate) {
		if (iDate != null) {
			return dateFormater.format(iDate);
		} else {
			return "";
		}
	}

}
