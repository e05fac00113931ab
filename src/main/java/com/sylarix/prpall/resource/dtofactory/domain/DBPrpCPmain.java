/*
 * Uses the inherited DBPrpCPmainBase operations, passing the caller's DBManager to the superclass
 * without adding or overriding any method.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCPmain extends DBPrpCPmainBase {
    private static Logger logger = Logger.getLogger(DBPrpCPmain.class);
    public DBPrpCPmain(DBManager dbManager) {
        super(dbManager);
    }
}
