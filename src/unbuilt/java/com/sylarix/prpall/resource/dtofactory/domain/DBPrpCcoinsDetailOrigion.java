/*
 * Subclass of DBPrpCcoinsDetailOrigionBase that only passes the DBManager up to the base
 * constructor and declares its own class logger.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpCcoinsDetailOrigion extends DBPrpCcoinsDetailOrigionBase
{

    private static Log logger = LogFactory.getLog(DBPrpCcoinsDetailOrigion.class);

    public DBPrpCcoinsDetailOrigion(DBManager aManager)
    {
        super(aManager);
    }

}
