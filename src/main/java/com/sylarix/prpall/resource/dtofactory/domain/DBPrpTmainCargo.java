/*
 * Subclass of DBPrpTmainCargoBase with no behavior of its own; the constructor only hands over the
 * DBManager.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpTmainCargo extends DBPrpTmainCargoBase {
	private static Logger logger = Logger.getLogger(DBPrpTmainCargo.class);

	public DBPrpTmainCargo(DBManager dbManager) {
		super(dbManager);
	}
}
