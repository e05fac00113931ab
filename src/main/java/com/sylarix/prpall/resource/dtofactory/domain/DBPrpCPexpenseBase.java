package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpCPexpense on the caller's DBManager, which the subclass DBPrpCPexpense works with.
 */
public class DBPrpCPexpenseBase {
	/**
	 * Set once by the constructor; the subclass runs its statements on this DBManager.
	 */
	protected DBManager dbManager = null;

	public DBPrpCPexpenseBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
