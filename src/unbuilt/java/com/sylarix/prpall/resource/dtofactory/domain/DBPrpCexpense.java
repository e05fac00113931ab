/*
 * Subclass of DBPrpCexpenseBase that only passes the DBManager to the base constructor and
 * declares its own logger.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpCexpense extends DBPrpCexpenseBase
{

    private static Log logger = LogFactory.getLog(DBPrpCexpense.class);

    public DBPrpCexpense(DBManager aManager)
    {
        super(aManager);
    }

}
