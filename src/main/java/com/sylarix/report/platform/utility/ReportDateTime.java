package com.sylarix.report.platform.utility;

import com.sylarix.sysframework.common.datatype.DateTime;

import java.util.Calendar;
import java.util.Date;

/**
 * 报表定时相关的时间处理工具
 */

public class ReportDateTime {
    public ReportDateTime() {
    }
    /***
     * 比较两个时间(时分秒)的先后次序
     * @param hour1 int
     * @param minute1 int
     * @param second1 int
     * @param hour2 int
     * @param minute2 int
     * @param second2 int
     * @return int 1:time1晚于time2，0:相等，-1:time1早于time2
     */
    public static int after(int hour1,int minute1,int second1,int hour2,int minute2,int second2){
        // Only the time of day matters; both dates use the same fixed day so the comparison
        // depends on hour, minute and second alone.
        Date date1 = new Date(2005,1,1,hour1,minute1,second1);
        Date date2 = new Date(2005,1,1,hour2,minute2,second2);
        if(date1.after(date2)){
            return 1;
        }
        else if(date1.equals(date2)){
            return 0;
        }
        else {
            return -1;
        }
    }


    /**
     * 返回两个时间之间的间隔天数
     * @param currDay int
     * @param inDay int
     * @return int
     */
    public static int getDayMinus(int currDay,int inDay){
        // Positive when inDay comes after currDay, e.g. currDay 3, inDay 10 gives 7.
        return (inDay-currDay);
    }

    /**
     * 判断两个时间是否相等
     * @param t1 Date
     * @param t2 Date
     * @return boolean
     */
    public static boolean equals(Date t1,Date t2 ){
        // DateTime values are rebuilt as plain Date first so both sides compare on the same
        // fields.
        Date tt1;
        if(t1 instanceof DateTime ){
            tt1 = dateTimeToDate((DateTime )t1);
        }
        else{
            tt1 = t1;
        }
        Date tt2;
        if(t2 instanceof DateTime ){
            tt2 = dateTimeToDate((DateTime )t2);
        }
        else {
            tt2 = t2;
        }
        // Throws NullPointerException if either argument is null.
        if(tt1.compareTo(tt2)==0){
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * 判断两个时间Date/DateTime的先后顺序
     * @param t1 Date
     * @param t2 Date
     * @return boolean t1 先于 t2 时返回true
     */
    public static boolean before(Date t1,Date t2){
        Date tt1;
        if(t1 instanceof DateTime ){
            tt1 = dateTimeToDate((DateTime )t1);
        }
        else {
            tt1 = t1;
        }
        Date tt2;
        if(t2 instanceof DateTime ){
            tt2 = dateTimeToDate((DateTime )t2);
        }
        else {
            tt2 = t2;
        }
        return tt1.before(tt2);
    }
    /**
     * 判断两个时间的先后顺序
     * @param t1 Date
     * @param t2 Date
     * @return boolean t1晚于t2时返回true
     */
    public static boolean after(Date t1,Date t2){
        Date tt1;
        if(t1 instanceof DateTime ){
            tt1 = dateTimeToDate((DateTime )t1);
        }
        else {
            tt1 = t1;
        }
        Date tt2;
        if(t2 instanceof DateTime ){
            tt2 = dateTimeToDate((DateTime )t2);
        }
        else {
            tt2 = t2;
        }
       return tt1.after(tt2);


    }
    /**
     * 将Date类型时间类型转为DateTime 类型
     * @param date Date
     * @return DateTime
     */
    public static DateTime dateToDateTime(Date date) {
        // The argument 16 is passed to the DateTime constructor unchanged.
        return new DateTime(date,16);
    }
    /**
     * 将DateTime 类型时间类型转为Date类型
     * @param dateTime DateTime
     * @return Date
     */
    public static Date dateTimeToDate(DateTime dateTime) {

        // 按年月日直接构造，避免月份溢出，毫秒为0
        Date t1 = new Date(dateTime.getYear() -1900, dateTime.getMonth() -1, dateTime.getDate());
        // Milliseconds stay at zero, so two values differing only below a second compare as equal.
        t1.setHours(dateTime.getHours());
        t1.setMinutes(dateTime.getMinutes());
        t1.setSeconds(dateTime.getSeconds());

        return t1;
    }
    /**
     * 返回下一次定时时间,按天
     * @param hour int 小时
     * @param minute int 分钟
     * @param second int 秒钟
     * @return Date
     */
    public Date getNextDailyTime(int hour, int minute, int second) {
        Date now = new Date();
        Date date1 = new Date(now.getYear(), now.getMonth(), now.getDate(),
                              hour, minute, second);
        // If today's time has already passed, the result moves to tomorrow; Date rolls day 32 over
        // into the next month.
        if (date1.before(now)) {
            date1.setDate(date1.getDate() + 1);
            return date1;
        }
        else {
            return date1;
        }
    }
    /**
     * 返回下一周某一天的定时时间给定的day(0-6)，其中0表示星期天。
     * @param day int 输入日期（0-6）
     * @param hour int
     * @param minute int
     * @param second int
     * @return Date
     */
    public Date getNextWeeklyTime(int day,int hour,int minute,int second){
        Date now = new Date();

        int nowDay = now.getDay();

        Date date = new Date(now.getYear(),now.getMonth(),now.getDate(),hour,minute,second);

        // Day numbers run 0 to 6 from Sunday; e.g. today 5, target 1 gives 5 + 7 - 4 = 8 days on,
        // so the result is the coming Monday.
        if(nowDay>day){
            date.setDate(date.getDate()+7-(nowDay-day));
            return date;
        }
        else if(nowDay<day){
            date.setDate(date.getDate()+(day-nowDay));
            return date;
        }
        else{
            // On the target weekday, a time equal to or before now moves a full week ahead.
            if(date.before(now)||date.equals(now)){
                date.setDate(date.getDate()+7);//下一周此时
                return date;
            }
            else{
                return date;
            }
        }
    }
    /**
     * 返回下一次每月此时时间,date = -1表示每月底定时
     * @param date int
     * @param hour int
     * @param minute int
     * @param second int
     * @return Date
     */
    public Date getNextMonthlyTime(int date,int hour,int minute,int second){
        Date now = new Date();
        // Month is 0-based, so December (11) gives 0 and the year moves on by one.
        int nextMonth = (now.getMonth()+1)%12;
        int nextYear = nextMonth==0?(now.getYear()+1):now.getYear();

        int thisMonthDayNum = getDaysOfMonth(now.getYear(),now.getMonth());
        int nextMonthDayNum = getDaysOfMonth(nextYear,nextMonth);

       //月底
        if (date == -1) {
            //当天就是月末时，判断今天的定时时刻是否已过
            if (now.getDate() == thisMonthDayNum) {

                //判断当前时刻是否已经定时
                Date monthlyDate = new Date(now.getYear(),now.getMonth(),thisMonthDayNum,hour,minute,second);
                if(monthlyDate.after(now)){
                    return monthlyDate;
                }
                else{
                    // The day is set to 1 before the month changes so a 31st cannot roll past the
                    // short next month; the last day is then set from nextMonthDayNum.
                    monthlyDate.setDate(1);
                    monthlyDate.setMonth(monthlyDate.getMonth()+1);
                    monthlyDate.setDate(nextMonthDayNum);
                    return monthlyDate;
                }

            }
            else{
              // Not the last day yet, so this month's last day at the given time is still ahead.
              return new Date(now.getYear(),now.getMonth(),thisMonthDayNum,hour,minute,second);
            }
        }

        Date thisMonthThisTime = new Date(now.getYear(),now.getMonth(),Math.min(date,thisMonthDayNum),hour,minute,second);
        if(thisMonthThisTime.before(now)){
            // Month 12 rolls into January of next year; a day past the end of next month is cut to its last day.
            return new Date(now.getYear(),(now.getMonth()+1),Math.min(date,nextMonthDayNum),hour,minute,second);
        }
        else{
            return thisMonthThisTime;
        }
    }
    /**
     * 获得输入月中的天数
     * @param year int
     * @param month int
     * @return int
     */
    public int getDaysOfMonth(int year,int month){
        // Month here is 0-based as for Calendar; the day is set to 1 so the current day cannot
        // push the month over.
        Calendar cal = Calendar.getInstance();
        cal.set(year,month,1);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
    public static void test(String str){
       str.concat("23fdgdhhdj");
       str += "sgsghsh";
       System.out.println(str);
    }
    public static void main(String[] args) {

       Date date = new Date(105,11,27,12,13,14);
       DateTime dateTime = new DateTime(date,16);
       System.out.println("Year:\t" +dateTime.getYear());
        System.out.println("Month:\t" +dateTime.getMonth());
        System.out.println("Date:\t" +dateTime.getDate());
        System.out.println(date);
        System.out.println(new DateTime(date,16));



    }
}
