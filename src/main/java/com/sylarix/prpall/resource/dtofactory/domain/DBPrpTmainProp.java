/*
 * Subclass of DBPrpTmainPropBase with no behavior of its own; the constructor only hands over the
 * DBManager.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpTmainProp extends DBPrpTmainPropBase {
	private static Logger logger = Logger.getLogger(DBPrpTmainProp.class);

	public DBPrpTmainProp(DBManager dbManager) {
		super(dbManager);
	}
}
