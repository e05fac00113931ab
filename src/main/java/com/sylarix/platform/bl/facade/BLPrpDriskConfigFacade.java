package com.sylarix.platform.bl.facade;

import com.sylarix.platform.dto.domain.PrpDriskConfigDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDriskConfig;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Description: 险种配置表 PRPDRISKCONFIG facade: reads settings on the data source of the system
 * constant DBJNDI, with its own connection per call.</p>
 */
public class BLPrpDriskConfigFacade {

    /**
     * 根据主键查找配置; null when the company has no such setting for the risk.
     */
    public PrpDriskConfigDto findByPrimaryKey(String comCode, String riskCode, String configCode)
            throws Exception {
        DBManager dbManager = new DBManager();
        try {
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            return new DBPrpDriskConfig(dbManager).findByPrimaryKey(comCode, riskCode, configCode);
        } finally {
            dbManager.close();
        }
    }
}
