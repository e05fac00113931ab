package com.sylarix.prpalljq.proposalQuery.bl.facade;

import com.sylarix.prpalljq.proposalQuery.bl.action.domain.BLCIJQInsureDemandRes_TaxSubAction;
import com.sylarix.prpalljq.proposalQuery.dto.domain.CIJQInsureDemandRes_TaxSubDto;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * Table CIJQInsureDemandRes_TaxSub (overdue tax items of a premium query reply): each method opens
 * its own DBManager on "ddccDataSource" and closes it.
 */
public class BLCIJQInsureDemandRes_TaxSubFacadeBase {

	/**
	 * The rows that match the conditions (a where part).
	 */
	public Collection findByConditions(String condition) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			// The condition is handed on as it stands. Close in finally runs whether the query
			// returns or throws.
			return new BLCIJQInsureDemandRes_TaxSubAction().findByConditions(dbManager, condition);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The row of the key, null when there is none.
	 */
	public CIJQInsureDemandRes_TaxSubDto findByPrimaryKey(String uuid,long itemkindno) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			// The key is uuid and itemkindno together, and no row gives null. Close in finally
			// runs on return and on failure alike.
			return new BLCIJQInsureDemandRes_TaxSubAction().findByPrimaryKey(dbManager, uuid, itemkindno);
		} finally {
			dbManager.close();
		}
	}
}
