/*
 * Maps ten endorsement type codes to a second code set, for example "04" to "01" and "60" to "02".
 * Any other code returns "99", and a null code throws NullPointerException.
 */
package com.sylarix.prpallzy.util;

public class CodeConvert {
	public String convertEndorsementType(String TypeCode){
		if(TypeCode.equals("04"))
			return "01";	
		if(TypeCode.equals("60"))
			return "02";
		if(TypeCode.equals("05"))
			return "04";
		if(TypeCode.equals("24"))
			return "06";
		if(TypeCode.equals("01"))
			return "09";
		if(TypeCode.equals("21"))
			return "10";
		if(TypeCode.equals("19"))
			return "11";
		if(TypeCode.equals("13"))
			return "12";
		if(TypeCode.equals("14"))
		    return "13";
		if(TypeCode.equals("36"))
			return "15";
		return "99";
	}
}
