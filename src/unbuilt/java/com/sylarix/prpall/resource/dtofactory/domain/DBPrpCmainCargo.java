/*
 * Subclass of DBPrpCmainCargoBase that adds no operations; its constructor passes the DBManager to
 * the base, and a static commons-logging logger is keyed to this class.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Title:DBPrpCmainCargo</p>
 * <p>Description: 货运险标的的具体信息</p>
 */
public class DBPrpCmainCargo extends DBPrpCmainCargoBase {

    /**
     * Logger 
     */
    private static Log logger = LogFactory.getLog(DBPrpCmainCargo.class);

    /**
     * @function 构造函数
     * @param dbManager 数据库连接管理类
     */
    public DBPrpCmainCargo(DBManager dbManager) {
        super(dbManager);
    }
}
