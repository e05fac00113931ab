/*
 * Each method creates a DBPrpCmainProp over the caller's DBManager and delegates one operation to
 * it, so connection and transaction handling stay with the caller and the class holds no state
 * across calls. Insert, update, delete and lookup by key work on one record identified by policy
 * number. The filtered reads replace a blank filter with 1=1 before querying, and the paged read
 * joins a total with one page of rows.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCmainPropDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpCmainProp;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpCmainPropActionBase {
    private static Log logger = LogFactory.getLog(BLPrpCmainPropActionBase.class);

    /**
     * The DTO is passed through as received, with no checks here.
     */
    public void insert(DBManager dbManager, PrpCmainPropDto prpCmainPropDto) throws Exception {
        DBPrpCmainProp dbPrpCmainProp = new DBPrpCmainProp(dbManager);
        dbPrpCmainProp.insert(prpCmainPropDto);
    }

    public void delete(DBManager dbManager, String policyNo) throws Exception {
        DBPrpCmainProp dbPrpCmainProp = new DBPrpCmainProp(dbManager);
        dbPrpCmainProp.delete(policyNo);
    }

    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpCmainProp dbPrpCmainProp = new DBPrpCmainProp(dbManager);
        dbPrpCmainProp.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager, PrpCmainPropDto prpCmainPropDto) throws Exception {
        DBPrpCmainProp dbPrpCmainProp = new DBPrpCmainProp(dbManager);
        dbPrpCmainProp.update(prpCmainPropDto);
    }

    /**
     * Returns the table object's result directly; the null assignment is replaced before the
     * return.
     */
    public PrpCmainPropDto findByPrimaryKey(DBManager dbManager, String policyNo) throws Exception {
        DBPrpCmainProp dbPrpCmainProp = new DBPrpCmainProp(dbManager);
        PrpCmainPropDto prpCmainPropDto = null;

        prpCmainPropDto = dbPrpCmainProp.findByPrimaryKey(policyNo);
        return prpCmainPropDto;
    }

    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage)
            throws Exception {
        DBPrpCmainProp dbPrpCmainProp = new DBPrpCmainProp(dbManager);
        Collection c = new ArrayList();
        // Whitespace-only or empty input becomes 1=1 so the query matches all rows; passing null
        // fails with NullPointerException on trim.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // The count is taken on the filter as rewritten by SqlUtils.getWherePartForGetCount, while
        // the page query uses the original filter, so both must select the same rows for the total
        // to be right.
        int total = dbPrpCmainProp.getCount(SqlUtils.getWherePartForGetCount(conditions));
        c = dbPrpCmainProp.findByConditions(conditions, pageNo, rowsPerPage);
        return new PageRecord(total, pageNo, 1, rowsPerPage, c);
    }

    public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpCmainProp dbPrpCmainProp = new DBPrpCmainProp(dbManager);
        Collection c = new ArrayList();
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        c = dbPrpCmainProp.findByConditions(conditions);
        return c;
    }

    /**
     * This count passes the filter to getCount unchanged, with no SqlUtils step.
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception {
        DBPrpCmainProp dbPrpCmainProp = new DBPrpCmainProp(dbManager);
        int total = 0;
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        total = dbPrpCmainProp.getCount(conditions);
        return total;
    }
}
