/*
 * Sums the real paid amounts of loss items (StatLloss) on claims still open at the statistical
 * date. Each amount is converted by the exchange rate, scaled by the coinsurance and retention
 * percentages, and grouped by the caller's dimension and kind code. Only compensation records with
 * UnderWriteFlag '1' or '3' and an UnderWriteEndDate on or before the statistical date count.
 * getSql assembles the query and creates the helper, and executeReport passes that query to it
 * with the DataSet, data type, dataset name and intSign.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 未结案赔案的自留物损部分(按共保比例及自留比例折算)
 */

public class BLStatMeasureRetentionWjSumMatterLoss implements
		BLStatMeasureInterface {
	/**
	 * Created inside getSql, so it is null until the first executeReport builds the query.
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

	public BLStatMeasureRetentionWjSumMatterLoss() {
		super();

	}

	public BLStatMeasureRetentionWjSumMatterLoss(String strStartDate,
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

		// Example: SumRealPay 500, CNYExchRate 2, CoinsRate 50 and RetentionRate 80 give
		// 500*2*50/100*80/100 = 400. Unlike the charge query, there is no InputDate cutoff.
		// strConditionWhere follows the UnderWriteFlag test with no space, so it must start with a
		// space and AND, or be empty.
		strSQL = "SELECT " + strDimension + ",StatLloss.KindCode as KindCode,"
				+ "SUM(StatLloss.SumRealPay*StatLloss.CNYExchRate"
				+ "*LastEndorse.CoinsRate/100"
				+ "*StatLclaim.RetentionRate/100) as SumWj"
				+ " FROM StatLcompensate,StatLloss,StatLclaim,StatDcompanyLevel,"
				+ pubSql
				+ " WHERE LastEndorse.PolicyNo = StatLcompensate.PolicyNo"
				+ " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+ " AND StatLcompensate.CompensateNo=StatLloss.CompensateNo"
				+ " AND StatLcompensate.ClaimNo=StatLclaim.ClaimNo"
				+ " AND LastEndorse.startDate between '" + strStartDate
				+ "' And '" + strEndDate + "'"
				+ " AND StatLcompensate.UnderWriteEndDate <='"
				+ strStatistDate + "'" + " AND StatLclaim.ClaimDate <='"
				+ strStatistDate + "'"
				+ " AND (StatLclaim.EndCaseDate IS null "
				+ " OR StatLclaim.EndCaseDate >'" + strStatistDate + "')"
				+ " AND StatLcompensate.UnderWriteFlag in ('1','3')"
				+ strConditionWhere + " GROUP BY " + strDimension
				+ ",StatLloss.KindCode";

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
