package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpCcoins on the caller's DBManager, which the subclass DBPrpCcoins works with.
 */
public class DBPrpCcoinsBase {
	/**
	 * Set once by the constructor; the subclass runs its statements on this DBManager.
	 */
	protected DBManager dbManager = null;

	public DBPrpCcoinsBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
