package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpPengage on the caller's DBManager, which the subclass DBPrpPengage works with.
 */
public class DBPrpPengageBase {
	/**
	 * The caller's DBManager, kept as given; nothing here opens or closes it.
	 */
	protected DBManager dbManager = null;

	public DBPrpPengageBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
