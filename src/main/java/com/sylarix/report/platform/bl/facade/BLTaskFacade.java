package com.sylarix.report.platform.bl.facade;

import com.sylarix.report.platform.bl.action.domain.BLStatReportParamValueAction;
import com.sylarix.report.platform.bl.action.domain.BLStatReportResultAction;
import com.sylarix.report.platform.bl.action.domain.BLStatReportTaskAction;
import com.sylarix.report.platform.dto.domain.StatReportResultDto;
import com.sylarix.report.platform.dto.domain.StatReportTaskDto;
import com.sylarix.report.platform.utility.TaskStatus;
import com.sylarix.report.platform.utility.TaskStatusManager;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * <p>Description: 统计任务及报表结果的业务门面: lists, finds, stops and deletes the report tasks
 * (StatReportTask) and their reports (StatReportResult) in statDataSource; the UI commands call it
 * by reflection.</p>
 */
public class BLTaskFacade
{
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
			if (task == null || TaskStatusManager.delete(task.getTaskStatus()) == null)
			{
				throw new Exception("Task " + taskcode + " cannot be deleted in status "
					+ (task == null ? TaskStatus.NON_EXISTING.getStatuscode() : task.getTaskStatus()));
			}
			dbManager.beginTransaction();
			try
			{
				new BLStatReportParamValueAction().deleteByTask(dbManager, taskcode);
				new BLStatReportResultAction().deleteByTask(dbManager, taskcode);
				dbManager.prepareStatement("DELETE FROM StatTaskBandSet WHERE ReportTaskCode = ?");
				dbManager.setString(1, taskcode);
				dbManager.executePreparedUpdate();
				dbManager.closePreparedStatement();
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
}
