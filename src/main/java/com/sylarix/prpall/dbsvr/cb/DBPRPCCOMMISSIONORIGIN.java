/*
 * Adds only a static logger to DBPRPCCOMMISSIONORIGINBase; the constructor hands the DBManager
 * straight to it, so every operation is inherited.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPRPCCOMMISSIONORIGIN extends DBPRPCCOMMISSIONORIGINBase {

	private static Logger logger = Logger
			.getLogger(DBPRPCCOMMISSIONORIGIN.class);

	public DBPRPCCOMMISSIONORIGIN(DBManager dbManager) {
		super(dbManager);
	}


}
