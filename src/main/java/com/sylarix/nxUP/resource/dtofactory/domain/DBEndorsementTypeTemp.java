/*
 * Passes the DBManager to DBEndorsementTypeTempBase and adds nothing beyond a logger created for
 * this class.
 */
package com.sylarix.nxUP.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBEndorsementTypeTemp extends DBEndorsementTypeTempBase {

    public DBEndorsementTypeTemp(DBManager dbm) {
        super(dbm);
    }

    private static Logger logger = Logger.getLogger(DBEndorsementTypeTemp.class);
}
