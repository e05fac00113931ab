package com.sylarix.prpalljq.endorseConfirm.bl.facade;

import com.sylarix.prpalljq.endorseConfirm.bl.action.domain.BLCIJQEndordemandAction;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * Table CIJQEndordemand (endorsement queries of the compulsory insurance platform): each method opens
 * its own DBManager on "ddccDataSource" and closes it.
 */
public class BLCIJQEndordemandFacadeBase {

	/**
	 * The rows that match the conditions (a where part).
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			// The conditions are handed on as they stand. Close in finally runs whether the query
			// returns or throws, so no connection is left open.
			return new BLCIJQEndordemandAction().findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
