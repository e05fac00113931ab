/*
 * Extends DBPrpCcoinsDetailOrigionBase and forwards the caller's DBManager to it, adding no
 * methods and overriding none of those it inherits.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCcoinsDetailOrigion extends DBPrpCcoinsDetailOrigionBase {
    private static Logger logger = Logger.getLogger(DBPrpCcoinsDetailOrigion.class);

    public DBPrpCcoinsDetailOrigion(DBManager dbManager) {
        super(dbManager);
    }
}
