/*
 * Thin subclass that passes its DBManager to the inherited base and adds only a logger.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpPheadCovernote extends DBPrpPheadCovernoteBase {

    /**
     * The logger is obtained for DBPrpPhead, not for this class.
     */
    private static Logger logger = Logger.getLogger(DBPrpPhead.class);

    public DBPrpPheadCovernote(DBManager db) {
        super(db);
    }
}
