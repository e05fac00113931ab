/*
 * Request type codes, compared as strings, such as the value XmlHelper.createDocument(String)
 * places in HEAD/REQUEST_TYPE. The codes are not unique across constants, so a code cannot be
 * mapped back to a single name.
 */
package com.sylarix.bz.common;

public class RequestType {
	public static final String PROPOSAL_PRICE = "01";

	public static final String PROPOSAL_CONFIRM = "02";

	public static final String PROPOSAL_CANCEL = "03";

	public static final String ENDORSE_PRICE = "04";

	public static final String ENDORSE_CONFIRM = "05";

	public static final String ENDORSE_CANCEL = "06";

	public static final String CANCEL_PRICE = "13";

	public static final String CANCEL_CONFIRM = "14";

	/**
	 * This cancel code is "10", unlike the neighbouring cancel codes "13" and "14".
	 */
	public static final String CANCEL_CANCEL = "10";

	public static final String REGIST_SIGN = "50";

	public static final String CLAIM_SIGN = "51";

	public static final String CHECK_SIGN = "55";
	public static final String CERTA_VERIF = "56";
	public static final String CERTI_SIGN = "57";
	public static final String ENDCASE_SIGN = "52";
	/**
	 * The code is "5A", not all digits, so these codes cannot be treated as numbers.
	 */
	public static final String RECASE_SIGN = "5A";

	public static final String ENDCASE_APPEND = "53";

	public static final String CASE_CANCEL = "54";

	public static final String COMPENSATE_SIGN = "58";

	public static final String DIRECT_POLICY = "08";

	public static final String DIRECT_ENDORSE = "09";

	public static final String DIRECT_CANCEL = "07";

	public static final String INSURE_SIGN_UPLOAD = "70";
	
	public static final String POLICYNO_UPLOAD = "71";
	
	public static final String TRAFFIC_CAR_QUERY = "11";
	
	public static final String TAX_INFO_QUERY = "80";
	
	public static final String TAX_DECLARE_QUERY = "81";
	
	public static final String TAX_DECLARE_DETAIL = "82";
	
	public static final String TAX_DECLARE_CONFIRM = "83";
	
	public static final String TAX_DATA_COMPARE = "84";
	
	public static final String TAX_DEDUCT_QUERY = "85";
	
	public static final String ACCOUNT_NO_QUERY = "62";
	
	public static final String CASE_PAYREF = "59";
	
	
	/**
	 * The _SHJQ set reuses 50 to 54, 56 and 57 with the same names as above. It moves two codes:
	 * compensate is "55" here against "58" above, and payref is "58" here against "59" above. So
	 * "55" also equals CHECK_SIGN, and "58" also equals COMPENSATE_SIGN.
	 */
	public static final String REGIST_SIGN_SHJQ="50";

	public static final String CLAIM_SIGN_SHJQ = "51";
	
	public static final String ENDCASE_SIGN_SHJQ = "52";

	public static final String ENDCASE_APPEND_SHJQ = "53";

	public static final String CASE_CANCEL_SHJQ = "54";
	
	public static final String CERTA_VERIF_SHJQ = "56";

	public static final String CERTI_SIGN_SHJQ = "57";

	public static final String COMPENSATE_SIGN_SHJQ = "55";

	public static final String CASE_PAYREF_SHJQ = "58";

}
