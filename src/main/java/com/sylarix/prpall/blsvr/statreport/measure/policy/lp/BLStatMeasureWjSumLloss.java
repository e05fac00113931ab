/*
 * Builds and runs one report measure: estimated claim losses for claims still open at the
 * statistic date, grouped by the caller's dimension columns and by kind code. The constructor
 * stores every query input. executeReport calls getSql, which creates the shared helper, takes its
 * extra FROM fragment and returns the finished SQL. The SQL, the target DataSet and the stored
 * type, name and sign then go to that helper's executeSql.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureWjSumLloss implements BLStatMeasureInterface{
	/**
	 * Stays null until getSql creates it, so executeSql is reached safely only through
	 * executeReport, which calls getSql first.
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
	
	public BLStatMeasureWjSumLloss(){
	}
	
	public BLStatMeasureWjSumLloss(String strStartDate,String strEndDate,String strStatistDate,String strDimension,
			String strConditionWhere,String dsName,String strDataType,int intSign){
		this.strStartDate = strStartDate;
		this.strEndDate = strEndDate;
		this.strStatistDate = strStatistDate;
		this.strDimension = strDimension;
		this.strConditionWhere = strConditionWhere ;
		this.dsName = dsName;
		this.strDataType = strDataType;
		this.intSign = intSign;
	}

	/**
	 * Each joined row adds SumClaim times CNYExchRate times CoinsRate over 100; for example 1000
	 * at rate 1 with CoinsRate 60 adds 600. A row counts only if ClaimDate and loss InputDate are
	 * on or before strStatistDate, and EndCaseDate is null or later.
	 */
	protected String getSql(){
		String pubSql = "";
		String strSQL = "";
		
		blStatMeasureCommon = new BLStatMeasureCommon();
		
		// The WHERE clause reads LastEndorse, which no listed table supplies, so this fragment
		// must provide it. strDimension appears in both SELECT and GROUP BY, so it must be a
		// column list valid in both.
		pubSql = blStatMeasureCommon.getOthPubSql(strStartDate,strEndDate,strStatistDate);
		//拼接SQL
		strSQL = "SELECT "+ strDimension +
				 ",StatLclaimLoss.KindCode as KindCode," +
				 "Sum(StatLclaimLoss.SumClaim*StatLclaimLoss.CNYExchRate" +
				 "*LastEndorse.CoinsRate/100) AS SumWj" +
				 " FROM StatLclaim,StatLclaimLoss,StatDcompanyLevel,"+ pubSql + 
				 " WHERE LastEndorse.PolicyNo = StatLclaim.PolicyNo" +
				 " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
				 " AND StatLclaim.ClaimNo=StatLclaimLoss.ClaimNo"+
				 " AND LastEndorse.startDate between '" + strStartDate + "' And '" + strEndDate + "'" +
				 " AND StatLclaim.ClaimDate <= '" +strStatistDate + "'"  +
				 " AND (StatLclaim.EndCaseDate IS null"+
				 " OR StatLclaim.EndCaseDate >'"+strStatistDate+"')"+
				 " AND StatLclaimLoss.InputDate <='"+strStatistDate+"'"+
				 " " + strConditionWhere +
				 " GROUP BY StatLclaimLoss.KindCode,"+strDimension;
		return strSQL;
	}
	
	@Override
	public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
			Exception {
		strSql = getSql();
		blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
		
	}

	@Override
	public String getDsName() {
		return dsName;
	}

}
