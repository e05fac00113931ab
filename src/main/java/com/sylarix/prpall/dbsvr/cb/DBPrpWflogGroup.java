/*
 * Passes the given DBManager straight to DBPrpWflogGroupBase and adds only a static Logger for
 * this class.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpWflogGroup extends DBPrpWflogGroupBase {

	private static Logger logger = Logger.getLogger(DBPrpWflogGroup.class);
	
	public DBPrpWflogGroup(DBManager dbManager) {
        super(dbManager);
    }
}
