/*
 * Extends DBPrpCmainConstructBase with only a constructor that forwards the DBManager to the base,
 * plus a static commons-logging logger named for this class.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Title:DBPrpCmainConstruct</p>
 * <p>Description: 工程险标的基本信息</p>
 */
public class DBPrpCmainConstruct extends DBPrpCmainConstructBase {

    /**
     * Logger 
     */
    private static Log logger = LogFactory.getLog(DBPrpCmainConstruct.class);

    /**
     * @function 构造函数
     * @param dbManager 数据库连接管理类
     */
    public DBPrpCmainConstruct(DBManager dbManager) {
        super(dbManager);
    }
}
