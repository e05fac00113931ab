package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpCexpense on the caller's DBManager, which the subclass DBPrpCexpense works with.
 */
public class DBPrpCexpenseBase {
	/**
	 * Subclasses use this manager; this class never checks or closes it.
	 */
	protected DBManager dbManager = null;

	public DBPrpCexpenseBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
