package com.sylarix.undwrt.bl.facade;

import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.undwrt.bl.action.domain.BLWfLogAction;

/**
 * <p>Description: 工作流日志表 WfLog facade: reads the log on the data source of the system constant
 * UNDWRTDATASOURCE, with its own connection per call.</p>
 */
public class BLWfLogFacade {

    /**
     * 按条件查询日志条数 (SQL without WHERE)
     */
    public int getCount(String conditions) throws Exception {
        DBManager dbManager = new DBManager();
        try {
            dbManager.open(AppConfig.get("sysconst.UNDWRTDATASOURCE"));
            // conditions is passed on unchanged as SQL text. The connection is closed even when
            // the count throws.
            return new BLWfLogAction().getCount(dbManager, conditions);
        } finally {
            dbManager.close();
        }
    }
}
