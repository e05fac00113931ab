package com.sylarix.prpallzy.bl.facade;

import com.sylarix.prpallzy.bl.action.domain.BLCorrectRequest_TempAction;
import com.sylarix.prpallzy.dto.domain.CorrectRequest_TempDto;
import com.sylarix.sysframework.reference.DBManager;

/**
 * Table CorrectRequest_Temp (correction requests to resend to the agricultural platform): each method
 * opens its own DBManager on "ddccDataSource" and closes it.
 */
public class BLCorrectRequest_TempFacadeBase {

	/**
	 * Writes the dto into the row of its key, in a transaction of its own.
	 */
	public void update(CorrectRequest_TempDto correctRequest_TempDto) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			dbManager.beginTransaction();
			// The action writes through the DBManager opened here, so the update is committed or
			// rolled back as one unit with nothing else.
			new BLCorrectRequest_TempAction().update(dbManager, correctRequest_TempDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rolls back before rethrowing, so a failed update changes no row. The caller gets the
			// original exception.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Runs after both commit and rollback.
			dbManager.close();
		}
	}
}
