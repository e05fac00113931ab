package com.sylarix.claim.bl.facade;

import com.sylarix.claim.resource.dtofactory.domain.DBPrpCinsured;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * <p>Description: 保单关系人 PrpCinsured facade of the claim system: reads on the data source of the system
 * constant DBJNDI, with its own connection per call.</p>
 */
public class BLPrpCinsuredFacade {

    /**
     * The PrpCinsuredDto of the where-clause conditions (an ArrayList).
     */
    public Collection findByConditions(String conditions) throws Exception {
        DBManager dbManager = new DBManager();
        try {
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            // conditions is handed on as the where part. The connection is closed in finally, also
            // when the read throws.
            return new DBPrpCinsured(dbManager).findByConditions(conditions);
        } finally {
            dbManager.close();
        }
    }
}
