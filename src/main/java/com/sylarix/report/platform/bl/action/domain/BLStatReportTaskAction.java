/*
 * Business actions for report tasks, built on the generic CRUD in BLStatReportTaskActionBase. Each
 * call wraps the caller's DBManager in a new DBStatReportTask. Filters are built as SQL text:
 * string values go through escapeSql first, and status codes come from TaskStatus. The reads
 * select WAITING tasks, while the bulk updates rewrite TaskStatus directly through
 * dbManager.executeUpdate. No method opens, commits or closes the DBManager.
 */
package com.sylarix.report.platform.bl.action.domain;

import com.sylarix.report.platform.dto.domain.StatReportTaskDto;
import com.sylarix.report.platform.resource.dtofactory.domain.DBStatReportTask;
import com.sylarix.report.platform.utility.TaskStatus;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class BLStatReportTaskAction extends BLStatReportTaskActionBase {
  private static Logger logger = Logger.getLogger(BLStatReportTaskAction.class);


  public void convertDto(DBManager dbManager, StatReportTaskDto statReportTaskDto, String mode) throws
      Exception {

  }

  /**
   * 转义SQL字符串中的单引号
   */
  private static String escapeSql(String value) {
	  // Doubling each single quote keeps the value inside one quoted SQL literal, so O'Neil
	  // becomes O''Neil; null is returned as null.
	  return value == null ? null : value.replace("'", "''");
  }
  
  public String insertTaskBasic(DBManager dbManager, StatReportTaskDto statReportTaskDto) throws Exception{
	  DBStatReportTask dbTask = new DBStatReportTask(dbManager);
	  return dbTask.insertTaskBasic(statReportTaskDto);
  }
  
  public void deleteTask(DBManager dbManager,String taskcode) throws Exception{
	  DBStatReportTask dbTask = new DBStatReportTask(dbManager);
	  String conditions = " ReportTaskCode = '"+escapeSql(taskcode)+"' ";
	  dbTask.deleteByConditions(conditions);	  
  }
  
  public Collection getViewableTaskList(DBManager dbManager,String usercode,
		  String comcode,Collection userGrade)throws Exception{
	  DBStatReportTask dbTask = new DBStatReportTask(dbManager);
	  String conditions = "";
	  // Only this exact user code drops the owner filter and sees every task; any other code sees
	  // only the tasks it owns.
	  if("00000000".equals(usercode))
		  conditions = " 1=1 ";
	  else
		  conditions = " TaskOwnerCode = '"+escapeSql(usercode)+"' ";	
	  return  dbTask.findByConditions(conditions);
  }
  
  /**
   * 获取第一个未入队且处于等待状态的任务
   * @param dbManager
   * @return
   * @throws Exception
   */
  public StatReportTaskDto getLatestTask(DBManager dbManager) throws Exception{
	  DBStatReportTask dbTask = new DBStatReportTask(dbManager);
	  // Unlike getLatestTasks, this also requires InQueue = 'NO'. The first element in the order
	  // findByConditions returns is the result, and no column is changed.
	  String conditions = " InQueue = 'NO' AND TaskStatus = '"
		  + TaskStatus.WAITING.getStatuscode() + "' ";
	  Collection col = dbTask.findByConditions(conditions);
	  if(col == null || col.size() == 0)
		  return null;
	  Iterator it = col.iterator();
	  return (StatReportTaskDto) it.next();
  }
  
  public Collection getLatestTasks(DBManager dbManager,int countIn)throws Exception{
	  DBStatReportTask dbTask = new DBStatReportTask(dbManager);
	  String conditions = " TaskStatus = '"
		  + TaskStatus.WAITING.getStatuscode() + "' ";
	  Collection col = dbTask.findByConditions(conditions);
	  Collection result = new ArrayList();
	  // A null or empty result returns null, not an empty list, so callers must check for null.
	  if(col == null || col.size() == 0)
		  return null;
	  Iterator it = col.iterator();
	  int count = 0;
	  // Takes at most countIn items in iteration order; for example, 5 waiting tasks with countIn
	  // 3 yield the first 3.
	  while(it.hasNext() && count < countIn){
		  StatReportTaskDto task = (StatReportTaskDto) it.next();
		  result.add(task);
		  count++;
	  }
	  return result;
  }
  
  public void contextDestroy(DBManager dbManager) throws Exception{
	  DBStatReportTask dbTask = new DBStatReportTask(dbManager);
	  dbTask.contextDestroy();
  }
  
  public void updateTasksStatus(DBManager dbManager,String statusCode) throws Exception{
	  new DBStatReportTask(dbManager);

	  // There is no WHERE clause, so every row in StatReportTask gets this status.
	  String sql = " update StatReportTask set TaskStatus = '" + escapeSql(statusCode) + "' ";
	  dbManager.executeUpdate(sql);
  }
  
  public void setRunningToException(DBManager dbManager) throws Exception{
	  new DBStatReportTask(dbManager);

	  // Only tasks still marked EXCUTING move to EXCEPTION; other statuses are untouched.
	  String sql = " update StatReportTask set TaskStatus = '" + TaskStatus.EXCEPTION.getStatuscode() +
                  "' where TaskStatus = '" + TaskStatus.EXCUTING.getStatuscode() + "' ";
	  dbManager.executeUpdate(sql);
	}

	/**
	 * 条件查询
	 */
	public Collection findTaskByConditions(DBManager dbManager, String UserCode,
			String ComCode, Collection UserGrade, String conditions)
			throws Exception {
		new DBStatReportTask(dbManager);
		// Routed through the base findByConditions, so a blank condition returns every task.
		return  this.findByConditions(dbManager, conditions);

	}
  
}
