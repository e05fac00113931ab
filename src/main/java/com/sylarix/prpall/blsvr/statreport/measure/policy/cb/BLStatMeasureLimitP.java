/*
 * Sums the policy-level sum insured for each dimension group and KindCode, weighted by exchange
 * rate and coinsurance share. getSql creates the BLStatMeasureCommon helper, takes from it the
 * shared FROM fragment built from the three dates, and builds the query. executeReport then runs
 * that query through the helper with the data type, dataset name and sign. The query must be built
 * first, because the helper field stays null until getSql runs.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 描述: 按项目保单保额分析
 */
public class BLStatMeasureLimitP implements BLStatMeasureInterface{
	private BLStatMeasureCommon blStatMeasureCommon = null;
	
	private String strSql = "";
	//统计起日期
	private String strStartDate = "";
	
	//统计止日期
	private String strEndDate = "";
	
	//报表日期
	private String strStatistDate = "";
	
	//组合组的查询维度
	private String strDimension = "";
	
	//附加查询条件
	private String strConditionWhere = "";
	
	//数据集名称
	private String dsName = "";
		
	//数据类型（保费、件数、边际贡献）
	private String strDataType = "";
	
	//加总或减项
	private int intSign = 1;
	
	public BLStatMeasureLimitP(){}
	
	public BLStatMeasureLimitP(String strStartDate,String strEndDate
			,String strStatistDate,String strDimension,String strConditionWhere,
			String dsName,String strDataType,int intSign){
		this.strStartDate = strStartDate;
		this.strEndDate = strEndDate;
		this.strStatistDate = strStatistDate;
		this.strDimension = strDimension;
		this.strConditionWhere = strConditionWhere;
		this.dsName = dsName;
		this.strDataType = strDataType;
		this.intSign = intSign;	
	}
	
	protected String getSql(){
		String pubSql = "";
		String strSQL = "";
		
		blStatMeasureCommon = new BLStatMeasureCommon();
		// The query joins on LastEndorse, so this fragment must supply a table or subquery under
		// that alias.
		pubSql = blStatMeasureCommon.getOthPubSql(strStartDate, strEndDate, strStatistDate);
		
		// Only StatCitemkind rows with CertiType 'P', a StartDate inside the range and a first
		// CalculateFlag character of 'Y' are summed; rows with LimitFlag '1' are excluded. Each
		// row adds ChgAmount*CNYExchRate*CoinsRate/100, so 500 at rate 1 with a full 100 share
		// adds 500. strDimension appears in both SELECT and GROUP BY, and strConditionWhere is
		// appended straight after the last condition.
		strSQL ="SELECT " + this.strDimension +",StatCitemkind.KindCode as KindCode," +
				" SUM(StatCitemkind.ChgAmount*StatCitemkind.CNYExchRate" +
				"*StatCitemkind.CoinsRate/100) LimitSum" + 
				" FROM StatCitemkind, StatDcompanyLevel," + pubSql +
				" WHERE StatCitemkind.PolicyNo=LastEndorse.PolicyNo" +
				" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
				" AND StatCitemkind.CertiType = 'P'" +
				" AND StatCitemkind.StartDate BETWEEN '" + 
				this.strStartDate + "' And '" + this.strEndDate + "'" +
				" AND SUBSTR(StatCitemkind.CalculateFlag,1,1) = 'Y'" +
				" AND StatCitemKind.LimitFlag !='1'" + //LimitFlag为1的不计入保额
				this.strConditionWhere +
				" GROUP BY " + this.strDimension + ",StatCitemkind.KindCode";
		
		return strSQL;
	}
	
	public void executeReport(DbPool dbPool,DataSet ds) throws SQLException,Exception{
		// getSql has to come first because it creates blStatMeasureCommon.
		strSql = getSql();
		blStatMeasureCommon.executeSql(dbPool, strSql, ds, this.strDataType, this.dsName, this.intSign);
	}

	public String getDsName() {
		return dsName;
	}

}
