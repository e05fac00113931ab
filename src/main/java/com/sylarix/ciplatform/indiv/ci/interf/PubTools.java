/*
 * Converts policy codes into the codes the platform expects by handing them to TransCodeCISY,
 * TransCodeSinoCI and TransCodeCI, and inherits the other message tools from the parent PubTools.
 * Several methods take company, operate date or risk arguments that their bodies never use, so
 * each result depends only on the code or start date passed in.
 */
package com.sylarix.ciplatform.indiv.ci.interf;

import com.sylarix.ciplatform.prpall.pubfun.TransCodeSinoCI;
import com.sylarix.daaplatform.util.TransCodeCISY;
import com.sylarix.prpall.pubfun.TransCodeCI;

/**
 * 平台报文用的工具: 节点拼装、日期转换、车辆使用性质等沿用 com.sylarix.indiv.ci.interf.PubTools, 另加车辆种类、号牌种类、
 * 销售渠道和代办者标志的平台代码转换。
 */
public class PubTools extends com.sylarix.indiv.ci.interf.PubTools {

	/** 车辆种类代码转平台车辆类型代码, 按车辆种类、吨位和座位数 (见 TransCodeCISY.encoderVehicleCategory07)。 */
	public static String encoderVehicleCategory(String strComCode, String strOperateDate, String strRiskCode,
			String strCarKindCode, String strExhaustScale, String strTonCount, String strSeatCount) throws Exception {
		// Only the car kind, tonnage and seat count reach the conversion; the company, operate
		// date, risk and exhaust scale are ignored.
		return TransCodeCISY.encoderVehicleCategory07(strCarKindCode, strTonCount, strSeatCount);
	}

	/** 号牌种类代码转平台号牌种类代码, 未知代码为 99。 */
	public static String encodeLicenseKind(String strLicenseKindCode, String strComCode, String strRiskCode)
			throws Exception {
		return TransCodeSinoCI.getSinoLicenseKindCode(strLicenseKindCode);
	}

	/** 业务来源 (BusinessNature) 转平台销售渠道代码, 未配置的为 99。 */
	public static String encodeSalesChannelNew(String strBusinessNature) throws Exception {
		return TransCodeCI.convertSalesChannelPf(strBusinessNature);
	}

	/**
	 * 代理人类型 (AgentKindCode) 转平台代办者标志: 取代码对照表 PrpDcode 中代码类型 BUSINESS_AGENT 的对照代码, 没有对照时原样上传。
	 */
	public static String encodeBusinessAgent(String strAgentKindCode) throws Exception {
		String strCode = TransCodeCI.transGetCode("BUSINESS_AGENT", strAgentKindCode);
		// An empty lookup result means BUSINESS_AGENT has no mapping for the code, and the agent
		// kind code is then returned unchanged.
		return "".equals(strCode) ? strAgentKindCode : strCode;
	}

	/** 是否按 2008 版交强险条款 (2008-02-01 起保的保单起适用)。 */
	public static boolean isRule08(String strComCode, String strOperateDate, String strStartDate) throws Exception {
		// The 2008 rule applies when compareDate of the start date against 2008-02-01 gives zero
		// or more; the company and operate date play no part.
		return compareDate(strStartDate, "2008-02-01") >= 0;
	}
}
