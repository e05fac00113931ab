/*
 * Holds the string codes used across the underwriting integration: business type letters, two risk
 * codes, underwriting conclusion flags, payment-service business types and payment certificate
 * types. Nothing is computed here, and every member is a public static final String, so callers
 * compare stored values against these fields with equals.
 */
package com.sylarix.thirdparty.undwrt.util;

public class FinalValuesUtil {
	/**
	 * 业务类型
	 */
	public static final String BUSINESSTYPE_E = "E";
	public static final String BUSINESSTYPE_T = "T";
	public static final String BUSINESSTYPE_P = "P";
	public static final String BUSINESSTYPE_C = "C";
	public static final String BUSINESSTYPE_Y = "Y";
	public static final String BUSINESSTYPE_R = "R";
	public static final String RISKCODE_DAZ = "0507";// 投意险（安卓版）
	public static final String RISKCODE_DAA = "0501";// 投意险（ios版）
	
	/**
	 * 核保结论
	 * P核保之前
	 * D为人工核保
	 * R核保拒保
	 * A核保通过
	 * W待定
	 */
	public static final String UNDERWRITEFLAG_P = "1";
	/**
	 * The letter in each flag name does not match its stored value, so P is "1", D is "0", R is
	 * "2", A is "3" and W is "9". Compare stored values against these constants, never against the
	 * letters.
	 */
	public static final String UNDERWRITEFLAG_D = "0";
	public static final String UNDERWRITEFLAG_R = "2";
	public static final String UNDERWRITEFLAG_A = "3";
	public static final String UNDERWRITEFLAG_W = "9";
	/**
	 * 支付服务的业务类型
	 * 标准投保	1
	 * 电子保单	2
	 */
	public static final String PAYMENT_BUSINESSTYPE_P = "1";
	public static final String PAYMENT_BUSINESSTYPE_E = "2";
	/**
	 * 支付服务的证件类型
	 * 1	身份证
	 * 2	护照
	 * 3	军人证
	 * 4	户口本
	 * 5	学生证
	 * 6	出生证明
	 * 7	法人身份证
	 * 8	居住证
	 * 9	其它
	 * 10	工商登记号
	 * 11	驾驶证
	 */
	public static final String PAYMENT_CERTITYPE_A = "1";
	/**
	 * Suffixes A to K map in order onto codes "1" to "11", as listed above. J and K are
	 * two-character strings, so match on the whole string rather than on a single character.
	 */
	public static final String PAYMENT_CERTITYPE_B = "2";
	public static final String PAYMENT_CERTITYPE_C = "3";
	public static final String PAYMENT_CERTITYPE_D = "4";
	public static final String PAYMENT_CERTITYPE_E = "5";
	public static final String PAYMENT_CERTITYPE_F = "6";
	public static final String PAYMENT_CERTITYPE_G = "7";
	public static final String PAYMENT_CERTITYPE_H = "8";
	public static final String PAYMENT_CERTITYPE_I = "9";
	public static final String PAYMENT_CERTITYPE_J = "10";
	public static final String PAYMENT_CERTITYPE_K = "11";
	
	/**
	 * 支付服务的业务类型
	 * 支付宝转快递二维码支付
	 */
	public static final String BUSINESSTYPE_Q="Q";
	/**
	 * 支付服务的业务类型
	 * B2B快递支付
	 */
	public static final String BUSINESSTYPE_L="L";

}
