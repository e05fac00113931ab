/*
 * Gives DBPrpCPplanBase a concrete form, passing the caller's DBManager to the superclass; no
 * members are added or overridden.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCPplan extends DBPrpCPplanBase {
    private static Logger logger = Logger.getLogger(DBPrpCPplan.class);

    public DBPrpCPplan(DBManager dbManager) {
        super(dbManager);
    }
}
