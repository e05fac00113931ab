/*
 * Defines the string response codes exchanged with the bank side, plus a lookup that turns a code
 * into a message text. Codes are strings, not integers: success is the two-character "00", most
 * errors are the plain numbers "1" to "99", and later groups use a letter prefix such as "B1" to
 * "BB", "G1" and "G2". Because matching is by exact string, "01" and "1" count as different codes.
 * getResponseTypeName knows only three of these codes and gives a generic system-error text for
 * every other input.
 */
package com.sylarix.xbt.util;

/**
 * Holds no instance state. Callers read its constants and call its static method directly, so no
 * object of this class is needed.
 */
public class XBTResponseType {
	
	/*
	 *交易成功
	 */
	public static final String SUCCESS = "00";
	
	/*
	 *验证标识错误[%1]
	 */
	public static final String ACCOUNT_CHECK_ERROR = "1";
	
	/*
	 *系统中无此业务人员工号[%1]
	 */
	public static final String NO_BUSINESS_USER = "2";
	
	/*
	 *银行加密信息错误,解析错误[%1]
	 */
	public static final String BANK_ENCRYPT_ERROR = "3";
	
	/*
	 *投保单完整性验证出错[%1]
	 */
	public static final String POLICY_CHECK_ERROR = "4";
	
	/*
	 *保费计算出错[%1]
	 */
	public static final String COMP_PREMIUM_ERROR = "5";
	
	/*
	 *投保单险种信息录入不全[%1] [映射]
	 */
	public static final String NO_RISKCODE = "6";
	
	/*
	 *该险种试点期内没有开办业务
	 */
	public static final String NO_BUSINESS = "7";
	
	/*
	 *缴费额计算出错[%1] 保费不合理
	 */
	public static final String COMP_AMOUNT_ERROR = "8";
	
	/*
	 *保单号为[%1]的该卡同时在其他网点做过交易,不能交易
	 */
	public static final String POLICY_VISA_NO_UNIQUE = "9";
	
	/*
	 *该保险卡号同时在其他网点做过交易,不能交易
	 */
	public static final String RECEIPT_VISA_NO_UNIQUE = "10";
	
	/*
	 *银行已收款，重复交易交费险种明细险种[%1]表已有记录，不能重复记录!
	 */
	public static final String PROPOSAL_RECORD_REPEAT = "11";
	
	/*
	 *缴费出错[%1]
	 */
	public static final String COMP_PAYFEE_EERROR = "12";
	
	/*
	 *职业类别计算出错[%1]
	 */
	public static final String COMP_PROFESSION_ERROR = "13";
	
	/*
	 *交费信息中无银行代码！[%1]
	 */
	public static final String NO_BANK_CODE = "14";
	
	/*
	 *银行不能接受分期付费,只能一次性缴费[%1]
	 */
	public static final String UNALLOWED_SERIES_PAYFEE = "15";
	
	/*
	 *投保单填写错误,调查机构代码不对[%1]
	 */
	public static final String NO_ORG_CODE = "16";
	
	/*
	 *系统中无此查询密码[%1] -> 交易密码
	 */
	public static final String QUERY_PASSWORD_ERROR = "17";
	
	/*
	 *系统中没有[%1]的对应的[%n]业务.
	 */
	public static final String NO_ORIGIN_BUSINESS = "18";
	
	/*
	 *投保要求中输入信息无该险种[%1]
	 */
	public static final String NO_RISKCODE_INPUT = "19";
	
	/*
	 *交费方式错误[%1] [%e]
	 */
	public static final String PAYFEE_TYPE_ERROR = "20";
	
	/*
	 *领取方式错误[%1] [%e]
	 */
	public static final String DRAW_TYPE_ERROR = "21";
	
	/*
	 *业务号输入错误[%1] [%e]
	 */
	public static final String PROPOSAL_NUMBER_ERROR = "22";
	
	/*
	 *自动核保出错[%1] [%e]
	 */
	public static final String AUTO_UNDWRT_ERROR = "23";
	
	/*
	 *本批发盘总金额错误[%1] [%e]
	 */
	public static final String BATCH_AMOUNT_ERROR = "24";
	
	/*
	 *缴费年期错误 [必须]
	 */
	public static final String PAYFEE_YEAR_ERROR = "25";
	
	/*
	 *投保日期错误[%1] [%eFormat]
	 */
	public static final String PROPOSAL_DATE_ERROR = "26";
	
	/*
	 *投保年龄错误 [%1]
	 */
	public static final String PROPOSAL_AGE_ERROR = "27";
	
	/*
	 *报文数据格式错误 [%e]
	 */
	public static final String DATA_FORMAT_ERROR = "28";
	
	/*
	 *录入的投保人与被保人信息不一致!
	 */
	public static final String IDENTITY_INFO_ERROR = "29";
	
	/*
	 *身份证号码不符合规则
	 */
	public static final String BOGUS_INDENTITY_ERROR = "30";
	
	/*
	 *保单当天不能预收费!
	 */
	public static final String POLICY_NO_PRE_PAYFEE = "31";
	
	/*
	 *因系统无法获取申请人信息，不能生成保单
	 */
	public static final String NO_APPLI_USER_INFO = "32";
	
	/*
	 *因系统无法获取被保人信息，不能生成保单
	 */
	public static final String NO_INSURED_USER_INFO = "33";
	
	/*
	 *为找到客户信息，业务无法生成保单.
	 */
	public static final String NO_CUSTOM_INFO = "34";
	
	/*
	 *保险起期错误
	 */
	public static final String APPLI_DATE_ERROR = "35";
	
	/*
	 *投保人和被保人身份证号码与生日不一致!
	 */
	public static final String IDENTITY_USER_BIRTHDAY_DIFF = "36";
	
	/*
	 *投保人和被保人身份证号码与性别不一致!
	 */
	public static final String INDENTITY_USER_SEX_DIFF = "37";
	
	/*
	 *投保单或保单已发生保全业务，不能进行协议退保！
	 */
	public static final String BUSINESS_OCCURED = "38";
	
	/*
	 * 	保单正在执行重疾或寿险理赔，不能退保！
	 */
	public static final String PROPOSALNO_USED = "39";
	
	/*
	 *生成合同号码失败。requestNo=[%1]
	 */
	public static final String GENEATE_POLICYNO_ERROR = "40";
	
	/*
	 *受益人与被保人关系不对[%1] [映射]
	 */
	public static final String INSURED_RELATION_ERROR = "41";
	
	/*
	 *附加险主险出现于一单中,不符合规定[%1]
	 */
	public static final String MAIN_SUB_RELATION_ERROR = "42";
	
	/*
	 *交费险种中没有险种[%1]
	 */
	public static final String DRAW_PAYCODE_ERROR = "43";
	
	/*
	 *该险种（103）没有开办单独承保
	 */
	public static final String NO_SINGLE_BUSINESS_103 = "44";
	
	/*
	 *该保单号有账面记录、%1不能承保
	 */
	public static final String DETAIL_ACCOUT_ERROR = "45";
	
	/*
	 *保费计算出错[%1]
	 */
	public static final String COMP_POLICY_PRICE_FAIL = "46";
	
	/*
	 *系统中已有该收费记录,不能收费[%1]
	 */
	public static final String NO_REPEAT_ACCOUT = "47";
	
	/*
	 *银行冲销本日已有记账[%1]
	 */
	public static final String CANCEL_PRE_SERIES = "48";
	
	/*
	 *重复的身份识别号或受益权已经定为“全部”
	 */
	public static final String BENEFICIARY_ERROR = "49";
	
	/*
	 *短险无分期付费
	 */
	public static final String SHORT_RISK_NO_SERIES = "50";
	
	/*
	 *查询保单缴费情况出错：[%1]
	 */
	public static final String QUERY_PAY_RECORD_ERROR = "51";
	
	/*
	 *无此保单交费记录
	 */
	public static final String NO_PAY_RECORD = "52";
	
	/*
	 *该保单已缴费
	 */
	public static final String POLICY_EXIST_PAY = "53";
	
	/*
	 *投保单没有审批核保
	 */
	public static final String POLICY_EXIST_NOUNDWRT = "54";
	
	/*
	 *保单状态不正常
	 */
	public static final String POLCIY_STATUS_INVALID = "55";
	
	/*
	 *发送行提供的客户身份证号码在中心数据库不存在
	 */
	public static final String IDENTITY_NUMBER_NOEXIST = "56";
	
	/*
	 *生成批单号码失败。
	 */
	public static final String GENERATE_ENDORSENO_ERROR = "57";
	
	/*
	 *投保人证件不支持电子投保!
	 */
	public static final String APPLI_IDENTITY_ERROR = "58";
	
	/*
	 *系统计算保单价格出错[%1]
	 */
	public static final String COMP_POLICY_PRICE_ERROR = "59";
	
	/*
	 *保单保全借款状态不正常
	 */
	public static final String LOAN_FLAG_ERROR = "60";
	
	/*
	 *保单的借款金额不正确
	 */
	public static final String LOAN_AMOUNT_ERROR = "61";
	
	/*
	 *保单失效时间大于保单终了时间
	 */
	public static final String BACKDATE_BIG_ENDDATE62 = "";
	
	/*
	 *保单无效（前次3000号申请无效）
	 */
	public static final String VISANO_COM_INVALID = "63";
	
	/*
	 *保单缴费状态不正常
	 */
	public static final String POLICY_PAY_STATUS_ERROR = "64";
	
	/*
	 *缴费计划保费总和[%1]与实际[%2]不符
	 */
	public static final String PLAN_REAL_AMOUNT_ERROR = "65";
	
	/*
	 *投保人、被保人、受益人和法定受益人已超过限额或无法确认业务员职位，不能免填问询表，请在投保单上附问询表。
	 */
	public static final String WAWER_OVER_NOCANCEL = "66";
	
	/*
	 *未产生银行缴费计划信息。
	 */
	public static final String GENERATE_PLANFEE_ERROR = "67";
	
	/*
	 *该保单不属于本公司
	 */
	public static final String POLICY_NO_SELF_COMPANY = "68";
	
	/*
	 *保单主险缴费收据号码与主险新契约收据号码不匹配
	 */
	public static final String RECEIPTNO_INVALID = "69";
	
	/*
	 *投保单存在预收
	 */
	public static final String POLICY_PRE_PAYFEE_EXIST = "70";
	
	/*
	 *业务员代码与核心系统不一致
	 */
	public static final String BUSINESS_USER_CODE_ERROR = "71";
	
	/*
	 *该险种尚未开办保单贷款保全
	 */
	public static final String RISK_NO_LOAN = "72";
	
	/*
	 *保单借款状态不正常
	 */
	public static final String POLICY_LOAN_STATUS_ERROR = "73";
	
	/*
	 *当天该银行业务员客户续收账号录入客户账号一样的商业险保单
	 */
	public static final String ACCOUT_DATA_ERROR = "74";
	
	/*
	 *原保单号码错误。
	 */
	public static final String ORGIN_VISANO_ERROR = "75";
	
	/*
	 *当天银行希望险预收800元、且外行无保单回执。
	 */
	public static final String NEXT_NO_PRINT = "76";
	
	/*
	 *前置机出错[%1]
	 */
	public static final String FRONT_MEACHINE_ERROR = "77";
	
	/*
	 *系统中没有[%1]险种对应的险种！
	 */
	public static final String RISK_NO_APPLI = "78";
	
	/*
	 *尚未进行本网点银保通的操作
	 */
	public static final String BUSINESS_NO_MAKE = "79";
	
	/*
	 *MAC校验错误
	 */
	public static final String MAC_CHECK_ERROR = "80";
	
	/*
	 *昨日未结算
	 */
	public static final String YESTERDAY_NO_SETTLEMENT = "81";
	
	/*
	 *该日已结算,日期[%1]
	 */
	public static final String TODAY_ALREADY_ACCOUT = "82";
	
	/*
	 *当前交易时间小于银行最后一次结算时间
	 */
	public static final String TRADE_LESS_ACCOUT_DATE = "83";
	
	/*
	 *投保错误
	 */
	public static final String PROPOSAL_ERROR = "84";
	
	/*
	 *原保单号和业务类型未传入
	 */
	public static final String VISANO_OR_TYPECODE_ERROR = "85";
	
	/*
	 *姓名不应为空
	 */
	public static final String NAME_NO_EMPTY = "86";
	
	/*
	 *地址不应为空
	 */
	public static final String ADDRESS_NO_EMPTY = "87";
	
	/*
	 *电话不应为空
	 */
	public static final String PHONE_NO_EMPTY = "88";
	
	/*
	 *邮编不应为空
	 */
	public static final String POST_NO_EMPTY = "89";
	
	/*
	 *该险种为银行柜面受理或其它渠道受理，不能用来客户无卡登录查询
	 */
	public static final String NO_HAND_OTHER_BUSINESS = "90";
	
	/*
	 *该险种为其它渠道受理，不能用来客户打印保单
	 */
	public static final String NO_REPRINT_OTHER_COM = "91";
	
	/*
	 *接收银行发的数据出错
	 */
	public static final String RECEIVE_BANK_DATA_ERROR = "92";
	
	/*
	 *请使用银行交易密码进行客户查询
	 */
	public static final String BANK_PASSWORD_ERROR = "93";
	
	/*
	 *请求发送至核心系统失败
	 */
	public static final String SEND_HOST_FAIL = "94";
	
	/*
	 *接收核心系统返回信息失败
	 */
	public static final String RECEIVE_HOST_FAIL = "95";
	
	/*
	 *系统错误，请重发交易!
	 */
	public static final String SYSTEM_ERROR_REDO = "96";
	
	/*
	 *公共区报文长度错误
	 */
	public static final String DATA_LENGTH_ERROR = "97";
	
	/**
	 * <pre><B>98	Mac校验错误[修改投保单]</B></pre>
	 */
	public static final String INSURED_MAC_ERROR = "98";
	
	/**
	 * <pre><B>99	服务器IP取值限制[IP不是示例报文头的IP地址]</B></pre>
	 */
	public static final String REQUEST_IP_ERROR = "99";
	
	/**
	 * <pre><B> B<b></pre>1	代理人标识错误</B></pre>
	 */
	public static final String AGENT_FLAG_ERROR = "B1";
	
	/**
	 * <pre><B> B<b></pre> 2	投保人账号未提供</B></pre>
	 */
	public static final String ACCOUNT_NO_INSURED = "B2";
	
	/**
	 * <pre><B> B<b></pre> 	3	客户集中式授权支持输入不合法</B></pre>
	 */
	public static final String AUTHORIZATION_ERROR = "B3";
	
	/**
	 * <pre><B> B<b></pre>	4	客户集中签约标志不是Y</B></pre>
	 */
	public static final String SIGN_FLAG_ERROR = "B4";
	
	/**
	 * <pre><B> B<b></pre> 	5	客户投保人姓名，证件类型，证件号码信息与银行存储签约数据信息不符</B></pre>
	 */
	public static final String QUERY_DATA_DIFF = "B5";
	
	/**
	 * <pre><B> B<b></pre> 	6	未能查询到客户的关联交易</B></pre>
	 */
	public static final String CONFIRM_NO_BUSINESS = "B6";
	
	/**
	 * <pre><B> B<b></pre> 	7	保单卡没有客户与客户账号无卡签约业务</B></pre>
	 */
	public static final String POLICY_NO_SIGN_BUSINESS = "B7";
	
	/**
	 * <pre><B> B<b></pre> 	8	保单卡没有可缴费保单</B></pre>
	 */
	public static final String POLICY_NO_PAYDATA = "B8";
	
	/**
	 * <pre><B> B<b></pre>  9	客户丙方日期流水号非8位</B></pre>
	 */
	public static final String SERIALNO_ERROR = "B9";
	
	/**
	 * <pre><B> B<b></pre>  A     保单无可查询保单</B></pre>
	 */
	public static final String POLICY_NO_QUERY_BUSINESS = "BA";
	
	/**
	 * <pre><B> B<b></pre>  B	管户网点不存在</B></pre>
	 */
	public static final String BANK_MANAGER_NOEXIST = "BB";
	
	/**
	 * <pre><B> G<b></pre>  1     解析XML异常</B></pre>
	 */
	public static final String PARSE_XML_ERROR = "G1";
	
	/**
	 * <pre><B> G<b></pre>  2     数据加密异常</B></pre>
	 */
	public static final String DATA_ENCRYPT_ERROR = "G2";
	
	/**
	 * 获取错误信息
	 * @param iResponseType 错误类型
	 */
	public static String getResponseTypeName(String iResponseType) {
		// The method compares against string literals, not against the constants above. Changing a
		// constant's value therefore leaves this lookup untouched, and both places must be edited
		// together to stay in step. The three checks are independent, and each input can equal at
		// most one literal, so their order does not change the result.
		if ("5".equals(iResponseType)) {
			// For example, getResponseTypeName("5") returns the premium-calculation text here.
			// Padded or spaced forms such as "05" or " 5" match nothing and fall through to the
			// default at the end.
			return "保费计算出错";
		}
		// Success is the two-character string "00". A caller passing "0" or the integer-style
		// "000" gets the generic error text, not the success text.
		if ("00".equals(iResponseType)) {
			// This is the same text as the comment on SUCCESS, so a lookup of the success code
			// reads consistently with its constant.
			return "交易成功";
		}
		// Code "11" is the duplicate-record case named by PROPOSAL_RECORD_REPEAT.
		if ("11".equals(iResponseType)) {
			// The returned text is fixed and carries no placeholder. No code-specific detail, such
			// as the risk code mentioned in the constant's comment, is filled in by this method.
			return "投保单表已有记录，不能重复记录";
		}
		// This is the fallback for every unmatched input. Because the literal is the receiver of
		// each equals call, a null argument reaches here without an exception. It also covers
		// "46", which carries the same description as "5" in the constant comments, and all
		// lettered codes such as "B1" or "G1".
		return "系统错误";
	}

}
