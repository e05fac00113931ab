/*
 * Subclass that only hands its DBManager to DBPrpCmainLiabBase, so all of its operations are
 * inherited from that class.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCmainLiab extends DBPrpCmainLiabBase{

	private static Logger logger = Logger.getLogger(DBPrpCmainLiab.class);
	
	/**
     ** ππ‘Ï∑Ω∑®°£
     **/
	
	public DBPrpCmainLiab(DBManager dbManager) {
		super(dbManager);
	}

}
