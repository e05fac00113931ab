/*
 * Subclass of DBPrpLossReserveHistoryBase whose constructor only passes the DBManager up, so every
 * database operation it offers is inherited.
 */
package com.sylarix.reserve.common.dbsvr;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpLossReserveHistory extends DBPrpLossReserveHistoryBase
{
	private static Logger logger = Logger.getLogger(DBPrpLossReserveHistory.class);
	/**
	 * 构造方法
	 * @param dbManager 管理器
	 */
	public DBPrpLossReserveHistory(DBManager dbManager)
	{
		super(dbManager);
	}
	
}
