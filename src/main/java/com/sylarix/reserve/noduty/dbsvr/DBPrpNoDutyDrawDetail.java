/*
 * Gives DBPrpNoDutyDrawDetailBase the supplied DBManager through its constructor and adds no
 * operations of its own.
 */
package com.sylarix.reserve.noduty.dbsvr;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpNoDutyDrawDetail extends DBPrpNoDutyDrawDetailBase{
	private static Logger logger = Logger.getLogger(DBPrpNoDutyDrawDetail.class);	
    
	public DBPrpNoDutyDrawDetail(DBManager aDBManager){
		super(aDBManager);
	}
}
