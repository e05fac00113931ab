/*
 * Subclass that only passes its DBManager up to DBPrpCmainOriginBase; it adds no database
 * behaviour of its own.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCmainOrigin extends DBPrpCmainOriginBase{

	private static Logger logger = Logger.getLogger(DBPrpCmainOrigin.class);
	
	/**
     ** ππ‘Ï∑Ω∑®°£
     **/
	
	public DBPrpCmainOrigin(DBManager dbManager) {
		super(dbManager);
	}

}
