/*
 * Computes the premium measure by running four sub-measures in a fixed order:
 * BLStatMeasurePremiumP, BLStatMeasurePremiumE, BLStatMeasurePremium0708P and
 * BLStatMeasurePremium0708E. Each is built from the same eight stored values and given the same
 * DbPool and DataSet. The class holds no query text of its own.
 */
package com.sylarix.prpall.blsvr.statreport.measure.accident.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 基础数据，取保费 流程：
 * 
 */

public class BLStatMeasurePremium implements BLStatMeasureInterface {

	private String strStartDate = "";
	private String strEndDate = "";
	private String strStatistDate = "";
	private String strDimension = "";

	private String strConditionWhere = "";

	private String dsName = "";
	private String strDataType = "";
	/**
	 * Kept only to hand on to each sub-measure; it is 1 unless the constructor sets it.
	 */
	private int intSign = 1;
	
	public BLStatMeasurePremium() {
		
	}
	
	public BLStatMeasurePremium(String strStartDate, String strEndDate,
			String strStatistDate, String strDimension,
			String strConditionWhere, String dsName, String strDataType,
			int intSign) {
		this.strStartDate = strStartDate;
		this.strEndDate = strEndDate;
		this.strStatistDate = strStatistDate;
		this.strDimension = strDimension;
		this.strConditionWhere = strConditionWhere;
		this.dsName = dsName;
		this.strDataType = strDataType;
		this.intSign = intSign;
	}

	/**
	 * Each step runs on a new object, and all four feed the one ds. An exception from any step
	 * skips the steps after it.
	 */
	public void executeReport(DbPool dbPool, DataSet ds) throws SQLException, Exception {
		new BLStatMeasurePremiumP(strStartDate, strEndDate, strStatistDate,
					strDimension, strConditionWhere, dsName, strDataType, intSign).executeReport(dbPool, ds);
		new BLStatMeasurePremiumE(strStartDate, strEndDate, strStatistDate,
					strDimension, strConditionWhere, dsName, strDataType, intSign).executeReport(dbPool, ds);
		new BLStatMeasurePremium0708P(strStartDate, strEndDate, strStatistDate,
					strDimension, strConditionWhere, dsName, strDataType, intSign).executeReport(dbPool, ds);
		new BLStatMeasurePremium0708E(strStartDate, strEndDate, strStatistDate,
					strDimension, strConditionWhere, dsName, strDataType, intSign).executeReport(dbPool, ds);
	}

	@Override
	public String getDsName(){
		return dsName;
	}
}
