/*
 * Extends DBPrpCitemShipBase without adding behaviour; its constructor passes the DBManager
 * straight to the base, and it keeps a class-level commons-logging logger.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Title:DBPrpCitemShip</p>
 * <p>Description: 运输工具信息对象</p>
 */
public class DBPrpCitemShip extends DBPrpCitemShipBase {

    /**
     * Logger 
     */
    private static Log logger = LogFactory.getLog(DBPrpCitemShip.class);

    /**
     * @function 构造函数
     * @param dbManager 数据库连接管理类
     */
    public DBPrpCitemShip(DBManager dbManager) {
        super(dbManager);
    }
}
