/*
 * Thin subclass that passes its DBManager to DBCIJQInsureDemandRes_PeccBase and declares nothing
 * beyond a constructor and a private logger.
 */
package com.sylarix.prpalljq.proposalQuery.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBCIJQInsureDemandRes_Pecc extends DBCIJQInsureDemandRes_PeccBase {
    private static Logger logger = Logger.getLogger(DBCIJQInsureDemandRes_Pecc.class);

    public DBCIJQInsureDemandRes_Pecc(DBManager dbManager) {
        super(dbManager);
    }


}
