package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

/**
 * Table PrpLcompensate on the caller's DBManager, which the subclass DBPrpLcompensate works with.
 */
public class DBPrpLcompensateBase {
	/**
	 * The caller's DBManager, kept as given; nothing here opens or closes it.
	 */
	protected DBManager dbManager = null;

	public DBPrpLcompensateBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
}
