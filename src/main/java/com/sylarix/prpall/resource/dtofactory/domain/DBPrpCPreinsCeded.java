/*
 * Extends DBPrpCPreinsCededBase only to forward the DBManager through its constructor; every other
 * behaviour is inherited unchanged.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCPreinsCeded extends DBPrpCPreinsCededBase {
    private static Logger logger = Logger.getLogger(DBPrpCPreinsCeded.class);

    public DBPrpCPreinsCeded(DBManager dbManager) {
        super(dbManager);
    }
}
