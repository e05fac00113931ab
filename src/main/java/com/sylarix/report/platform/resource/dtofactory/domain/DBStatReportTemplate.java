/*
 * Adds to the inherited template access a query for the largest ReportCode in the StatReport table
 * and an insert that first assigns a generated key.
 */
package com.sylarix.report.platform.resource.dtofactory.domain;

import com.sylarix.report.platform.dto.domain.StatReportTemplateDto;
import com.sylarix.report.platform.resource.dtofactory.custom.KeyGenerator;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

public class DBStatReportTemplate extends DBStatReportTemplateBase {

	private static Logger logger = Logger.getLogger(DBStatReportTemplate.class);
	public DBStatReportTemplate(DBManager dbManager)
	{
		super(dbManager);
	}


	/**
	 * Returns MAX(ReportCode) from StatReport. As in the task version, the empty-string default is
	 * kept only if no row comes back.
	 */
	public String getMaxKey() throws Exception {
		String sql = "select Max(ReportCode) from StatReport ";
		if(logger.isDebugEnabled())
		    logger.debug(sql);

		dbManager.prepareStatement(sql);
		ResultSet rs = dbManager.executePreparedQuery();
		String strMaxKey = "";
		if (rs.next()) {
			strMaxKey = dbManager.getString(rs, 1);
		}
		rs.close();

		logger.info("DBStatReportTemplate.getMaxKey(DBManager) success!");

		if (logger.isDebugEnabled())
			logger.debug("Max Key Of Table StatReport :" + strMaxKey);

		return strMaxKey;
	}

	/**
	 * Overwrites any ReportCode already in the DTO with a new KeyGenerator key, inserts the DTO
	 * and returns that key.
	 */
	public String insertTemplate(StatReportTemplateDto vo) throws Exception {
		String strNewKey = KeyGenerator.getKey();
		vo.setReportCode(strNewKey);

		this.insert(vo);
		return strNewKey;
	}

}
