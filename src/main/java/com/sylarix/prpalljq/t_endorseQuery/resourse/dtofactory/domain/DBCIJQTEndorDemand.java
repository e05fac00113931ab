/*
 * Adds no behaviour of its own: it hands the DBManager to DBCIJQTEndorDemandBase, which holds
 * every insert, update, delete and query on the CIJQTEndorDemand table.
 */
package com.sylarix.prpalljq.t_endorseQuery.resourse.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 批单申请改单成功的通知数据-CIJQTEndorDemand(CIJQTEndorDemand)的数据库操作类
 */
public class DBCIJQTEndorDemand extends DBCIJQTEndorDemandBase {
    private static Logger logger = Logger.getLogger(DBCIJQTEndorDemand.class);

    /**
     * 构造函数
     * @param aDBManager DBManager
     */
    public DBCIJQTEndorDemand(DBManager aDBManager) {
        super(aDBManager);
    }


}
