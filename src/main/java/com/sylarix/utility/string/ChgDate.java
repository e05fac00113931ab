/*
 * Normalizes dates written with -, /, . or 年月日 separators, or as plain digits, into yyyy-MM-dd
 * with an optional HH:mm:ss. It also formats the current time or a given time with
 * SimpleDateFormat patterns.
 */
package com.sylarix.utility.string;

import java.text.SimpleDateFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 日期格式转换: 把各种写法的日期 (2008-1-5、2008/01/05、20080105、带时间的) 统一为
 * yyyy-MM-dd [HH:mm:ss]，并按格式取当前时间。
 */
public class ChgDate {

    /**
     * This pattern is tried first. Month and day may have one digit, and everything after the day
     * is captured as the time part.
     */
    private static final Pattern DATE_SEPARATED =
            Pattern.compile("(\\d{4})\\s*[-/.年]\\s*(\\d{1,2})\\s*[-/.月]\\s*(\\d{1,2})\\s*日?(.*)");
    /**
     * This is the fallback for digits with no separators. It also accepts longer digit runs and
     * leaves the extra digits as the time part, so "2008010512" gives "2008-01-05 12".
     */
    private static final Pattern DATE_PLAIN = Pattern.compile("(\\d{4})(\\d{2})(\\d{2})(.*)");
    private static final Pattern TIME = Pattern.compile("(\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?(\\.\\d*)?");

    public ChgDate() {
    }

    /**
     * 把日期串转为 yyyy-MM-dd，带时间的转为 yyyy-MM-dd HH:mm:ss; null、"null"（读出的空日期）或空串返回 ""，
     * 认不出的日期串去掉首尾空白后原样返回。
     */
    public static String toFormat(String strDate) {
        if (strDate == null || strDate.trim().length() == 0 || strDate.trim().equals("null")) {
            return "";
        }
        strDate = strDate.trim();
        Matcher matcher = DATE_SEPARATED.matcher(strDate);
        if (!matcher.matches()) {
            matcher = DATE_PLAIN.matcher(strDate);
            if (!matcher.matches()) {
                return strDate;
            }
        }
        String strReturn = matcher.group(1) + "-" + pad(matcher.group(2)) + "-" + pad(matcher.group(3));
        String strTime = matcher.group(4).trim();
        if (strTime.length() > 0) {
            Matcher time = TIME.matcher(strTime);
            // A time that matches is zero-padded, a missing second becomes 00 and any fraction is
            // dropped, so "8:5" gives "08:05:00". A time that does not match is appended as it is.
            strReturn += " " + (time.matches() ? pad(time.group(1)) + ":" + pad(time.group(2)) + ":"
                    + pad(time.group(3) == null ? "0" : time.group(3)) : strTime);
        }
        return strReturn;
    }

    /**
     * 按 SimpleDateFormat 格式 (如 "yyyy-MM-dd HH:mm:ss") 返回当前时间。
     */
    public static String getCurrentTime(String strFormat) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads.
        return new SimpleDateFormat(strFormat).format(new java.util.Date());
    }

    /**
     * 按 SimpleDateFormat 格式 (如 "yyyy/MM/dd") 返回日期。
     */
    public String toString(java.util.Date date, String strFormat) {
        return new SimpleDateFormat(strFormat).format(date);
    }

    private static String pad(String strValue) {
        return strValue.length() == 1 ? "0" + strValue : strValue;
    }
}
