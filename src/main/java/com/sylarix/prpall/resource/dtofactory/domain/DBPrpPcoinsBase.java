package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpPcoins on the caller's DBManager, which the subclass DBPrpPcoins works with.
 */
public class DBPrpPcoinsBase {
	/**
	 * The caller's DBManager, kept as given; nothing here opens or closes it.
	 */
	protected DBManager dbManager = null;

	public DBPrpPcoinsBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
