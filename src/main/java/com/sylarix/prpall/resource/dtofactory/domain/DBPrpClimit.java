/*
 * Subclass that only forwards its DBManager to DBPrpClimitBase, so every operation it offers is
 * inherited from there.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpClimit extends DBPrpClimitBase{

	private static Logger logger = Logger.getLogger(DBPrpClimit.class);
	
	/**
     ** ππ‘Ï∑Ω∑®°£
     **/
	
	public DBPrpClimit(DBManager dbManager) {
		super(dbManager);
	}

}
