/*
 * A concrete DBPrpCexchangeBase that passes the DBManager up through its constructor and leaves
 * every inherited method as it is.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCexchange extends DBPrpCexchangeBase {
    private static Logger logger = Logger.getLogger(DBPrpCexchange.class);

    public DBPrpCexchange(DBManager dbManager) {
        super(dbManager);
    }
}
