/*
 * Subclass of DBPrpCPexpenseBase that adds no behaviour of its own; its constructor only passes
 * the DBManager on to the base.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCPexpense extends DBPrpCPexpenseBase {
    private static Logger logger = Logger.getLogger(DBPrpCPexpense.class);
	
    public DBPrpCPexpense(DBManager dbManager) {
        super(dbManager);
    }
}
