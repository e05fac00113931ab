/*
 * Subclass of DBPrpLcompensateBase whose only code is a constructor that forwards the DBManager to
 * the base, plus a static commons-logging logger for this class.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Title:DBPrpLcompensate</p>
 * <p>Description:赔款主表</p>
 */
public class DBPrpLcompensate extends DBPrpLcompensateBase {

    /**
     * Logger 
     */
    private static Log logger = LogFactory.getLog(DBPrpLcompensate.class);

    /**
     * @function 构造函数
     * @param dbManager 数据库连接对象
     */
    public DBPrpLcompensate(DBManager dbManager) {
        super(dbManager);
    }

}
