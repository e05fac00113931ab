/*
 * A concrete DBPrpCcoinsOrigionBase that hands its DBManager to the superclass constructor; it
 * neither adds nor overrides any method.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCcoinsOrigion extends DBPrpCcoinsOrigionBase {
    private static Logger logger = Logger.getLogger(DBPrpCcoinsOrigion.class);

    public DBPrpCcoinsOrigion(DBManager dbManager) {
        super(dbManager);
    }
}
