package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.interfS.ProposalQueryOtherEncoder;

/**
 * <p>Title: 车险平台投保查询请求 (请求类型 01), 机构代码以 11 开头的投保单</p>
 * 报文与其他地区相同 (见 ProposalQueryOtherEncoder); 发往哪个平台由 EbaoProxy 按机构代码决定。
 */
public class ProposalQuery11Encoder extends ProposalQueryOtherEncoder {
}
