/*
 * Adds a static logger and a constructor that passes the DBManager to DBPRPPCOMMISSIONBase; every
 * operation is inherited.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPRPPCOMMISSION extends DBPRPPCOMMISSIONBase {

	private static Logger logger = Logger.getLogger(DBPRPPCOMMISSION.class);

	public DBPRPPCOMMISSION(DBManager dbManager) {
		super(dbManager);
	}
}
