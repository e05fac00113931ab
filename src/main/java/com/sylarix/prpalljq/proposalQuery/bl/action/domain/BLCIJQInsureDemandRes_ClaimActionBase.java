/*
 * Business-layer wrapper over DBCIJQInsureDemandRes_Claim in which each method builds a fresh DB
 * object on the caller's DBManager and forwards one call. Records are keyed by a uuid together
 * with a long serialno, so delete and findByPrimaryKey need both values. Queries replace a blank
 * condition with "1=1" so that it matches every row. The paged form counts first and then fetches
 * the page, and returns both in a PageRecord.
 */
package com.sylarix.prpalljq.proposalQuery.bl.action.domain;

import com.sylarix.prpalljq.proposalQuery.dto.domain.CIJQInsureDemandRes_ClaimDto;
import com.sylarix.prpalljq.proposalQuery.resource.dtofactory.domain.DBCIJQInsureDemandRes_Claim;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLCIJQInsureDemandRes_ClaimActionBase {

	private static Logger logger = Logger.getLogger(BLCIJQInsureDemandRes_ClaimActionBase.class);

    public void insert(DBManager dbManager,CIJQInsureDemandRes_ClaimDto cIJQInsureDemandRes_ClaimDto) throws Exception{
        DBCIJQInsureDemandRes_Claim dbCIJQInsureDemandRes_Claim = new DBCIJQInsureDemandRes_Claim(dbManager);
        dbCIJQInsureDemandRes_Claim.insert(cIJQInsureDemandRes_ClaimDto);
    }

    /**
     * uuid alone does not identify a row here, because the key also takes serialno; to remove
     * every row under one uuid, use deleteByConditions instead.
     */
    public void delete(DBManager dbManager,String uuid, long serialno) throws Exception{
        DBCIJQInsureDemandRes_Claim dbCIJQInsureDemandRes_Claim = new DBCIJQInsureDemandRes_Claim(dbManager);
        dbCIJQInsureDemandRes_Claim.delete(uuid, serialno);
    }

    /**
     * The conditions string is not checked for blanks before it is passed on, unlike in the query
     * methods.
     */
    public void deleteByConditions(DBManager dbManager,String conditions) throws Exception{
        DBCIJQInsureDemandRes_Claim dbCIJQInsureDemandRes_Claim = new DBCIJQInsureDemandRes_Claim(dbManager);
        dbCIJQInsureDemandRes_Claim.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager,CIJQInsureDemandRes_ClaimDto cIJQInsureDemandRes_ClaimDto) throws Exception{
        DBCIJQInsureDemandRes_Claim dbCIJQInsureDemandRes_Claim = new DBCIJQInsureDemandRes_Claim(dbManager);
        dbCIJQInsureDemandRes_Claim.update(cIJQInsureDemandRes_ClaimDto);
    }

    public CIJQInsureDemandRes_ClaimDto findByPrimaryKey(DBManager dbManager, String uuid, long serialno) throws Exception{
        DBCIJQInsureDemandRes_Claim dbCIJQInsureDemandRes_Claim = new DBCIJQInsureDemandRes_Claim(dbManager);
        CIJQInsureDemandRes_ClaimDto dto = null;
        dto = dbCIJQInsureDemandRes_Claim.findByPrimaryKey(uuid, serialno);
        return dto;
    }

    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
        DBCIJQInsureDemandRes_Claim dbCIJQInsureDemandRes_Claim = new DBCIJQInsureDemandRes_Claim(dbManager);
        Collection collResults = new ArrayList();

        // Null conditions fail at trim with NullPointerException; an empty or all-space string
        // becomes "1=1".
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        // Only the count runs through SqlUtils.getWherePartForGetCount; the page query gets the
        // conditions as given.
        int count = dbCIJQInsureDemandRes_Claim.getCount(SqlUtils.getWherePartForGetCount(conditions));
        collResults = dbCIJQInsureDemandRes_Claim.findByConditions(conditions, pageNo, rowsPerPage);
        return new PageRecord(count, pageNo, 1, rowsPerPage, collResults);
    }

    public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
        DBCIJQInsureDemandRes_Claim dbCIJQInsureDemandRes_Claim = new DBCIJQInsureDemandRes_Claim(dbManager);
        Collection collResults = new ArrayList();

        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        collResults = dbCIJQInsureDemandRes_Claim.findByConditions(conditions);
        return collResults;
    }

    /**
     * The count here uses the conditions directly, not the getWherePartForGetCount form that the
     * paged query counts with.
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception {
        DBCIJQInsureDemandRes_Claim dbCIJQInsureDemandRes_Claim = new DBCIJQInsureDemandRes_Claim(dbManager);

        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        return dbCIJQInsureDemandRes_Claim.getCount(conditions);
    }
}
