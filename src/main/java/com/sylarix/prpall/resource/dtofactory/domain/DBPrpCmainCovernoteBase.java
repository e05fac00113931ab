package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpCmainCovernote on the caller's DBManager, which the subclass DBPrpCmainCovernote works with.
 */
public class DBPrpCmainCovernoteBase {
	/**
	 * Set once by the constructor. This class runs no statement of its own.
	 */
	protected DBManager dbManager = null;

	public DBPrpCmainCovernoteBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
