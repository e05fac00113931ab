/*
 * Subclass of DBPrpLossReserveConfigBase whose constructor only passes the DBManager up, so every
 * database operation it offers is inherited.
 */
package com.sylarix.reserve.common.dbsvr;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 
 * 数据库操作类
 * 
 */
public class DBPrpLossReserveConfig extends DBPrpLossReserveConfigBase
{
	private static Logger logger = Logger.getLogger(DBPrpLossReserveConfig.class);
	/**
	 * 构造方法
	 * @param dbManager 管理器
	 */
	public DBPrpLossReserveConfig(DBManager dbManager)
	{
		super(dbManager);
	}
	
}
