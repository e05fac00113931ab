package com.sylarix.prpalljq.endorseConfirm.bl.facade;

import com.sylarix.prpalljq.endorseConfirm.bl.action.domain.BLCIJQEndorseRes_Paid_TypeAction;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_Paid_TypeDto;
import com.sylarix.sysframework.reference.DBManager;

/**
 * Table CIJQEndorseRes_Paid_Type (tax paid of an endorsement reply): each method opens its own
 * DBManager on "ddccDataSource" and closes it.
 */
public class BLCIJQEndorseRes_Paid_TypeFacadeBase {

	/**
	 * The row of the key, null when there is none.
	 */
	public CIJQEndorseRes_Paid_TypeDto findByPrimaryKey(String uuid) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			// A uuid with no row gives null, not an exception. The connection is closed in finally
			// on return and on failure alike.
			return new BLCIJQEndorseRes_Paid_TypeAction().findByPrimaryKey(dbManager, uuid);
		} finally {
			dbManager.close();
		}
	}
}
