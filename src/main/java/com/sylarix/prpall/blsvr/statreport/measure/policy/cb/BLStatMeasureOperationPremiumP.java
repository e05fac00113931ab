/*
 * Sums policy premium for each dimension group, converted by exchange rate and coinsurance share.
 * blnKind chooses between StatCitemkind rows grouped by KindCode and StatCmain rows reported with
 * an empty KindCode. getSql creates the BLStatMeasureCommon helper and places its date-based FROM
 * fragment, which must provide the LastEndorse alias, into the query. executeReport then passes
 * the query to the helper's executeSql with the data type, dataset name and sign.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 描述: 按项目营业保费分析(保单保费)
 */
public class BLStatMeasureOperationPremiumP implements BLStatMeasureInterface{
	/**
	 * Null until getSql assigns it, which is why executeReport builds the SQL before using this
	 * field.
	 */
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
	
	//是否按险别分组
	private boolean blnKind = false;
	
	public BLStatMeasureOperationPremiumP(){}
	
	public BLStatMeasureOperationPremiumP(String strStartDate,String strEndDate
			,String strStatistDate,String strDimension,String strConditionWhere,
			String dsName,String strDataType,int intSign, boolean blnKind){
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
	
	protected String getSql(){
		String pubSql = "";
		String strSQL = "";
		
		blStatMeasureCommon = new BLStatMeasureCommon();
		pubSql = blStatMeasureCommon.getOthPubSql(strStartDate, strEndDate, strStatistDate);
		
		if (blnKind) {
		
			// Per-kind branch: CertiType 'P' rows of StatCitemkind whose StartDate lies in range;
			// StartDate is the only date filter in this query. Each row adds
			// ChgPremium*CNYExchRate*CoinsRate/100, so 300 at rate 2 with a 100 share adds 600 to
			// its KindCode group.
			strSQL ="SELECT " + this.strDimension +",StatCitemkind.KindCode as KindCode," +
					" SUM(StatCitemkind.ChgPremium" +
					"*StatCitemkind.CNYExchRate*" +
					"StatCitemkind.CoinsRate/100) Premium" +
					" FROM StatCitemkind,StatDcompanyLevel," + pubSql +
					" WHERE StatCitemkind.PolicyNo=LastEndorse.PolicyNo" +
					" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
					" AND StatCitemkind.CertiType='P'" +
					" AND StatCitemkind.StartDate BETWEEN '" +
					this.strStartDate + "' And '" + this.strEndDate + "' " +
					" " + this.strConditionWhere +
					" GROUP BY " + this.strDimension + ",StatCitemkind.KindCode";
		}else {
			// Whole-certificate branch: applies the same formula and filters to StatCmain and uses
			// '' as KindCode, keeping the same column layout as the per-kind branch.
			strSQL ="SELECT " + this.strDimension + ",'' as KindCode," +
					" SUM(StatCmain.ChgPremium" +
					"*StatCmain.CNYExchRate*" +
					"StatCmain.CoinsRate/100) Premium" +
					" FROM StatCmain,StatDcompanyLevel," + pubSql +
					" WHERE StatCmain.PolicyNo=LastEndorse.PolicyNo" +
					" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
					" AND StatCmain.CertiType='P'" +
					" AND StatCmain.StartDate BETWEEN '" +
					this.strStartDate + "' And '" + this.strEndDate + "' " +
					" " + this.strConditionWhere +
					" GROUP BY " + this.strDimension;
		}
		
		return strSQL;
	}
	
	public void executeReport(DbPool dbPool,DataSet ds) throws SQLException,Exception{
		// getSql runs first because it is where blStatMeasureCommon is created.
		strSql = getSql();
		blStatMeasureCommon.executeSql(dbPool, strSql, ds, this.strDataType, this.dsName, this.intSign);
	}

	public String getDsName() {
		return dsName;
	}


}
