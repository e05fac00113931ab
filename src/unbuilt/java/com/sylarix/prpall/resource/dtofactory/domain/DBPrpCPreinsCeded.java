/*
 * Subclass of DBPrpCPreinsCededBase that only passes the DBManager to the base constructor and
 * declares its own class logger.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpCPreinsCeded extends DBPrpCPreinsCededBase
{

    private static Log logger = LogFactory.getLog(DBPrpCPreinsCeded.class);

    public DBPrpCPreinsCeded(DBManager aManager)
    {
        super(aManager);
    }

}
