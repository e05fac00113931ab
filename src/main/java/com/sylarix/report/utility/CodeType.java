/*
 * Holds string keys that name shared code attributes, such as organisation, currency, risk and
 * user codes. Most fields hold a value equal to their own name. The fields are static but not
 * final, so any code can reassign one, and every later reader then sees the new value.
 */
package com.sylarix.report.utility;

/**
 * 
 * 这个类用于描述一些各个公共属性的英文名
 *
 */
public class CodeType {

	/** 机构代码 */
	public static String ComCode = "ComCode";
	/** 货币代码 */
	public static String Currency = "Currency";
	/** 险种类型 */
	public static String KindCode = "KindCode";
	/** 条款 */
	public static String ClauseCode = "ClauseCode";
	/** 再保渠道*/
	public static String ReinsCode = "ReinsCode";		
	/** 险类 */
	public static String ClassCode = "ClassCode";
	/** 险种 */
	public static String RiskCode = "RiskCode";
	/** 用户代码 */
	public static String UserCode = "UserCode";
	/** 车系 */
	public static String PlaneCode = "PlaneCode";
	/** 账户项目 */
	public static String AccItem = "AccItem";
	/** 案件事故代码 */
	public static String DamageCode = "DamageCode";

	/** 保全项目 */
	public static String EndorType = "EndorType";

	/** 管理费类型 */
	public static String FeeTypeCode = "FeeTypeCode";

	/** 转换方式 */
	public static String ConveyType = "ConveyType";

	/** 转移模式 */
	public static String TransMode = "TransMode";

	/** 网点 */
	public static String RegionFlag = "RegionFlag";

	/** 理赔 */
	public static String ClaimBasis = "ClaimBasis";
	/** 新型保险 */
	public static String RiskKind = "RiskKind";
	

	/** 业务来源类型 */
	public static String BusinessSource = "BusinessSource";
	/** Item */
	public static String ItemCode = "ItemCode";
	/** 公司内统一的收费项编码 */
	public static String ChargeCode = "ChargeCode";

	/**
	 * ProductNatue is spelled differently from its value ProductNature, so a lookup by value must
	 * use the value string, not the field name.
	 */
	public static String BusinessNature = "BusinessNature";
	public static String ProductNatue = "ProductNature";
	
	/*呈批件基层查询*/
	public static String Dimension = "Dimension";
	/**
	 * Dimension, AgentCode and HandlerCode sit under the approval-document branch-query heading
	 * above them.
	 */
	public static String AgentCode = "AgentCode";
	public static String HandlerCode = "HandlerCode";
	/**
	 * AppliCode and InsuredCode both hold InsuredCode1, so the two keys cannot be told apart by
	 * value.
	 */
	public static String AppliCode = "InsuredCode1";
	
	public static String InsuredCode = "InsuredCode1";
	public static String Item = "Item";
	/** 保监会报表编码*/
	public static String ReportCode = "ReportCode";

}
