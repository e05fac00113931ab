/*
 * Subclass that only hands its DBManager to DBPrpCitemKindOriginBase, so all its behaviour comes
 * from that base class.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCitemKindOrigin extends DBPrpCitemKindOriginBase{

	private static Logger logger = Logger.getLogger(DBPrpCitemKindOrigin.class);
	
	/**
     ** ππ‘Ï∑Ω∑®°£
     **/
	
	public DBPrpCitemKindOrigin(DBManager dbManager) {
		super(dbManager);
	}

}
