package com.sylarix.report.platform.bl.action.domain;

import com.sylarix.report.platform.dto.domain.StatReportResultDto;
import com.sylarix.report.platform.resource.dtofactory.domain.DBStatReportResult;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * Task- and owner-scoped queries over StatReportResult. Each builds its condition with single
 * quotes doubled, so a quote inside a code stays within the SQL literal.
 */
public class BLStatReportResultAction
    extends BLStatReportResultActionBase {
  private static Logger logger = Logger.getLogger(BLStatReportResultAction.
      class);

  public BLStatReportResultAction() {
      super();
  }

  /**
   * <p>Title:convertDto </p>
   * <p>Parameters:@param dbManager
   * <p>Parameters:@param statReportResult
   * <p>Parameters:@param operation
   * <p>Parameters:@throws Exception </p>
   */
  public void convertDto(DBManager dbManager,
                         StatReportResultDto statReportResult,
                         String operation) throws Exception {

  }

  /**
  * 新建结果数据对象
  * @param dbManager
  * @param dto
  * @return
  * @throws Exception
  */
 public String insertResult(DBManager dbManager,
                            StatReportResultDto dto) throws
     Exception {
     DBStatReportResult dbResult =
         new DBStatReportResult(dbManager);
     /**
      * 直接新增
      */
     return dbResult.insertResult(dto);
 }

 /**
  * 根据取数任务删除全部结果文件
  * @param dbManager
  * @param taskcode
  * @throws Exception
  */
public void deleteByTask(DBManager dbManager, String taskcode) throws
        Exception {
    // Deletes every result row of the task. A null taskcode becomes the text "null" through
    // String.valueOf and matches that literal.
    DBStatReportResult dbResult = new DBStatReportResult(dbManager);
    /**
     * 删除某取数任务结果文件
     */
    String conditions = " reporttaskcode = '" + String.valueOf(taskcode).replace("'", "''") + "' ";
    dbResult.deleteByConditions(conditions);
}

/**
 * 查询某个取数任务所有结果集
 * @param dbManager
 * @param taskcode
 * @return
 * @throws Exception
 */
public Collection getByTask(DBManager dbManager,String taskcode) throws
        Exception {
    DBStatReportResult dbResult = new DBStatReportResult(dbManager);
    /**
     * 查询某取数任务结果文件
     */
    String conditions = " reporttaskcode = '" + String.valueOf(taskcode).replace("'", "''") + "' ";
    return dbResult.findByConditions(conditions);
}

  /**
   * 查询某用户名下的报表结果
   * @param db
   * @param usercode
   * @param comcode
   * @param usergrade
   * @return
   * @throws Exception
   */
  public Collection getViewableReportList(DBManager db,String usercode,String comcode, Collection usergrade)
      throws Exception {
    DBStatReportResult dbResult =   new DBStatReportResult(db);
    // Filters on TaskOwnerCode equal to usercode, quoted the same way as the task conditions. A
    // null usercode becomes "null".
    String strCondition = " TaskOwnerCode = '"+String.valueOf(usercode).replace("'", "''")+"' ";
    return dbResult.findByConditions(strCondition);
  }

  /**
  * 查询某取数任务的报表结果
  * @param db
  * @param usercode
  * @param comcode
  * @param usergrade
  * @param strTaskcode
  * @return
  * @throws Exception
  */
 public Collection getViewableReportListByTask(DBManager db,String usercode,String comcode, Collection usergrade,String strTaskcode)
     throws Exception {
   DBStatReportResult dbResult =   new DBStatReportResult(db);
   // Filters on ReportTaskCode with the same quoting, as getByTask does.
   String strCondition = " ReportTaskCode = '"+String.valueOf(strTaskcode).replace("'", "''")+"' ";
   return dbResult.findByConditions(strCondition);
 }



 /**
   * 根据传递查询条件进行查询
   * @param dbManager
   * @param usercode
   * @param comcode
   * @param usergrade
   * @param strCondition
   * @return
   * @throws Exception
   */
  public Collection findReportByConditions(DBManager dbManager, String usercode,
                                           String comcode, Collection
                                           usergrade, String strCondition) throws
      Exception {
    // strCondition goes to the base findByConditions, so a blank one becomes "1=1" and returns
    // every row. A null one prints as "null" here and then throws NullPointerException on trim.
    System.out.println("====================StrCondition:\t"+strCondition);
    /**
     * 进行查询
     */
    return this.findByConditions(dbManager, strCondition);
  }
}
