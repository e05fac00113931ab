/*
 * Defines the extraction categories for statistics in two parallel forms, int ids and
 * four-character string codes. It also holds sub-codes for compensation details and for the code
 * tables, and a lookup from a string code to its Chinese display name. The class is only a holder
 * of constants and a static lookup.
 */
package com.sylarix.anarep.blsvr;

import java.util.Hashtable;

public class BLStatCreateType {

	/**
	 * The private constructor stops instances from being created, so all access goes through the
	 * static members.
	 */
	private BLStatCreateType() {
	}

	//错误单证
	public final static int LAST_TIME_FAILURE = 0;
	//保单
	public final static int POLICY = 1;
	//批单
	public final static int ENDORSE = 2;
	//报案
	public final static int REGIST = 3;
	//查勘
	public final static int CHECK = 31;
	//立案
	public final static int CLAIM = 4;
	//立案估损
	public final static int CLAIM_LOSS = 5;
	//预赔
	public final static int PREPAY = 6;
	//赔款计算书
	public final static int COMPENSATE = 7;
	//应收应付
	public final static int PLAN_FEE = 8;
	//实收实付
	public final static int REAL_PAY_FEE = 9;
	//代码
	public final static int CODE = 10;

	//其他情况
	public final static int OTHER = -1;

	/**
	 * In the shown constants each string code is its int id as two digits followed by "00". For
	 * example, POLICY 1 gives "0100" and CODE 10 gives "1000". CHECK 31 gives "0301", which sits
	 * under REGIST's "03".
	 */
	public final static String TYPE_LAST_TIME_FAILURE = "0000";
	public final static String TYPE_POLICY = "0100";
	public final static String TYPE_ENDORSE = "0200";
	public final static String TYPE_REGIST = "0300";
	public final static String TYPE_CHECK = "0301";
	public final static String TYPE_CLAIM = "0400";
	public final static String TYPE_CLAIM_LOSS = "0500";
	public final static String TYPE_PREPAY = "0600";
	public final static String TYPE_COMPENSATE = "0700";
	public final static String TYPE_PLAN_FEE = "0800";
	public final static String TYPE_REAL_PAY_FEE = "0900";
	public final static String TYPE_CODE = "1000";

	/**
	 * OTHER has no four-digit form, so its code is "-1", and the name table maps it to an empty
	 * string.
	 */
	public final static String TYPE_OTHER = "-1";	
	/**
	 * Sub-codes under the compensate prefix "07" name the detail parts of a compensation record.
	 */
	public final static String COMPENSATE_CHARGE = "0701"; //赔付费用
	public final static String COMPENSATE_LOSS = "0702"; //赔付标的
	public final static String COMPENSATE_PERSONLOSS = "0703"; //人员赔付信息
	
	//代码信息
	public final static String CODE_CLASSCODE = "1001";
	/**
	 * The "10xx" codes name each code table. CODE_COMPANY_LEVEL ("1004") is the type that
	 * BLStatDCompanyLevel records when a company-level row fails.
	 */
	public final static String CODE_RISKCODE = "1002";
	public final static String CODE_COMPANY = "1003";
	public final static String CODE_COMPANY_LEVEL = "1004";
	public final static String CODE_USER = "1005";
	public final static String CODE_AGENT = "1006";
	public final static String CODE_KIND = "1007";
	public final static String CODE_CODE = "1008";
	public final static String CODE_CAR = "1009";
	public final static String CODE_GROUP = "1010";

	/**
	 * The table is filled once in the static block below. Its keys are written as literals that
	 * match the string constants above, so a new constant needs its own entry there.
	 */
	private static Hashtable htType = new Hashtable();

	static {
		htType.put("0000", "错误单证");
		htType.put("0100", "保单");
		htType.put("0200", "批单");
		htType.put("0300", "报案");
		htType.put("0301", "查勘");
		htType.put("0400", "立案");
		htType.put("0500", "立案估损");
		htType.put("0600", "预赔");
		htType.put("0700", "赔款计算书");
		htType.put("0800", "应收应付");
		htType.put("0900", "实收实付");
		htType.put("1000", "代码");
		htType.put("-1", "");
		htType.put("0701", "赔款费用信息");
		htType.put("0702", "赔付标的信息");
		htType.put("0703", "人员赔付信息");
		htType.put("1001", "险类代码");
		htType.put("1002", "险种代码");
		htType.put("1003", "机构代码");
		htType.put("1004", "机构层次代码");
		htType.put("1005", "员工代码");
		htType.put("1006", "代理人代码");
		htType.put("1007", "险别代码");
		htType.put("1008", "通用代码");
		htType.put("1009", "车型代码");
		htType.put("1010", "团队代码");
	}

	/**
	 * An unknown code returns null, while "-1" returns an empty string. A null code makes
	 * Hashtable.get throw NullPointerException.
	 */
	public static String getTypeName(String strTypeCode) {
		return (String) htType.get(strTypeCode);
	}
}
