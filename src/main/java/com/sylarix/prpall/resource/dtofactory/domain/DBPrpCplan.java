/*
 * Wraps the data access inherited from DBPrpCplanBase, passing the shared DBManager to its
 * constructor and adding nothing else.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCplan extends DBPrpCplanBase {
	private static Logger logger = Logger.getLogger(DBPrpCplan.class);

    public DBPrpCplan(DBManager dbManager) {
        super(dbManager);
    }
}
