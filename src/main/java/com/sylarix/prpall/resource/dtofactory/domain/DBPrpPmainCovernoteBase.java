package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpPmainCovernote on the caller's DBManager, which the subclass DBPrpPmainCovernote works with.
 */
public class DBPrpPmainCovernoteBase {
	/**
	 * Keeps the given DBManager as it is; nothing here checks it for null.
	 */
	protected DBManager dbManager = null;

	public DBPrpPmainCovernoteBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
