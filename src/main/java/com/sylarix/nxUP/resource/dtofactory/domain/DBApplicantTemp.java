/*
 * Passes the given DBManager straight to DBApplicantTempBase and adds only a class-level logger of
 * its own.
 */
package com.sylarix.nxUP.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBApplicantTemp extends DBApplicantTempBase
{
    private static Logger logger = Logger.getLogger(DBApplicantTemp.class);

    public DBApplicantTemp(DBManager dbm)
    {
        super(dbm);
    }

}
