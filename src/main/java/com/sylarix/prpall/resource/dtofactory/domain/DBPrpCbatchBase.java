package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpCbatch on the caller's DBManager, which the subclass DBPrpCbatch works with.
 */
public class DBPrpCbatchBase {
	/**
	 * Set once by the constructor; the subclass runs its statements on this DBManager.
	 */
	protected DBManager dbManager = null;

	public DBPrpCbatchBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
