/*
 * Concrete PrpTfee table accessor; it adds nothing to DBPrpTfeeBase and hands the caller's
 * DBManager to it.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpTfee extends DBPrpTfeeBase {
    private static Logger logger = Logger.getLogger(DBPrpTfee.class);

    public DBPrpTfee(DBManager dbManager) {
        super(dbManager);
    }
}
