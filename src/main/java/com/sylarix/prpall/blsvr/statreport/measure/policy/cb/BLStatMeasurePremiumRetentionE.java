/*
 * Builds and runs the retained-premium aggregate for certificate type 'E' item rows. It is grouped
 * by the caller's dimension plus KindCode and limited to a StartDate inside the window and a
 * StatDate no later than the statistic date. getSql must run before executeSql, because it is what
 * creates the shared executor.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasurePremiumRetentionE implements BLStatMeasureInterface {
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

	public BLStatMeasurePremiumRetentionE() {
	}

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

	protected String getSql() {
		String pubSql = "";
		String strSQL = "";

		// This executor is reused by executeReport. Without this step the field stays null.
		blStatMeasureCommon = new BLStatMeasureCommon();
		pubSql = blStatMeasureCommon.getOthPubSql(this.strStartDate,
				this.strEndDate, this.strStatistDate);

		// The retention rate is applied on top of the coinsurance share. For example, 900 net
		// premium at rate 1, RetentionRate 50 and CoinsRate 60 gives 900 * 50 / 100 * 60 / 100 =
		// 270. strConditionWhere must be empty or start with AND, since it directly follows the
		// StatDate test.
		strSQL = "SELECT "
				+ this.strDimension
				+ ",StatCitemkind.KindCode as KindCode,"
				+ " SUM((StatCitemkind.ChgPremium-StatCitemkind.ChgMiddleCost)"
				+ "*StatCitemkind.CNYExchRate*StatCitemkind.RetentionRate/100*"
				+ "StatCitemkind.CoinsRate/100) Premium"
				+ " FROM StatCitemkind,StatDcompanyLevel," + pubSql
				+ " WHERE StatCitemkind.PolicyNo=LastEndorse.PolicyNo"
				+ " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+ " AND StatCitemkind.CertiType='E'"
				+ " AND StatCitemkind.StartDate BETWEEN '" + this.strStartDate
				+ "' And '" + this.strEndDate
				+ "' AND StatCitemKind.StatDate <= '" + this.strStatistDate
				+ "' " + this.strConditionWhere + " GROUP BY "
				+ this.strDimension + ",StatCitemkind.KindCode";

		return strSQL;
	}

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
