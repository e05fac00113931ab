/*
 * Passes the DBManager to DBOrganizerTempBase and adds nothing beyond a logger created for this
 * class.
 */
package com.sylarix.nxUP.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBOrganizerTemp extends DBOrganizerTempBase {

    public DBOrganizerTemp(DBManager dbm) {
        super(dbm);
    }

    private static Logger logger = Logger.getLogger(DBOrganizerTemp.class);
}
