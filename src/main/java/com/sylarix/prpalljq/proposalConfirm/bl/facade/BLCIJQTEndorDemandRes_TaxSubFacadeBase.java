package com.sylarix.prpalljq.proposalConfirm.bl.facade;

import com.sylarix.prpalljq.proposalConfirm.bl.action.domain.BLCIJQTEndorDemandRes_TaxSubAction;
import com.sylarix.prpalljq.t_endorseQuery.dto.domain.CIJQTEndorDemandRes_TaxSubDto;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * Table CIJQTEndorDemandRes_TaxSub (overdue tax items of a vehicle tax endorsement reply): each
 * method opens its own DBManager on "ddccDataSource" and closes it.
 */
public class BLCIJQTEndorDemandRes_TaxSubFacadeBase {

	/**
	 * The rows that match the conditions (a where part).
	 */
	public Collection findByConditions(String sqlWhere) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			// The where part is handed on as it stands. Close in finally runs whether the query
			// returns or throws.
			return new BLCIJQTEndorDemandRes_TaxSubAction().findByConditions(dbManager, sqlWhere);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The row of the key, null when there is none.
	 */
	public CIJQTEndorDemandRes_TaxSubDto findByPrimaryKey(String uuid,long itemkindno) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			// The key is uuid and itemkindno together, and no row gives null. Close in finally
			// runs on return and on failure alike.
			return new BLCIJQTEndorDemandRes_TaxSubAction().findByPrimaryKey(dbManager, uuid, itemkindno);
		} finally {
			dbManager.close();
		}
	}
}
