/*
 * Looks up the proposal's confirmation row by proposal number and writes the newly issued policy
 * number onto that row in memory. It then passes the row to CIPolicyNoEncoder to build the upload
 * message. A proposal with no confirmation row raises an exception instead.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;

/**
 * <p>Title: 北京电话销售 (见费出单) 投保单生成保单后的保单号上传报文</p>
 * 保单号上传 (请求类型 71, 见 CIPolicyNoEncoder): 投保单的投保确认码和新生成的保单号。
 */
public class ProposalQuery11EncoderDH {

	public String encode(String strProposalNo, String strPolicyNo) throws Exception {
		BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
		blCIInsureValid.query("ProposalNo = '" + String.valueOf(strProposalNo).replace("'", "''") + "'", 0);
		if (blCIInsureValid.getSize() == 0) {
			throw new Exception("投保单" + strProposalNo + "没有交强险投保确认信息");
		}
		CIInsureValidSchema ciInsureValidSchema = blCIInsureValid.getArr(0);
		// The row is changed only in memory here and is not saved back.
		ciInsureValidSchema.setPolicyNo(strPolicyNo);
		return new CIPolicyNoEncoder().encode(ciInsureValidSchema);
	}
}
