/*
 * Subclass of DBPrpPplanBase that only passes the caller's DBManager to the base constructor and
 * adds a logger.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpPplan extends DBPrpPplanBase {
	private static Logger logger = Logger.getLogger(DBPrpPplan.class);

	/**
	 * DBPrpPplan 默认的构造器
	 */
	public DBPrpPplan(DBManager dbCurrent) {
		super(dbCurrent);
	}
}
