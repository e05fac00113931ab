/*
 * Builds and runs one aggregate SQL query that sums retained premium from endorsement item records
 * (CertiType 'E'), excluding class codes 07 and 08 and risk code 2708, grouped by a dimension the
 * caller supplies. executeReport first calls getSql, which creates the BLStatMeasureCommon helper
 * and takes the LastEndorse source text from it. It then passes the SQL, data set, data-set name,
 * data type and sign to that helper's executeSql.
 */
package com.sylarix.prpall.blsvr.statreport.measure.accident.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 批单自留保费统计（不含07、08类及2708险种）
 */
public class BLStatMeasurePremiumRetentionE implements BLStatMeasureInterface {

	/**
	 * Null until getSql runs; executeReport relies on getSql having set it just before executeSql
	 * is called.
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

	/**
	 * 构造子
	 * 
	 */
	public BLStatMeasurePremiumRetentionE() {

	}

	/**
	 * 构造子
	 */
	public BLStatMeasurePremiumRetentionE(String strStartDate,
			String strEndDate, String strStatistDate, String strDimension,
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

	/*
	 * 拼SQL语句
	 */
	protected String getSql() {
		// Premium is earned linearly from the endorsement's ValidDate: share = (min(policy end,
		// strEndDate) - max(ValidDate, strStartDate) + 1) / (policy end - policy start + 1).
		// Example: policy days 1 to 365, ValidDate day 100, window days 182 to 365 gives (365 -
		// 182 + 1)/365 = 184/365 of ChgRetenPremium, after the exchange rate and CoinsRate/100 are
		// applied.
		String pubSql = "";
		String strSQL = "";

		blStatMeasureCommon = new BLStatMeasureCommon();

		pubSql = blStatMeasureCommon.getAccidentSql(strStartDate, strEndDate,
				strStatistDate);

		strSQL = "SELECT " + strDimension + ",'' as KindCode,"
				+ " SUM(StatCitemkind.ChgRetenPremium*StatCitemkind.CNYExchRate*"+"StatCitemkind.CoinsRate"+"/100"
				+ "*((Case When StatCmain.EndDate <'"
				+ strEndDate
				+ "' Then StatCmain.Enddate else date'"
				+ strEndDate
				+ "' end)-"
				+ "(Case When LastEndorse.ValidDate >'"
				+ strStartDate
				+ "' Then LastEndorse.ValidDate else date'"
				+ strStartDate
				+ "' end)+1)"
				+ " /(StatCmain.EndDate-StatCmain.StartDate+1)) Premium"
				+ " FROM StatCitemkind,"
				+ "StatDcompanyLevel"
				+ ","
				+ "StatCmain,"
				+ pubSql
				+ " WHERE StatCitemkind."+ "CertiNo" +"=StatCmain.CertiNo"
				+ " AND StatCmain."+ "PolicyNo" + " = LastEndorse."+ "PolicyNo" 
				+ " AND StatDcompanyLevel."+ "ComCode" + " = LastEndorse."+ "ComCode" 
				+ " AND StatCitemkind."+ "CertiType" + "='E'" 
				+ " AND LastEndorse." + "ValidDate" + " <= '" + strEndDate + "'" 
				+ " AND " + "LastEndorse." + "EndDate" + " >='"	+ strStartDate + "'"
				+ " AND LastEndorse.ClassCode <>'07' " + " AND LastEndorse."	+ "ClassCode" + "<>'08'"
				+ " AND LastEndorse."+ "RiskCode" + " <> '2708'"
				+ " And Not Exists (Select 1 from StatCmain where" 
				+ " StatCmain." + "PolicyNo" + "=LastEndorse." + "PolicyNo" 
				+ " And " + "StatCmain.UnderWriteFlag" + " in('1','3')"
				+ " And StatCmain.EndorType like '%19%'" + " And StatCmain.StatDate <='" + strEndDate + "')"
				+ strConditionWhere + " GROUP BY " + strDimension;

		// The NOT EXISTS clause drops every policy that has an underwritten (flag 1 or 3) record
		// whose EndorType contains 19 and whose StatDate is on or before strEndDate.
		// strConditionWhere is added as it stands, so it must be empty or begin with AND.
		return strSQL;
	}

	public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
			Exception {

		strSql = getSql();
		blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName,
				intSign);
	}

	public String getDsName() {
		return dsName;
	}

}
