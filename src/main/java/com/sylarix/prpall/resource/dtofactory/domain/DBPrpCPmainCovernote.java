/*
 * A concrete DBPrpCPmainCovernoteBase that passes the supplied DBManager to its superclass
 * constructor and adds no behaviour of its own.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCPmainCovernote extends DBPrpCPmainCovernoteBase {
    private static Logger logger = Logger.getLogger(DBPrpCPmainCovernote.class);

    public DBPrpCPmainCovernote(DBManager dbManager) {
        super(dbManager);
    }
}
