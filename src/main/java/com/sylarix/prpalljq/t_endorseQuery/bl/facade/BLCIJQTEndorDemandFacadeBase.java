package com.sylarix.prpalljq.t_endorseQuery.bl.facade;

import com.sylarix.prpalljq.t_endorseQuery.bl.action.domain.BLCIJQTEndorDemandAction;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * Table CIJQTEndorDemand (vehicle tax endorsement queries of the compulsory insurance platform): each
 * method opens its own DBManager on "ddccDataSource" and closes it.
 */
public class BLCIJQTEndorDemandFacadeBase {

	/**
	 * The rows that match the conditions (a where part).
	 */
	public Collection findByConditions(String whereParts) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			// The where parts are handed on as they stand. Close in finally runs whether the query
			// returns or throws, so no connection is left open.
			return new BLCIJQTEndorDemandAction().findByConditions(dbManager, whereParts);
		} finally {
			dbManager.close();
		}
	}
}
