package com.sylarix.report.platform.bl.action.domain;

import com.sylarix.report.platform.dto.domain.StatReportPageMappingDto;
import com.sylarix.report.platform.resource.dtofactory.domain.DBStatReportPageMapping;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class is used to access database,table name is StatReportPageMapping.
 */
public class BLStatReportPageMappingActionBase {

private static Logger logger = Logger.getLogger(BLStatReportPageMappingActionBase.class);


    /**
    * <p>Title:BLStatReportPageMappingActionBase </p>
    * <p>Description: Empty Construct Method</p>
    */
    public BLStatReportPageMappingActionBase() {
    }

    /**
    * <p>Title: insert</p>
    * <p>Description: Insert a record</p>
    * <p>Parameters:@param dbManager
    * <p>Parameters:@param statReportPageMapping
    * <p>Parameters:@throws Exception </p>
    */
    public void insert(DBManager dbManager,
                       StatReportPageMappingDto statReportPageMapping) throws Exception {
        // Each method builds a new DBStatReportPageMapping on the caller's dbManager and never
        // commits or closes it. The transaction and connection stay with the caller.
        DBStatReportPageMapping dbStatReportPageMapping = new DBStatReportPageMapping(dbManager);
        dbStatReportPageMapping.insert(statReportPageMapping);
    }

    /**
    * <p>Title: delete</p>
    * <p>Description: Delete a record</p>
    * <p>Parameters:@param dbManager
    * <p>Parameters:@param reportCode
    * <p>Parameters:@param pageName
    * <p>Parameters:@param className
    * <p>Parameters:@throws Exception </p>
    */
    public void delete(DBManager dbManager,
                       String reportCode,
                       String pageName,
                       String className) throws Exception {
        DBStatReportPageMapping dbStatReportPageMapping = new DBStatReportPageMapping(dbManager);
        // The key is reportCode, pageName, className in this order, the same order
        // findByPrimaryKey takes. Swapping arguments targets a different row.
        dbStatReportPageMapping.delete(reportCode,pageName,className);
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
        DBStatReportPageMapping dbStatReportPageMapping = new DBStatReportPageMapping(dbManager);
        // Unlike the find and count methods, a blank condition is not replaced with "1=1" here. It
        // is passed on unchanged, and a null condition is not checked.
        dbStatReportPageMapping.deleteByConditions(condiction);
    }


    /**
    * <p>Title: update</p>
    * <p>Description: Update a record</p>
    * <p>Parameters:@param dbManager
    * <p>Parameters:@param statReportPageMapping
    * <p>Parameters:@throws Exception </p>
    */
    public void update(DBManager dbManager,
                       StatReportPageMappingDto statReportPageMapping) throws Exception {
        DBStatReportPageMapping dbStatReportPageMapping = new DBStatReportPageMapping(dbManager);
        dbStatReportPageMapping.update(statReportPageMapping);
    }

    /**
    * <p>Title: findByPrimaryKey</p>
    * <p>Description: Find a record by primary key,if it doesn't find,
     the return StatReportPageMapping is null</p>
    * <p>Parameters:@param dbManager
    * <p>Parameters:@param reportCode
    * <p>Parameters:@param pageName
    * <p>Parameters:@param className
    * <p>Parameters:@return
    * <p>Parameters:@throws Exception </p>
    */
    public StatReportPageMappingDto findByPrimaryKey(DBManager dbManager,
                                                   String reportCode,
                                                   String pageName,
                                                   String className) throws
            Exception {
        DBStatReportPageMapping dbStatReportPageMapping = new DBStatReportPageMapping(dbManager);
        StatReportPageMappingDto statReportPageMapping = null;
        statReportPageMapping = dbStatReportPageMapping.findByPrimaryKey(reportCode,pageName,className);
        return statReportPageMapping;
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
        DBStatReportPageMapping dbStatReportPageMapping = new DBStatReportPageMapping(dbManager);
        PageRecord pages = null;
        Collection records = new ArrayList();
        // A blank condition becomes the always-true "1=1", so an empty filter matches every row. A
        // null condition throws NullPointerException on trim.
        if (condiction.trim().length() == 0) {
            condiction = "1=1";
        }
        // The total is counted with SqlUtils.getWherePartForGetCount applied to the same
        // condition, so the count and the page fetched next describe one filter.
        int pageCount = dbStatReportPageMapping.getCount(
                SqlUtils.getWherePartForGetCount(condiction));
        records = dbStatReportPageMapping.findByConditions(condiction, pageNo, size);
        // The row total from getCount goes in first. pageNo and size are passed through unchecked,
        // so zero or negative values reach PageRecord as given.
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
        DBStatReportPageMapping dbStatReportPageMapping = new DBStatReportPageMapping(dbManager);
        Collection records = new ArrayList();
        // Same blank-to-"1=1" rule as the paged query. Here every matching row comes back in one
        // collection with no paging.
        if (condiction.trim().length() == 0) {
            condiction = "1=1";
        }
        records = dbStatReportPageMapping.findByConditions(condiction);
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
        DBStatReportPageMapping dbStatReportPageMapping = new DBStatReportPageMapping(dbManager);
        int count;
        // Same blank-to-"1=1" rule. The condition reaches getCount as given, without the SqlUtils
        // step that the paged query uses.
        if (condiction.trim().length() == 0) {
            condiction = "1=1";
        }
        count = dbStatReportPageMapping.getCount(condiction);
        return count;
    }

}
