/*
 * Extends DBPrpTfeeBase with no added behavior; its one constructor passes the caller's DBManager
 * straight to the base class.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpTfee extends DBPrpTfeeBase {
	private static Log logger = LogFactory.getLog(DBPrpTfee.class);

	public DBPrpTfee(DBManager dbManager) { 
		super(dbManager);
	}
}
