package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpTmainLiab on the caller's DBManager, which the subclass DBPrpTmainLiab works with.
 */
public class DBPrpTmainLiabBase {
	/**
	 * Supplied by the caller; nothing in this class opens, commits or closes it, so its lifetime
	 * and transaction belong to the caller.
	 */
	protected DBManager dbManager = null;

	public DBPrpTmainLiabBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
