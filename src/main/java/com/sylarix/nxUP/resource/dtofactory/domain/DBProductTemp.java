/*
 * Subclass of DBProductTempBase that adds its own logger and passes the DBManager to the base
 * constructor.
 */
package com.sylarix.nxUP.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBProductTemp extends DBProductTempBase
{
	
	private static Logger logger = Logger.getLogger(DBProductTemp.class);
	
	
	public DBProductTemp(DBManager dbManager) {
	    super(dbManager);
	  }

}
