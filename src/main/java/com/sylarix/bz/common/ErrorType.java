/*
 * Defines the error codes that HttpServletClient stores and maps each to a fixed message text.
 * getErrorText returns the generic text for COMMON_ERROR, for null and for any unknown code.
 */
package com.sylarix.bz.common;

public class ErrorType {
	public final static String URL_ERROR = "C01";
	public final static String IO_ERROR = "C02";
	public final static String XML_ERROR = "X01";
	public final static String COMMON_ERROR = "00";

	public static String getErrorText(String errorType) {
		String errorText = null;
		if (URL_ERROR.equals(errorType)) {
			errorText = "URL地址错误";
		} else if (IO_ERROR.equals(errorType)) {
			errorText = "输入输出流错误";
		} else if (XML_ERROR.equals(errorType)) {
			errorText = "Xml文件解析错误";
		} else {
			errorText = "异常错误";
		}
		return errorText;
	}
}
