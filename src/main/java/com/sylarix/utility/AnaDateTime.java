/*
 * Formats the current date, time or yesterday's date as text using the default calendar and time
 * zone, and measures how many minutes have passed since a given date-time string.
 * getCurrentDateTime joins getCurrentDate and getCurrentTime, and each of those reads the clock on
 * its own. compareDate turns the given time and the current time into whole minutes before it
 * subtracts them.
 */
package com.sylarix.utility;

import com.sylarix.sysframework.common.datatype.DateTime;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AnaDateTime {

    public AnaDateTime() {
    }

    /**
     * 读出当前系统日；
     * @return String 格式yyyy-MM-dd
     */
    public static String getCurrentDate() {
       SimpleDateFormat dateFormat	= new SimpleDateFormat("yyyy-MM-dd");
       Date date = Calendar.getInstance().getTime();
       return dateFormat.format(date);
    }

    /**
     * 读出当前系统时间
     * @return String 格式H:m:s
     */
    public static String getCurrentTime() {
        Date date = Calendar.getInstance().getTime();
        // The parts are not zero-padded, so 9:05:07 comes out as "9:5:7", unlike the padded
        // HH:mm:ss of getCurrentDateTimeWeek.
        int hour = date.getHours();
        int minute = date.getMinutes();
        int second = date.getSeconds();
        return String.valueOf(hour) + ":" + String.valueOf(minute) + ":" + String.valueOf(second);
    }

    /**
     * 返回当前日期与时间
     * @return String yyyy-MM-dd H:m:s
     */
    public static String getCurrentDateTime() {

        String date = getCurrentDate();
        String time = getCurrentTime();
        return date + " " + time;

    }

    /**
     * 返回当前日期与时间以及星期
     * @return String yyyy-MM-dd HH:mm:ss (E a)
     */
    public static String getCurrentDateTimeWeek() {

         SimpleDateFormat dateFormat	= new SimpleDateFormat();
         dateFormat.applyPattern("yyyy-MM-dd HH:mm:ss (E a)");
         Date date = Calendar.getInstance().getTime();
         return dateFormat.format(date);
    }

    /**
     * 取昨天日期
     * @return String yyyy-MM-dd
     */
    public static String getYesterdayDate() {
       SimpleDateFormat dateFormat	= new SimpleDateFormat("yyyy-MM-dd");
       Calendar cal = Calendar.getInstance();
       int day = cal.get(Calendar.DATE);
       // On the 1st of a month this sets DATE to 0, and the lenient Calendar rolls back to the
       // last day of the previous month. For example, March 1 becomes Feb 28 or 29.
       cal.set(Calendar.DATE,(day-1));
       return dateFormat.format(cal.getTime());
    }
    
    
    
    public static int compareDate(String stDate) throws Exception
    {
    	DateTime stDateTime = new DateTime(stDate,15);
    	 DateTime cuDateTime = new DateTime(DateTime.current(),15);
    	 BigDecimal stTime = new BigDecimal(stDateTime.getTime());//起始时间
    	 BigDecimal cuTime = new BigDecimal(cuDateTime.getTime());//当前时间
    	 BigDecimal minute = new BigDecimal(60000); //除以一分钟的毫秒数值
    	 // Rounding mode 0 is ROUND_UP, so any partial minute rounds away from zero. For example,
    	 // 90000 ms becomes 2.
    	 int stMinute = stTime.divide(minute,0).intValue();
    	 int cuMinute  = cuTime.divide(minute,0).intValue();
    	 // Positive when stDate lies in the past, and negative when it lies in the future.
    	 return cuMinute - stMinute;
    }
    	 
	
    
}
