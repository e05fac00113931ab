/*
 * Declares a DBStatTaskBandSetBase subclass whose constructor only hands the DBManager to its
 * parent, with its own logger.
 */
package com.sylarix.report.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBStatTaskBandSet extends DBStatTaskBandSetBase {

	private static Logger logger = Logger.getLogger(DBStatTaskBandSet.class);

	public DBStatTaskBandSet(DBManager dbManager) {
		super(dbManager);
	}


}
