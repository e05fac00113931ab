/*
 * Subclass of DBPrpPitemCarBase that only passes the caller's DBManager to the base constructor
 * and adds a logger.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpPitemCar extends DBPrpPitemCarBase {
	private static Logger logger = Logger.getLogger(DBPrpPitemCar.class);

	/**
	 * DBPrpPitemCar 默认的构造器
	 */
	public DBPrpPitemCar(DBManager dbCurrent) {
		super(dbCurrent);
	}
}
