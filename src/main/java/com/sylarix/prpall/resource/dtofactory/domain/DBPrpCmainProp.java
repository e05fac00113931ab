/*
 * Subclass that only forwards its DBManager to DBPrpCmainPropBase, where every insert, update,
 * delete and query is defined.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCmainProp extends DBPrpCmainPropBase{

	private static Logger logger = Logger.getLogger(DBPrpCmainProp.class);
	
	/**
     ** ππ‘Ï∑Ω∑®°£
     **/
	
	public DBPrpCmainProp(DBManager dbManager) {
		super(dbManager);
	}

}
