/*
 * Subclass of DBPrpCPexchangeBase that adds no behaviour of its own; its constructor only passes
 * the DBManager on to the base.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCPexchange extends DBPrpCPexchangeBase {
    private static Logger logger = Logger.getLogger(DBPrpCPexchange.class);
	
    public DBPrpCPexchange(DBManager dbManager) {
        super(dbManager);
    }
}
