/*
 * Adds nothing to DBPrpLRPrepareDataBase: its constructor hands the DBManager straight to the base
 * class, which does all the table work.
 */
package com.sylarix.reserve.loss.dbsvr;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 定制DBPrpLRPrepareDataBase类
 *
 */
public class DBPrpLRPrepareData extends DBPrpLRPrepareDataBase {
    private static Logger logger = Logger.getLogger(DBPrpLRPrepareData.class);

    //构造函数
    public DBPrpLRPrepareData(DBManager dbManager) {
        super(dbManager);
    }

}
