/*
 * Extends DBPrpCmainPropBase; its constructor hands the DBManager to the base unchanged, and its
 * only other member is a static logger for this class.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Title:DBPrpCmainProp</p>
 * <p>Description: 财产保险标的基本信息</p>
 */
public class DBPrpCmainProp extends DBPrpCmainPropBase {

    /**
     * Logger 
     */
    private static Log logger = LogFactory.getLog(DBPrpCmainProp.class);

    /**
     * @function 构造函数
     * @param dbManager 数据库连接管理类
     */
    public DBPrpCmainProp(DBManager dbManager) {
        super(dbManager);
    }
}
