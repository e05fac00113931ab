package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpLclaim on the caller's DBManager, which the subclass DBPrpLclaim works with.
 */
public class DBPrpLclaimBase {
	/**
	 * The caller's DBManager, kept as given; nothing here opens or closes it.
	 */
	protected DBManager dbManager = null;

	public DBPrpLclaimBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
