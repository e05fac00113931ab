package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.interfS.PolicyCancelOtherDecoder;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.utility.database.DbPool;

/**
 * <p>Title: 车险平台保单注销回复的解析, 机构代码以 31 或 11 开头的批单</p>
 * 回复格式与其他地区相同: 返回码不为 1 时报错, 成功时记一条注销的批改确认 (CIEndorValid), 见 PolicyCancelOtherDecoder。
 */
public class PolicyCancelDecoder {

	public void decode(DbPool dbPool, BLEndorse blEndorse, String strXml) throws Exception {
		new PolicyCancelOtherDecoder().decode(dbPool, blEndorse, strXml);
	}
}
