/*
 * Builds and runs a measure for risk code 2708 over a start-to-end date window, summed per
 * dimension and kind code. getSql creates the BLStatMeasureCommon that executeReport uses, so it
 * must run first.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureUnDue2708Sum implements BLStatMeasureInterface {
	private BLStatMeasureCommon blStatMeasureCommon = null;
	private String strSql = "";
	private String strStartDate = "";	// 设置起始日期
	private String strEndDate = "";		// 设置截止日期
	private String strDimension = "";	// 设置维度
	private String strConditionWhere = "";	// 设置条件
	private String dsName = "";				// 设置数据集名称
	private String strDataType = "";		// 设置指标类型
	private int intSign = 1;	// 设置标记


	public BLStatMeasureUnDue2708Sum() {
	}
	
	/**
	 * Takes a window start and end instead of a single cut-off date. Both are inserted into the
	 * SQL as quoted literals.
	 */
	public BLStatMeasureUnDue2708Sum(String strStartDate, String strEndDate,
			String strDimension, String strConditionWhere,
			String dsName, String strDataType, int intSign) {
		this.strStartDate = strStartDate;
		this.strEndDate = strEndDate;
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
		// Here the source aliased LastEndorse is built from both window dates, not from one
		// cut-off date.
		pubSql = blStatMeasureCommon.getCalendarPubSql(strStartDate, strEndDate);
		// Each row adds (ChgPremium - ChgMiddleCost) * CoinsRate / 100 * CNYExchRate * 2 / 365,
		// with no due-date term. For example, 365 net at full share and rate 1 gives 2. StatDate
		// is bounded inclusively by the window on both sides. strConditionWhere must begin with
		// AND if it is non-empty.
		strSQL = "SELECT " + strDimension + ",StatCitemkind.KindCode as KindCode"
				+ " ,SUM((StatCitemkind.ChgPremium-StatCitemkind.ChgMiddleCost)"
				+"*StatCitemkind.CoinsRate"
				+"/100*StatCitemkind.CNYExchRate*2/365) as unDueSum"
				+ " FROM StatCitemKind,StatDcompanyLevel,"
				+ pubSql
				+ " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
				+ " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+ " AND StatCitemkind.StatDate <= '" + strEndDate + "'"
				+ " AND StatCitemkind.StatDate >= '" + strStartDate + "'"
				+ " AND StatCitemkind.RiskCode = '2708'"
				+ " " + strConditionWhere
				+ " GROUP BY " + strDimension + " ,StatCitemkind.KindCode";
		return strSQL;
	}

	public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
			Exception {
		strSql = getSql();
		blStatMeasureCommon.executeSql(dbPool, strSql,  ds, strDataType, dsName, intSign);		
	}

	public String getDsName() {
		return dsName;
	}

}
