package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpCPmain on the caller's DBManager, which the subclass DBPrpCPmain works with.
 */
public class DBPrpCPmainBase {
	/**
	 * Set once by the constructor; the subclass runs its statements on this DBManager.
	 */
	protected DBManager dbManager = null;

	public DBPrpCPmainBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
