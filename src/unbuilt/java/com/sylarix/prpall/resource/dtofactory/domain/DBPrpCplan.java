/*
 * Thin subclass of DBPrpCplanBase: the constructor forwards the DBManager, and a static
 * commons-logging logger is declared; every other operation is inherited.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Title:DBPrpCplan</p>
 * <p>Description:保费筹划方案</p>
 */
public class DBPrpCplan extends DBPrpCplanBase {

    /**
     * Logger 
     */
    private static Log logger = LogFactory.getLog(DBPrpCplan.class);

    /**
     * @function 构造函数
     * @param dbManager 数据库连接管理类
     */
    public DBPrpCplan(DBManager dbManager) {
        super(dbManager);
    }
}
