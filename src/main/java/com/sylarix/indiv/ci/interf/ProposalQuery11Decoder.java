package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.interfS.ProposalQueryOtherDecoder;

/**
 * <p>Title: 车险平台投保查询回复的解析, 机构代码以 11 开头的投保单</p>
 * 回复格式与其他地区相同, 见 ProposalQueryOtherDecoder。
 */
public class ProposalQuery11Decoder extends ProposalQueryOtherDecoder {
}
