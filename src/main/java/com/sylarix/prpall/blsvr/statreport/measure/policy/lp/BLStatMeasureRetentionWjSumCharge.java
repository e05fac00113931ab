/*
 * Sums charges paid on claims still open at the statistical date. Each amount is converted by the
 * exchange rate, scaled by the coinsurance and retention percentages, and grouped by the caller's
 * dimension and risk code. getSql creates the BLStatMeasureCommon helper, takes the endorsement
 * fragment from it and assembles the query. executeReport then passes that query to the same
 * helper, together with the DataSet, data type, dataset name and intSign.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 未结案赔案的自留费用部分(按共保比例及自留比例折算)
 */

public class BLStatMeasureRetentionWjSumCharge implements
		BLStatMeasureInterface {
	/**
	 * Stays null until getSql creates it, which is why executeReport builds the SQL before calling
	 * executeSql on it.
	 */
	private BLStatMeasureCommon blStatMeasureCommon = null;

	/**
	 * Holds the most recently built query and is rebuilt on every executeReport call.
	 */
	private String strSql = "";

	private String strStartDate = "";

	private String strEndDate = "";

	private String strStatistDate = "";

	private String strDimension = "";

	private String strConditionWhere = "";

	private String dsName = "";

	private String strDataType = "";

	private int intSign = 1;

	public BLStatMeasureRetentionWjSumCharge() {
		super();
	}

	public BLStatMeasureRetentionWjSumCharge(String strStartDate,
			String strEndDate, String strStatistDate, String strDimension,
			String strConditionWhere, String dsName, String strDataType,
			int intSign) {
		super();

		this.strStartDate = strStartDate;
		this.strEndDate = strEndDate;
		this.strDimension = strDimension;
		this.strStatistDate = strStatistDate;
		this.strConditionWhere = strConditionWhere;
		this.dsName = dsName;
		this.strDataType = strDataType;
		this.intSign = intSign;
	}

	protected String getSql() {
		String pubSql = "";
		String strSQL = "";

		blStatMeasureCommon = new BLStatMeasureCommon();
		// The returned fragment is the last FROM entry and the WHERE clause refers to LastEndorse,
		// so it must supply that alias.
		pubSql = blStatMeasureCommon.getOthPubSql(strStartDate, strEndDate,
				strStatistDate);

		// Example: SumRealPay 1000, CNYExchRate 1, CoinsRate 60 and RetentionRate 50 give
		// 1000*1*60/100*50/100 = 300. A claim whose EndCaseDate equals the statistical date is
		// excluded, while one closed a day later is kept. RiskCode is aliased KindCode so the
		// columns match the sibling queries. strConditionWhere follows the last condition with no
		// space, so it must begin with a space and AND, or be empty.
		strSQL = "SELECT " + strDimension + ",StatLcharge.RiskCode  as KindCode,"
				+ "SUM(StatLcharge.SumRealPay*StatLcharge.CNYExchRate"
				+ "*LastEndorse.CoinsRate/100"
				+ "*StatLclaim.RetentionRate/100) as SumWj"
				+ " FROM StatLcompensate,StatLcharge,StatLclaim,StatDcompanyLevel,"
				+ pubSql
				+ " WHERE LastEndorse.PolicyNo = StatLcompensate.PolicyNo"
				+ " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+ " AND StatLcompensate.CompensateNo=StatLcharge.CompensateNo"
				+ " AND StatLcompensate.ClaimNo=StatLclaim.ClaimNo"
				+ " AND LastEndorse.startDate between '" + strStartDate
				+ "' And '" + strEndDate + "'"
				+ " AND StatLcompensate.UnderWriteEndDate <='"
				+ strStatistDate + "'" + " AND StatLclaim.ClaimDate <='"
				+ strStatistDate + "'"
				+ " AND (StatLclaim.EndCaseDate IS null "
				+ " OR StatLclaim.EndCaseDate >'" + strStatistDate + "')"
				+ " AND StatLcharge.InputDate <='" + strStatistDate + "'"
				+ " AND StatLcompensate.UnderWriteFlag in ('1','3')"
				+ strConditionWhere + " GROUP BY " + strDimension
				+ ",StatLcharge.RiskCode";

		return strSQL;
	}

	public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
			Exception {
		strSql = this.getSql();
		blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName,intSign);
	}

	public String getDsName() {
		return this.dsName;
	}
}
