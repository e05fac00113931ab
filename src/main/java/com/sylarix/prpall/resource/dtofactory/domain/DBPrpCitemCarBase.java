package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpCitemCar on the caller's DBManager, which the subclass DBPrpCitemCar works with.
 */
public class DBPrpCitemCarBase {
	/**
	 * Subclasses use this manager; this class never checks or closes it.
	 */
	protected DBManager dbManager = null;

	public DBPrpCitemCarBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
