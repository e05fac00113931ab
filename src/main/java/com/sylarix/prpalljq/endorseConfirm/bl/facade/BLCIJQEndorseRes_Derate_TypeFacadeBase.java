package com.sylarix.prpalljq.endorseConfirm.bl.facade;

import com.sylarix.prpalljq.endorseConfirm.bl.action.domain.BLCIJQEndorseRes_Derate_TypeAction;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_Derate_TypeDto;
import com.sylarix.sysframework.reference.DBManager;

/**
 * Table CIJQEndorseRes_Derate_Type (tax relief of an endorsement reply): each method opens its own
 * DBManager on "ddccDataSource" and closes it.
 */
public class BLCIJQEndorseRes_Derate_TypeFacadeBase {

	/**
	 * The row of the key, null when there is none.
	 */
	public CIJQEndorseRes_Derate_TypeDto findByPrimaryKey(String uuid) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			// A uuid with no row gives null, not an exception. Close in finally runs on return and
			// on failure alike.
			return new BLCIJQEndorseRes_Derate_TypeAction().findByPrimaryKey(dbManager, uuid);
		} finally {
			dbManager.close();
		}
	}
}
