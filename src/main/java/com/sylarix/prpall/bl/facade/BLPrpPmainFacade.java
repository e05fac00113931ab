package com.sylarix.prpall.bl.facade;

import com.sylarix.prpall.dto.domain.PrpPmainDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpPmain;
import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpPmain (the endorsement's main data): each method opens its own DBManager on
 * "ddccDataSource" and closes it.
 */
public class BLPrpPmainFacade {

	/**
	 * The row of the key, null when there is none.
	 */
	public PrpPmainDto findByPrimaryKey(String endorseNo) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			// A read, with no transaction begun; the dto is built before the finally block closes
			// the manager.
			return new DBPrpPmain(dbManager).findByPrimaryKey(endorseNo);
		} finally {
			dbManager.close();
		}
	}
}
