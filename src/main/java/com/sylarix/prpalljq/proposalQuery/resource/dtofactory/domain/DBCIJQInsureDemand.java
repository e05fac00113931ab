/*
 * Adds no behaviour of its own; all work comes from DBCIJQInsureDemandBase, given the DBManager
 * passed in.
 */
package com.sylarix.prpalljq.proposalQuery.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBCIJQInsureDemand extends DBCIJQInsureDemandBase{
     private static Logger logger = Logger.getLogger(DBCIJQInsureDemand.class);
    /**
     * The caller supplies and owns the DBManager.
     */
    public DBCIJQInsureDemand(DBManager dbManager){
        super(dbManager);
    }
}
