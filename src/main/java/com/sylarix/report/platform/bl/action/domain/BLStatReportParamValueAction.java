/*
 * Adds task-scoped operations on report parameter values to the inherited generic table access.
 * Callers can insert one DTO, insert a collection (optionally stamping each element with a task
 * code), and delete or find rows for a task code, optionally narrowed by paramtype. Every method
 * builds a new DBStatReportParamValue over the caller's DBManager. The task-based methods pass a
 * literal SQL condition straight to it, with single quotes in the task code doubled.
 */
package com.sylarix.report.platform.bl.action.domain;

import com.sylarix.report.platform.dto.domain.StatReportParamValueDto;
import com.sylarix.report.platform.resource.dtofactory.domain.DBStatReportParamValue;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

public class BLStatReportParamValueAction
    extends BLStatReportParamValueActionBase {
    private static Logger logger = Logger.getLogger(
        BLStatReportParamValueAction.class);

    public BLStatReportParamValueAction() {
        super();
    }

    /**
     * <p>Title:convertDto </p>
     * <p>Parameters:@param dbManager
     * <p>Parameters:@param statReportParamValue
     * <p>Parameters:@param operation
     * <p>Parameters:@throws Exception </p>
     */
    public void convertDto(DBManager dbManager,
                           StatReportParamValueDto statReportParamValue,
                           String operation) throws Exception {

    }

    /**
     * 新建报表参数定义对象
     * @param dbManager
     * @param dto
     * @return
     * @throws Exception
     */
    public String insertParam(DBManager dbManager,
                              StatReportParamValueDto dto) throws
        Exception {
        // The returned string is whatever the database layer's insertParam returns for this DTO,
        // passed back unchanged.
        DBStatReportParamValue dbStatReportParamValue = new
            DBStatReportParamValue(dbManager);
        /**
         * 直接新增
         */
        return dbStatReportParamValue.insertParam(dto);
    }

    /**
     * 根据报表参数定义的集合进行新增
     */
    public void insertParamListByTask(DBManager dbManager,
                                      Collection col,
                                      String strKey) throws Exception {
        // A null or empty collection is a no-op, with no insert and no exception.
        if (col != null && col.size() != 0) {
            // Each element must be a StatReportParamValueDto, or the cast throws
            // ClassCastException. The caller's DTO objects are modified in place, so after the
            // call they all carry strKey as their task code.
            Object[] objs = col.toArray();
            for (int i = 0; i < objs.length; i++) {
                StatReportParamValueDto dto = (StatReportParamValueDto) objs[
                                              i];
                /**
                 * 将传递过来的关键字值更新
                 */
                dto.setReportTaskCode(strKey);
                // An exception from one insert ends the loop, so elements after it are never
                // attempted.
                DBStatReportParamValue dbStatReportParamValue = new
                    DBStatReportParamValue(dbManager);
                dbStatReportParamValue.insertParam(dto);
            }
        }
    }

    /**
     * 根据定义集合批量新增
     * @param dbManager
     * @param col
     * @throws Exception
     */
    public void insertCollection(DBManager dbManager, Collection col) throws
        Exception {
        // Unlike insertParamListByTask, each DTO is inserted exactly as given, with no task code
        // stamped on it.
        if (col != null && col.size() != 0) {
            Object[] objs = col.toArray();
            for (int i = 0; i < objs.length; i++) {
                StatReportParamValueDto dto = (StatReportParamValueDto) objs[
                                              i];
                DBStatReportParamValue dbStatReportParamValue = new
                    DBStatReportParamValue(dbManager);
                dbStatReportParamValue.insertParam(dto);
            }
        }
    }

    /**
     * 根据取数任务代码删除所有参数及参数值
     * @param dbManager
     * @param taskcode
     * @throws Exception
     */
    public void deleteByTask(DBManager dbManager, String taskcode) throws
        Exception {
        DBStatReportParamValue dbStatReportParamValue = new
            DBStatReportParamValue(dbManager);
        /**
         * 删除某取数任务所有参数定义
         */
        String conditions = " reporttaskcode = '" + String.valueOf(taskcode).replace("'", "''") + "' ";
        // The condition is built by doubling single quotes, so a task code ab'c becomes
        // reporttaskcode = 'ab''c'; a null task code becomes the text null through String.valueOf.
        // With no paramtype filter, rows of every paramtype for the task are removed.
        dbStatReportParamValue.deleteByConditions(conditions);
    }

    /**
     * 删除页面级参数定义及参数值
     * @param dbManager
     * @param taskcode
     * @throws Exception
     */
    public void deletePageParamByTask(DBManager dbManager, String taskcode) throws
        Exception {
        DBStatReportParamValue dbStatReportParamValue = new
            DBStatReportParamValue(dbManager);
        /**
         * 删除某取数任务页面级参数定义
         */
        String conditions = " reporttaskcode = '" + String.valueOf(taskcode).replace("'", "''") + "' and paramtype = '0' ";
        // Only rows with paramtype '0' are removed; rows with '1' or '2' for the same task remain.
        dbStatReportParamValue.deleteByConditions(conditions);
    }

    /**
     * 删除模板级参数定义及参数值
     * @param dbManager
     * @param taskcode
     * @throws Exception
     */
    public void deleteTemplateParamByTask(DBManager dbManager, String taskcode) throws
        Exception {
        DBStatReportParamValue dbStatReportParamValue = new
            DBStatReportParamValue(dbManager);
        /**
         * 删除某取数任务模板级参数定义
         */
        String conditions = " reporttaskcode = '" + String.valueOf(taskcode).replace("'", "''") + "' and paramtype = '1' ";
        // Only rows with paramtype '1' are removed; '0' and '2' rows remain.
        dbStatReportParamValue.deleteByConditions(conditions);
    }

    /**
     * 查询取数指定的页面级参数定义
     * @param dbManager
     * @param taskcode
     * @return
     * @throws Exception
     */
    public Collection findPageParamByTask(DBManager dbManager,
                                          String taskcode) throws
        Exception {
        DBStatReportParamValue dbStatReportParamValue = new
            DBStatReportParamValue(dbManager);
        /**
         * 查询某取数任务全部页面级参数定义
         */
        String conditions = " reporttaskcode = '" + String.valueOf(taskcode).replace("'", "''") +"' and paramtype = '0' ";

        // Calls the database layer directly rather than the inherited findByConditions, so there
        // is no fallback to 1=1, which this fixed non-empty condition never needs anyway.
        return dbStatReportParamValue.findByConditions(conditions);
    }

    /**
     * 查询取数指定的模板级参数定义
     * @param dbManager
     * @param taskcode
     * @return
     * @throws Exception
     */
    public Collection findTempleteParamByTask(DBManager dbManager,
                                              String taskcode) throws
        Exception {
        DBStatReportParamValue dbStatReportParamValue = new
            DBStatReportParamValue(dbManager);
        /**
         * 查询某取数任务全部模板级参数定义
         */
        String conditions = " reporttaskcode = '" + String.valueOf(taskcode).replace("'", "''") +"' and paramtype = '1' ";

        // Same lookup as findPageParamByTask, narrowed to paramtype '1'.
        return dbStatReportParamValue.findByConditions(conditions);
    }

    /**
     * 查询取数指定的宏参数定义
     * @param dbManager
     * @param taskcode
     * @return
     * @throws Exception
     */
    public Collection findTaskMacroByTask(DBManager dbManager,
                                              String taskcode) throws
        Exception {
        DBStatReportParamValue dbStatReportParamValue = new
            DBStatReportParamValue(dbManager);
        /**
         * 查询某取数任务全部宏参数定义
         */
        String conditions = " reporttaskcode = '" + String.valueOf(taskcode).replace("'", "''") +"' and paramtype = '2' ";

        // Same lookup as findPageParamByTask, narrowed to paramtype '2'.
        return dbStatReportParamValue.findByConditions(conditions);
    }
}
