/*
 * A concrete DBPrpCitemCarBase whose constructor forwards the DBManager; every behaviour comes
 * from the superclass, with no overrides.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCitemCar extends DBPrpCitemCarBase {
    private static Logger logger = Logger.getLogger(DBPrpCitemCar.class);

    public DBPrpCitemCar(DBManager dbManager) {
        super(dbManager);
    }
}
