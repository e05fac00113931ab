package com.sylarix.prpalljq.common.bl.facade;

import com.sylarix.prpalljq.common.bl.action.domain.BLCiConfigMainSet_ReqAction;
import com.sylarix.prpalljq.proposalConfirm.dto.domain.CiConfigMainSet_ReqDto;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * Table CiConfigMainSet_Req (request settings of the compulsory insurance platform): each method
 * opens its own DBManager on "ddccDataSource" and closes it.
 */
public class BLCiConfigMainSet_ReqFacadeBase {

	/**
	 * The rows that match the conditions (a where part).
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			// Close in finally runs after the action returns or throws, so the connection is not
			// left open after the call.
			return new BLCiConfigMainSet_ReqAction().findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Writes the dto into the row of its key, in a transaction of its own.
	 */
	public void update(CiConfigMainSet_ReqDto aCiConfigMainSet_ReqDto) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			// The update and the commit run on this one connection, in a transaction of its own.
			dbManager.beginTransaction();
			new BLCiConfigMainSet_ReqAction().update(dbManager, aCiConfigMainSet_ReqDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Any failure is rolled back and rethrown as it is, and close still runs after the
			// rollback.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}
}
