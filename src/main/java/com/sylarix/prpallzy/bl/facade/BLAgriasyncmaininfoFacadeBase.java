package com.sylarix.prpallzy.bl.facade;

import com.sylarix.prpallzy.bl.action.domain.BLAgriasyncmaininfoAction;
import com.sylarix.prpallzy.dto.domain.AgriasyncmaininfoDto;
import com.sylarix.sysframework.reference.DBManager;

/**
 * Table Agriasyncmaininfo (batch states of the agricultural platform): each method opens its own
 * DBManager on "ddccDataSource" and closes it.
 */
public class BLAgriasyncmaininfoFacadeBase {

	/**
	 * Inserts the dto in a transaction of its own.
	 */
	public void insert(AgriasyncmaininfoDto agriasyncmaininfoDto) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			dbManager.beginTransaction();
			// The action writes through the DBManager opened here, so the insert belongs to this
			// transaction only.
			new BLAgriasyncmaininfoAction().insert(dbManager, agriasyncmaininfoDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rolls back before rethrowing, so a failed insert leaves no row. The caller gets the
			// original exception.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Runs after both commit and rollback, so the connection is never left open by this
			// method.
			dbManager.close();
		}
	}
}
