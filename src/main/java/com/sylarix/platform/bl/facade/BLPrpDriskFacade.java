package com.sylarix.platform.bl.facade;

import com.sylarix.platform.dto.domain.PrpDriskDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrisk;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Description: 险种代码表 PrpDrisk facade: reads risks on the data source of the system constant
 * DBJNDI, with its own connection per call.</p>
 */
public class BLPrpDriskFacade {

    /**
     * 根据主键查找险种; null when there is no such risk.
     */
    public PrpDriskDto findByPrimaryKey(String riskCode) throws Exception {
        DBManager dbManager = new DBManager();
        try {
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            return new DBPrpDrisk(dbManager).findByPrimaryKey(riskCode);
        } finally {
            dbManager.close();
        }
    }
}
