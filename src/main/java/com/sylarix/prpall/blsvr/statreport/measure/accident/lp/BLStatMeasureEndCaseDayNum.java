/*
 * Sums, per group of dimension columns, the days from claim registration to case closing for
 * accident claims whose damage start date falls in the given range. The rows go to the shared
 * helper for the report dataset. getSql creates that helper while building the query, so
 * executeReport must call it before executeSql.
 */
package com.sylarix.prpall.blsvr.statreport.measure.accident.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 统计赔案从立案到结案的天数总和
 */
public class BLStatMeasureEndCaseDayNum implements BLStatMeasureInterface
{
	/**
	 * Set only in getSql; executeReport relies on that order.
	 */
	private BLStatMeasureCommon blStatCommon = null;
	private String strSql = "";

	private String strStartDate = "";
	private String strEndDate = "";
	private String strDimension = "";
	private String strStatistDate = "";
	private String strConditionWhere = "";
	private String dsName = "";
	private String strDataType = "";
	private int intSign = 1;

	public BLStatMeasureEndCaseDayNum(String strStartDate, String strEndDate,
			String strStatistDate, String strDimension,
			String strConditionWhere, String dsName, String strDataType,
			int intSign)
	{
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
	 * 得到SQL语句
	 * 
	 * @return
	 */
	protected String getSql()
	{
		String pubSql = "";
		String strSQL = "";

		this.blStatCommon = new BLStatMeasureCommon();
		// The fragment is appended to the FROM list and must provide LastEndorse for the policy
		// and company joins.
		pubSql = this.blStatCommon.getAccidentSql(this.strStartDate,
				this.strEndDate, this.strStatistDate);

		// Each claim adds EndCaseDate minus ClaimDate, so a claim registered on day 2 and closed
		// on day 12 contributes 10. strConditionWhere follows the date literal directly, so it
		// must be empty or start with AND.
		strSQL = "SELECT "
				+ this.strDimension
				+ ",'总结案天数' as KindCode"
				+ " ,SUM(StatLclaim.EndCaseDate-StatLclaim.ClaimDate) as ClaimDayNum"
				+ " FROM StatLclaim,StatDcompanyLevel," + pubSql
				+ " WHERE  LastEndorse.PolicyNo = StatLclaim.PolicyNo"
				+ " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+ " And StatLclaim.DamageStartDate BETWEEN '"
				+ this.strStartDate + "' And '" + this.strEndDate + "'"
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

		this.blStatCommon.executeSql(dbPool, this.strSql, ds, this.strDataType,
				this.dsName, this.intSign);

	}

	/**
	 * 得到度量的名字
	 * 
	 * @return
	 */
	public String getDsName()
	{
		return this.dsName;
	}
}
