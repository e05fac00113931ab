/*
 * Subclass that only forwards its DBManager to DBPrpCmainCovernoteBase; it adds no database
 * behaviour of its own.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCmainCovernote extends DBPrpCmainCovernoteBase{
	
	private static Logger logger = Logger.getLogger(DBPrpCmainCovernote.class);
	
	/**
	 ** ππ‘Ï∑Ω∑®°£
	 **/
	
	public DBPrpCmainCovernote(DBManager dbManager) {
		super(dbManager);
	}
	
}
