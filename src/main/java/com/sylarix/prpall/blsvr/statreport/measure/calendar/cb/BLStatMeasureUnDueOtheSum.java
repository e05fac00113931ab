/*
 * Builds and runs the unearned-reserve measure for business outside risk code 2708 and class codes
 * 07 and 08, as of a cut-off date. Results are summed per dimension only, with an empty KindCode
 * column. getSql creates the BLStatMeasureCommon used by executeReport, so it must run first.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureUnDueOtheSum implements BLStatMeasureInterface {
	private BLStatMeasureCommon blStatMeasureCommon = null;
	private String strSql = "";
	private String strDate = "";		// 设置截止日期
	private String strDimension = "";	// 设置维度
	private String strConditionWhere = "";	// 设置条件
	private String dsName = "";				// 设置数据集名称
	private String strDataType = "";		// 设置指标类型
	private int intSign = 1;	// 设置标记


	public BLStatMeasureUnDueOtheSum() {
	}
	
	public BLStatMeasureUnDueOtheSum(String strDate, 
			String strDimension, String strConditionWhere,
			String dsName, String strDataType, int intSign) {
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
		blStatMeasureCommon = new BLStatMeasureCommon();
		pubSql = blStatMeasureCommon.getPubPaidSql(strDate);
		// For rows whose due period contains strDate, the net amount (Premium - MiddleCost -
		// BaseDuePremium) is scaled by remaining days over the inclusive period length, then by
		// coinsurance share and CNY rate. For example, 40 days left in a 100-day period gives 40 /
		// 100 = 0.4, and strDate equal to DueEndDate gives 0. strDate must be YYYY-MM-DD for the
		// date literal.
		strSQL = "SELECT " + strDimension + ",'' as KindCode"
				+ " ,SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-"
				+"StatCitemkind.BaseDuePremium)*(StatCitemkind.DueEndDate-date'"
				+ strDate + "')" 
				+ "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
				+ "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as unDueSum"
				+ " FROM StatCitemKind,StatDcompanyLevel,"
				+ pubSql
				+ " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
				+ " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+ " AND StatCitemkind.StatDate <= '" + strDate + "'"
				+ " AND '" + strDate + "'>= StatCitemkind.DueStartDate"
				+ " AND '" + strDate + "'<= StatCitemkind.DueEndDate"
				+ " AND LastEndorse.RiskCode != '2708'"
				+ " AND LastEndorse.ClassCode NOT IN ('07','08')"
				+ " " + strConditionWhere
				+ " GROUP BY " + strDimension;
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
