/*
 * Subclass of DBPrpZreportNewBase whose constructor only passes the DBManager up, so every
 * database operation it offers is inherited.
 */
package com.sylarix.reserve.common.dbsvr;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 准备金自动计提
 */
public class DBPrpZreportNew extends DBPrpZreportNewBase
{
	private static Logger logger = Logger.getLogger(DBPrpZreportNew.class);
	/**
	 * 构造方法
	 * @param dbManager 管理器
	 */
	public DBPrpZreportNew(DBManager dbManager)
	{
		super(dbManager);
	}
	
}
