/*
 * Subclass that only passes the DBManager it receives up to DBPrpCmainConstructBase, which
 * supplies all of its behaviour.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCmainConstruct extends DBPrpCmainConstructBase{

	private static Logger logger = Logger.getLogger(DBPrpCmainConstruct.class);
	
	/**
     ** ππ‘Ï∑Ω∑®°£
     **/
	
	public DBPrpCmainConstruct(DBManager dbManager) {
		super(dbManager);
	}

}
