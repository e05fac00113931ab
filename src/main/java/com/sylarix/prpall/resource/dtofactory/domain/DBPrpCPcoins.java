/*
 * Subclass of DBPrpCPcoinsBase that adds no behaviour of its own; its constructor only passes the
 * DBManager to the base.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCPcoins extends DBPrpCPcoinsBase {
    private static Logger logger = Logger.getLogger(DBPrpCPcoins.class);
	
    public DBPrpCPcoins(DBManager dbManager) {
        super(dbManager);
    }
}
