package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpPitemCar on the caller's DBManager, which the subclass DBPrpPitemCar works with.
 */
public class DBPrpPitemCarBase {
	protected DBManager dbManager = null;

	public DBPrpPitemCarBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
