package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.interfS.PolicyValidOtherEncoder;

/**
 * <p>Title: 车险平台投保确认请求 (请求类型 02), 机构代码以 31 开头的保单</p>
 * 报文与其他地区相同 (见 PolicyValidOtherEncoder); 发往哪个平台由 EbaoProxy 按机构代码决定。
 */
public class PolicyValid31Encoder extends PolicyValidOtherEncoder {
}
