/*
 * Thin subclass that passes its DBManager to DBCIJQInsureDemandRes_CoverageBase and declares
 * nothing beyond a constructor and a private logger.
 */
package com.sylarix.prpalljq.proposalQuery.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBCIJQInsureDemandRes_Coverage extends DBCIJQInsureDemandRes_CoverageBase {
    private static Logger logger = Logger.getLogger(DBCIJQInsureDemandRes_Coverage.class);

    public DBCIJQInsureDemandRes_Coverage(DBManager dbManager) {
        super(dbManager);
    }

}
