/*
 * Extends DBPrpLclaimBase; the constructor passes the DBManager straight to the base, and a static
 * logger is declared, so every other behaviour is inherited.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Title:DBPrpLclaim</p>
 * <p>Description:理赔主表</p>
 */
public class DBPrpLclaim extends DBPrpLclaimBase {

    /**
     * Logger 
     */
    private static Log logger = LogFactory.getLog(DBPrpLclaim.class);

    /**
     * @function 构造函数
     * @param dbManager 数据库连接对象
     */
    public DBPrpLclaim(DBManager dbManager) {
        super(dbManager);
    }
}
