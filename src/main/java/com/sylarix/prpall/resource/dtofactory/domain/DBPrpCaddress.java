/*
 * A concrete DBPrpCaddressBase that hands its DBManager to the superclass and keeps all inherited
 * behaviour exactly as it is.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCaddress extends DBPrpCaddressBase {
    private static Logger logger = Logger.getLogger(DBPrpCaddress.class);

    public DBPrpCaddress(DBManager dbManager) {
        super(dbManager);
    }
}
