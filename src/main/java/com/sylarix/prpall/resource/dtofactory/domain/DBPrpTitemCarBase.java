package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpTitemCar on the caller's DBManager, which the subclass DBPrpTitemCar works with.
 */
public class DBPrpTitemCarBase {
	/**
	 * Keeps the given DBManager as it is; nothing here checks it for null.
	 */
	protected DBManager dbManager = null;

	public DBPrpTitemCarBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
