/*
 * Passes the given DBManager to DBPRPCCOMMISSIONBase and adds only a static logger, so all
 * behaviour is inherited.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPRPCCOMMISSION extends DBPRPCCOMMISSIONBase {

	private static Logger logger = Logger.getLogger(DBPRPCCOMMISSION.class);

	public DBPRPCCOMMISSION(DBManager dbManager) {
		super(dbManager);
	}


}
