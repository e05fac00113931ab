/*
 * Extends DBPrpPmainCovernoteBase with an update that sets caller-chosen PrpPmainCovernote columns
 * on the rows with one EndorseNo.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpPmainCovernote extends DBPrpPmainCovernoteBase {
	private static Logger logger = Logger.getLogger(DBPrpPmainCovernote.class);

	/**
	 * DBPrpPmainCovernote 默认的构造器
	 */
	public DBPrpPmainCovernote(DBManager dbCurrent) {
		super(dbCurrent);
	}

	/**
	 * 带where条件和其他SQL语句的更新方法(单表多字段更新)
	 * @param endorseNo
	 * @param set
	 * @throws Exception
	 */
	public void update(String endorseNo, String set) throws Exception {
		// set is pasted in as raw SQL column assignments; the only bound value is EndorseNo at
		// index 1. Any ? inside set would shift that index and break the binding.
		StringBuffer strSql = new StringBuffer(200);

		strSql.append("UPDATE PrpPmainCovernote SET ");
		strSql.append(set);
		strSql.append(" WHERE EndorseNo=?");
		//调试语句
		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(strSql.length() * 4);

			debugSql.append(strSql);
			debugSql.append("WHERE ");
			debugSql.append("EndorseNo=").append("'").append(endorseNo).append(
					"'");

			logger.debug(debugSql.toString());
		}

		dbManager.prepareStatement(strSql.toString());
		dbManager.setString(1, endorseNo);
		dbManager.executePreparedUpdate();
	}
}
