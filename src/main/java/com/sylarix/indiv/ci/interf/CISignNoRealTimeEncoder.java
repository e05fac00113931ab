/*
 * Builds the request that reports a policy's insurance mark serial number to the platform. It
 * reads the policy's first main row, looks up that policy's CIInsureValid record for the
 * confirmation code, and adds head and body nodes through XmlHelper. It then returns the document
 * as a string.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.bz.common.BZAppConfig;
import com.sylarix.bz.common.XmlHelper;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCmainSchema;

import org.dom4j.Element;

/**
 * <p>Title: 北京车险平台保险标志实时上传请求 (请求类型 70)</p>
 * 保单签发后上传所用的交强险标志号: BASE_PART 带投保确认码 (CIInsureValid)、保单号和标志流水号, 登录信息按保单机构取
 * (同 CIPolicyNoEncoder)。
 */
public class CISignNoRealTimeEncoder {

	public String encode(BLPolicy blPolicy, String strSerialNo) throws Exception {
		// Only the first main row is used; both the policy number and the company code come from
		// it.
		PrpCmainSchema main = blPolicy.getBLPrpCmain().getArr(0);
		BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
		// Single quotes in the policy number are doubled so it stays one SQL string literal; a
		// null policy number becomes the text null.
		blCIInsureValid.query("PolicyNo = '" + String.valueOf(main.getPolicyNo()).replace("'", "''") + "'", 0);
		XmlHelper xmlHelper = new XmlHelper();
		xmlHelper.createDocument();
		xmlHelper.addNode("REQUEST_TYPE", "70", xmlHelper.head);
		// The user and password are looked up by the policy's company code.
		xmlHelper.addNode("USER", BZAppConfig.getProperty(main.getComCode(), "USER"), xmlHelper.head);
		xmlHelper.addNode("PASSWORD", BZAppConfig.getProperty(main.getComCode(), "PASSWORD"), xmlHelper.head);
		Element basePart = xmlHelper.addNode("BASE_PART", xmlHelper.body);
		// When no CIInsureValid row is found, the confirmation code is sent as an empty string
		// instead of raising an error.
		xmlHelper.addNode("CONFIRM_SEQUENCE_NO", blCIInsureValid.getSize() > 0 ? blCIInsureValid.getArr(0).getValidNo() : "",
				basePart);
		xmlHelper.addNode("POLICY_NO", main.getPolicyNo(), basePart);
		xmlHelper.addNode("INSURE_MARK_NO", strSerialNo, basePart);
		return xmlHelper.xmlToString();
	}
}
