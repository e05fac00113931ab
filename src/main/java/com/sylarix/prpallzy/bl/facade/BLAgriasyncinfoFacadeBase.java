package com.sylarix.prpallzy.bl.facade;

import com.sylarix.prpallzy.bl.action.domain.BLAgriasyncinfoAction;
import com.sylarix.prpallzy.dto.domain.AgriasyncinfoDto;
import com.sylarix.sysframework.reference.DBManager;

/**
 * Table Agriasyncinfo (item states of the agricultural platform batches): each method opens its own
 * DBManager on "ddccDataSource" and closes it.
 */
public class BLAgriasyncinfoFacadeBase {

	/**
	 * Inserts the dto in a transaction of its own.
	 */
	public void insert(AgriasyncinfoDto agriasyncinfoDto) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			dbManager.beginTransaction();
			// The action writes through the DBManager opened here, so the insert belongs to this
			// transaction only.
			new BLAgriasyncinfoAction().insert(dbManager, agriasyncinfoDto);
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
