/*
 * Subclass of DBPrpCPcoinsDetailBase that adds no behaviour of its own; its constructor only
 * passes the DBManager to the base.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpCPcoinsDetail extends DBPrpCPcoinsDetailBase {
    private static Logger logger = Logger.getLogger(DBPrpCPcoinsDetail.class);
	
    public DBPrpCPcoinsDetail(DBManager dbManager) {
        super(dbManager);
    }
}
