/*
 * Date helpers for report scheduling and comparison, built on the deprecated java.util.Date field
 * accessors and on DateTime. The static compare methods first convert any DateTime argument to a
 * plain Date through dateTimeToDate, so mixed arguments are compared field by field. The instance
 * methods take the current clock and compute the next daily, weekly or monthly run moment. The
 * monthly calculation relies on getDaysOfMonth for month lengths, with 0-based months throughout.
 */
package com.sylarix.report.platform.utility;

import com.sylarix.sysframework.common.datatype.DateTime;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>类名：ReportDateTime</p>
 */
public class ReportDateTime {
	private static final Log logger = LogFactory.getLog(ReportDateTime.class);
	public ReportDateTime() {
	}
	/**
	 * 判断传入的两个时间时分秒的前后
	 * @param hour1
	 * @param minute1
	 * @param second1
	 * @param hour2
	 * @param minute2
	 * @param second2
	 * @return 1:前一个时间晚;0:两个时间相等;-1:前一个时间早
	 */
	public static int after(int hour1,int minute1, int second1, int hour2,int minute2, int second2){
		// Both times are put on one fixed day, so only hour, minute and second decide; for
		// example, 10:00:00 against 09:59:59 returns 1. Out-of-range fields roll over, so minute
		// 60 counts as the next hour.
		Date date1= new Date(2005,1,1,hour1,minute1,second1);
		Date date2= new Date(2005,1,1,hour2,minute2,second2);
		if(date1.after(date2))
			return 1;
		else if(date1.equals(date2))
			return 0;
		else
			return -1;
	}
	
	/**
	 * 计算inDay与currDay的整数差，inDay大于currDay时返回正数，小于时返回负数，等于时返回0
	 * 
	 * @param currDay
	 *            整数日期
	 * @param inDay
	 *            整数日期
	 * @return 两个日期之差
	 */
	public static int getDayMinus(int currDay, int inDay) {

		// Plain subtraction: currDay 5 and inDay 8 give 3.
		return inDay - currDay;

	}
	public static boolean equals(Date t1, Date t2){
		Date tt1,tt2;
		// A converted DateTime has zero milliseconds while a plain Date keeps its own, so two
		// values in the same second can still compare unequal; null arguments throw at compareTo.
		if (t1 instanceof DateTime) {
			tt1 = ReportDateTime.dateTimeToDate((DateTime)t1);
		} else {
			tt1 =t1;
		}

		if (t2 instanceof DateTime) {
			tt2 = ReportDateTime.dateTimeToDate((DateTime)t2);
		} else {
			tt2 =t2;
		}
		if (tt1.compareTo(tt2) == 0) {
			return true;
		}else {
			return false;
		}
	}
	public static boolean before(Date t1, Date t2){
		Date tt1,tt2;
		if (t1 instanceof DateTime) {
			tt1 = ReportDateTime.dateTimeToDate((DateTime)t1);
		} else {
			tt1 =t1;
		}

		if (t2 instanceof DateTime) {
			tt2 = ReportDateTime.dateTimeToDate((DateTime)t2);
		} else {
			tt2 =t2;
		}
		// The same DateTime conversion as equals is applied before comparing.
		return tt1.before(tt2);
	}
	public static boolean after(Date t1, Date t2){
		Date tt1,tt2;
		if (t1 instanceof DateTime) {
			tt1 = ReportDateTime.dateTimeToDate((DateTime)t1);
		} else {
			tt1 =t1;
		}

		if (t2 instanceof DateTime) {
			tt2 = ReportDateTime.dateTimeToDate((DateTime)t2);
		} else {
			tt2 =t2;
		}

		return tt1.after(tt2);
	}
	/**
	 * 将Date转换为DateTime
	 * @param date
	 * @return DateTime
	 */
	public static DateTime dateToDateTime(Date date){
		DateTime dt = new DateTime(date,16);
		return dt;

	}

	public static Date dateTimeToDate(DateTime dateTime){
			// The start is 1 January 1970 at local midnight, so the hour, minute and second
			// setters below replace a zero time.
			Date t1 = new Date(70, 0, 1);
			// Date counts years from 1900 and months from 0, while DateTime is treated as giving
			// the full year and a month from 1. Milliseconds are zero.
			t1.setYear(dateTime.getYear()-1900);
			// The month is set while the day is still 1, so a target day like 31 cannot push the
			// month change on into the following month.
			t1.setMonth(dateTime.getMonth()-1);
			t1.setDate(dateTime.getDate());
			t1.setHours(dateTime.getHours());
			t1.setMinutes(dateTime.getMinutes());
			t1.setSeconds(dateTime.getSeconds());
			return t1;
	}
	/**
	 * 取得下次日运行时间。
	 * @param hour
	 * @param minute
	 * @param second
	 * @return
	 */
	public Date getNextDailyTime(int hour, int minute, int second) {

		//当前时间
		Date now = new Date();
		//创建一个时间对象
		Date date1 = new Date(now.getYear(), now.getMonth(), now.getDate(), hour, minute, second);

		// Once today's target time has passed, the date moves one day ahead, and setDate rolls
		// over month and year ends, so 31 Dec becomes 1 Jan. A time exactly equal to now is not
		// before it and is returned as is.
		if (date1.before(now)) //date1在当前时间前
		{
			date1.setDate(date1.getDate() + 1);
			return date1;
		}
		return date1;
	}

    /**
     * 取得下次周运行时间。day为设定星期几运行，如0=星期天, 6=星期六
     * @param second
     * @param minute
     * @param hour
     * @param day
     * @return
     */
	public Date getNextWeeklyTime(int day, int hour, int minute, int second) {

        //当前时间
		Date now = new Date();
        //当前天为周几
        int nowDay = now.getDay();
		//创建一个时间对象
		Date date = new Date(now.getYear(), now.getMonth(), now.getDate(), hour, minute, second);
        // getDay numbers Sunday as 0, so with today Friday (5) and a Monday (1) target the date
        // moves 7-(5-1)=4 days.
        if (nowDay>day){  //指定运行时间在今天之前，包括月份增一
            date.setDate(date.getDate()+7-(nowDay-day));
			return date;
        }
        else if(nowDay<day){  //指定运行时间在今天之后
            // For example, today Monday (1) with a Wednesday (3) target moves 2 days ahead.
            date.setDate(date.getDate()+(day-nowDay));
            return date;
        }
        else{ //运行时间在今天,判断运行时间在当前时间前
            // On the target weekday, a time at or before now waits a full week.
            if(date.before(now)||date.equals(now)){
                date.setDate(date.getDate()+7);
                return date;
            }
            else{
                return date;
            }
        }
	}

	/**
	 * 取得月日运行时间。
	 * @param hour
	 * @param minute
	 * @param second
	 * @return
	 * @param date
	 */
	public Date getNextMonthlyTime(int date, int hour, int minute, int second) {
		//当前时间
		Date now = new Date();
        //当前时间的月、日、年份。月份应该为实际月份-1，已加1将其变为下个月
        int nextMonth = (now.getMonth()+1) % 12;
        // nextMonth wraps December (11) to January (0), and only then is the year advanced.
        int nextYear = nextMonth==0?(now.getYear() + 1):now.getYear();
        //获取本月的天数以及下个月的天数。
        int thisMonthDayNum =getDaysOfMonth(now.getYear(),now.getMonth());
        int nextMonthDayNum =getDaysOfMonth(nextYear,nextMonth);

        // A date of -1 asks for the last day of each month.
        if(date==-1){
        	//表示是设定运行到每个月的底，即本月最后一天运行
        	if(now.getDate()==thisMonthDayNum){
        		//当前日是月底
        		//以当前月底为时间创建一个时间对象
        		Date monthlyDate =new Date(now.getYear(),now.getMonth(),thisMonthDayNum,hour,minute,second);
        		if(monthlyDate.after(now)){
        			//此时设定的运行运行时间还没有到，就在当天运行
        			return monthlyDate;
        		}
        		else{
        			//运行时间已经超过，则设为下个月月底运行
        			monthlyDate.setDate(1);
        			// The day is reset to 1 before the month advances, so the 31st cannot overflow
        			// a shorter month, and month 12 rolls into January. The day is then set to the
        			// next month's length, so 31 Jan becomes 29 Feb in a leap year.
        			monthlyDate.setMonth(monthlyDate.getMonth()+1);
        			if(nextMonthDayNum==28){
        				monthlyDate.setDate(nextMonthDayNum);
        				return monthlyDate;
        			}
        			else{
        				monthlyDate.setDate(nextMonthDayNum);
        				return monthlyDate;
        			}
        		}
        	}
        	else{
        		//当前日不是月底
        		//以当前月底为时间创建一个时间对象
        		Date monthlyDate =new Date(now.getYear(),now.getMonth(),thisMonthDayNum,hour,minute,second);
        		// Today is earlier than the last day, so this month's last day at the given time
        		// is still ahead.
        		return monthlyDate;
        	}
        }
        else{

        	// A day beyond this month's length is clamped, so day 31 in April runs on the 30th.
        	Date thisMonthThisTime = new Date(now.getYear(),now.getMonth(),Math.min(date,thisMonthDayNum),hour,minute,second);
        	if(thisMonthThisTime.before(now)){
        		//本月该天的该时间已经过了，则设置为下月该天运行
        		Date monthlyDate =new Date(now.getYear(),now.getMonth()+1,Math.min(date,nextMonthDayNum),hour,minute,second);
        		return monthlyDate;
        	}
        	else{
        		return thisMonthThisTime;
        	}
        }
	}
    /**
     * 获取某年某月的总天数
     * @param year
     * @param month
     * @return
     */
	public int getDaysOfMonth(int year, int month){
		Calendar cal=Calendar.getInstance();
		// Calendar also uses 0-based months, matching the Date.getMonth values that callers pass;
		// the time fields left from now do not change the maximum day.
		cal.set(year,month,1);
		int max=cal.getActualMaximum(Calendar.DATE);
		return max;
	}

	public static void test(String str) {
        // Strings are immutable, so the concat result is discarded and += rebinds only the local
        // str. The caller's string stays unchanged, and the log shows str plus "sgsghsh".
        str.concat("23fdgdhhdj");
        str+="sgsghsh";
        if (logger.isDebugEnabled()) {
            logger.debug("test(String) - " + str); //$NON-NLS-1$
        }
	}



    public static void main(String[] args) {
    	// Year 105 means 2005 and month 11 means December, giving 27 Dec 2005 12:13:14, whose
    	// DateTime fields are then logged.
    	Date date = new Date(105,11,27,12,13,14);
    	DateTime dateTime = new DateTime(date,16);
    	if (logger.isDebugEnabled()) {
            logger.debug("main(String[]) - Year:t" + dateTime.getYear()); //$NON-NLS-1$
        }
    	if (logger.isDebugEnabled()) {
            logger.debug("main(String[]) - Month:t" + dateTime.getMonth()); //$NON-NLS-1$
        }
    	if (logger.isDebugEnabled()) {
            logger.debug("main(String[]) - Date:t" + dateTime.getDate()); //$NON-NLS-1$
        }
    	if (logger.isDebugEnabled()) {
            logger.debug("main(String[]) - " + date); //$NON-NLS-1$
        }
    	if (logger.isDebugEnabled()) {
            logger.debug("main(String[]) - " + new DateTime(date,16)); //$NON-NLS-1$
        }
    }


}
