/*
 * Forwards the caller's DBManager to DBPrpCengageBase; every other behaviour is inherited from
 * that superclass without change.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCengage extends DBPrpCengageBase {
    private static Logger logger = Logger.getLogger(DBPrpCengage.class);

    public DBPrpCengage(DBManager dbManager) {
        super(dbManager);
    }
}
