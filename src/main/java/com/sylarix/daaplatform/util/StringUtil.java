/*
 * Static helpers that format numbers with thousands grouping, split text on a delimiter of any
 * length, and reshape compact digit strings into dashed date and colon-separated time text. The
 * number formatters build a new DecimalFormat on each call. correctDateTime and correctDateTime1
 * take the date part from correctDate and then append time fields cut from fixed positions.
 * correctDateCI removes the dashes again.
 */
package com.sylarix.daaplatform.util;

import java.text.DecimalFormat;

import org.springframework.util.StringUtils;

public class StringUtil {

	public static String formartNumber(double num){
		// The pattern groups thousands and always prints two decimals, rounding half-even, so
		// 1234.5 becomes "1,234.50" and 0 becomes "0.00".
		String p = "##,##0.00";
		DecimalFormat sf = new DecimalFormat(p);
		return sf.format(num);
	}
	
	public static String formartNumber(float num){
		String p = "##,##0.00";
		DecimalFormat sf = new DecimalFormat(p);
		return sf.format(num);
	}
	
	public static String formartNumber(String num){
		// "--" is returned unchanged as a placeholder. Any other non-numeric text makes
		// parseDouble throw NumberFormatException, and null throws NullPointerException.
		if ("--".equals(num)) return num;
		String p = "##,##0.00";
		DecimalFormat sf = new DecimalFormat(p);
		return sf.format(Double.parseDouble(num));
	}
	
	public static String formartInt(double num){
		// No fraction digits are kept and DecimalFormat rounds half-even, so 1234.5 gives "1,234"
		// and 1235.5 gives "1,236".
		String p = "##,###";
		DecimalFormat sf = new DecimalFormat(p);
		return sf.format(num);
	}
	
	public static String formartInt(float num){
		String p = "##,###";
		DecimalFormat sf = new DecimalFormat(p);
		return sf.format(num);
	}
	
	public static String formartInt(String num){
		// Same "--" pass-through and parse failures as formartNumber(String).
		if ("--".equals(num)) return num;
		String p = "##,###";
		DecimalFormat sf = new DecimalFormat(p);
		return sf.format(Double.parseDouble(num));
	}
	/**
	 * 函数功能说明 分解包含分隔符的字符串
	 * 参数  strIn 需分解字符串
	 * 参数  strDelimiters 分隔符
	 * 返回值 arrReturn 分解后的字符串数组
	 */

	public static String[] split(String strIn,String strDelimiters) throws Exception {
		int theIndex = 0 ;
		String strTemp ;
		String arrReturn[] = (String[])null;
		String strErrorMessage = "";
		int intCount = 0;
		// Null or empty input or delimiter is rejected with a checked Exception instead of
		// returning an empty array.
		if (strIn ==null || strIn.equals("") || strDelimiters ==null || strDelimiters.equals("")) {
			strErrorMessage = "Str.split('" + strIn + "','" + strDelimiters + "'): 待拆分字符串和分隔符串都不能为空";
			throw new Exception(strErrorMessage);
		} else if ( strIn.length() < strDelimiters.length()) {
			strErrorMessage = "Str.split('" + strIn + "','" + strDelimiters + "'): 待拆分字符串比分隔符串还要短"; 
			throw new Exception(strErrorMessage) ;
		} else {
			strTemp = strIn;
			// The first pass only counts delimiter occurrences to size the array. Each match cuts
			// strTemp past the delimiter, and the loop stops at the break once indexOf finds no
			// further delimiter.
			while (strTemp !="" && strTemp !=null) {
				theIndex = strTemp.indexOf (strDelimiters) ;
				if(theIndex == -1)
				{
					break;
				}
				strTemp = strTemp.substring (theIndex + strDelimiters.length()) ;
				intCount++ ;
			}
			// The array has one more slot than there are delimiters. For example, "a,,b" split on
			// "," counts 2, giving ["a", "", "b"], and "a," gives ["a", ""] because empty pieces
			// are kept.
			intCount++ ;
			arrReturn = new String[intCount] ;
			// The second pass cuts strIn at each delimiter in turn. What is left after the last
			// delimiter fills the final slot.
			for(int i =0;i<intCount-1;i++){
				theIndex = strIn.indexOf (strDelimiters);
				arrReturn[i] = strIn.substring (0, theIndex) ;
				strIn = strIn.substring (theIndex + strDelimiters.length()) ;
			}
			arrReturn[intCount-1] = strIn ;
		}
		return arrReturn;
	}
	
	//转换日期时间
	public static String correctDateTime(String dateString){
	    	String result = correctDate(dateString);
	    	// Time fields are appended only when enough digits exist, so "12345678901234" becomes
	    	// "1234-56-78 90:12:34". A 9-digit string gets the date only.
	    	if (dateString.length() >= 10){
	    		result += " " + dateString.substring(8,10);
	    	}
	    	if (dateString.length() >= 12){
	    		result += ":" + dateString.substring(10,12);
	    	}
	    	if (dateString.length() >= 14){
	    		result += ":" + dateString.substring(12,14);
	    	}
			return result;
	 }
	 
	 //转换日期时间
	 public static String correctDateTime1(String dateString){
		    	String result = correctDate(dateString);
		    	// Same layout as correctDateTime, but each time field is gated on a shorter length
		    	// than there.
		    	if (dateString.length() >= 8){
		    		result += " " + dateString.substring(8,10);
		    	}
		    	if (dateString.length() >= 10){
		    		result += ":" + dateString.substring(10,12);
		    	}
		    	if (dateString.length() > 12){
		    		result += ":" + dateString.substring(12,14);
		    	}
				return result;
		 }

	 //转换日期
	 public static String correctDate(String dateString){
	    	String result = "";
	    	// Null or empty input yields "" with no exception. Input of 8 or more characters is
	    	// cut by position, and its digits are not checked.
	    	if (null == dateString || dateString.equals("")){
	    		return "";
	    	}
	    	if (dateString.length() < 8){
	    		throw new IllegalArgumentException(dateString + "的日期格式不对，必须为大于8位的纯数字的字符串");
	    	}
	    	// "12345678" becomes "1234-56-78". Characters beyond the eighth are ignored.
	    	result = dateString.substring(0,4) + "-" + dateString.substring(4,6) + "-" + dateString.substring(6,8);
	    	
	    	return result;
	    }
	 public static String correctDateCI(String dateString){
	    	
	    	// This reverses correctDate, so "1234-56-78" becomes "12345678". Spring's
	    	// StringUtils.replace returns null or empty input as it is.
	    	return StringUtils.replace(dateString, "-","");
	 }
}
