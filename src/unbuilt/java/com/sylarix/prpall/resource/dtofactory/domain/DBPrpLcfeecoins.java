/*
 * Subclass of DBPrpLcfeecoinsBase that adds no operations; its constructor forwards the DBManager
 * to the base, and it declares a static logger for this class.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Title:DBPrpLcfeecoins</p>
 * <p>Description: 查询共保费用</p>
 */
public class DBPrpLcfeecoins extends DBPrpLcfeecoinsBase {

    /**
     * Logger 
     */
    private static Log logger = LogFactory.getLog(DBPrpLcfeecoins.class);

    /**
     * @function 构造函数
     * @param dbManager 数据库连接管理类
     */
    public DBPrpLcfeecoins(DBManager dbManager) {
        super(dbManager);
    }
}
