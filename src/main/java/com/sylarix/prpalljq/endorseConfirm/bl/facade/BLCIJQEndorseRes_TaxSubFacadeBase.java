package com.sylarix.prpalljq.endorseConfirm.bl.facade;

import com.sylarix.prpalljq.endorseConfirm.bl.action.domain.BLCIJQEndorseRes_TaxSubAction;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * Table CIJQEndorseRes_TaxSub (overdue tax items of an endorsement reply): each method opens its own
 * DBManager on "ddccDataSource" and closes it.
 */
public class BLCIJQEndorseRes_TaxSubFacadeBase {

	/**
	 * The rows that match the conditions (a where part).
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			// The conditions are handed on as they stand. Close in finally runs whether the query
			// returns or throws, so no connection stays open.
			return new BLCIJQEndorseRes_TaxSubAction().findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
