/*
 * Extends DBPrpdimagecodeBase, adding only a class logger and a constructor that hands the
 * DBManager straight to the base class.
 */
package com.sylarix.image.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpdimagecode extends DBPrpdimagecodeBase {

	
	private static Logger logger = Logger.getLogger(DBPrpdimagecode.class);

    public DBPrpdimagecode(DBManager dbm) {
		super(dbm);
    }
	
}
