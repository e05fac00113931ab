package com.sylarix.indiv.ci.interf;

import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

/**
 * <p>Title: 车险平台保单注销回复的解析, 机构代码以 31 或 11 开头的批单</p>
 * 回复即 PolicyCancelEncoder 所发 PolicyDirectDrawEncoder 注销报文的回复, 由 PolicyDirectDrawDecoder 解析: 返回码不为 1 时报错,
 * 成功时记一条注销的批改确认 (CIEndorValid); 未给连接时在自己打开的连接上保存。
 */
public class PolicyCancelDecoder {

	public void decode(DbPool dbPool, BLEndorse blEndorse, String strXml) throws Exception {
		// A caller's connection is used as is. No transaction is begun, committed or rolled back
		// here, so the caller owns them.
		if (dbPool != null) {
			new PolicyDirectDrawDecoder().decode(dbPool, blEndorse, strXml);
			return;
		}
		DbPool dbpool = new DbPool();
		try {
			// Without a caller's pool, the save runs in its own transaction. On any failure it is
			// rolled back and the exception rethrown, and the pool is closed in every case.
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();
			new PolicyDirectDrawDecoder().decode(dbpool, blEndorse, strXml);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
}
