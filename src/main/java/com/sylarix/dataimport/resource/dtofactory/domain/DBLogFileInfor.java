/*
 * Adds no behaviour to DBLogFileInforBase: the constructor forwards the DBManager, so insert,
 * update, delete and the queries run exactly as the base defines them.
 */
package com.sylarix.dataimport.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * DAO Base 类。
 * 等同于 DBLogFileInforBase，但方法的修饰符总是 public。
 *
 *
 */
public class DBLogFileInfor extends DBLogFileInforBase {
    private static Logger logger = Logger.getLogger(DBLogFileInfor.class);

    public DBLogFileInfor(DBManager dbManager) {
        super(dbManager);
    }

}
