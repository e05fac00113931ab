/*
 * Hands an endorsement query reply to the Shanghai or the Beijing decoder, passing the caller's
 * pool, policy and content along unchanged.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.utility.database.DbPool;

/**
 * <p>Title: 车险平台批改查询回复的解析, 机构代码以 31 或 11 开头的保单</p>
 * 按保单机构选用上海 (EndorseQuery31Decoder) 或北京 (EndorseQuery11Decoder) 的解析。
 */
public class EndorseQueryDecoder {

	public void decode(DbPool dbPool, BLPolicy blPolicy, String content) throws Exception {
		// Only the prefix 31 is tested; every other company code, not just 11, goes to the Beijing
		// decoder.
		if (blPolicy.getBLPrpCmain().getArr(0).getComCode().startsWith("31")) {
			new EndorseQuery31Decoder().decode(dbPool, blPolicy, content);
		} else {
			new EndorseQuery11Decoder().decode(dbPool, blPolicy, content);
		}
	}
}
