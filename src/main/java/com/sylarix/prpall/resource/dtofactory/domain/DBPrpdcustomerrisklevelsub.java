/*
 * Adds to DBPrpdcustomerrisklevelsubBase a query that reads the largest customerrisklevelid in
 * table Prpdcustomerrisklevelsub as a string.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * 置入代码的Prpdcustomerrisklevelsub类
 * 
 */
public class DBPrpdcustomerrisklevelsub extends
		DBPrpdcustomerrisklevelsubBase {
	private static Logger logger = Logger
			.getLogger(DBPrpdcustomerrisklevelsub.class);

	public DBPrpdcustomerrisklevelsub(DBManager dbManager) {
		super(dbManager);
	}

	/**
	 * 获取最大 customerrisklevelid */
	public String getMaxId() throws Exception{
		String dbsum = "";
		ResultSet rs = null;
		StringBuffer sqlBuffer = new StringBuffer(100);
		sqlBuffer.append("SELECT Max(customerrisklevelid) FROM Prpdcustomerrisklevelsub ");
		// The SQL text is logged only when debug output is enabled, which avoids building the log
		// call otherwise.
		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}
		rs = this.dbManager.executeQuery(sqlBuffer.toString());
		// MAX without GROUP BY yields exactly one row even on an empty table, so next() is not
		// checked.
		rs.next();
		dbsum = this.dbManager.getString(rs, 1);
		/** 关闭记录集(ResultSet) */
		rs.close();
		return dbsum;
		
	}
}
