/*
 * Binds PrpTplan database work to a given DBManager by handing it to DBPrpTplanBase, declaring its
 * own logger and adding no methods.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * DB Operation Layer
 * <br>Table Name:PrpTplan
 */
public class DBPrpTplan extends DBPrpTplanBase {
	
	// Logger
	private static Logger logger = Logger.getLogger(DBPrpTplan.class);
	
	public DBPrpTplan(DBManager aDBManager) {
		super(aDBManager);
	}
}
