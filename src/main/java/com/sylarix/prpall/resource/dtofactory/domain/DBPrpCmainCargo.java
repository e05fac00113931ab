/*
 * Subclass that only hands its DBManager to DBPrpCmainCargoBase; all of its table access is
 * inherited from that class.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCmainCargo extends DBPrpCmainCargoBase{

	private static Logger logger = Logger.getLogger(DBPrpCmainCargo.class);
	
	/**
     ** ππ‘Ï∑Ω∑®°£
     **/
	
	public DBPrpCmainCargo(DBManager dbManager) {
		super(dbManager);
	}

}
