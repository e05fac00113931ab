/*
 * Thin subclass of DBPrpClimitBase whose constructor only hands the DBManager to the base; it also
 * declares a static logger for this class.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Title:DBPrpClimit</p>
 */
public class DBPrpClimit extends DBPrpClimitBase {

    /**
     * Logger 
     */
    private static Log logger = LogFactory.getLog(DBPrpClimit.class);

    /**
     * @function 构造函数
     * @param dbManager 数据库连接管理类
     */
    public DBPrpClimit(DBManager dbManager) {
        super(dbManager);
    }
}
