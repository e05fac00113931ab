package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpCPmainCovernote on the caller's DBManager, which the subclass DBPrpCPmainCovernote works with.
 */
public class DBPrpCPmainCovernoteBase {
	/**
	 * Set once by the constructor; the subclass DBPrpCPmainCovernote runs its statements on it.
	 */
	protected DBManager dbManager = null;

	public DBPrpCPmainCovernoteBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
