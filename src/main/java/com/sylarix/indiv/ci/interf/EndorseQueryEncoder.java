package com.sylarix.indiv.ci.interf;

import com.sylarix.prpall.blsvr.cb.BLPolicy;

/**
 * <p>Title: 车险平台批改查询请求 (请求类型 04), 机构代码以 31 或 11 开头的保单</p>
 * 按保单机构选用上海 (EndorseQuery31Encoder) 或北京 (EndorseQuery11Encoder) 的报文。
 */
public class EndorseQueryEncoder {

	public String encode(BLPolicy blPolicy, String validDate) throws Exception {
		// Same split as EndorseQueryDecoder: the "31" prefix picks Shanghai, and every other code
		// falls through to Beijing.
		if (blPolicy.getBLPrpCmain().getArr(0).getComCode().startsWith("31")) {
			return new EndorseQuery31Encoder().encode(blPolicy, validDate);
		}
		return new EndorseQuery11Encoder().encode(blPolicy, validDate);
	}
}
