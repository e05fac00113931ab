/*
 * Passes the given DBManager to DBPrpCbatchBase and otherwise inherits every method from it
 * without change.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCbatch extends DBPrpCbatchBase {
    private static Logger logger = Logger.getLogger(DBPrpCbatch.class);

    public DBPrpCbatch(DBManager dbManager) {
        super(dbManager);
    }
}
