/*
 * Subclass of DBPrpCcoinsBase that only passes the DBManager to the base constructor and declares
 * its own logger.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpCcoins extends DBPrpCcoinsBase
{

    private static Log logger = LogFactory.getLog(DBPrpCcoins.class);

    public DBPrpCcoins(DBManager aManager)
    {
        super(aManager);
    }

}
