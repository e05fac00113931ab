package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpTaddress on the caller's DBManager, which the subclass DBPrpTaddress works with.
 */
public class DBPrpTaddressBase {
	/**
	 * Keeps the given DBManager as it is; nothing here checks it for null.
	 */
	protected DBManager dbManager = null;

	public DBPrpTaddressBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
