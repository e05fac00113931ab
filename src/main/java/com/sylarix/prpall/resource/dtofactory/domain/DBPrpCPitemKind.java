/*
 * Subclass of DBPrpCPitemKindBase that adds no behaviour of its own; its constructor only passes
 * the DBManager to the base.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCPitemKind extends DBPrpCPitemKindBase {
    private static Logger logger = Logger.getLogger(DBPrpCPitemKind.class);
	
    public DBPrpCPitemKind(DBManager dbManager) {
        super(dbManager);
    }
}
