/*
 * Subclass of DBPrpCPfeeBase, shown below, that overrides nothing; its constructor only passes the
 * DBManager to the base.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCPfee extends DBPrpCPfeeBase {
    private static Logger logger = Logger.getLogger(DBPrpCPfee.class);
	
    public DBPrpCPfee(DBManager dbManager) {
        super(dbManager);
    }
}
