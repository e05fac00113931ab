/*
 * Gives DBPrpCexpenseBase a concrete form whose constructor forwards the DBManager; it declares no
 * further methods of its own.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCexpense extends DBPrpCexpenseBase {
    private static Logger logger = Logger.getLogger(DBPrpCexpense.class);

    public DBPrpCexpense(DBManager dbManager) {
        super(dbManager);
    }
}
