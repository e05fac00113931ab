/*
 * Policy agent info DB class that adds only an unused-here logger to DBPrpPolicyAgentInfoBase;
 * both constructors pass a DBManager or DbPool straight up.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.database.DbPool;

/**
 * <p>
 * Description:保单代理人信息表DB类
 * </p>
 */
public class DBPrpPolicyAgentInfo extends DBPrpPolicyAgentInfoBase {

	private static Logger logger = Logger.getLogger(DBPrpPolicyAgentInfo.class);

	public DBPrpPolicyAgentInfo(DBManager dbManager) {
		super(dbManager);
	}

	public DBPrpPolicyAgentInfo(DbPool dbpool) {
		super(dbpool);
	}
	

}
