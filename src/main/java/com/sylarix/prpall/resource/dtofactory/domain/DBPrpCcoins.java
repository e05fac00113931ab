/*
 * Wraps DBPrpCcoinsBase as a concrete class whose constructor forwards the DBManager; no other
 * members alter its behaviour.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCcoins extends DBPrpCcoinsBase {
    private static Logger logger = Logger.getLogger(DBPrpCcoins.class);

    public DBPrpCcoins(DBManager dbManager) {
        super(dbManager);
    }
}
