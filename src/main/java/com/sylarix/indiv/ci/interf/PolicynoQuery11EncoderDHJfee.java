package com.sylarix.indiv.ci.interf;

/**
 * <p>Title: 北京电话销售 (见费出单) 批改缴费后的保单号上传报文</p>
 * 同 PolicynoQuery11EncoderDH, 按保单号取投保确认。
 */
public class PolicynoQuery11EncoderDHJfee {

	public String encode(String strPolicyNo) throws Exception {
		// Shares the lookup and the no-confirmation error with PolicynoQuery11EncoderDH.
		return PolicynoQuery11EncoderDH.encodeByPolicyNo(strPolicyNo);
	}
}
