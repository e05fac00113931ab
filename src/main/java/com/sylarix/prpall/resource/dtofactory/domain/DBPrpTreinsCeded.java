/*
 * Subclass of DBPrpTreinsCededBase that adds no behaviour of its own and passes the supplied
 * DBManager to the base constructor.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpTreinsCeded extends DBPrpTreinsCededBase {
    private static Logger logger = Logger.getLogger(DBPrpTreinsCeded.class);

    public DBPrpTreinsCeded(DBManager dbManager) {
        super(dbManager);
    }
}
