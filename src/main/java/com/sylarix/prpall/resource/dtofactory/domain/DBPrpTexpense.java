/*
 * Concrete PrpTexpense table accessor; it adds nothing to DBPrpTexpenseBase and hands the caller's
 * DBManager to it.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpTexpense extends DBPrpTexpenseBase {
    private static Logger logger = Logger.getLogger(DBPrpTexpense.class);

    public DBPrpTexpense(DBManager dbManager) {
        super(dbManager);
    }
}
