package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.interfS.ProposalQueryOtherDecoder;
import com.sylarix.prpall.blsvr.tb.BLProposal;

/**
 * <p>Title: 车险平台投保查询回复的解析, 机构代码以 31 开头的投保单</p>
 * 回复格式与其他地区相同, 见 ProposalQueryOtherDecoder; 不带连接时 (如快速报价) 结果只放进投保单对象, 不存库。
 */
public class ProposalQuery31Decoder extends ProposalQueryOtherDecoder {

	public void decode(BLProposal blProposal, String content, String strEditType, String strProposalNo)
			throws Exception {
		// Passes a null pool, so the parent fills the proposal object but skips the delete and all
		// saves.
		decode(blProposal, content, strEditType, strProposalNo, null);
	}
}
