package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpLcfeecoins on the caller's DBManager, which the subclass DBPrpLcfeecoins works with.
 */
public class DBPrpLcfeecoinsBase {
	/**
	 * The caller's DBManager, kept as given; nothing here opens or closes it.
	 */
	protected DBManager dbManager = null;

	public DBPrpLcfeecoinsBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
