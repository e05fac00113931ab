package com.sylarix.report.platform.bl.action.domain;

import com.sylarix.report.platform.dto.domain.StatReportParamValueDto;
import com.sylarix.report.platform.resource.dtofactory.domain.DBStatReportParamValue;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * @the doc  Action基类，完成基本的增删查改功能
 * @doc_id StatReportParamValue
 */

public class BLStatReportParamValueActionBase {


    /**
     * Declared but not used by any method in this class.
     */
    private static Log logger = LogFactory.getLog(BLStatReportParamValueActionBase.class);

    /**
     * 插入一条记录
     * @Title: insert
     * @Description: 插入一条记录
     * @param dbm
     * @param pDomain
     * @return none
     */ 
    public void insert(DBManager dbm,StatReportParamValueDto pDomain) throws Exception {

    	// A new DBStatReportParamValue is built around the caller's dbm on every call. Commit and
    	// rollback belong to the owner of dbm.
    	DBStatReportParamValue db = new DBStatReportParamValue(dbm);
        db.insert(pDomain);
    }

    /**
     * 通过主键删除一条记录
     * @Title: delete
     * @Description: 通过主键删除一条记录
     * @param dbm
     * @param paramValueCode
     * @return none
     */ 
    public void delete(DBManager dbm,String paramValueCode) throws Exception {

    	DBStatReportParamValue db = new DBStatReportParamValue(dbm);
        // The primary key is the single paramValueCode, unlike the three-part key of page
        // mappings.
        db.delete(paramValueCode);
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

    	DBStatReportParamValue db = new DBStatReportParamValue(dbm);
        // conditions goes to the DB layer untouched, with no blank check and no quote escaping.
        // Callers must escape any values they embed.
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
    public void update(DBManager dbm,StatReportParamValueDto pDomain) throws Exception {

    	DBStatReportParamValue db = new DBStatReportParamValue(dbm);
        db.update(pDomain);
    }

    /**
     * 通过主键查找一条记录
     * @Title: findByPrimaryKey
     * @Description: 通过主键查找一条记录
     * @param dbm
     * @param paramValueCode
     * @return StatReportParamValueDto
     */ 
    public StatReportParamValueDto findByPrimaryKey(DBManager dbm,String paramValueCode ) throws Exception {

    	DBStatReportParamValue db = new DBStatReportParamValue(dbm);
    	StatReportParamValueDto ret = null;    
    	ret = db.findByPrimaryKey(paramValueCode);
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

		DBStatReportParamValue db = new DBStatReportParamValue(dbm);
        Collection c = new ArrayList();
        PageRecord ret;
        // A blank filter turns into "1=1", which matches all rows. A null conditions throws
        // NullPointerException.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // The count uses the SqlUtils where part of the same filter, so the page total and the
        // page rows agree.
        int totalRecords = db.getCount(SqlUtils.getWherePartForGetCount(conditions));
        c = db.findByConditions(conditions, pageNo, rowsPerPage);
        // The third argument is always 1. The page number and size go through unchecked.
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

		DBStatReportParamValue db = new DBStatReportParamValue(dbm);                
        Collection c = new ArrayList();
        // The same blank-to-"1=1" rule, so an empty filter returns the whole table.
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
        
		DBStatReportParamValue db = new DBStatReportParamValue(dbm);
        int ret = 0;
        // The same blank rule. The raw conditions reach getCount here, not the SqlUtils where
        // part.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        ret = db.getCount(conditions);
        return ret;
    }
}
