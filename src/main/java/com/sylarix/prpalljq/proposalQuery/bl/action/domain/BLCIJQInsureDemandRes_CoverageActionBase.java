/*
 * Business-layer wrapper over DBCIJQInsureDemandRes_Coverage: each method builds a new DB object
 * on the caller's DBManager and forwards a single call, so connection and transaction handling
 * stay with that manager. A row is identified by a uuid and a long serialno together. Query
 * methods turn a blank condition into "1=1" so that every row matches. The paged query issues a
 * count and a page fetch and returns them together in a PageRecord.
 */
package com.sylarix.prpalljq.proposalQuery.bl.action.domain;

import com.sylarix.prpalljq.proposalQuery.dto.domain.CIJQInsureDemandRes_CoverageDto;
import com.sylarix.prpalljq.proposalQuery.resource.dtofactory.domain.DBCIJQInsureDemandRes_Coverage;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLCIJQInsureDemandRes_CoverageActionBase {

	private static Logger logger = Logger.getLogger(BLCIJQInsureDemandRes_CoverageActionBase.class);

    public void insert(DBManager dbManager,CIJQInsureDemandRes_CoverageDto cIJQInsureDemandRes_CoverageDto) throws Exception{
        DBCIJQInsureDemandRes_Coverage dbCIJQInsureDemandRes_Coverage = new DBCIJQInsureDemandRes_Coverage(dbManager);
        dbCIJQInsureDemandRes_Coverage.insert(cIJQInsureDemandRes_CoverageDto);
    }

    /**
     * Both key parts are required; several coverage rows may share one uuid and differ only in
     * serialno.
     */
    public void delete(DBManager dbManager,String uuid, long serialno) throws Exception{
        DBCIJQInsureDemandRes_Coverage dbCIJQInsureDemandRes_Coverage = new DBCIJQInsureDemandRes_Coverage(dbManager);
        dbCIJQInsureDemandRes_Coverage.delete(uuid, serialno);
    }

    /**
     * Conditions are forwarded without the blank-to-"1=1" substitution.
     */
    public void deleteByConditions(DBManager dbManager,String conditions) throws Exception{
        DBCIJQInsureDemandRes_Coverage dbCIJQInsureDemandRes_Coverage = new DBCIJQInsureDemandRes_Coverage(dbManager);
        dbCIJQInsureDemandRes_Coverage.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager,CIJQInsureDemandRes_CoverageDto cIJQInsureDemandRes_CoverageDto) throws Exception{
        DBCIJQInsureDemandRes_Coverage dbCIJQInsureDemandRes_Coverage = new DBCIJQInsureDemandRes_Coverage(dbManager);
        dbCIJQInsureDemandRes_Coverage.update(cIJQInsureDemandRes_CoverageDto);
    }

    public CIJQInsureDemandRes_CoverageDto findByPrimaryKey(DBManager dbManager, String uuid, long serialno) throws Exception{
        DBCIJQInsureDemandRes_Coverage dbCIJQInsureDemandRes_Coverage = new DBCIJQInsureDemandRes_Coverage(dbManager);
        CIJQInsureDemandRes_CoverageDto dto = null;
        dto = dbCIJQInsureDemandRes_Coverage.findByPrimaryKey(uuid, serialno);
        return dto;
    }

    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
        DBCIJQInsureDemandRes_Coverage dbCIJQInsureDemandRes_Coverage = new DBCIJQInsureDemandRes_Coverage(dbManager);
        Collection collResults = new ArrayList();

        // A null conditions string throws NullPointerException at trim; an empty or blank one
        // becomes "1=1".
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        // The count goes through SqlUtils.getWherePartForGetCount, while the fetch below gets the
        // raw conditions; for example, 7 matches with pageNo 2 and rowsPerPage 5 give count 7 and
        // the rows the DB layer returns for page 2.
        int count = dbCIJQInsureDemandRes_Coverage.getCount(SqlUtils.getWherePartForGetCount(conditions));
        collResults = dbCIJQInsureDemandRes_Coverage.findByConditions(conditions, pageNo, rowsPerPage);
        return new PageRecord(count, pageNo, 1, rowsPerPage, collResults);
    }

    public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
        DBCIJQInsureDemandRes_Coverage dbCIJQInsureDemandRes_Coverage = new DBCIJQInsureDemandRes_Coverage(dbManager);
        Collection collResults = new ArrayList();

        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        collResults = dbCIJQInsureDemandRes_Coverage.findByConditions(conditions);
        return collResults;
    }

    /**
     * Counts with the conditions as given, not their getWherePartForGetCount form.
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception {
        DBCIJQInsureDemandRes_Coverage dbCIJQInsureDemandRes_Coverage = new DBCIJQInsureDemandRes_Coverage(dbManager);

        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        return dbCIJQInsureDemandRes_Coverage.getCount(conditions);
    }
}
