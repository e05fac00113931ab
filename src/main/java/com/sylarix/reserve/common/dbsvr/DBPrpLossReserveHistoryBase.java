package com.sylarix.reserve.common.dbsvr;

import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Description: 表 PrpLossReserveHistory (准备金提取历史) 的数据访问基类: holds the DBManager the
 * DB class works on; no caller reads or writes the table through it yet.</p>
 */
public class DBPrpLossReserveHistoryBase {
	protected DBManager dbManager = null;

	public DBPrpLossReserveHistoryBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
