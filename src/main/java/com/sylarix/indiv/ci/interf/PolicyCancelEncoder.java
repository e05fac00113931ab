/*
 * Wraps PolicyDirectDrawEncoder with a pool of its own, so callers do not need to supply a
 * connection.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

/**
 * <p>Title: 车险平台保单注销请求 (请求类型 07), 机构代码以 31 或 11 开头的批单</p>
 * 报文即 PolicyDirectDrawEncoder 的注销报文 (投保确认码、注销原因、实退保费、生效时间), 投保确认信息在自己打开的连接上读取。
 */
public class PolicyCancelEncoder {

	public String encode(BLEndorse blEndorse) throws Exception {
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			// Returning from inside try still runs finally, so the pool is closed whether encoding
			// succeeds or throws.
			return new PolicyDirectDrawEncoder().encode(dbpool, blEndorse);
		} finally {
			dbpool.close();
		}
	}
}
