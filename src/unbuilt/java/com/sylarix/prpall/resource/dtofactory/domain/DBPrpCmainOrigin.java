/*
 * Subclass of DBPrpCmainOriginBase whose constructor passes the DBManager to the base; the class
 * also holds a static commons-logging logger for itself.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Title:DBPrpCmainOrigin</p>
 * <p>Description: 原始的总单信息</p>
 */
public class DBPrpCmainOrigin extends DBPrpCmainOriginBase {

    /**
     * Logger 
     */
    private static Log logger = LogFactory.getLog(DBPrpCmainOrigin.class);

    /**
     * @function 构造函数
     * @param dbManager 数据库连接管理类
     */
    public DBPrpCmainOrigin(DBManager dbManager) {
        super(dbManager);
    }
}
