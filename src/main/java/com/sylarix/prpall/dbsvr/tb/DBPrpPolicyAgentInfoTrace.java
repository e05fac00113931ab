/*
 * Policy agent info trace DB class that adds only a logger to DBPrpPolicyAgentInfoTraceBase; both
 * constructors simply forward a DBManager or DbPool to it.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.database.DbPool;

/**
 * <p>
 * Description:保单代理人信息轨迹表DB类
 * </p>
 */
public class DBPrpPolicyAgentInfoTrace extends DBPrpPolicyAgentInfoTraceBase {

	private static Logger logger = Logger.getLogger(DBPrpPolicyAgentInfoTrace.class);

	public DBPrpPolicyAgentInfoTrace(DBManager dbManager) {
		super(dbManager);
	}

	public DBPrpPolicyAgentInfoTrace(DbPool dbPool) {
		super(dbPool);
	}
	

}
