package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpMiddleCost on the caller's DBManager, which the subclass DBPrpMiddleCost works with.
 */
public class DBPrpMiddleCostBase {
	/**
	 * The caller's DBManager, kept as given; nothing here opens or closes it.
	 */
	protected DBManager dbManager = null;

	public DBPrpMiddleCostBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
