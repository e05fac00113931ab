/*
 * Extends DBQueueInforBase with no overrides, so every data operation comes from the base; the
 * constructor only hands the DBManager up to it.
 */
package com.sylarix.dataimport.resource.dtofactory.custom;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * DAO Base 类。
 * 等同于 DBQueueInforBase，但方法的修饰符总是 public。
 *
 *
 */
public class DBQueueInfor extends DBQueueInforBase {
    private static Logger logger = Logger.getLogger(DBQueueInfor.class);

    public DBQueueInfor(DBManager dbManager) {
        super(dbManager);
    }
}
