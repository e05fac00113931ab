package com.sylarix.prpalljq.proposalQuery.bl.facade;

import com.sylarix.prpalljq.proposalQuery.bl.action.domain.BLCIJQInsureDemandAction;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * Table CIJQInsureDemand (premium queries of the compulsory insurance platform): each method opens
 * its own DBManager on "ddccDataSource" and closes it.
 */
public class BLCIJQInsureDemandFacadeBase {

	/**
	 * The rows that match the conditions (a where part).
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			// The conditions are handed on as they stand. Close in finally runs whether the query
			// returns or throws, so no connection is left open.
			return new BLCIJQInsureDemandAction().findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
