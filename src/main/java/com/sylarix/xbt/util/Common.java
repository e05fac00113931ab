/*
 * Static helpers used to shape message fields. They convert and shift date strings and compute age
 * from a birth date. They map a few codes to display names and prefix a response with a
 * fixed-width length header. Date parsing and formatting go through SimpleDateFormat and Calendar
 * in the default time zone.
 */
package com.sylarix.xbt.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Common {

	// 缴费方式
	public static final String PAYTYPE = "PAYTYPE";

	// 13161231 -> 1316-12-31
	public static String transDate(String strDate) {
		// strDate must have at least 8 characters, otherwise substring throws
		// StringIndexOutOfBoundsException.
		String year = strDate.substring(0, 4);
		String month = strDate.substring(4, 6);
		String day = strDate.substring(6, 8);
		return String.valueOf(year) + "-" + month + "-" + day;
	}

	// 移除日期的分隔符
	public static String removeSplit(String strDate) {
		// Null gives an empty string. Only one kind of separator is removed: if a '-' is present,
		// any '/' is kept, so "2024-01/02" becomes "202401/02".
		if (strDate == null) {
			return "";
		} else if (strDate.indexOf("-") > -1) {
			return strDate.replaceAll("-", "");
		} else if (strDate.indexOf("/") > -1) {
			return strDate.replaceAll("/", "");
		} else {
			return strDate;
		}
	}

	// 格式化日期
	public static String formatDate(String strDate, String formatSource,
			String formatTarget) {
		String result = null;
		try {
			SimpleDateFormat source = new SimpleDateFormat(formatSource);
			SimpleDateFormat target = new SimpleDateFormat(formatTarget);
			// Any exception, including a bad pattern, a null argument or unparseable text, makes
			// the method return null instead of throwing.
			Date d = source.parse(strDate);
			result = target.format(d);
		} catch (Exception e) {
			result = null;
		}
		return result;
	}

	// 获得当前日期格式1960-11-02
	public static String getCurrentDate() {
		Calendar c = Calendar.getInstance();
		Date d = c.getTime();
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		return sf.format(d);
	}

	// 获取当前的小时
	public static int getCurrentHour() {
		Calendar c = Calendar.getInstance();
		return c.get(Calendar.HOUR_OF_DAY);
	}

	// 日期前后推移
	public static String computeDate(String strDate, String type, int diff) {
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		Date d = null;
		try {
			Calendar c = Calendar.getInstance();
			d = sf.parse(strDate);
			c.setTime(d);
			// Calendar clamps to the end of the month, so "2024-01-31" with "M" and 1 gives
			// "2024-02-29". Any type other than Y, M or D returns the parsed date reformatted and
			// unchanged.
			if ("Y".equals(type)) {// 年
				c.add(Calendar.YEAR, diff);
			} else if ("M".equals(type)) {// 月
				c.add(Calendar.MONTH, diff);
			} else if ("D".equals(type)) {// 日
				c.add(Calendar.DAY_OF_MONTH, diff);
			}
			return sf.format(c.getTime());
		} catch (Exception e) {
			e.printStackTrace();
			// An unparseable or null date is printed and gives null.
			return null;
		}
	}

	// 根据出生日期计算年龄
	public static String computeAge(String birthDay) {
		Calendar c = Calendar.getInstance();
		// Subtracts one more year when this year's birthday has not yet come, for example
		// someone born 2000-12-31 counts as 23 before 2024-12-31;
		// birthDay must start with a 4-digit year.
		int birthYear = Integer.parseInt(birthDay.substring(0, 4));
		int currYear = c.get(Calendar.YEAR);
		int age = currYear - birthYear;
		// Separators are stripped so both "2000-12-31" and "20001231" work. A date such as
		// "2000-1-5" gives only 6 digits, so the birthday check is skipped and the plain year
		// difference is returned.
		String digits = removeSplit(birthDay);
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

	// 险种转换
	public static String transRiskCode(String riskCode) {
		String riskName = "";
		// Only code 2732 has a name; every other code, including null, gives an empty string.
		if ("2732".equals(riskCode)) {
			riskName = "借款人意外伤害保险(定额)";
		}
		return riskName;
	}

	// 代码名称转换
	public static String transCodeName(String codeType, String codeCode) {
		String codeName = null;
		// Every code under the PAYTYPE type gets the same name; any other type gives null.
		if (PAYTYPE.equals(codeType)) {
			codeName = "趸缴";
		}
		return codeName;
	}

	// 增加返回报文头
	public static String addResponseHead(String strResponse, String transNo,
			String insureCode) {
		// 返回字节长度
		int responseLength = strResponse.getBytes().length;
		String strResponseLength = "";
		// The length is padded to six characters, so 1234 bytes gives "1234  ". A length below 100
		// or above 999999 leaves the field empty.
		if (responseLength >= 100 && responseLength <= 999) {
			strResponseLength = responseLength + "   ";
		} else if (responseLength >= 1000 && responseLength <= 9999) {
			strResponseLength = responseLength + "  ";
		} else if (responseLength >= 10000 && responseLength <= 99999) {
			strResponseLength = responseLength + " ";
		} else if (responseLength >= 100000 && responseLength <= 999999) {
			strResponseLength = responseLength + "";
		}
		// 将头部信息拼装到返回包中
		strResponse = String.valueOf(strResponseLength) + transNo + insureCode
				+ "   " + strResponse;
		return strResponse;
	}

}
