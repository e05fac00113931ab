package com.sylarix.prpalljq.proposalCheck.bl.facade;

import com.sylarix.prpalljq.proposalCheck.bl.action.domain.BLCIJQInsureCheckRes_TaxSubAction;
import com.sylarix.prpalljq.proposalCheck.dto.domain.CIJQInsureCheckRes_TaxSubDto;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * Table CIJQInsureCheckRes_TaxSub (车船税 overdue tax items of a compulsory insurance check reply): each
 * method opens its own DBManager on "ddccDataSource" and closes it.
 */
public class BLCIJQInsureCheckRes_TaxSubFacadeBase {

	/**
	 * The rows that match the conditions (a where part).
	 */
	public Collection findByConditions(String sqlConds) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			// The conditions are handed on as they stand. Close in finally runs whether the query
			// returns or throws.
			return new BLCIJQInsureCheckRes_TaxSubAction().findByConditions(dbManager, sqlConds);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The row of the key, null when there is none.
	 */
	public CIJQInsureCheckRes_TaxSubDto findByPrimaryKey(String puuid, long pitemNo) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			// The key is puuid and pitemNo together, and no row gives null. Close in finally runs
			// on return and on failure alike.
			return new BLCIJQInsureCheckRes_TaxSubAction().findByPrimaryKey(dbManager, puuid, pitemNo);
		} finally {
			dbManager.close();
		}
	}
}
