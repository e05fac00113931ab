package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpPcoinsDetail on the caller's DBManager, which the subclass DBPrpPcoinsDetail works with.
 */
public class DBPrpPcoinsDetailBase {
	/**
	 * The caller's DBManager, kept as given; nothing here opens or closes it.
	 */
	protected DBManager dbManager = null;

	public DBPrpPcoinsDetailBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
