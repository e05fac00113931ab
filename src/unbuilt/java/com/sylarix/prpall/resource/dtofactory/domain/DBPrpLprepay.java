/*
 * Thin subclass of DBPrpLprepayBase: its constructor hands the DBManager to the base, and it
 * declares a static logger; all other behaviour comes from the base.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Title:DBPrpLprepay</p>
 * <p>Description:预付赔款信息</p>
 */
public class DBPrpLprepay extends DBPrpLprepayBase {

    /**
     * Logger 
     */
    private static Log logger = LogFactory.getLog(DBPrpLprepay.class);

    /**
     * @function 构造函数
     * @param dbManager 数据库连接类
     */
    public DBPrpLprepay(DBManager dbManager) {
        super(dbManager);
    }
}
