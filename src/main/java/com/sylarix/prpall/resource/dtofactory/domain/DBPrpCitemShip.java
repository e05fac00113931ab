/*
 * Subclass that only passes its DBManager up to DBPrpCitemShipBase; it adds no database behaviour
 * of its own.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCitemShip extends DBPrpCitemShipBase{

	private static Logger logger = Logger.getLogger(DBPrpCitemShip.class);
	
	/**
     ** ππ‘Ï∑Ω∑®°£
     **/
	
	public DBPrpCitemShip(DBManager dbManager) {
		super(dbManager);
	}

}
