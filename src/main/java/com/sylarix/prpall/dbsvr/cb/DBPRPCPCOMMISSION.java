/*
 * The constructor only forwards its DBManager to DBPRPCPCOMMISSIONBase, and a static logger is the
 * sole other member.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPRPCPCOMMISSION extends DBPRPCPCOMMISSIONBase {

	private static Logger logger = Logger.getLogger(DBPRPCPCOMMISSION.class);

	public DBPRPCPCOMMISSION(DBManager dbManager) {
		super(dbManager);
	}
}
