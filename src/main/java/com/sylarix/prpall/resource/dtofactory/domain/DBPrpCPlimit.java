/*
 * Subclass of DBPrpCPlimitBase that adds no behaviour of its own; its constructor only passes the
 * DBManager upward.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCPlimit extends DBPrpCPlimitBase {
    private static Logger logger = Logger.getLogger(DBPrpCPlimit.class);
	
    public DBPrpCPlimit(DBManager dbManager) {
        super(dbManager);
    }
}
