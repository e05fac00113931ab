/*
 * Wraps the data access inherited from DBPrpCreinsCededBase, passing the shared DBManager to its
 * constructor and adding nothing else.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCreinsCeded extends DBPrpCreinsCededBase {
	private static Logger logger = Logger.getLogger(DBPrpCreinsCeded.class);

    public DBPrpCreinsCeded(DBManager dbManager) {
        super(dbManager);
    }
}
