/*
 * Sums the retained share of charge amounts on accident claims still open at the statistics date,
 * grouped by the dimension columns. The rows go to the shared helper, which writes them into the
 * report dataset. getSql creates that helper and builds the query, so executeReport runs it first,
 * then executes with the stored data type, measure name and sign. The composite retention Wj
 * measure uses this class as one of its components.
 */
package com.sylarix.prpall.blsvr.statreport.measure.accident.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 统计未决赔案已核赔费用的自留金额
 */
public class BLStatMeasureRetentionWjSumCharge implements
		BLStatMeasureInterface
{
	/**
	 * Assigned inside getSql; executeReport relies on getSql having run before it.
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
	 * Leaves every field at its initial value: empty strings and a sign of 1.
	 */
	public BLStatMeasureRetentionWjSumCharge()
	{
	}

	public BLStatMeasureRetentionWjSumCharge(String strStartDate,
			String strEndDate, String strStatistDate, String strDimension,
			String strConditionWhere, String dsName, String strDataType,
			int intSign)
	{
		this.strStartDate = strStartDate;
		this.strEndDate = strEndDate;
		this.strDimension = strDimension;
		this.strStatistDate = strStatistDate;
		this.strConditionWhere = strConditionWhere;
		this.dsName = dsName;
		this.strDataType = strDataType;
		this.intSign = intSign;

	}

	/**
	 * 得到SQL语句
	 * 
	 * @return
	 */
	protected String getSql()
	{
		String pubSql = "";
		String strSQL = "";

		this.blStatMeasureCommon = new BLStatMeasureCommon();

		// The returned fragment joins the FROM list and must expose LastEndorse, which supplies
		// CoinsRate and the policy and company joins.
		pubSql = this.blStatMeasureCommon.getAccidentSql(this.strStartDate,
				this.strEndDate, this.strStatistDate);

		// Each charge is converted and scaled by two percentages: 1000 × rate 1 × CoinsRate 50/100
		// × RetentionRate 80/100 gives 400. A row counts only if all of these hold: the claim's
		// damage date is in range, and claim, underwriting end and charge input are all on or
		// before the statistics date. The case must have no end date or one after it, and
		// UnderWriteFlag must be '1' or '3'. KindCode is always the empty string.
		strSQL = "SELECT "
				+ this.strDimension
				+ ",'' as KindCode,"
				+ "SUM(StatLcharge.SumRealPay*StatLcharge.CNYExchRate"
				+ "*LastEndorse.CoinsRate/100"
				+ "*StatLcompensate.RetentionRate/100) as SumWj"

				+ " FROM StatLcompensate,StatLcharge,StatLclaim,StatDcompanyLevel,"
				+ pubSql
				+ " WHERE LastEndorse.PolicyNo = StatLcompensate.PolicyNo"
				+ " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+ " AND StatLcompensate.CompensateNo=StatLcharge.CompensateNo"
				+ " AND StatLcompensate.ClaimNo=StatLclaim.ClaimNo"
				+ " AND StatLclaim.DamageStartDate Between '"
				+ this.strStartDate
				+ "' And '"
				+ this.strEndDate
				+ "'"
				+ " AND StatLcompensate.UnderWriteEndDate <='"
				+ this.strStatistDate
				+ "'"
				+ " AND StatLclaim.ClaimDate <='"
				+ this.strStatistDate
				+ "'"
				+ " AND (StatLclaim.EndCaseDate IS null "
				+ " OR StatLclaim.EndCaseDate >'"
				+ this.strStatistDate
				+ "')"
				+ " AND StatLcharge.InputDate <='"
				+ this.strStatistDate
				+ "'"
				+ " AND StatLcompensate.UnderWriteFlag in ('1','3')"
				+ this.strConditionWhere + " GROUP BY " + this.strDimension;

		return strSQL;
	}

	/**
	 * 执行运算，将结果放入dataset中
	 * @param dbPool
	 * @param ds
	 * @throws SQLException
	 */
	public void executeReport(DbPool dbPool, DataSet ds)
			throws SQLException,Exception
	{
		this.strSql = getSql();

		// Hands the query with the stored data type, measure name and sign to the helper, which
		// writes the results into ds.
		this.blStatMeasureCommon.executeSql(dbPool, this.strSql, ds,
				this.strDataType, this.dsName, this.intSign);

	}

	/**
	 * 得到度量的名字
	 * 
	 * @return
	 */
	public String getDsName()
	{
		// Returns the measure name fixed at construction.
		return this.dsName;
	}
}
