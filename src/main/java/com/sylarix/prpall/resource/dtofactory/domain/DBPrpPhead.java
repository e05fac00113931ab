/*
 * Subclass that passes its DBManager to DBPrpPheadBase and adds no behaviour apart from its own
 * logger.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpPhead extends DBPrpPheadBase{
    private static Logger logger = Logger.getLogger(DBPrpPhead.class);

    public DBPrpPhead(DBManager dbManager) {
        super(dbManager);
    }
}
