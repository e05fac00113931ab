/*
 * Data-access class built on DBPrpCitemKindOriginBase; it adds only a constructor that passes the
 * DBManager to the base, plus a commons-logging logger named for this class.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Title:DBPrpCitemKindOrigin</p>
 * <p>Description: 原始的险别信息</p>
 */
public class DBPrpCitemKindOrigin extends DBPrpCitemKindOriginBase {

    /**
     * Logger 
     */
    private static Log logger = LogFactory.getLog(DBPrpCitemKindOrigin.class);

    
    /**
     * @function 构造函数
     * @param dbManager 数据连接管理类
     */
    public DBPrpCitemKindOrigin(DBManager dbManager) {
        super(dbManager);
    }
}
