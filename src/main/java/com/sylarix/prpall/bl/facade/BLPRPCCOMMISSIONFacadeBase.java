package com.sylarix.prpall.bl.facade;

import com.sylarix.prpall.dbsvr.cb.DBPRPCCOMMISSION;
import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PRPCCOMMISSION: each method opens its own DBManager on "ddccDataSource" and closes it;
 * the writes run in a transaction of their own, rolled back when they fail.
 */
public class BLPRPCCOMMISSIONFacadeBase {

	/**
	 * Deletes the rows that match the conditions (a where part).
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			// The delete runs in this transaction only; it is committed when it returns without an
			// exception.
			dbManager.beginTransaction();
			new DBPRPCCOMMISSION(dbManager).deleteByConditions(conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Closed on success and failure alike.
			dbManager.close();
		}
	}
}
