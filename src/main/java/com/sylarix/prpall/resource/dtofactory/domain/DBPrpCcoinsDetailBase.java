package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpCcoinsDetail on the caller's DBManager, which the subclass DBPrpCcoinsDetail works with.
 */
public class DBPrpCcoinsDetailBase {
	/**
	 * Set once by the constructor; the subclass runs its statements on this DBManager.
	 */
	protected DBManager dbManager = null;

	public DBPrpCcoinsDetailBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
