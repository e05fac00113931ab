/*
 * Computes a risk-exposure measure: for each group it sums, per matched policy row, the fraction
 * of that policy's period that falls inside the report window. The kind branch joins item rows and
 * groups by KindCode. The other branch groups by dimension only and returns a fixed literal as
 * KindCode. getSql builds the query and creates the executor, and executeReport then runs it with
 * the stored data type, dataset name and sign.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureRiskDate implements BLStatMeasureInterface {
	/**
	 * Null until getSql runs. executeReport calls getSql first, so the field is set before
	 * executeSql is called on it.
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
	private boolean blnKind = false;

	public BLStatMeasureRiskDate() {
	}

	public BLStatMeasureRiskDate(String strStartDate, String strEndDate,
			String strStatistDate, String strDimension,
			String strConditionWhere, String dsName, String strDataType,
			int intSign, boolean blnKind) {
		this.strStartDate = strStartDate;
		this.strEndDate = strEndDate;
		this.strStatistDate = strStatistDate;
		this.strDimension = strDimension;
		this.strConditionWhere = strConditionWhere;
		this.dsName = dsName;
		this.strDataType = strDataType;
		this.intSign = intSign;
		this.blnKind = blnKind;
	}

	protected String getSql() {
		String pubSql = "";
		String strSQL = "";

		blStatMeasureCommon = new BLStatMeasureCommon();
		pubSql = blStatMeasureCommon.getOthPubSql(this.strStartDate,
				this.strEndDate, this.strStatistDate);
		// subp clips each policy's period to the report window; the sum is the share of the period at risk
		if (this.blnKind) {
			// Worked case: a policy with 365 days between LastEndorse startdate and enddate, 100
			// of them inside the window, contributes (b - a + 1) / 365 = 100 / 365, about 0.27.
			// The +1 counts both end days. subp is the derived table of 'P' StatCmain rows with
			// clipped start a and end b. Every item row of a policy joins the same subp row, so
			// each KindCode receives the policy's full fraction.
			strSQL = "SELECT "
					+ this.strDimension
					+ ",StatCitemKind.KindCode as KindCode,"
					+ " sum((subp.b-subp.a+1)/(LastEndorse.enddate-LastEndorse.startdate+1)) as RiskDate"
					+ " FROM StatCitemkind,StatDcompanyLevel,"
					+ pubSql
					+ " ,(select case when StartDate >'"
					+ this.strStartDate
					+ "' then StartDate else date'"
					+ this.strStartDate
					+ "' end  a,"
					+ " case when enddate <'"
					+ this.strEndDate
					+ "' then enddate else date'"
					+ this.strEndDate
					+ "' end  b,"
					+ " policyno "
					+ "from statcmain where certiType='P') subp"
					+ " WHERE subp.PolicyNo = LastEndorse.PolicyNo"
					+ " AND StatCitemkind.PolicyNo = LastEndorse.PolicyNo"
					+ " AND StatCitemkind.CertiType='P'"
					+ " AND LastEndorse.ComCode = StatDcompanyLevel.ComCode"
					+ " AND LastEndorse.CoinsFlag in ('0','1','2','3')"
					+ " AND LastEndorse.StartDate <='"
					+ this.strEndDate
					+ "'"
					+ " AND LastEndorse.endDate >='"
					+ this.strStartDate
					+ "'"
					+ " And Not Exists (Select 1 from StatCmain where"
					+ " StatCmain.PolicyNo=LastEndorse.PolicyNo"
					+ " And StatCmain.UnderWriteFlag in('1','3')"
					+ " And StatCmain.EndorType like '%19%'"
					+ " And StatCmain.StatDate <='"
					+ this.strEndDate
					+ "')"
					+ this.strConditionWhere
					+ " GROUP BY " + this.strDimension
					+ ",StatCitemKind.KindCode";
		} else {
			// StatCitemkind is left out of FROM here, so each policy counts once per subp match
			// rather than once per item row. KindCode is a constant literal, giving the same three
			// columns as the kind branch.
			strSQL = "SELECT "
					+ this.strDimension
					+ ",'非险别' as KindCode,"
					+ " sum((subp.b-subp.a+1)/(LastEndorse.enddate-LastEndorse.startdate+1)) as RiskDate"
					+ " FROM StatDcompanyLevel,"
					+ pubSql
					+ " ,(select case when StartDate >'"
					+ this.strStartDate
					+ "' then StartDate else date'"
					+ this.strStartDate
					+ "' end  a,"
					+ " case when enddate <'"
					+ this.strEndDate
					+ "' then enddate else date'"
					+ this.strEndDate
					+ "' end  b,"
					+ " policyno "
					+ "from statcmain where certiType='P') subp"
					+ " WHERE subp.PolicyNo = LastEndorse.PolicyNo"
					+ " AND LastEndorse.ComCode = StatDcompanyLevel.ComCode"
					+ " AND LastEndorse.CoinsFlag in ('0','1','2','3')"
					+ " AND LastEndorse.CertiType='P'"
					+ " AND StartDate <='"
					+ this.strEndDate
					+ "'"
					+ " AND LastEndorse.endDate >='"
					+ this.strStartDate
					+ "'"
					+ " And Not Exists (Select 1 from StatCmain where"
					+ " StatCmain.PolicyNo=LastEndorse.PolicyNo"
					+ " And StatCmain.UnderWriteFlag in('1','3')"
					+ " And StatCmain.EndorType like '%19%'"
					+ " And StatCmain.StatDate <='"
					+ this.strEndDate
					+ "')"
					+ this.strConditionWhere
					+ " GROUP BY " + this.strDimension;
		}

		return strSQL;
	}

	/**
	 * Rebuilds the SQL and a new executor on every call, then passes strDataType, dsName and
	 * intSign through unchanged.
	 */
	public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
			Exception {
		this.strSql = getSql();
		blStatMeasureCommon.executeSql(dbPool, this.strSql, ds,
				this.strDataType, this.dsName, this.intSign);
	}

	public String getDsName() {
		return dsName;
	}
}
