/*
 * Subclass of DBPrpCPbatchBase that adds no behaviour of its own; its constructor only passes the
 * DBManager upward.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCPbatch extends DBPrpCPbatchBase {
    private static Logger logger = Logger.getLogger(DBPrpCPbatch.class);
	
    public DBPrpCPbatch(DBManager dbManager) {
        super(dbManager);
    }
}
