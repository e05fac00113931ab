/*
 * Extends the StatReportParamValue base action with operations keyed on a report task code. Single
 * and bulk inserts go through DBStatReportParamValue.insertParam, while deletes and lookups use a
 * condition string that matches reporttaskcode and is optionally narrowed by paramtype. Each
 * method makes its own DBStatReportParamValue on the caller's DBManager, so all work runs on
 * whatever connection is passed in. Task codes go through escapeSql before being placed between
 * single quotes.
 */
package com.sylarix.report.platform.bl.action.domain;

import com.sylarix.report.platform.dto.domain.StatReportParamValueDto;
import com.sylarix.report.platform.resource.dtofactory.domain.DBStatReportParamValue;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLStatReportParamValueAction extends BLStatReportParamValueActionBase
{

    private static Log logger = LogFactory.getLog(BLStatReportParamValueAction.class);

    /**				
    * @Title: convertDto				
    * @Description: 转换扩展点，当前不做任何处理				
    * @param dbm				
    * @param pDomain				
    * @param actionType
    * @throws Exception								
    */
    public void convertDto(DBManager dbm,
    		StatReportParamValueDto pDomain,
    		String actionType) throws Exception {
    }    
    
    /**
     * Unlike the inherited insert, which returns nothing, this goes through insertParam and hands
     * back the key string it produces.
     */
    public String insertParam(DBManager dbm,StatReportParamValueDto pDto) throws Exception { 
        String keyId = "";
        DBStatReportParamValue db = new DBStatReportParamValue(dbm);
        keyId = db.insertParam(pDto);
        return keyId;
    }
    
    /**
     * 批量插入记录，并将任务代码设为strKey
     * @param dbm				数据库连接对象
     * @param col				StatReportParamValueDto的集合
     * @param strKey			任务代码
     */
    public void insertParamListByTask(DBManager dbm, Collection col,String strKey) throws Exception {

        // A null or empty collection returns before any DBStatReportParamValue is made, so nothing
        // is written.
        if (col == null || col.size() == 0) {
            return;
        }
        Object objs[] = col.toArray();
        StatReportParamValueDto dto = null;
        for (int i = 0; i < objs.length; i++) {
            // The cast throws ClassCastException at the first element that is not a
            // StatReportParamValueDto; by then, the elements before it have already been inserted.
            dto = (StatReportParamValueDto) objs[i];
            // Overwrites each DTO's task code in place, so the caller's objects keep strKey
            // afterwards; three DTOs with codes A, B and C all end up carrying strKey.
            dto.setReportTaskCode(strKey);
            DBStatReportParamValue db = new DBStatReportParamValue(dbm);
            db.insertParam(dto);
        }
    }
    
    /**
     * 批量插入记录
     * @param dbm				数据库连接对象
     * @param col				StatReportParamValueDto的集合
     */
    public void insertCollection(DBManager dbm, Collection col) throws Exception {

        // Same loop as insertParamListByTask, but each DTO keeps its own task code.
        if (col == null || col.size() == 0) {
            return;
        }
        Object objs[] = col.toArray();
        StatReportParamValueDto dto = null;
        for (int i = 0; i < objs.length; i++) {
            dto = (StatReportParamValueDto) objs[i];
            DBStatReportParamValue db = new DBStatReportParamValue(dbm);
            db.insertParam(dto);
        }
    }
    
    /**
     * 批量删除任务代码为taskcode的全部记录信息
     * @param dbm				数据库连接对象
     * @param taskcode			任务代码				
     */
    public void deleteByTask(DBManager dbm, String taskcode) throws Exception {
        // Has no paramtype filter, so rows of every paramtype for the task are removed, including
        // the '0', '1' and '2' sets that other methods handle separately.
        DBStatReportParamValue db = new DBStatReportParamValue(dbm);
        StringBuilder strSql = new StringBuilder();
        // A null taskcode passes through escapeSql as null, and StringBuilder then appends the
        // text null, giving reporttaskcode = 'null'.
        strSql.append(" reporttaskcode = '").append(escapeSql(taskcode)).append("' ");
        String conditions = strSql.toString();
        db.deleteByConditions(conditions);
    }
    
    /**
     * 批量删除页面所带参数
     * @param dbm				数据库连接对象
     * @param taskcode			任务代码				
     */
    public void deletePageParamByTask(DBManager dbm, String taskcode) throws Exception {
        DBStatReportParamValue db = new DBStatReportParamValue(dbm);
        StringBuilder strSql = new StringBuilder();
        // The space after the closing quote separates the value from the and clause appended next.
        strSql.append(" reporttaskcode = '").append(escapeSql(taskcode)).append("' ");
        strSql.append("and paramtype = '0' "); //页面所带参数
        String conditions = strSql.toString();
        db.deleteByConditions(conditions);
    }
    
    /**
     * 批量删除模板所带参数
     * @param dbm				数据库连接对象
     * @param taskcode			任务代码				
     */
    public void deleteTemplateParamByTask(DBManager dbm, String taskcode) throws Exception {
        DBStatReportParamValue db = new DBStatReportParamValue(dbm);
        StringBuilder strSql = new StringBuilder();
        strSql.append(" reporttaskcode = '").append(escapeSql(taskcode)).append("' ");
        strSql.append("and paramtype = '1' "); //模板所带参数
        String conditions = strSql.toString();
        db.deleteByConditions(conditions);
    }
    
    /**
     * 查询页面所带参数
     * @param dbm				数据库连接对象
     * @param taskcode			任务代码
     * @return Collection				
     */
    public Collection findPageParamByTask(DBManager dbm, String taskcode) throws Exception {
        // Builds the same condition as deletePageParamByTask, so the rows returned here are
        // exactly those that method would remove.
        DBStatReportParamValue db = new DBStatReportParamValue(dbm);
        StringBuilder strSql = new StringBuilder();
        strSql.append(" reporttaskcode = '").append(escapeSql(taskcode)).append("' ");
        strSql.append("and paramtype = '0' "); //页面所带参数
        String conditions = strSql.toString();
        return db.findByConditions(conditions);
    }
    
    /**
     * 查询模板所带参数
     * @param dbm				数据库连接对象
     * @param taskcode			任务代码
     * @return Collection				
     */
    public Collection findTempleteParamByTask(DBManager dbm, String taskcode) throws Exception {
        // Same pattern as findPageParamByTask, using paramtype '1' to match
        // deleteTemplateParamByTask.
        DBStatReportParamValue db = new DBStatReportParamValue(dbm);
        StringBuilder strSql = new StringBuilder();
        strSql.append(" reporttaskcode = '").append(escapeSql(taskcode)).append("' ");
        strSql.append("and paramtype = '1' "); //模板所带参数
        String conditions = strSql.toString();
        return db.findByConditions(conditions);
    }
    
    /**
     * 查询任务所带参数
     * @param dbm				数据库连接对象
     * @param taskcode			任务代码
     * @return Collection				
     */
    public Collection findTaskMacroByTask(DBManager dbm, String taskcode) throws Exception {
        // paramtype '2' has no delete method of its own in this class; deleteByTask is the only
        // one here that removes those rows.
        DBStatReportParamValue db = new DBStatReportParamValue(dbm);
        StringBuilder strSql = new StringBuilder();
        strSql.append(" reporttaskcode = '").append(escapeSql(taskcode)).append("' ");
        strSql.append("and paramtype = '2' "); //任务所带参数
        String conditions = strSql.toString();
        return db.findByConditions(conditions);
    }

    /**
     * 转义SQL字符串常量中的单引号
     */
    private static String escapeSql(String value) {
        // Doubles every single quote, following the SQL rule for a quote inside a string literal:
        // a'b becomes a''b, so the quote stays part of the value. Null stays null.
        return value == null ? null : value.replace("'", "''");
    }
}
