/*
 * Extends DBPreimportBaseInforBase with no overrides; its only work is forwarding the DBManager to
 * the base constructor, so all data operations are inherited from there.
 */
package com.sylarix.dataimport.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * DAO Base 类。
 * 等同于 DBPreimportBaseInforBase，但方法的修饰符总是 public。
 *
 *
 */
public class DBPreimportBaseInfor extends DBPreimportBaseInforBase {
    private static Logger logger = Logger.getLogger(DBPreimportBaseInfor.class);

    public DBPreimportBaseInfor(DBManager dbManager) {
        super(dbManager);
    }
}
