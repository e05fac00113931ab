package com.sylarix.undwrt.bl.action.domain;

import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.undwrt.dto.domain.WfLogDto;
import com.sylarix.undwrt.resource.dtofactory.domain.DBWfLog;

/**
 * <p>Description: 工作流日志表 WfLog action: works on the caller's DBManager; opening and closing the
 * connection stay with the caller.</p>
 */
public class BLWfLogAction {

    /**
     * 插入一条日志
     */
    public void insert(DBManager dbManager, WfLogDto wfLogDto) throws Exception {
        // The row is written within whatever transaction the caller has open on dbManager.
        new DBWfLog(dbManager).insert(wfLogDto);
    }

    /**
     * 按条件查询日志条数 (SQL without WHERE)
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception {
        // conditions is passed on as SQL text as the caller built it.
        return new DBWfLog(dbManager).getCount(conditions);
    }
}
