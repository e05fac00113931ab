package com.sylarix.platform.bl.facade;

import com.sylarix.platform.dto.domain.UtiPlatConfigDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiPlatConfig;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Description: 平台配置参数 facade: reads UtiPlatConfig on the data source of the system
 * constant DBJNDI, with its own connection per call.</p>
 */
public class BLUtiPlatConfigFacade {

    /**
     * 根据主键查找数据; null when the system has no such parameter.
     */
    public UtiPlatConfigDto findByPrimaryKey(String systemCode, String paramCode) throws Exception {
        DBManager dbManager = new DBManager();
        try {
            // Each call has its own connection, opened inside try so the finally close always
            // runs.
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            return new DBUtiPlatConfig(dbManager).findByPrimaryKey(systemCode, paramCode);
        } finally {
            dbManager.close();
        }
    }
}
