/*
 * Concrete PrpTexchange table accessor; it adds nothing to DBPrpTexchangeBase and hands the
 * caller's DBManager to it.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpTexchange extends DBPrpTexchangeBase {
    private static Logger logger = Logger.getLogger(DBPrpTexchange.class);

    public DBPrpTexchange(DBManager dbManager) {
        super(dbManager);
    }
}
