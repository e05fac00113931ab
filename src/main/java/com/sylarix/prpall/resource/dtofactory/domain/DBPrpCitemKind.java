/*
 * Passes the caller's DBManager to DBPrpCitemKindBase and inherits its methods unchanged,
 * declaring nothing beyond the constructor and a logger.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCitemKind extends DBPrpCitemKindBase {
    private static Logger logger = Logger.getLogger(DBPrpCitemKind.class);

    public DBPrpCitemKind(DBManager dbManager) {
        super(dbManager);
    }
}
