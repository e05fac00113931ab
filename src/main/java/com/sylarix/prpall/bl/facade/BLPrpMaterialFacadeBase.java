package com.sylarix.prpall.bl.facade;

import com.sylarix.prpall.bl.action.domain.BLPrpMaterialAction;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;

import java.util.Collection;

/**
 * Table PrpMaterial: each method opens its own DBManager on the data source of the setting DDCCDATASOURCE
 * and closes it.
 */
public class BLPrpMaterialFacadeBase {

	/**
	 * The rows that match the conditions.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			// The data source name is read from SysConfig on each call, not fixed as
			// "ddccDataSource" as in the other facades.
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			return new BLPrpMaterialAction().findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
