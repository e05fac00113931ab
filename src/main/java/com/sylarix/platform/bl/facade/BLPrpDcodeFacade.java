package com.sylarix.platform.bl.facade;

import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcode;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * <p>Description: 通用代码表 PrpDcode facade: reads codes on the data source of the system
 * constant DBJNDI, with its own connection per call.</p>
 */
public class BLPrpDcodeFacade {

    /**
     * 按条件查找代码: PrpDcodeDto objects of the codes that meet the condition (SQL without WHERE).
     */
    public Collection findByConditions(String conditions) throws Exception {
        DBManager dbManager = new DBManager();
        try {
            // open is inside try, so the finally close runs even if the data source cannot be
            // reached.
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            return new DBPrpDcode(dbManager).findByConditions(conditions);
        } finally {
            dbManager.close();
        }
    }
}
