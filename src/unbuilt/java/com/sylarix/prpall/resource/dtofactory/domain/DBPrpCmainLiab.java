/*
 * Adds nothing to DBPrpCmainLiabBase but a constructor that forwards the DBManager and a static
 * logger keyed to this class; all data access is inherited.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Title:DBPrpCmainLiab</p>
 * <p>Description: 主单责任配置信息对象</p>
 */
public class DBPrpCmainLiab extends DBPrpCmainLiabBase {

    /**
     * Logger 
     */
    private static Log logger = LogFactory.getLog(DBPrpCmainLiab.class);

    /**
     * @function 构造函数
     * @param dbManager 数据库连接管理类
     */
    public DBPrpCmainLiab(DBManager dbManager) {
        super(dbManager);
    }
}
