/*
 * Thin subclass of DBQueueInforBase whose only constructor hands the given DBManager to the
 * superclass.
 */
package com.sylarix.dataimport.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBQueueInfor extends DBQueueInforBase {

	private static Logger logger = Logger.getLogger(DBQueueInfor.class);

	public DBQueueInfor(DBManager dbManager) {
		super(dbManager);
	}
}
