package com.sylarix.claim.bl.facade;

import com.sylarix.claim.dto.domain.PrpLregistDto;
import com.sylarix.claim.resource.dtofactory.domain.DBPrpLregist;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Description: 报案 PrpLregist facade of the claim system: reads on the data source of the system
 * constant DBJNDI, with its own connection per call.</p>
 */
public class BLPrpLregistFacade {

    /**
     * The report with the number, null when there is none.
     */
    public PrpLregistDto findByPrimaryKey(String registNo) throws Exception {
        DBManager dbManager = new DBManager();
        try {
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            // The result is null when there is no such report. The connection is closed even when
            // the read throws.
            return new DBPrpLregist(dbManager).findByPrimaryKey(registNo);
        } finally {
            dbManager.close();
        }
    }
}
