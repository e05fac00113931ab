/*
 * Generic create, read, update, delete and query for report tasks. Each call wraps the caller's
 * DBManager in a new DBStatReportTask and forwards to it. The query methods share one rule: a
 * blank condition is replaced by 1=1, so the data layer always receives a predicate, and that
 * predicate matches every row. Non-blank conditions are raw SQL text and are passed on unchanged.
 */
package com.sylarix.report.platform.bl.action.domain;

import com.sylarix.report.platform.dto.domain.StatReportTaskDto;
import com.sylarix.report.platform.resource.dtofactory.domain.DBStatReportTask;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLStatReportTaskActionBase {
  private static Logger logger = Logger.getLogger(BLStatReportTaskActionBase.class);

  public void insert(DBManager dbManager, StatReportTaskDto statReportTaskDto) throws Exception {
    DBStatReportTask dbStatReportTask = new DBStatReportTask(dbManager);
    dbStatReportTask.insert(statReportTaskDto);
  }

  public void delete(DBManager dbManager, String reportTaskCode) throws Exception {
    DBStatReportTask dbStatReportTask = new DBStatReportTask(dbManager);
    dbStatReportTask.delete(reportTaskCode);
  }

  public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
    DBStatReportTask dbStatReportTask = new DBStatReportTask(dbManager);
    dbStatReportTask.deleteByConditions(conditions);
  }

  public void update(DBManager dbManager, StatReportTaskDto statReportTaskDto) throws Exception {
    DBStatReportTask dbStatReportTask = new DBStatReportTask(dbManager);
    dbStatReportTask.update(statReportTaskDto);
  }

  public StatReportTaskDto findByPrimaryKey(DBManager dbManager, String reportTaskCode) throws
      Exception {
    DBStatReportTask dbStatReportTask = new DBStatReportTask(dbManager);
    StatReportTaskDto statReportTaskDto = null;
    statReportTaskDto = dbStatReportTask.findByPrimaryKey(reportTaskCode);
    return statReportTaskDto;
  }

  /**
   * Runs two queries: a total count on the condition after SqlUtils.getWherePartForGetCount, and
   * the requested page on the full condition. Both results go into the PageRecord.
   */
  public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo,
                                     int rowsPerPage) throws Exception {
    DBStatReportTask dbStatReportTask = new DBStatReportTask(dbManager);
    Collection collection = new ArrayList();
    // Whitespace-only text counts as blank; a null condition throws NullPointerException at trim.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    int count = dbStatReportTask.getCount(SqlUtils.getWherePartForGetCount(conditions));
    collection = dbStatReportTask.findByConditions(conditions, pageNo, rowsPerPage);
    return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
  }

  public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
    DBStatReportTask dbStatReportTask = new DBStatReportTask(dbManager);
    Collection collection = new ArrayList();
    // The same blank-to-1=1 rule applies, so an empty condition lists every task.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    collection = dbStatReportTask.findByConditions(conditions);
    return collection;
  }

  public int getCount(DBManager dbManager, String conditions) throws Exception {
    DBStatReportTask dbStatReportTask = new DBStatReportTask(dbManager);
    // A blank condition counts all rows.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    return dbStatReportTask.getCount(conditions);
  }

}
