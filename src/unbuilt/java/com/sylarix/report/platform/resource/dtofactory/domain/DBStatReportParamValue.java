/*
 * Extends DBStatReportParamValueBase with two helpers. getMaxKey reads the largest ParamValueCode
 * in the table. insertParam takes a fresh key from KeyGenerator, stores it in the DTO, inserts the
 * DTO through the inherited insert and returns the key.
 */
package com.sylarix.report.platform.resource.dtofactory.domain;

import com.sylarix.report.platform.dto.domain.StatReportParamValueDto;
import com.sylarix.report.platform.resource.dtofactory.custom.KeyGenerator;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBStatReportParamValue extends DBStatReportParamValueBase{

	
	private  static Log logger = LogFactory.getLog(DBStatReportParamValue.class);
	
	public DBStatReportParamValue(DBManager aDBManager) {
		super(aDBManager);
		
	}
	
	/**
	 * strMaxKey stays "" only if the query returns no row; otherwise it holds whatever
	 * dbManager.getString reads from the first column.
	 */
	public String getMaxKey( ) throws Exception {

		String sqltxt = "select Max(ParamValueCode) from StatReportParamValue ";

		if(logger.isDebugEnabled())
			logger.debug(sqltxt);

		dbManager.prepareStatement(sqltxt);
		ResultSet rs = dbManager.executePreparedQuery();
		String strMaxKey = "";
		if (rs.next())
		{
			strMaxKey = dbManager.getString(rs,1);
		}
				
		rs.close();

		logger.info("DBStatReportParamValue.getMaxKey(DBManager) success!");

		if(logger.isDebugEnabled())
			logger.debug("Max Key Of Table StatReportParamValue :" + strMaxKey);

			return strMaxKey;
	}
	
	public String insertParam( StatReportParamValueDto statReportParamValueDto ) throws Exception {

		// The key is written into the caller's DTO before insert runs, so the DTO holds the new
		// code even if the insert then throws.
		String strNewKey = KeyGenerator.getKey();
		statReportParamValueDto.setParamValueCode(strNewKey);
		
		
		insert(statReportParamValueDto);
		return strNewKey;
	}

}
