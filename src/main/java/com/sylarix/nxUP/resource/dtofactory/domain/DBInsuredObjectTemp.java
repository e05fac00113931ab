/*
 * Passes the DBManager to DBInsuredObjectTempBase and adds nothing beyond a logger created for
 * this class.
 */
package com.sylarix.nxUP.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBInsuredObjectTemp extends DBInsuredObjectTempBase {

    public DBInsuredObjectTemp(DBManager dbm) {
        super(dbm);
    }

    private static Logger logger = Logger.getLogger(DBInsuredObjectTemp.class);
}
