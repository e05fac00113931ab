/*
 * Sums loss estimates (StatLclaimLoss.SumClaim) on claims still open at the statistical date. Each
 * amount is converted by the exchange rate, scaled by the coinsurance and retention percentages,
 * and grouped by the caller's dimension and kind code. Unlike the sibling charge, matter-loss and
 * person-loss queries, it joins no StatLcompensate table and has no underwrite filters. getSql
 * builds the query and creates the helper, which executeReport then calls with the DataSet, data
 * type, dataset name and intSign.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 未结案赔案的自留立案估损部分(按共保比例及自留比例折算)
 */
public class BLStatMeasureRetentionWjSumLloss implements BLStatMeasureInterface {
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

	public BLStatMeasureRetentionWjSumLloss() {
		super();
	}

	public BLStatMeasureRetentionWjSumLloss(String strStartDate,
			String strEndDate, String strStatistDate, String strDimension,
			String strConditionWhere, String dsName, String strDataType,
			int intSign) {
		super();

		this.strStartDate = strStartDate;
		this.strEndDate = strEndDate;
		this.strStatistDate = strStatistDate;
		this.strDimension = strDimension;
		this.strConditionWhere = strConditionWhere;
		this.dsName = dsName;
		this.strDataType = strDataType;
		this.intSign = intSign;
	}

	protected String getSql() {
		String pubSql = "";
		String strSQL = "";

		blStatMeasureCommon = new BLStatMeasureCommon();
		pubSql = blStatMeasureCommon.getOthPubSql(strStartDate, strEndDate,
				strStatistDate);

		// Example: SumClaim 2000, CNYExchRate 1, CoinsRate 100 and RetentionRate 30 give
		// 2000*1*100/100*30/100 = 600. Only estimate rows with an InputDate on or before the
		// statistical date count. A space is inserted before strConditionWhere, so the condition
		// needs a leading AND or must be empty.
		strSQL = "SELECT "
				+ strDimension
				+ ",StatLclaimLoss.KindCode as KindCode,"
				+ "Sum(StatLclaimLoss.SumClaim*StatLclaimLoss.CNYExchRate"
				+ "*LastEndorse.CoinsRate/100"
				+ "*StatLclaim.RetentionRate/100) AS SumWj"
				+ " FROM StatLclaim,StatLclaimLoss,StatDcompanyLevel,"
				+ pubSql
				+ " WHERE LastEndorse.PolicyNo = StatLclaim.PolicyNo"
				+ " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+ " AND StatLclaim.ClaimNo=StatLclaimLoss.ClaimNo"
				+ " AND LastEndorse.startDate between '"
				+ strStartDate
				+ "' And '"
				+ strEndDate
				+ "'"
				+ " AND StatLclaim.ClaimDate <= '"
				+ strStatistDate
				+ "'"
				+ " AND (StatLclaim.EndCaseDate IS null"
				+ " OR StatLclaim.EndCaseDate >'"
				+ strStatistDate
				+ "')"
				+ " AND StatLclaimLoss.InputDate <='"
				+ strStatistDate
				+ "'"
				+ " "
				+ strConditionWhere
				+ " GROUP BY "
				+ strDimension
				+ ",StatLclaimLoss.KindCode";

		return strSQL;
	}

	/**
	 * getSql must run before executeSql because it is what creates blStatMeasureCommon, and strSql
	 * is rebuilt on every call.
	 */
	public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
			Exception {
		strSql = this.getSql();
		blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName,intSign);
	}

	public String getDsName() {
		return this.dsName;
	}
}
