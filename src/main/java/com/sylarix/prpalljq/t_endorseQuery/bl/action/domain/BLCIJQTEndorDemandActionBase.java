/*
 * Business-layer wrapper over DBCIJQTEndorDemand: each method builds a new DBCIJQTEndorDemand on
 * the supplied DBManager and forwards the call. The class keeps no state of its own and relies
 * entirely on the DBManager passed to each call. The query and count methods replace a blank where
 * clause with "1=1", so the data layer always receives a condition that matches every row. The
 * paged query first counts the matching rows, then fetches the requested page, and wraps both in a
 * PageRecord.
 */
package com.sylarix.prpalljq.t_endorseQuery.bl.action.domain;

import com.sylarix.prpalljq.t_endorseQuery.dto.domain.CIJQTEndorDemandDto;
import com.sylarix.prpalljq.t_endorseQuery.resourse.dtofactory.domain.DBCIJQTEndorDemand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLCIJQTEndorDemandActionBase {
    private static Logger logger = Logger.getLogger(BLCIJQTEndorDemandActionBase.class);

    public BLCIJQTEndorDemandActionBase() {
    }

    public void insert(DBManager dbManager, CIJQTEndorDemandDto dto) throws Exception {
        DBCIJQTEndorDemand dbCIJQTEndorDemand = new DBCIJQTEndorDemand(dbManager);
        dbCIJQTEndorDemand.insert(dto);
    }

    public void delete(DBManager dbManager, String primaryKey) throws Exception {
        DBCIJQTEndorDemand dbCIJQTEndorDemand = new DBCIJQTEndorDemand(dbManager);
        dbCIJQTEndorDemand.delete(primaryKey);
    }

    public void deleteByConditions(DBManager dbManager, String whereParts) throws Exception {
        DBCIJQTEndorDemand dbCIJQTEndorDemand = new DBCIJQTEndorDemand(dbManager);
        dbCIJQTEndorDemand.deleteByConditions(whereParts);
    }

    public void update(DBManager dbManager, CIJQTEndorDemandDto dto) throws Exception {
        DBCIJQTEndorDemand dbCIJQTEndorDemand = new DBCIJQTEndorDemand(dbManager);
        dbCIJQTEndorDemand.update(dto);
    }
    
    public void updateEndorseNo(DBManager dbManager, CIJQTEndorDemandDto dto) throws Exception {
        DBCIJQTEndorDemand dbCIJQTEndorDemand = new DBCIJQTEndorDemand(dbManager);
        dbCIJQTEndorDemand.updateEndorseNo(dto);
    }
    
    /**
     * Takes endorseNo and the new status as plain strings instead of a dto; which rows match is
     * decided by the data layer.
     */
    public void updateDemandStatus(DBManager dbManager, String endorseNo, String demandStatus) throws Exception {
        DBCIJQTEndorDemand dbCIJQTEndorDemand = new DBCIJQTEndorDemand(dbManager);
        dbCIJQTEndorDemand.updateDemandStatus(endorseNo,demandStatus);
    }

    public CIJQTEndorDemandDto findByPrimaryKey(DBManager dbManager, String primaryKey) throws Exception {
        DBCIJQTEndorDemand dbCIJQTEndorDemand = new DBCIJQTEndorDemand(dbManager);
        // The result is whatever the data layer returns for the key; this method adds no not-found
        // handling.
        CIJQTEndorDemandDto dto = null;

        dto = dbCIJQTEndorDemand.findByPrimaryKey(primaryKey);
        return dto;
    }

    public PageRecord findByConditions(DBManager dbManager, String whereParts, int currentPage,
                                       int recordsPerPage) throws Exception {
        DBCIJQTEndorDemand dbCIJQTEndorDemand = new DBCIJQTEndorDemand(dbManager);
        // This empty list is replaced by the data layer's result, so the returned page holds
        // whatever findByConditions returns.
        Collection dtoList = new ArrayList();
        // A null whereParts throws NullPointerException here, before any database access; blank
        // text such as "  " becomes "1=1".
        if (whereParts.trim().length() == 0) {
            whereParts = "1=1";
        }

        // The count uses the clause as transformed by SqlUtils.getWherePartForGetCount, while the
        // fetch below uses whereParts unchanged; the two are separate queries.
        int records = dbCIJQTEndorDemand.getCount(SqlUtils.getWherePartForGetCount(whereParts));

        dtoList = dbCIJQTEndorDemand.findByConditions(whereParts, currentPage, recordsPerPage);
        // Passes the total count, the requested page, the literal 1 and the page size, with the
        // fetched list as the page contents.
        PageRecord pageRecord =
            new PageRecord(records, currentPage, 1, recordsPerPage, dtoList);
        return (pageRecord);
    }

    public Collection findByConditions(DBManager dbManager, String whereParts) throws Exception {
        DBCIJQTEndorDemand dbCIJQTEndorDemand = new DBCIJQTEndorDemand(dbManager);
        Collection dtoList = new ArrayList();
        // Same blank-clause rule as the paged query: a null whereParts fails here, and blank text
        // becomes "1=1", which returns all rows unpaged.
        if (whereParts.trim().length() == 0) {
            whereParts = "1=1";
        }

        dtoList = dbCIJQTEndorDemand.findByConditions(whereParts);

        return dtoList;
    }

    public int getCount(DBManager dbManager, String whereParts) throws Exception {
        DBCIJQTEndorDemand dbCIJQTEndorDemand = new DBCIJQTEndorDemand(dbManager);
        if (whereParts.trim().length() == 0) {
            whereParts = "1=1";
        }

        // Unlike the paged query, this count hands whereParts to the data layer without going
        // through SqlUtils.getWherePartForGetCount.
        return dbCIJQTEndorDemand.getCount(whereParts);
    }
}
