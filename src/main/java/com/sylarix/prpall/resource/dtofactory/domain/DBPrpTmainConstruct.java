/*
 * Subclass of DBPrpTmainConstructBase adding nothing of its own; its constructor just passes the
 * DBManager to the base class.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpTmainConstruct extends DBPrpTmainConstructBase {
	private static Logger logger = Logger.getLogger(DBPrpTmainConstruct.class);

	public DBPrpTmainConstruct(DBManager dbManager) {
		super(dbManager);
	}
}
