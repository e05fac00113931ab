/*
 * Extends DBPrpPmainBase with an update that sets caller-chosen PrpPmain columns on the rows with
 * a given EndorseNo.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>操作PrpPmain表方法的实现类</p>
 */
public class DBPrpPmain extends DBPrpPmainBase {
	private static Logger logger = Logger.getLogger(DBPrpPmain.class);

	/**
	 * DBPrpPmain 默认的构造器
	 * @param dbCurrent	DBManager
	 */
	public DBPrpPmain(DBManager dbCurrent) {
		super(dbCurrent);
	}

	/**
	 * 按批单号对set中给出的字段进行更新操作
	 * @param	endorseNo	String
	 * @param	set			String
	 * @throws Exception
	 */
	public void update(String endorseNo, String set) throws Exception {
		// set is inserted as raw SQL, for example Flag='1', and only EndorseNo is bound. set must
		// contain no ? placeholders, or EndorseNo would no longer be parameter 1.
		StringBuffer strSql = new StringBuffer(200);

		strSql.append("UPDATE PrpPmain SET ");
		strSql.append(set);
		strSql.append(" WHERE EndorseNo=?");
		//调试语句
		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(strSql.length() * 4);

			// The debug text is only logged, never executed.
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
