/*
 * Adds no behaviour of its own; all work comes from DBCIJQInsureDemandRes_ClaimBase, given the
 * DBManager passed in.
 */
package com.sylarix.prpalljq.proposalQuery.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBCIJQInsureDemandRes_Claim extends DBCIJQInsureDemandRes_ClaimBase{
     private static Logger logger = Logger.getLogger(DBCIJQInsureDemandRes_Claim.class);
    /**
     * The caller supplies the DBManager and manages its lifetime.
     */
    public DBCIJQInsureDemandRes_Claim(DBManager dbManager){
        super(dbManager);
    }
}
