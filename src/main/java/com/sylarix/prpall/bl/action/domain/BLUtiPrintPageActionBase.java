/*
 * Sends UtiPrintPage record operations to DBUtiPrintPage, creating a new DBUtiPrintPage over the
 * caller's DBManager in each method so that the manager owns connection and transaction state. A
 * record is keyed by businessType, businessNo, seaialNo and printType, in that order. The query
 * and count methods convert a blank condition to 1=1, and the paged query combines a total count
 * with one page of rows.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.UtiPrintPageDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBUtiPrintPage;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLUtiPrintPageActionBase {

    private static Logger logger = Logger
            .getLogger(BLUtiPrintPageActionBase.class);

    public void insert(DBManager dbManager, UtiPrintPageDto utiPrintPageDto)
            throws Exception {

        DBUtiPrintPage dbUtiPrintPage = new DBUtiPrintPage(dbManager);
        dbUtiPrintPage.insert(utiPrintPageDto);

    }

    /**
     * The four key values are forwarded in the order businessType, businessNo, seaialNo,
     * printType, the same order findByPrimaryKey uses.
     */
    public void delete(DBManager dbManager, String businessType,
            String businessNo, int seaialNo, String printType)
            throws Exception {

        DBUtiPrintPage dbUtiPrintPage = new DBUtiPrintPage(dbManager);
        dbUtiPrintPage
                .delete(businessType, businessNo, seaialNo, printType);
    }

    /**
     * The condition is handed over unchanged, without the blank-to-1=1 substitution the query
     * methods make.
     */
    public void deleteByConditions(DBManager dbManager, String condition)
            throws Exception {

        DBUtiPrintPage dbUtiPrintPage = new DBUtiPrintPage(dbManager);
        dbUtiPrintPage.deleteByConditions(condition);
    }

    public void update(DBManager dbManager, UtiPrintPageDto utiPrintPageDto)
            throws Exception {

        DBUtiPrintPage dbUtiPrintPage = new DBUtiPrintPage(dbManager);
        dbUtiPrintPage.update(utiPrintPageDto);

    }

    public UtiPrintPageDto findByPrimaryKey(DBManager dbManager,
            String businessType, String businessNo, int seaialNo,
            String printType) throws Exception {
        DBUtiPrintPage dbUtiPrintPage = new DBUtiPrintPage(dbManager);
        UtiPrintPageDto utiPrintPageDto = null;

        utiPrintPageDto = dbUtiPrintPage.findByPrimaryKey(businessType,
                businessNo, seaialNo, printType);

        return utiPrintPageDto;
    }

    /**
     * The count and the page come from two separate queries, so rows changing in between can leave
     * the total out of step with the page.
     */
    public PageRecord findByConditions(DBManager dbManager, String condition,
            int currentPage, int rowsPerPage) throws Exception {

        DBUtiPrintPage dbUtiPrintPage = new DBUtiPrintPage(dbManager);
        Collection collection = new ArrayList();
        // For example, "  " trims to an empty string and is replaced by 1=1, which matches all
        // rows; a null condition throws NullPointerException at trim().
        if (condition.trim().length() == 0)
            condition = "1=1";
        // The total is counted over the where-part that SqlUtils derives from the condition, not
        // the raw condition.
        int totalRecords = dbUtiPrintPage.getCount(SqlUtils
                .getWherePartForGetCount(condition));
        collection = dbUtiPrintPage.findByConditions(condition, currentPage,
                rowsPerPage);
        PageRecord pageRecord = null;
        pageRecord = new PageRecord(totalRecords, currentPage, 1, rowsPerPage,
                collection);

        return pageRecord;
    }

    public Collection findByConditions(DBManager dbManager, String condition)
            throws Exception {

        DBUtiPrintPage dbUtiPrintPage = new DBUtiPrintPage(dbManager);
        Collection collection = new ArrayList();
        if (condition.trim().length() == 0)
            condition = "1=1";
        collection = dbUtiPrintPage.findByConditions(condition);
        return collection;
    }

    /**
     * Returns the number of matching rows; a blank condition becomes 1=1 and counts every row.
     */
    public int getCount(DBManager dbManager, String condition) throws Exception {

        DBUtiPrintPage dbUtiPrintPage = new DBUtiPrintPage(dbManager);

        if (condition.trim().length() == 0)
            condition = "1=1";
        return dbUtiPrintPage.getCount(condition);
    }
}
