package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpCexchange on the caller's DBManager, which the subclass DBPrpCexchange works with.
 */
public class DBPrpCexchangeBase {
	/**
	 * Subclasses use this manager; this class never checks or closes it.
	 */
	protected DBManager dbManager = null;

	public DBPrpCexchangeBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
