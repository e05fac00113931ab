package com.sylarix.sinoiaci.bl.action.domain;

import com.sylarix.sinoiaci.dto.domain.PrpJLogDto;
import com.sylarix.sinoiaci.resource.dtofactory.domain.DBPrpJLog;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * <p>Description: 平台交换表 PrpJLog action: works on the caller's DBManager, so each call is part of
 * the caller's transaction.</p>
 */
public class BLPrpJLogAction {

    /**
     * Each call builds a new DBPrpJLog around the caller's DBManager and keeps nothing between
     * calls.
     */
    public void insert(DBManager dbManager, PrpJLogDto prpJLogDto) throws Exception {
        new DBPrpJLog(dbManager).insert(prpJLogDto);
    }

    /**
     * Marks the row as sent (Y) or not sent (N) and stamps it with the given time.
     */
    public void updateRecord(DBManager dbManager, String id, String recordFlag, DateTime inputDate) throws Exception {
        new DBPrpJLog(dbManager).updateRecordFlag(id, recordFlag, inputDate);
    }

    public void updateRecordFlag(DBManager dbManager, String id, String recordFlag) throws Exception {
        // This is the same update as updateRecord but without a time: null is passed as inputDate.
        new DBPrpJLog(dbManager).updateRecordFlag(id, recordFlag, null);
    }

    /**
     * The PrpJLogDto of the rows matching the where-clause conditions.
     */
    public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
        return new DBPrpJLog(dbManager).findByConditions(conditions);
    }
}
