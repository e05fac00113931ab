package com.sylarix.platform.bl.facade;

import com.sylarix.platform.dto.domain.UtiPlatConfigRuleDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiPlatConfigRule;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Description: 平台配置规则 facade: reads UtiPlatConfigRule on the data source of the system
 * constant DBJNDI, with its own connection per call.</p>
 */
public class BLUtiPlatConfigRuleFacade {

    /**
     * 根据主键查找规则; null when the system has no such rule.
     */
    public UtiPlatConfigRuleDto findByPrimaryKey(String systemCode, String paramCode, int serialNo)
            throws Exception {
        DBManager dbManager = new DBManager();
        try {
            // serialNo is part of the key, so each rule of a system and parameter is found by its
            // own number. The connection is per call and always closed.
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            return new DBUtiPlatConfigRule(dbManager).findByPrimaryKey(systemCode, paramCode, serialNo);
        } finally {
            dbManager.close();
        }
    }
}
