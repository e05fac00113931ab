/*
 * Extends DBPrpCfeeBase only to pass the supplied DBManager to it, inheriting all of its
 * operations unchanged.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCfee extends DBPrpCfeeBase {
    private static Logger logger = Logger.getLogger(DBPrpCfee.class);

    public DBPrpCfee(DBManager dbManager) {
        super(dbManager);
    }
}
