/*
 * Builds and runs the retained unearned-premium sum at one date for item rows outside risk code
 * 2708 and classes 07 and 08. getSql gets a derived table from BLStatCommon.getPubPaidSql(strDate)
 * and sums a straight-line remaining share per StatCitemKind row, grouped by dimension and
 * RiskCode||KindCode. executeReport runs the query through a new BLStatMeasureCommon.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureRetentionUnDueOtheSum implements
		BLStatMeasureInterface {

	private BLStatMeasureCommon blStatMeasureCommon = null;

	private BLStatCommon blStatCommon = null;

	private String strSql = "";

	private String strDate = "";

	private String strDimension = "";

	private String strConditionWhere = "";

	private String dsName = "";

	private String strDataType = "";

	private int intSign = 1;

	public BLStatMeasureRetentionUnDueOtheSum() {
		super();
	}

	public BLStatMeasureRetentionUnDueOtheSum(String strDate,
			String strDimension, String strConditionWhere, String dsName,
			String strDataType, int intSign) {
		super();
		this.strDate = strDate;
		this.strDimension = strDimension;
		this.strConditionWhere = strConditionWhere;
		this.dsName = dsName;
		this.strDataType = strDataType;
		this.intSign = intSign;
	}

	protected String getSql() {
		String pubSql = "";
		String strSQL = "";

		// 生成中间表SQL
		blStatCommon = new BLStatCommon();
		// LastEndorse from this fragment is joined by CertiNo and ComCode and supplies the
		// RiskCode and ClassCode exclusions.
		pubSql = blStatCommon.getPubPaidSql(strDate);

		// 拼写Sql语句
		strSQL = "SELECT "
				+ strDimension
				+ ",StatCitemKind.RiskCode||StatCitemKind.KindCode as KindCode"
				+ " ,"
				+ "SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)"
				+ "-StatCitemkind.BaseDuePremium)"
				+ "*(StatCitemkind.DueEndDate-date'"
				+ strDate
				+ "')"
				+ "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
				+ "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate"
				+ "*StatCitemkind.RetentionRate/100" + ") as unDueSum"
				+ " FROM StatCitemKind,StatDcompanyLevel," + pubSql
				+ " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
				+ " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+ " AND StatCitemkind.StatDate <= '" + strDate + "'"
				+ " AND '" + strDate + "'>= StatCitemkind.DueStartDate"
				+ " AND '" + strDate + "'<= StatCitemkind.DueEndDate"
				+ " AND LastEndorse.RiskCode != '2708'"
				+ " AND LastEndorse.ClassCode NOT IN ('07','08')" + " "
				+ strConditionWhere + " GROUP BY " + strDimension
				+ ",StatCitemKind.RiskCode||StatCitemKind.KindCode";

		// strDate sits inside an Oracle date literal in the weight, so it must be in YYYY-MM-DD
		// form. The weight is the days left after strDate over the inclusive due period. With
		// DueStartDate on day 1, DueEndDate on day 10 and strDate on day 5, the weight is
		// (10-5)/10 = 0.5. It applies to Premium minus MiddleCost minus BaseDuePremium, which is
		// then scaled by CoinsRate/100, CNYExchRate and RetentionRate/100.
		return strSQL;
	}

	public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
			Exception {
		strSql = getSql();
		blStatMeasureCommon = new BLStatMeasureCommon();
		blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName,
				intSign);
	}

	public String getDsName() {
		return dsName;
	}
}
