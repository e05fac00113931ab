package com.sylarix.report.platform.bl.action.domain;

import com.sylarix.report.platform.dto.domain.StatReportParamValueDto;
import com.sylarix.report.platform.resource.dtofactory.domain.DBStatReportParamValue;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class is used to access database,table name is StatReportParamValue.
 */
public class BLStatReportParamValueActionBase {

    private static Logger logger = Logger.getLogger(BLStatReportParamValueActionBase.class);


    /**
     * <p>Title:BLStatReportParamValueActionBase </p>
     * <p>Description: Empty Construct Method</p>
     */
    public BLStatReportParamValueActionBase() {
    }

    /**
     * <p>Title: insert</p>
     * <p>Description: Insert a record</p>
     * <p>Parameters:@param dbManager
     * <p>Parameters:@param statReportParamValue
     * <p>Parameters:@throws Exception </p>
     */
    public void insert(DBManager dbManager,
                       StatReportParamValueDto statReportParamValue) throws Exception {
        // Each method uses a fresh DBStatReportParamValue on the caller's dbManager and never
        // commits or closes it. Transaction control stays with the caller.
        DBStatReportParamValue dbStatReportParamValue = new DBStatReportParamValue(dbManager);
        dbStatReportParamValue.insert(statReportParamValue);
    }

    /**
     * <p>Title: delete</p>
     * <p>Description: Delete a record</p>
     * <p>Parameters:@param dbManager
     * <p>Parameters:@param paramValueCode
     * <p>Parameters:@throws Exception </p>
     */
    public void delete(DBManager dbManager,
                       String paramValueCode) throws Exception {
        DBStatReportParamValue dbStatReportParamValue = new DBStatReportParamValue(dbManager);
        // Removes the one row keyed by paramValueCode, the same key that findByPrimaryKey reads.
        dbStatReportParamValue.delete(paramValueCode);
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
        DBStatReportParamValue dbStatReportParamValue = new DBStatReportParamValue(dbManager);
        // The condition is passed on as given. A blank one is not turned into "1=1" as it is in
        // the find and count methods.
        dbStatReportParamValue.deleteByConditions(condiction);
    }


    /**
     * <p>Title: update</p>
     * <p>Description: Update a record</p>
     * <p>Parameters:@param dbManager
     * <p>Parameters:@param statReportParamValue
     * <p>Parameters:@throws Exception </p>
     */
    public void update(DBManager dbManager,
                       StatReportParamValueDto statReportParamValue) throws Exception {
        DBStatReportParamValue dbStatReportParamValue = new DBStatReportParamValue(dbManager);
        dbStatReportParamValue.update(statReportParamValue);
    }

    /**
     * <p>Title: findByPrimaryKey</p>
     * <p>Description: Find a record by primary key,if it doesn't find,
     the return StatReportParamValue is null</p>
     * <p>Parameters:@param dbManager
     * <p>Parameters:@param paramValueCode
     * <p>Parameters:@return
     * <p>Parameters:@throws Exception </p>
     */
    public StatReportParamValueDto findByPrimaryKey(DBManager dbManager,
                                                               String paramValueCode) throws
            Exception {
        DBStatReportParamValue dbStatReportParamValue = new DBStatReportParamValue(dbManager);
        StatReportParamValueDto statReportParamValue = null;
        // The lookup result is returned as it comes back. No default object is built when nothing
        // matches.
        statReportParamValue = dbStatReportParamValue.findByPrimaryKey(paramValueCode);
        return statReportParamValue;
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
        DBStatReportParamValue dbStatReportParamValue = new DBStatReportParamValue(dbManager);
        PageRecord pages = null;
        Collection records = new ArrayList();
        // A blank condition becomes "1=1" and matches every row. A null condition throws
        // NullPointerException on trim.
        if(condiction.trim().length()==0)
        {condiction = "1=1";}
        // The total is counted with SqlUtils.getWherePartForGetCount applied to the same
        // condition, keeping it in step with the page fetched next.
        int pageCount = dbStatReportParamValue.getCount(SqlUtils.getWherePartForGetCount(condiction));
        records = dbStatReportParamValue.findByConditions(condiction, pageNo, size);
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
        DBStatReportParamValue dbStatReportParamValue = new DBStatReportParamValue(dbManager);
        Collection records = new ArrayList();
        // Same blank-to-"1=1" rule. Every match comes back in one collection with no paging.
        if(condiction.trim().length()==0)
        {condiction = "1=1";}
        records = dbStatReportParamValue.findByConditions(condiction);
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
        DBStatReportParamValue dbStatReportParamValue = new DBStatReportParamValue(dbManager);
        int count;
        // Here the condition reaches getCount directly, without the SqlUtils step the paged query
        // uses, after the same blank-to-"1=1" rule.
        if(condiction.trim().length()==0)
        {condiction = "1=1";}
        count = dbStatReportParamValue.getCount(condiction);
        return count;
    }

}
