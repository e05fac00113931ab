/*
 * Static helpers turn date strings between compact digit forms and dashed or colon forms, and give
 * the current date. correctPlatDateTime reuses correctPlatDate for the date part and then adds
 * hour, minute and second according to the input length. getTimeWithNoDelimiter parses with one
 * pattern and formats with another. main prints sample output.
 */
package com.sylarix.ciplatform.utility;

import com.sylarix.sysframework.common.datatype.DateTime;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeTools {



// ==================================TimeTools静态方法==================================

    /**
     * 获取当前时间字符串,格式如：2003-01-01
     */
    public static String getStrCurrDate() {
        String strCurrDate = "";
        // A new SimpleDateFormat is built on each call because instances of that class keep
        // mutable state. The current date is formatted in the JVM default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date currentTime = new Date();
        strCurrDate = formatter.format(currentTime);
        return strCurrDate;
    }

    // 将以yyyyMMdd开头的字符串转换成yyyy-MM-dd格式，空串或null返回空串
    public static String correctPlatDate(String dateString){
	if ((null != dateString)&&(!"".equals(dateString))){
		// Only the length is checked, not whether the characters are digits. Characters after the
		// eighth are ignored, so 20091120193000 becomes 2009-11-20.
		if (dateString.length() < 8)
		{
			throw new IllegalArgumentException(dateString+"的日期格式不对，必须为大于8位的纯数字的字符串");
		}
		return dateString.substring(0,4)+"-"+dateString.substring(4,6)+"-"+dateString.substring(6,8);
	}
		return "";
    }
    
    // 将yyyyMMddHHmmss形式的字符串转换成yyyy-MM-dd HH:mm:ss，按实际长度补充时、分、秒
    public static String correctPlatDateTime(String dateString){
    	String result = correctPlatDate(dateString);
		// A null input already produced an empty string above. An empty input also ends as an
		// empty string, because none of the length checks below pass.
		if (dateString == null)
		{
			return result;
		}
		// Each part is added only when the string reaches its full length. For example,
		// 200911201930 becomes 2009-11-20 19:30, while an input of length 9 or 11 leaves the last
		// partial pair unused.
		if (dateString.length() >= 10)
		{
			result += (" " + dateString.substring(8,10));
		}
		if (dateString.length() >= 12)
		{
			result += (":"+dateString.substring(10,12));
		}
		if (dateString.length() >= 14)
		{
			result += (":"+dateString.substring(12,14));
		}
		return result;
    }
    
    
    
    /**
     * 按dateFormatIn解析dateValue，再按dateFormatOut格式化输出。
     * dateFormatOut为空串时使用默认格式：yyyy-MM-dd HH:mm:ss
     */
    public static String getTimeWithNoDelimiter(String dateFormatIn, String dateFormatOut , String dateValue) throws Exception {
        String rtnString = "";
        Date date = null;
        SimpleDateFormat simpleDateFormat = null;
        String iDateFormatOut = "yyyy-MM-dd HH:mm:ss";
        // A null dateFormatOut throws NullPointerException here, outside the try block, so it is
        // not wrapped in the exception thrown below.
        if (dateFormatOut.length() > 0)
            iDateFormatOut = dateFormatOut;

        try {
            simpleDateFormat = new SimpleDateFormat(dateFormatIn);
            date = simpleDateFormat.parse(dateValue); // 取得形式date
            // The same formatter is switched to the output pattern, which avoids creating a second
            // instance.
            simpleDateFormat.applyPattern(iDateFormatOut);

            rtnString = simpleDateFormat.format(date);
        } catch (Exception ex) {
            // The original parse or pattern exception is not attached as the cause; only the three
            // inputs appear in the message.
            throw new Exception("TimeTools.getTimeWithNoDelimiter()日期转换异常！传入格式：" + dateFormatIn + 
                " 输出格式："+ dateFormatOut + " 传入值："+ dateValue);
        }
        return rtnString;
    }
    
    
    
    // 测试main
    public static void main(String args[]) {
    	System.out.println(getStrCurrDate());
        System.out.println(new DateTime(new Date(), 13));
        
        try {
			System.out.println("getTimeWithNoDelimiter=="+getTimeWithNoDelimiter("yyyyMMddhh","yyyy-MM-dd HH:mm","2009112019"));
		} catch (Exception e) {
			e.printStackTrace();
		}
        
    }

}
