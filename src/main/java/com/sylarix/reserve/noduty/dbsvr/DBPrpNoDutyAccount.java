/*
 * Hands the given DBManager to DBPrpNoDutyAccountBase and adds no table operations of its own.
 */
package com.sylarix.reserve.noduty.dbsvr;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpNoDutyAccount extends DBPrpNoDutyAccountBase{
	private static Logger logger = Logger.getLogger(DBPrpNoDutyAccount.class);	
    
	public DBPrpNoDutyAccount(DBManager aDBManager){
		super(aDBManager);
	}
}
