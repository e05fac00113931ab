/*
 * Sums the endorsement part of the sum insured over a statistics period, grouped by a dimension
 * the caller supplies. getSql creates a BLStatMeasureCommon, takes a FROM fragment from its
 * getAccidentSql and splices the dates, dimension and extra conditions into one query.
 * executeReport then runs that text through the same object's executeSql, so getSql has to come
 * first.
 */
package com.sylarix.prpall.blsvr.statreport.measure.accident.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 基础数据：取保额（批单） 流程：
 * 
 */

public class BLStatMeasureAmountE implements BLStatMeasureInterface {

	/**
	 * Stays null until getSql runs, and a new instance is created on each getSql call.
	 */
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

	public BLStatMeasureAmountE() {
		
	}
	public BLStatMeasureAmountE(String strStartDate, String strEndDate,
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
	 * Each ChgAmount is converted by CNYExchRate, scaled by CoinsRate as a percent and prorated by
	 * policy days inside the period over total policy days. For a 365-day policy that overlaps the
	 * period by 90 days, with ChgAmount 1000, rate 1 and CoinsRate 100, the result is 1000*90/365,
	 * about 246.58.
	 */
	protected String getSql() {

		String pubSql = "";
		String strSQL = "";

		blStatMeasureCommon = new BLStatMeasureCommon();
		// The query refers to LastEndorse, which is not one of the three tables it lists, so this
		// fragment must supply it.
		pubSql = blStatMeasureCommon.getAccidentSql(strStartDate, strEndDate, strStatistDate);

		// strDimension appears in both SELECT and GROUP BY, so it must be valid in both.
		// strConditionWhere follows the closing bracket directly, so it must be empty or start
		// with AND. Policies are left out if they have a StatCmain row flagged 1 or 3 whose
		// EndorType contains 19 and whose StatDate is on or before the period end.
		strSQL = "SELECT " + strDimension + ",'' as KindCode," + " SUM("
				+ "StatCitemkind.ChgAmount*StatCitemkind.CNYExchRate"
				+ "*StatCitemkind.CoinsRate/100"
				+ "*((Case When StatCmain.EndDate <'" + strEndDate + "' Then StatCmain.Enddate else date'"
				+ strEndDate + "' end)-"
				+ "(Case When StatCmain.ValidDate >'" + strStartDate + "' Then StatCmain.ValidDate else date'"
				+ strStartDate + "' end)+1)" + " /(StatCmain.EndDate-StatCmain.StartDate+1)"
				+ ") Amount" + " FROM StatCitemkind, StatDcompanyLevel,StatCmain," + pubSql
				+ " WHERE StatCitemkind.CertiNo=StatCmain.CertiNo"
				+ " AND StatCmain.PolicyNo = LastEndorse.PolicyNo"
				+ " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+ " AND StatCitemKind.CertiType = 'E'"
				+ " AND LastEndorse.ValidDate <= '" + strEndDate + "'" 
		        + " AND LastEndorse.EndDate >='" + strStartDate + "'"
		        + " AND SUBSTR(StatCitemkind.CalculateFlag,1,1) = 'Y'"
				+ " And Not Exists (Select 1 from StatCmain where"
				+ " StatCmain.PolicyNo=LastEndorse.PolicyNo"
				+ " And StatCmain.UnderWriteFlag in('1','3')"
				+ " And StatCmain.EndorType like '%19%'"
				+ " And StatCmain.StatDate <='"
				+ strEndDate
				+ "')"
				+ strConditionWhere
				+ " GROUP BY "
				+ strDimension;
		return strSQL;
	}

	@Override
	public void executeReport(DbPool dbPool, DataSet ds)
			throws SQLException, Exception {
		strSql = getSql();
		blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
	} 

	@Override
	public String getDsName(){
		return dsName;
	}
}
