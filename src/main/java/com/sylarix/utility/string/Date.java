/*
 * Wraps a GregorianCalendar so a date-time can be read, changed and printed through bit-flag
 * fields. Months are mapped between the calendar's 0 to 11 and 1 to 12 at every get and set. The
 * string constructor normalizes its input with ChgDate.toFormat, then checks the result against a
 * strict pattern before the fields are read by fixed positions. Each set resolves overflow at
 * once, so a later set starts from the rolled date.
 */
package com.sylarix.utility.string;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 日期时间类型: 由 "yyyy-MM-dd [HH:mm[:ss]]" 等日期串构造，按字段取值、设值 (超出范围时
 * 向前后进位，如 3月0日即2月末日) 和输出。字段常量可相加组合，
 * 如 getString(YEAR + MONTH + DATE) 得 "2008-01-05"。月份取值为 1 到 12。
 */
public class Date {

    /**
     * Each constant is a distinct bit, so a sum such as YEAR + DATE = 5 selects exactly those
     * fields in getString.
     */
    public static final int YEAR = 1;
    public static final int MONTH = 2;
    public static final int DATE = 4;
    public static final int HOUR = 8;
    public static final int MINUTE = 16;
    public static final int SECOND = 32;

    /**
     * These arrays are parallel: index i maps a flag to its Calendar field. getString treats
     * indices 0 to 2 as the date part and 3 to 5 as the time part.
     */
    private static final int[] FIELDS = {YEAR, MONTH, DATE, HOUR, MINUTE, SECOND};
    private static final int[] CALENDAR_FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DATE,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final GregorianCalendar calendar = new GregorianCalendar();

    /**
     * 当前时间。
     */
    public Date() {
        // A new calendar holds the current instant. Zeroing the milliseconds keeps it at whole
        // seconds, like a parsed date.
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 由日期串构造，日期部分可用 - / . 分隔或写作 yyyyMMdd，时间部分可省略。
     * 认不出的串抛 IllegalArgumentException。
     */
    public Date(String strDate) {
        String strValue = ChgDate.toFormat(strDate);
        if (!strValue.matches("\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}:\\d{2})?")) {
            throw new IllegalArgumentException("Date: 日期格式不对: " + strDate);
        }
        // Clearing first leaves the time and milliseconds at zero, so a date-only string gives
        // midnight.
        calendar.clear();
        // The validated form has fixed positions, so the substrings can be parsed directly; the
        // month is shifted to the calendar's 0-based value.
        calendar.set(Integer.parseInt(strValue.substring(0, 4)), Integer.parseInt(strValue.substring(5, 7)) - 1,
                Integer.parseInt(strValue.substring(8, 10)));
        if (strValue.length() > 10) {
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(strValue.substring(11, 13)));
            calendar.set(Calendar.MINUTE, Integer.parseInt(strValue.substring(14, 16)));
            calendar.set(Calendar.SECOND, Integer.parseInt(strValue.substring(17, 19)));
        }
    }

    /**
     * 取一个字段的值，月份为 1 到 12，小时为 0 到 23。
     */
    public int get(int intField) {
        int intValue = calendar.get(toCalendarField(intField));
        return intField == MONTH ? intValue + 1 : intValue;
    }

    /**
     * 设一个字段的值，超出范围的值向相邻字段进位。
     */
    public void set(int intField, int intValue) {
        calendar.set(toCalendarField(intField), intField == MONTH ? intValue - 1 : intValue);
        // 立即计算进位，之后再设其它字段时以进位后的日期为准
        calendar.getTimeInMillis();
    }

    /**
     * 按组合字段输出: 日期部分以 "-" 连接，时间部分以 ":" 连接，两部分间以空格分隔，
     * 年四位，其它两位。
     */
    public String getString(int intFields) {
        StringBuilder strDate = new StringBuilder();
        StringBuilder strTime = new StringBuilder();
        for (int i = 0; i < FIELDS.length; i++) {
            if ((intFields & FIELDS[i]) == 0) {
                continue;
            }
            StringBuilder buffer = i < 3 ? strDate : strTime;
            if (buffer.length() > 0) {
                buffer.append(i < 3 ? "-" : ":");
            }
            int intValue = get(FIELDS[i]);
            // Only the year is left unpadded. For example, YEAR + MONTH + DATE + HOUR = 15 on 5
            // January 2008 at 9:00 gives "2008-01-05 09".
            buffer.append(i == 0 ? String.valueOf(intValue) : (intValue < 10 ? "0" : "") + intValue);
        }
        if (strDate.length() > 0 && strTime.length() > 0) {
            strDate.append(" ");
        }
        return strDate.append(strTime).toString();
    }

    /**
     * 转为 java.util.Date。
     */
    public java.util.Date toUtilDate() {
        return calendar.getTime();
    }

    /**
     * yyyy-MM-dd HH:mm:ss 形式。
     */
    public String toString() {
        return getString(YEAR + MONTH + DATE + HOUR + MINUTE + SECOND);
    }

    private static int toCalendarField(int intField) {
        for (int i = 0; i < FIELDS.length; i++) {
            if (FIELDS[i] == intField) {
                return CALENDAR_FIELDS[i];
            }
        }
        // Summed flags such as YEAR + MONTH end up here, because only getString accepts
        // combinations.
        throw new IllegalArgumentException("Date: 不支持的字段 " + intField);
    }
}
