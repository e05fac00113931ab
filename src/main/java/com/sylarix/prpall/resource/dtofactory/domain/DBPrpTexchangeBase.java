package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpTexchange on the caller's DBManager, which the subclass DBPrpTexchange works with.
 */
public class DBPrpTexchangeBase {
	/**
	 * Keeps the given DBManager as it is; nothing here checks it for null.
	 */
	protected DBManager dbManager = null;

	public DBPrpTexchangeBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
