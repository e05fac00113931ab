package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpCPexchange on the caller's DBManager, which the subclass DBPrpCPexchange works with.
 */
public class DBPrpCPexchangeBase {
	/**
	 * Set once by the constructor; the subclass runs its statements on this DBManager.
	 */
	protected DBManager dbManager = null;

	public DBPrpCPexchangeBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
