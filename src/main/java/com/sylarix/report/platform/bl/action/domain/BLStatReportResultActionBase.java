package com.sylarix.report.platform.bl.action.domain;

import com.sylarix.report.platform.dto.domain.StatReportResultDto;
import com.sylarix.report.platform.resource.dtofactory.domain.DBStatReportResult;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class is used to access database,table name is StatReportResult.
 */
public class BLStatReportResultActionBase {

    private static Logger logger = Logger.getLogger(BLStatReportResultActionBase.class);


    /**
     * <p>Title:BLStatReportResultActionBase </p>
     * <p>Description: Empty Construct Method</p>
     */
    public BLStatReportResultActionBase() {
    }

    /**
     * <p>Title: insert</p>
     * <p>Description: Insert a record</p>
     * <p>Parameters:@param dbManager
     * <p>Parameters:@param statReportResult
     * <p>Parameters:@throws Exception </p>
     */
    public void insert(DBManager dbManager,
                       StatReportResultDto statReportResult) throws Exception {
        // Each method uses a fresh DBStatReportResult on the caller's dbManager and never commits
        // or closes it. Transaction control stays with the caller.
        DBStatReportResult dbStatReportResult = new DBStatReportResult(dbManager);
        dbStatReportResult.insert(statReportResult);
    }

    /**
     * <p>Title: delete</p>
     * <p>Description: Delete a record</p>
     * <p>Parameters:@param dbManager
     * <p>Parameters:@param resultCode
     * <p>Parameters:@throws Exception </p>
     */
    public void delete(DBManager dbManager,
                       String resultCode) throws Exception {
        DBStatReportResult dbStatReportResult = new DBStatReportResult(dbManager);
        // Removes the one row keyed by resultCode, the same key that findByPrimaryKey reads.
        dbStatReportResult.delete(resultCode);
    }

    /**
     * <p>Title: deleteByConditions</p>
     * <p>Description: Delete a record by a certain condiction</p>
     * <p>Parameters:@param dbManager
     * <p>Parameters:@param condiction
     * <p>Parameters:@throws Exception </p>
     */
    public void deleteByConditions(DBManager dbManager,
                                   String condiction) throws Exception {
        DBStatReportResult dbStatReportResult = new DBStatReportResult(dbManager);
        // The condition is passed on as given. A blank one is not turned into "1=1" as it is in
        // the find and count methods.
        dbStatReportResult.deleteByConditions(condiction);
    }


    /**
     * <p>Title: update</p>
     * <p>Description: Update a record</p>
     * <p>Parameters:@param dbManager
     * <p>Parameters:@param statReportResult
     * <p>Parameters:@throws Exception </p>
     */
    public void update(DBManager dbManager,
                       StatReportResultDto statReportResult) throws Exception {
        DBStatReportResult dbStatReportResult = new DBStatReportResult(dbManager);
        dbStatReportResult.update(statReportResult);
    }

    /**
     * <p>Title: findByPrimaryKey</p>
     * <p>Description: Find a record by primary key,if it doesn't find,
     the return StatReportResult is null</p>
     * <p>Parameters:@param dbManager
     * <p>Parameters:@param resultCode
     * <p>Parameters:@return
     * <p>Parameters:@throws Exception </p>
     */
    public StatReportResultDto findByPrimaryKey(DBManager dbManager,
                                                               String resultCode) throws
            Exception {
        DBStatReportResult dbStatReportResult = new DBStatReportResult(dbManager);
        StatReportResultDto statReportResult = null;
        // The lookup result is returned as it comes back. No default object is built when nothing
        // matches.
        statReportResult = dbStatReportResult.findByPrimaryKey(resultCode);
        return statReportResult;
    }

    /**
     * <p>Title: findByConditions</p>
     * <p>Description: Find some records by a certain condiction with page number</p>
     * <p>Parameters:@param dbManager
     * <p>Parameters:@param condiction
     * <p>Parameters:@param pageNo
     * <p>Parameters:@param size
     * <p>Parameters:@return
     * <p>Parameters:@throws Exception </p>
     */
    public PageRecord findByConditions(DBManager dbManager,
                                       String condiction,
                                       int pageNo, int size) throws Exception {
        DBStatReportResult dbStatReportResult = new DBStatReportResult(dbManager);
        PageRecord pages = null;
        Collection records = new ArrayList();
        // A blank condition becomes "1=1" and matches every row. A null condition throws
        // NullPointerException on trim.
        if(condiction.trim().length()==0)
        {condiction = "1=1";}
        // The total is counted with SqlUtils.getWherePartForGetCount applied to the same
        // condition, keeping it in step with the page fetched next.
        int pageCount = dbStatReportResult.getCount(SqlUtils.getWherePartForGetCount(condiction));
        records = dbStatReportResult.findByConditions(condiction, pageNo, size);
        // The row total goes in first. pageNo and size are forwarded unchecked.
        pages = new PageRecord(pageCount, pageNo, 1, size, records);
        return pages;
    }

    /**
     * <p>Title: findByConditions</p>
     * <p>Description: Find some records by a certain condiction without
     page size limited</p>
     * <p>Parameters:@param dbManager
     * <p>Parameters:@param condiction
     * <p>Parameters:@return
     * <p>Parameters:@throws Exception </p>
     */
    public Collection findByConditions(DBManager dbManager,
                                       String condiction) throws Exception {
        DBStatReportResult dbStatReportResult = new DBStatReportResult(dbManager);
        Collection records = new ArrayList();
        // Same blank-to-"1=1" rule. Every match comes back in one collection with no paging.
        if(condiction.trim().length()==0)
        {condiction = "1=1";}
        records = dbStatReportResult.findByConditions(condiction);
        return records;
    }

    /**
     * <p>Title: getCount</p>
     * <p>Description: Get some records' count by a certain condiction</p>
     * <p>Parameters:@param dbManager
     * <p>Parameters:@param condiction
     * <p>Parameters:@return
     * <p>Parameters:@throws Exception </p>
     */
    public int getCount(DBManager dbManager,
                        String condiction) throws Exception {
        DBStatReportResult dbStatReportResult = new DBStatReportResult(dbManager);
        int count;
        // Here the condition reaches getCount directly, without the SqlUtils step the paged query
        // uses, after the same blank-to-"1=1" rule.
        if(condiction.trim().length()==0)
        {condiction = "1=1";}
        count = dbStatReportResult.getCount(condiction);
        return count;
    }

}
