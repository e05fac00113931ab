/*
 * Passes the DBManager to DBInsurantTempBase and adds nothing beyond a logger created for this
 * class.
 */
package com.sylarix.nxUP.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBInsurantTemp extends DBInsurantTempBase {

    public DBInsurantTemp(DBManager dbm) {
        super(dbm);
    }

    private static Logger logger = Logger.getLogger(DBInsurantTemp.class);
}
