/*
 * Extends DBPrpCreinsCededBase with just a constructor that passes the DBManager to the base, plus
 * a static commons-logging logger keyed to this class.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Title:DBPrpCreinsCeded</p>
 * <p>Description: 分出再保记录</p>
 */
public class DBPrpCreinsCeded extends DBPrpCreinsCededBase {

    /**
     * Logger 
     */
    private static Log logger = LogFactory.getLog(DBPrpCreinsCeded.class);

    /**
     * @function 构造函数
     * @param dbManager 数据库连接管理类
     */
    public DBPrpCreinsCeded(DBManager dbManager) {
        super(dbManager);
    }
}
