/*
 * Each method builds a DBPrpCmainOrigin on the caller's DBManager and makes one call on it, so the
 * connection and any transaction belong to the caller and nothing is kept between calls.
 * Single-record writes and lookups take the policy number as key. Filtered reads and counts first
 * turn a blank filter into the always-true predicate 1=1. The paged read runs a count and a page
 * query and returns both in one PageRecord.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCmainOriginDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpCmainOrigin;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpCmainOriginActionBase {
    private static Log logger = LogFactory.getLog(BLPrpCmainOriginActionBase.class);

    /**
     * The DTO goes to the table object as it is; no fields are checked or filled in here.
     */
    public void insert(DBManager dbManager, PrpCmainOriginDto prpCmainOriginDto) throws Exception {
        DBPrpCmainOrigin dbPrpCmainOrigin = new DBPrpCmainOrigin(dbManager);
        dbPrpCmainOrigin.insert(prpCmainOriginDto);
    }

    public void delete(DBManager dbManager, String policyNo) throws Exception {
        DBPrpCmainOrigin dbPrpCmainOrigin = new DBPrpCmainOrigin(dbManager);
        dbPrpCmainOrigin.delete(policyNo);
    }

    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpCmainOrigin dbPrpCmainOrigin = new DBPrpCmainOrigin(dbManager);
        dbPrpCmainOrigin.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager, PrpCmainOriginDto prpCmainOriginDto) throws Exception {
        DBPrpCmainOrigin dbPrpCmainOrigin = new DBPrpCmainOrigin(dbManager);
        dbPrpCmainOrigin.update(prpCmainOriginDto);
    }

    /**
     * The result is exactly what DBPrpCmainOrigin.findByPrimaryKey returns; the null start value
     * is always overwritten.
     */
    public PrpCmainOriginDto findByPrimaryKey(DBManager dbManager, String policyNo) throws Exception {
        DBPrpCmainOrigin dbPrpCmainOrigin = new DBPrpCmainOrigin(dbManager);
        PrpCmainOriginDto prpCmainOriginDto = null;

        prpCmainOriginDto = dbPrpCmainOrigin.findByPrimaryKey(policyNo);
        return prpCmainOriginDto;
    }

    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage)
            throws Exception {
        DBPrpCmainOrigin dbPrpCmainOrigin = new DBPrpCmainOrigin(dbManager);
        Collection c = new ArrayList();
        // A blank or whitespace-only filter becomes 1=1, so an empty search matches every row
        // instead of leaving a bare WHERE; a null filter throws NullPointerException at trim.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // The count uses the filter after SqlUtils.getWherePartForGetCount, but the page query
        // below uses the filter unchanged, so the two must stay consistent for the total to match
        // the rows.
        int total = dbPrpCmainOrigin.getCount(SqlUtils.getWherePartForGetCount(conditions));
        c = dbPrpCmainOrigin.findByConditions(conditions, pageNo, rowsPerPage);
        // The total is counted before the page is fetched, and the PageRecord carries it with
        // pageNo, rowsPerPage and the page's rows.
        return new PageRecord(total, pageNo, 1, rowsPerPage, c);
    }

    public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpCmainOrigin dbPrpCmainOrigin = new DBPrpCmainOrigin(dbManager);
        Collection c = new ArrayList();
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        c = dbPrpCmainOrigin.findByConditions(conditions);
        return c;
    }

    /**
     * Unlike the paged read, this passes the filter straight to getCount without the SqlUtils
     * step.
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception {
        DBPrpCmainOrigin dbPrpCmainOrigin = new DBPrpCmainOrigin(dbManager);
        int total = 0;
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        total = dbPrpCmainOrigin.getCount(conditions);
        return total;
    }
}
