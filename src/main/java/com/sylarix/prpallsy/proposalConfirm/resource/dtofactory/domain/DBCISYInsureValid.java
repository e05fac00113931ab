/*
 * Binds a caller-supplied DBManager to DBCISYInsureValidBase and declares no operations of its
 * own, so everything it can do comes from that base.
 */
package com.sylarix.prpallsy.proposalConfirm.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBCISYInsureValid extends DBCISYInsureValidBase {
	
	private static Logger logger = Logger.getLogger(DBCISYInsureValid.class);
	
	public DBCISYInsureValid(DBManager dbManager) {
		super(dbManager);
	}

}
