/*
 * Serves the report-task pages: each public method opens its own DBManager on DATASOURCE and
 * closes it in a finally block, so no connection outlives a call. Reads pass straight to the
 * domain actions. deleteTask and updateTask first ask TaskStatusManager whether the stored status
 * allows the change, then write in one transaction that rolls back on any exception; addTask
 * writes in a transaction without a status check. makeReport moves a WAITING task to EXCUTING,
 * runs the data set factory named by the template, writes an Excel file, records a result and ends
 * the task in SUCCESS or EXCEPTION. insertConditions and deleteBandSets are shared by the add,
 * update and delete paths.
 */
package com.sylarix.report.platform.bl.facade;

import com.sylarix.report.platform.bl.action.domain.BLStatReportParamValueAction;
import com.sylarix.report.platform.bl.action.domain.BLStatReportResultAction;
import com.sylarix.report.platform.bl.action.domain.BLStatReportTaskAction;
import com.sylarix.report.platform.bl.action.domain.BLStatReportTemplateAction;
import com.sylarix.report.platform.bl.action.domain.BLStatTaskBandSetAction;
import com.sylarix.report.platform.dto.domain.StatReportParamValueDto;
import com.sylarix.report.platform.dto.domain.StatReportResultDto;
import com.sylarix.report.platform.dto.domain.StatReportTaskDto;
import com.sylarix.report.platform.dto.domain.StatReportTemplateDto;
import com.sylarix.report.platform.dto.domain.StatTaskBandSetDto;
import com.sylarix.report.platform.resource.dtofactory.custom.KeyGenerator;
import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.DataSetFactory;
import com.runqian.report.usermodel.Env;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.report.platform.utility.TaskStatus;
import com.sylarix.report.platform.utility.TaskStatusManager;
import com.sylarix.sysframework.reference.DBManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collection;
import java.util.Iterator;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * <p>Description: 统计任务及报表结果的业务门面: lists, finds, stops and deletes the report tasks
 * (StatReportTask) and their reports (StatReportResult) in statDataSource, adds and changes a task with
 * its page (type 0) and template (type 1) parameters and band sets, and makes a task's report; the UI
 * commands call it by reflection.</p>
 */
public class BLTaskFacade
{
	/**
	 * The one data source every public method opens, so tasks, parameters, band sets, results and
	 * templates are all read and written in the same database.
	 */
	private static final String DATASOURCE = "statDataSource";

	/**
	 * 用户可查看的统计任务
	 */
	public Collection getViewableTaskList(String usercode, String comcode, Collection userGrade)
		throws Exception
	{
		DBManager dbManager = new DBManager();
		try
		{
			// open sits inside the try, so close in the finally block still runs when open throws.
			dbManager.open(DATASOURCE);
			return new BLStatReportTaskAction().getViewableTaskList(dbManager, usercode, comcode, userGrade);
		}
		finally
		{
			dbManager.close();
		}
	}

	/**
	 * 用户的默认统计任务列表: the list the task page shows before any condition, the user's viewable tasks
	 */
	public Collection getAcquiescentTaskList(String usercode, String comcode, Collection userGrade)
		throws Exception
	{
		// Delegates unchanged, so the default list is exactly the viewable list; changing one
		// changes both.
		return getViewableTaskList(usercode, comcode, userGrade);
	}

	/**
	 * 按条件查找统计任务
	 */
	public Collection findTaskByConditions(String usercode, String comcode, Collection userGrade,
		String conditions) throws Exception
	{
		DBManager dbManager = new DBManager();
		try
		{
			dbManager.open(DATASOURCE);
			return new BLStatReportTaskAction().findTaskByConditions(dbManager, usercode, comcode,
				userGrade, conditions);
		}
		finally
		{
			dbManager.close();
		}
	}

	/**
	 * 删除统计任务及其参数、分段设置和报表结果; a task whose status does not allow it is kept
	 */
	public void deleteTask(String taskcode) throws Exception
	{
		DBManager dbManager = new DBManager();
		try
		{
			dbManager.open(DATASOURCE);
			BLStatReportTaskAction blTask = new BLStatReportTaskAction();
			StatReportTaskDto task = blTask.findByPrimaryKey(dbManager, taskcode);
			// TaskStatusManager.delete returns null for a status that may not be deleted. The
			// message uses NON_EXISTING's code when no task row is found. This check runs before
			// beginTransaction, so a refused delete writes nothing.
			if (task == null || TaskStatusManager.delete(task.getTaskStatus()) == null)
			{
				throw new Exception("Task " + taskcode + " cannot be deleted in status "
					+ (task == null ? TaskStatus.NON_EXISTING.getStatuscode() : task.getTaskStatus()));
			}
			dbManager.beginTransaction();
			try
			{
				// Children go first: parameters, then results, then band sets, then the task row
				// itself. They share one transaction, so a failure in any of them rolls all four
				// back.
				new BLStatReportParamValueAction().deleteByTask(dbManager, taskcode);
				new BLStatReportResultAction().deleteByTask(dbManager, taskcode);
				deleteBandSets(dbManager, taskcode);
				blTask.deleteTask(dbManager, taskcode);
				dbManager.commitTransaction();
			}
			catch (Exception e)
			{
				dbManager.rollbackTransaction();
				throw e;
			}
		}
		finally
		{
			dbManager.close();
		}
	}

	/**
	 * 停止正在执行的统计任务
	 */
	public void stopTask(String taskcode) throws Exception
	{
		DBManager dbManager = new DBManager();
		try
		{
			dbManager.open(DATASOURCE);
			BLStatReportTaskAction blTask = new BLStatReportTaskAction();
			StatReportTaskDto task = blTask.findByPrimaryKey(dbManager, taskcode);
			// stop gives the status to store, or null when the current status cannot be stopped. A
			// missing task is folded into the same null path, so the message reads "not executing"
			// for both cases.
			TaskStatus status = task == null ? null : TaskStatusManager.stop(task.getTaskStatus());
			if (status == null)
			{
				throw new Exception("Task " + taskcode + " is not executing and cannot be stopped");
			}
			task.setTaskStatus(status.getStatuscode());
			blTask.update(dbManager, task);
		}
		finally
		{
			dbManager.close();
		}
	}

	/**
	 * 用户可查看的报表
	 */
	public Collection getViewableReportList(String usercode, String comcode, Collection usergrade)
		throws Exception
	{
		DBManager dbManager = new DBManager();
		try
		{
			dbManager.open(DATASOURCE);
			return new BLStatReportResultAction().getViewableReportList(dbManager, usercode, comcode,
				usergrade);
		}
		finally
		{
			dbManager.close();
		}
	}

	/**
	 * 某统计任务的报表
	 */
	public Collection getViewableReportListByTask(String usercode, String comcode, Collection usergrade,
		String taskcode) throws Exception
	{
		DBManager dbManager = new DBManager();
		try
		{
			dbManager.open(DATASOURCE);
			return new BLStatReportResultAction().getViewableReportListByTask(dbManager, usercode,
				comcode, usergrade, taskcode);
		}
		finally
		{
			dbManager.close();
		}
	}

	/**
	 * 按条件查找报表
	 */
	public Collection findReportByConditions(String usercode, String comcode, Collection usergrade,
		String conditions) throws Exception
	{
		DBManager dbManager = new DBManager();
		try
		{
			dbManager.open(DATASOURCE);
			return new BLStatReportResultAction().findReportByConditions(dbManager, usercode, comcode,
				usergrade, conditions);
		}
		finally
		{
			dbManager.close();
		}
	}

	/**
	 * 报表基本信息
	 */
	public StatReportResultDto getReportInfo(String reportcode) throws Exception
	{
		DBManager dbManager = new DBManager();
		try
		{
			dbManager.open(DATASOURCE);
			return new BLStatReportResultAction().findByPrimaryKey(dbManager, reportcode);
		}
		finally
		{
			dbManager.close();
		}
	}

	/**
	 * 删除报表
	 */
	public void deleteReport(String reportcode) throws Exception
	{
		DBManager dbManager = new DBManager();
		try
		{
			dbManager.open(DATASOURCE);
			new BLStatReportResultAction().delete(dbManager, reportcode);
		}
		finally
		{
			dbManager.close();
		}
	}

	/**
	 * 新增统计任务: the task waits to run; plist and clist hold the page and template conditions
	 * (StatReportParamValueDto) and the band sets (StatTaskBandSetDto) the condition processors made
	 */
	public String addTask(StatReportTaskDto task, Collection plist, Collection clist) throws Exception
	{
		DBManager dbManager = new DBManager();
		try
		{
			dbManager.open(DATASOURCE);
			dbManager.beginTransaction();
			try
			{
				// Any status or queue flag the caller set is overwritten. A new task always starts
				// as WAITING with InQueue "NO".
				task.setTaskStatus(TaskStatus.WAITING.getStatuscode());
				task.setInQueue("NO");
				// insertTaskBasic returns the new task code, and insertConditions stamps that code
				// onto every condition before inserting it.
				String taskcode = new BLStatReportTaskAction().insertTaskBasic(dbManager, task);
				insertConditions(dbManager, taskcode, plist, clist);
				dbManager.commitTransaction();
				return taskcode;
			}
			catch (Exception e)
			{
				dbManager.rollbackTransaction();
				throw e;
			}
		}
		finally
		{
			dbManager.close();
		}
	}

	/**
	 * 更新统计任务: its conditions and band sets are replaced and it waits to run again; a task whose
	 * status does not allow it is kept
	 */
	public void updateTask(StatReportTaskDto task, Collection plist, Collection clist) throws Exception
	{
		DBManager dbManager = new DBManager();
		try
		{
			dbManager.open(DATASOURCE);
			BLStatReportTaskAction blTask = new BLStatReportTaskAction();
			String taskcode = task.getReportTaskCode();
			StatReportTaskDto old = blTask.findByPrimaryKey(dbManager, taskcode);
			// The stored status becomes whatever TaskStatusManager.update returns for the old
			// status. A null return, or a missing row, stops the update before the transaction
			// begins.
			TaskStatus status = old == null ? null : TaskStatusManager.update(old.getTaskStatus());
			if (status == null)
			{
				throw new Exception("Task " + taskcode + " cannot be updated in status "
					+ (old == null ? TaskStatus.NON_EXISTING.getStatuscode() : old.getTaskStatus()));
			}
			dbManager.beginTransaction();
			try
			{
				task.setTaskStatus(status.getStatuscode());
				task.setInQueue("NO");
				// A null or empty main task code keeps the stored one. For example, a caller
				// passing "" leaves old.getMainTaskCode() in place.
				if (task.getMainTaskCode() == null || "".equals(task.getMainTaskCode()))
				{
					task.setMainTaskCode(old.getMainTaskCode());
				}
				blTask.update(dbManager, task);
				// Only the parameters and band sets are replaced. The task's report results are
				// left as they are, unlike in deleteTask.
				new BLStatReportParamValueAction().deleteByTask(dbManager, taskcode);
				deleteBandSets(dbManager, taskcode);
				insertConditions(dbManager, taskcode, plist, clist);
				dbManager.commitTransaction();
			}
			catch (Exception e)
			{
				dbManager.rollbackTransaction();
				throw e;
			}
		}
		finally
		{
			dbManager.close();
		}
	}

	/**
	 * 统计任务基本信息
	 */
	public StatReportTaskDto getTaskBasicInfo(String taskcode) throws Exception
	{
		DBManager dbManager = new DBManager();
		try
		{
			dbManager.open(DATASOURCE);
			return new BLStatReportTaskAction().findByPrimaryKey(dbManager, taskcode);
		}
		finally
		{
			dbManager.close();
		}
	}

	/**
	 * 统计任务的页面级参数
	 */
	public Collection getTaskPageParamInfo(String taskcode) throws Exception
	{
		DBManager dbManager = new DBManager();
		try
		{
			dbManager.open(DATASOURCE);
			return new BLStatReportParamValueAction().findPageParamByTask(dbManager, taskcode);
		}
		finally
		{
			dbManager.close();
		}
	}

	/**
	 * 生成统计任务的报表: the report's template (StatReport) names in TemplatePath the data set class
	 * of the report engine; it runs with the task's template parameters (type 1) and macros (type 2),
	 * its rows are written as an Excel sheet into folder, and the result is recorded
	 */
	public StatReportResultDto makeReport(String taskcode, File folder) throws Exception
	{
		DBManager dbManager = new DBManager();
		try
		{
			dbManager.open(DATASOURCE);
			BLStatReportTaskAction blTask = new BLStatReportTaskAction();
			StatReportTaskDto task = blTask.findByPrimaryKey(dbManager, taskcode);
			// Only a WAITING task runs. Any other status, or no row at all, throws before anything
			// is written.
			if (task == null || !TaskStatus.WAITING.getStatuscode().equals(task.getTaskStatus()))
			{
				throw new Exception("Task " + taskcode + " is not waiting to run");
			}
			StatReportTemplateDto template = new BLStatReportTemplateAction().findByPrimaryKey(dbManager,
				task.getReportCode());
			if (template == null)
			{
				throw new Exception("Report " + task.getReportCode() + " has no template");
			}
			StatReportResultDto result = new StatReportResultDto();
			// The start time is taken before the status change and before the data set runs, so
			// the recorded run time includes both.
			result.setStartDateTime(DateTime.current());
			// EXCUTING is stored before the engine runs. It is replaced by EXCEPTION in the catch
			// block, or by SUCCESS after the result is inserted.
			task.setTaskStatus(TaskStatus.EXCUTING.getStatuscode());
			blTask.update(dbManager, task);
			try
			{
				Env env = new Env();
				// strTaskCode is always passed. Template parameters are set first, then macros;
				// each macro is also set as a parameter after the template parameters.
				env.setParam("strTaskCode", taskcode);
				BLStatReportParamValueAction blParam = new BLStatReportParamValueAction();
				for (Iterator it = blParam.findTempleteParamByTask(dbManager, taskcode).iterator(); it.hasNext();)
				{
					StatReportParamValueDto param = (StatReportParamValueDto) it.next();
					env.setParam(param.getParamCode(), param.getParamValue());
				}
				for (Iterator it = blParam.findTaskMacroByTask(dbManager, taskcode).iterator(); it.hasNext();)
				{
					StatReportParamValueDto param = (StatReportParamValueDto) it.next();
					env.setMacro(param.getParamCode(), param.getParamValue());
					// the data sets read the dimensions as macros or as parameters
					env.setParam(param.getParamCode(), param.getParamValue());
				}
				// TemplatePath must hold the fully qualified name of a DataSetFactory class that
				// has a public no-argument constructor. A missing class, a failed construction or
				// a failed cast all land in the catch below.
				DataSet ds = ((DataSetFactory) Class.forName(template.getTemplatePath()).newInstance()).getDataSet(env);
				// The key is drawn only once the data set exists, and the file is named after it.
				// For example, a key K gives K.xls inside folder.
				result.setResultCode(KeyGenerator.getKey());
				result.setReportFileName(result.getResultCode() + ".xls");
				writeSheet(ds, new File(folder, result.getReportFileName()));
			}
			catch (Throwable e)
			{
				// Throwable is caught so that Errors as well as Exceptions leave the task in
				// EXCEPTION. Non-Exception throwables are wrapped to fit the throws clause.
				task.setTaskStatus(TaskStatus.EXCEPTION.getStatuscode());
				blTask.update(dbManager, task);
				throw e instanceof Exception ? (Exception) e : new Exception(e);
			}
			result.setReportTaskCode(taskcode);
			result.setReportTaskName(task.getReportTaskName());
			result.setTaskOwnerCode(task.getTaskOwnerCode());
			result.setTaskOwnerName(task.getTaskOwnerName());
			result.setMakeComCode(task.getMakeComCode());
			result.setEndDateTime(DateTime.current());
			result.setReportFormat("EXCEL");
			// Only the last element of folder's path is stored. For example, a folder of
			// reports/out stores "out", which together with ReportFileName names the file.
			result.setReportPath(folder.getName());
			result.setReportStatus(TaskStatus.SUCCESS.getStatuscode());
			new BLStatReportResultAction().insert(dbManager, result);
			task.setTaskStatus(TaskStatus.SUCCESS.getStatuscode());
			blTask.update(dbManager, task);
			return result;
		}
		finally
		{
			dbManager.close();
		}
	}

	/**
	 * Row 0 of the sheet holds the column names. DataSet rows and columns count from 1, while
	 * sheet cells count from 0, hence col - 1. Data row i goes to sheet row i. Numbers become
	 * numeric cells, other values become text, and a null value leaves its cell uncreated.
	 */
	private static void writeSheet(DataSet ds, File file) throws Exception
	{
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet();
		HSSFRow head = sheet.createRow(0);
		for (int col = 1; col <= ds.getColCount(); col++)
		{
			head.createCell((short) (col - 1)).setCellValue(ds.getColName(col));
		}
		for (int i = 1; i <= ds.getRowCount(); i++)
		{
			HSSFRow row = sheet.createRow(i);
			for (int col = 1; col <= ds.getColCount(); col++)
			{
				Object value = ds.getRow(i).getData(col);
				if (value instanceof Number)
				{
					row.createCell((short) (col - 1)).setCellValue(((Number) value).doubleValue());
				}
				else if (value != null)
				{
					row.createCell((short) (col - 1)).setCellValue(String.valueOf(value));
				}
			}
		}
		// Creates the folder when it is missing; the result of mkdirs is not checked, so a folder
		// that cannot be made surfaces as an exception from FileOutputStream.
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		try
		{
			workbook.write(out);
		}
		finally
		{
			// The stream is closed even when write fails.
			out.close();
		}
	}

	private static void insertConditions(DBManager dbManager, String taskcode, Collection plist,
		Collection clist) throws Exception
	{
		BLStatReportParamValueAction blParam = new BLStatReportParamValueAction();
		BLStatTaskBandSetAction blBandSet = new BLStatTaskBandSetAction();
		// plist is handled before clist. A null list is skipped, and an empty one adds nothing.
		Collection[] lists = { plist, clist };
		for (int l = 0; l < lists.length; l++)
		{
			if (lists[l] == null)
			{
				continue;
			}
			for (Iterator it = lists[l].iterator(); it.hasNext();)
			{
				Object condition = it.next();
				// Band sets are recognised by type. Any other object is cast to
				// StatReportParamValueDto, so an object of a third type throws ClassCastException
				// and the caller's transaction rolls back. The task code is set on the caller's
				// own objects.
				if (condition instanceof StatTaskBandSetDto)
				{
					((StatTaskBandSetDto) condition).setReportTaskCode(taskcode);
					blBandSet.insert(dbManager, (StatTaskBandSetDto) condition);
				}
				else
				{
					((StatReportParamValueDto) condition).setReportTaskCode(taskcode);
					blParam.insertParam(dbManager, (StatReportParamValueDto) condition);
				}
			}
		}
	}

	/**
	 * Removes every band set of the task. It runs on the caller's DBManager, inside the
	 * transaction of deleteTask or updateTask.
	 */
	private static void deleteBandSets(DBManager dbManager, String taskcode) throws Exception
	{
		dbManager.prepareStatement("DELETE FROM StatTaskBandSet WHERE ReportTaskCode = ?");
		dbManager.setString(1, taskcode);
		dbManager.executePreparedUpdate();
		dbManager.closePreparedStatement();
	}
}
