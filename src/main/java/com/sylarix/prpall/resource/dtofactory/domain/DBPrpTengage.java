/*
 * Concrete PrpTengage table accessor; it adds nothing to DBPrpTengageBase and hands the caller's
 * DBManager to it.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpTengage extends DBPrpTengageBase {
    private static Logger logger = Logger.getLogger(DBPrpTengage.class);

    public DBPrpTengage(DBManager dbManager) {
        super(dbManager);
    }
}
