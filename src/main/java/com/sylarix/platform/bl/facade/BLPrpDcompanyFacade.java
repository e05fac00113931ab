package com.sylarix.platform.bl.facade;

import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcompany;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * <p>Description: 机构表 PrpDcompany facade: reads companies on the data source of the system
 * constant DBJNDI, with its own connection per call.</p>
 */
public class BLPrpDcompanyFacade {

    /**
     * 根据主键查找机构; null when there is no such company.
     */
    public PrpDcompanyDto findByPrimaryKey(String comCode) throws Exception {
        DBManager dbManager = new DBManager();
        try {
            // A fresh connection is used per call and released in finally, whether the read
            // returns or throws.
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            return new DBPrpDcompany(dbManager).findByPrimaryKey(comCode);
        } finally {
            dbManager.close();
        }
    }

    /**
     * 按条件查找机构: PrpDcompanyDto objects of the companies that meet the condition (SQL without
     * WHERE).
     */
    public Collection findByConditions(String conditions) throws Exception {
        DBManager dbManager = new DBManager();
        try {
            // Again a fresh connection, opened inside try so close always follows. The conditions
            // text is passed on as given.
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            return new DBPrpDcompany(dbManager).findByConditions(conditions);
        } finally {
            dbManager.close();
        }
    }
}
