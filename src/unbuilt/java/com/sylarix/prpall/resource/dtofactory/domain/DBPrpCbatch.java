/*
 * Subclass of DBPrpCbatchBase that only passes the DBManager to the base constructor and declares
 * its own logger.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpCbatch extends DBPrpCbatchBase
{

    private static Log logger = LogFactory.getLog(DBPrpCbatch.class);

    public DBPrpCbatch(DBManager aManager)
    {
        super(aManager);
    }

}
