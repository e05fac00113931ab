/*
 * Builds and runs a time-point premium measure. getSql assembles one grouped SQL query that sums
 * net premium, converted to CNY and scaled by coinsurance share, up to a cut-off date.
 * executeReport passes that query to BLStatCommon.executeSql with the dataset name, data type and
 * sign. getSql has to run first, because it is what creates the blStatCommon that executeReport
 * uses.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureTimePointPremium implements BLStatMeasureInterface {
	/**
	 * Created anew on each getSql call and reused by executeReport to run the query.
	 */
	private BLStatCommon blStatCommon = null;
	private String strSql = "";
	private String strDate = "";		// 设置截止日期
	private String strDimension = "";	// 设置维度
	private String strConditionWhere = "";	// 设置条件
	private String dsName = "";				// 设置数据集名称
	private String strDataType = "";		// 设置指标类型
	private int intSign = 1;	// 设置标记


	public BLStatMeasureTimePointPremium() {
	}
	
	public BLStatMeasureTimePointPremium(String strDate, 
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
		blStatCommon = new BLStatCommon();
		pubSql = blStatCommon.getPubPaidSql(strDate);
		// Each row adds (ChgPremium - ChgMiddleCost) * CNYExchRate * CoinsRate / 100. For example,
		// 1000 - 100 = 900 at rate 1 and coins 50 gives 450. strConditionWhere is appended after
		// the fixed AND terms, so a non-empty value must begin with AND. strDimension is used in
		// both SELECT and GROUP BY, so it must be a valid column list.
		strSQL = "SELECT " + strDimension + ",'' as KindCode,"
				+ " SUM((StatCitemkind.ChgPremium-StatCitemkind.ChgMiddleCost)"
				+ "*StatCitemkind.CNYExchRate*StatCitemkind.CoinsRate/100) Premium"
				+ " FROM StatCitemkind,StatDcompanyLevel,"
				+ pubSql
				+ " WHERE StatCitemkind.PolicyNo=LastEndorse.PolicyNo"
				+ " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+ " AND StatCitemkind.StatDate <='" + strDate + "'"
				+ " " + strConditionWhere+ " GROUP BY " + strDimension;
		
		return strSQL;
	}

	public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
			Exception {
		strSql = getSql();
		blStatCommon.executeSql(dbPool, strSql,  ds, strDataType, dsName, intSign);		
	}

	public String getDsName() {
		return dsName;
	}

}
