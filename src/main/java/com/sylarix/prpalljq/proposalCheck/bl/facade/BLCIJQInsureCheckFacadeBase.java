package com.sylarix.prpalljq.proposalCheck.bl.facade;

import com.sylarix.prpalljq.proposalCheck.bl.action.domain.BLCIJQInsureCheckAction;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * Table CIJQInsureCheck (insure checks of the compulsory insurance platform): each method opens its
 * own DBManager on "ddccDataSource" and closes it.
 */
public class BLCIJQInsureCheckFacadeBase {

	/**
	 * The rows that match the conditions (a where part).
	 */
	public Collection findByConditions(String sqlConds) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			// The conditions are handed on as they stand. Close in finally runs whether the query
			// returns or throws, so no connection is left open.
			return new BLCIJQInsureCheckAction().findByConditions(dbManager, sqlConds);
		} finally {
			dbManager.close();
		}
	}
}
