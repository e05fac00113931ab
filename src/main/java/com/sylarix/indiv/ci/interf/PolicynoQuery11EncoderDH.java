package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.prpall.blsvr.cb.BLPolicy;

/**
 * <p>Title: 北京电话销售 (见费出单) 的保单号上传报文</p>
 * 保单号上传 (请求类型 71, 见 CIPolicyNoEncoder): 投保确认码和保单号, 取自保单的投保确认 (CIInsureValid)。报文先记入交换表
 * PrpJLog, 由电话接入平台取走。
 */
public class PolicynoQuery11EncoderDH {

	public String encode(BLPolicy blPolicy) throws Exception {
		return encodeByPolicyNo(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
	}

	/** The upload of the policy number of the confirmation of the policy; no confirmation is an error. */
	static String encodeByPolicyNo(String strPolicyNo) throws Exception {
		BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
		// Quotes are doubled before the value goes into the condition. String.valueOf turns a null
		// policy number into the text "null" rather than failing.
		blCIInsureValid.query("PolicyNo = '" + String.valueOf(strPolicyNo).replace("'", "''") + "'", 0);
		// No confirmation row means the upload has no confirmation number, so it throws instead.
		// With several rows, only the first is used.
		if (blCIInsureValid.getSize() == 0) {
			throw new Exception("保单" + strPolicyNo + "没有交强险投保确认信息");
		}
		return new CIPolicyNoEncoder().encode(blCIInsureValid.getArr(0));
	}
}
