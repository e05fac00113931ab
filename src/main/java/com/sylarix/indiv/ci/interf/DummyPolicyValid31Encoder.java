package com.sylarix.indiv.ci.interf;

import com.sylarix.prpall.blsvr.tb.BLProposal;

/**
 * <p>Title: 车险平台投保预确认请求 (上海)</p>
 * 投保单的虚拟 (预) 确认: 即投保确认报文 (PolicyValidEncoder), 投保确认标志为 0, 平台据此返回预确认码。
 */
public class DummyPolicyValid31Encoder {

	public String encode(BLProposal blProposal) throws Exception {
		// This is identical to DummyPolicyValid11Encoder. The flag "0" keeps it a
		// pre-confirmation.
		return new PolicyValidEncoder().encode(blProposal, "0");
	}
}
