/*
 * Subclass of DBCISYInsureDemandBase that hands its DBManager to the base constructor; its only
 * addition is a class logger.
 */
package com.sylarix.prpallsy.proposalQuery.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBCISYInsureDemand extends DBCISYInsureDemandBase {
	private static Logger logger = Logger.getLogger(DBCISYInsureDemand.class);//日志输出类

	public DBCISYInsureDemand(DBManager dbManager) {
		super(dbManager);
	}
	
}
