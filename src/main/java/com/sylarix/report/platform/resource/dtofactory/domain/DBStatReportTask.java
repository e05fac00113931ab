/*
 * Adds task-specific operations on the StatReportTask table to the inherited data access: reading
 * the largest ReportTaskCode, inserting a task under a newly generated key, and resetting the
 * InQueue column of every task row.
 */
package com.sylarix.report.platform.resource.dtofactory.domain;

import com.sylarix.report.platform.dto.domain.StatReportTaskDto;
import com.sylarix.report.platform.resource.dtofactory.custom.KeyGenerator;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

public class DBStatReportTask extends DBStatReportTaskBase {

	private static Logger logger = Logger.getLogger(DBStatReportTask.class);
	public DBStatReportTask(DBManager dbManager)
	{
		super(dbManager);
	}


	/**
	 * Returns MAX(ReportTaskCode). The empty-string default survives only if the query returns no
	 * row, which MAX without GROUP BY does not do.
	 */
	public String getMaxKey() throws Exception {
		String sql = "select Max(ReportTaskCode) from StatReportTask ";
		if(logger.isDebugEnabled())
		    logger.debug(sql);

		dbManager.prepareStatement(sql);
		ResultSet rs = dbManager.executePreparedQuery();
		String strMaxKey = "";
		if (rs.next()) {
			strMaxKey = dbManager.getString(rs, 1);
		}
		rs.close();

		logger.info("DBStatReportTask.getMaxKey(DBManager) success!");

		if (logger.isDebugEnabled())
			logger.debug("Max Key Of Table StatReportTask :" + strMaxKey);

		return strMaxKey;
	}

	/**
	 * Assigns a fresh KeyGenerator key as ReportTaskCode and reuses it as MainTaskCode when that
	 * is null or empty. It then inserts the DTO and returns the key; the DTO is changed in place.
	 */
	public String insertTaskBasic(StatReportTaskDto vo) throws Exception {
		String strNewKey = KeyGenerator.getKey();
		vo.setReportTaskCode(strNewKey);

		if(vo.getMainTaskCode()==null||"".equals(vo.getMainTaskCode()))
			vo.setMainTaskCode(strNewKey);


		if (logger.isDebugEnabled()) {
			logger.debug("StatReportTask Basic Infomation is As Following:");
			logger.debug("TaskCode:\t"+vo.getReportTaskCode());
			logger.debug("TaskName:\t"+vo.getReportTaskName());
			logger.debug("MakeMode:\t"+vo.getMakeMode());
			logger.debug("EXECUTE TIME:\t"+vo.getExecuteTime());
			logger.debug("TASK STATUS:\t" + vo.getTaskStatus());
			logger.debug("REPORT FORMAT:\t" + vo.getReportFormat());
		}

		this.insert(vo);
		return strNewKey;
	}

	public void contextDestroy() throws Exception
	{
		// There is no WHERE clause, so every task row gets InQueue set to NO.
		String sql = " update StatReportTask set InQueue = 'NO' ";
		dbManager.executeUpdate(sql);
	}
}
