package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpPexchange on the caller's DBManager, which the subclass DBPrpPexchange works with.
 */
public class DBPrpPexchangeBase {
	/**
	 * The caller's DBManager, kept as given; nothing here opens or closes it.
	 */
	protected DBManager dbManager = null;

	public DBPrpPexchangeBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
