/*
 * Subclass of DBPrpTreinsCededBase that hands the DBManager to its parent and declares a logger of
 * its own.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpTreinsCeded extends DBPrpTreinsCededBase {

    private static Log logger = LogFactory
            .getLog(DBPrpTreinsCeded.class);

    public DBPrpTreinsCeded(DBManager dbManager) {
        super(dbManager);
    }
}
