package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpCplan on the caller's DBManager, which the subclass DBPrpCplan works with.
 */
public class DBPrpCplanBase {
	/**
	 * The caller's DBManager, kept as given; nothing here opens or closes it.
	 */
	protected DBManager dbManager = null;

	public DBPrpCplanBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
