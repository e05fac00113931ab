package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpTengage on the caller's DBManager, which the subclass DBPrpTengage works with.
 */
public class DBPrpTengageBase {
	/**
	 * Keeps the given DBManager as it is; nothing here checks it for null.
	 */
	protected DBManager dbManager = null;

	public DBPrpTengageBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
