package com.sylarix.report.platform.bl.action.domain;

import com.sylarix.report.platform.dto.domain.StatReportPageMappingDto;
import com.sylarix.report.platform.resource.dtofactory.domain.DBStatReportPageMapping;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * @the doc  Action基类，完成基本的增删查改功能
 * @doc_id StatReportPageMapping
 */

public class BLStatReportPageMappingActionBase {


    /**
     * Declared but not used by any method in this class.
     */
    private static Log logger = LogFactory.getLog(BLStatReportPageMappingActionBase.class);

    /**
     * 插入一条记录
     * @Title: insert
     * @Description: 插入一条记录
     * @param dbm
     * @param pDomain
     * @return none
     */ 
    public void insert(DBManager dbm,StatReportPageMappingDto pDomain) throws Exception {

    	// A new DBStatReportPageMapping is built around the caller's dbm on every call, so this
    	// class holds no connection state of its own. Transaction control stays with whoever owns
    	// dbm.
    	DBStatReportPageMapping db = new DBStatReportPageMapping(dbm);
        db.insert(pDomain);
    }

    /**
     * 通过主键删除一条记录
     * @Title: delete
     * @Description: 通过主键删除一条记录
     * @param dbm
     * @param reportCode
     * @param pageName
     * @param className
     * @return none
     */ 
    public void delete(DBManager dbm,String reportCode,String pageName,String className) throws Exception {

    	DBStatReportPageMapping db = new DBStatReportPageMapping(dbm);
        // The key has three parts, reportCode, pageName and className, and all three are passed
        // through exactly as given.
        db.delete(reportCode,pageName,className);
    }

    /**
     * 通过条件删除一条或多条记录
     * @Title: deleteByConditions
     * @Description: 通过条件删除一条或多条记录
     * @param dbm
     * @param conditions
     * @return none
     */ 
    public void deleteByConditions(DBManager dbm, String conditions) throws Exception {

    	DBStatReportPageMapping db = new DBStatReportPageMapping(dbm);
        // conditions is handed on as-is, unlike the find and count methods. It is not checked for
        // blank, so what an empty string does is decided by the DB layer.
        db.deleteByConditions(conditions);
    }

    /**
     * 更新一条记录
     * @Title: update
     * @Description: 更新一条记录
     * @param dbm
     * @param pDomain
     * @return none
     */ 
    public void update(DBManager dbm,StatReportPageMappingDto pDomain) throws Exception {

    	DBStatReportPageMapping db = new DBStatReportPageMapping(dbm);
        db.update(pDomain);
    }

    /**
     * 通过主键查找一条记录
     * @Title: findByPrimaryKey
     * @Description: 通过主键查找一条记录
     * @param dbm
     * @param reportCode
     * @param pageName
     * @param className
     * @return StatReportPageMappingDto
     */ 
    public StatReportPageMappingDto findByPrimaryKey(DBManager dbm,String reportCode,String pageName,String className ) throws Exception {

    	DBStatReportPageMapping db = new DBStatReportPageMapping(dbm);
    	StatReportPageMappingDto ret = null;    
    	// ret is whatever the DB layer returns for this key and is passed back without any check.
    	ret = db.findByPrimaryKey(reportCode,pageName,className);
        return ret;
    }

    /**
     * 通过条件分页查找记录
     * @Title: findByConditions
     * @Description: 通过条件分页查找记录
     * @param dbm
     * @param conditions
     * @param pageNo
     * @param rowsPerPage
     * @return PageRecord
     */       
    public PageRecord findByConditions(DBManager dbm, String conditions,
            int pageNo, int rowsPerPage) throws Exception {

		DBStatReportPageMapping db = new DBStatReportPageMapping(dbm);
        Collection c = new ArrayList();
        PageRecord ret;
        // A blank or whitespace-only filter becomes "1=1", so it matches every row instead of
        // producing an empty WHERE. A null conditions throws NullPointerException here.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // The total is counted on the where part that SqlUtils derives from the same conditions,
        // so the total matches the filter of the page query below.
        int totalRecords = db.getCount(SqlUtils.getWherePartForGetCount(conditions));
        c = db.findByConditions(conditions, pageNo, rowsPerPage);
        // The third argument is always 1. pageNo and rowsPerPage are passed through unchecked; for
        // example, page 2 with 20 rows and 45 matching rows yields a record whose total is 45.
        ret = new PageRecord(totalRecords, pageNo, 1, rowsPerPage,
                c);
        return ret;
    }

    /**
     * 通过条件查找记录
     * @Title: findByConditions
     * @Description: 通过条件查找记录
     * @param dbm
     * @param conditions
     * @return 所有满足条件的数据集
     */                
    public Collection findByConditions(DBManager dbm, String conditions) throws Exception {

		DBStatReportPageMapping db = new DBStatReportPageMapping(dbm);                
        Collection c = new ArrayList();
        // The same blank-to-"1=1" rule as the paged query, so an empty filter returns every row.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        c = db.findByConditions(conditions);
        return c;
    }

    /**
     * 通过条件查找记录数目
     * @Title: getCount
     * @Description: 通过条件查找记录数目
     * @param dbm
     * @param conditions
     * @return 所有满足条件的数据集数目
     */
    public int getCount(DBManager dbm, String conditions) throws Exception {
        
		DBStatReportPageMapping db = new DBStatReportPageMapping(dbm);
        int ret = 0;
        // The same blank-to-"1=1" rule. Here the conditions go straight to getCount without the
        // SqlUtils where-part step used by the paged query.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        ret = db.getCount(conditions);
        return ret;
    }
}
