/*
 * Thin subclass that passes its DBManager to DBCIJQInsureDemandRes_TaxSubBase and declares nothing
 * beyond a constructor and a private logger.
 */
package com.sylarix.prpalljq.proposalQuery.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBCIJQInsureDemandRes_TaxSub extends DBCIJQInsureDemandRes_TaxSubBase {
    private static Logger logger = Logger.getLogger(DBCIJQInsureDemandRes_TaxSub.class);

    public DBCIJQInsureDemandRes_TaxSub(DBManager dbManager) {
        super(dbManager);
    }

}
