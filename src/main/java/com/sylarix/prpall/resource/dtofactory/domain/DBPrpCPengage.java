/*
 * Subclass of DBPrpCPengageBase that adds no behaviour of its own; its constructor only passes the
 * given DBManager to the base.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCPengage extends DBPrpCPengageBase {
    private static Logger logger = Logger.getLogger(DBPrpCPengage.class);
	
    public DBPrpCPengage(DBManager dbManager) {
        super(dbManager);
    }
}
