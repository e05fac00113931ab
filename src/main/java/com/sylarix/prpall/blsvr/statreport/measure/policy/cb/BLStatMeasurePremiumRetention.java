/*
 * Computes the retained-premium measure by running the 'E' sub-measure and then the 'P'
 * sub-measure against one DbPool and DataSet. It takes no KindCode switch. Both sub-measures
 * always read item-level rows grouped by KindCode, and they receive the same eight settings
 * unchanged.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasurePremiumRetention implements BLStatMeasureInterface {
	private BLStatMeasureCommon blStatMeasureCommon = null;
	private String strSql = "";
	private String strStartDate = "";
	private String strEndDate = "";
	private String strStatistDate = "";
	private String strDimension = "";
	private String strConditionWhere = "";
	private String dsName = "";
	private String strDataType = "";
	private int intSign = 1;

	public BLStatMeasurePremiumRetention() {
	}

	public BLStatMeasurePremiumRetention(String strStartDate, String strEndDate,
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
	 * The 'E' query runs before the 'P' query. Both get the same ds and dsName, so their rows go
	 * to one dataset.
	 */
	public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
			Exception {

		BLStatMeasurePremiumRetentionE blStatMeasurePremiumRetentionE = new BLStatMeasurePremiumRetentionE(
				strStartDate, strEndDate, strStatistDate, strDimension,
				strConditionWhere, dsName, strDataType, intSign);
		blStatMeasurePremiumRetentionE.executeReport(dbPool, ds);
		BLStatMeasurePremiumRetentionP blStatMeasurePremiumRetentionP = new BLStatMeasurePremiumRetentionP(
				strStartDate, strEndDate, strStatistDate, strDimension,
				strConditionWhere, dsName, strDataType, intSign);
		blStatMeasurePremiumRetentionP.executeReport(dbPool, ds);
	}

	public String getDsName() {
		return dsName;
	}
}
