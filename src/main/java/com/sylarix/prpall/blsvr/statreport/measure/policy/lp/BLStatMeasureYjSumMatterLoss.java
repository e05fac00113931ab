/*
 * Sums paid property-loss amounts, scaled by exchange rate and coinsurance share, grouped by
 * dimension and kind code. Only compensations underwritten by the statistic date with flag 1 or 3
 * count. The three dates pass through quote before insertion into the SQL. executeReport calls
 * getSql, which creates the shared helper, then runs the SQL through that helper into the DataSet.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureYjSumMatterLoss implements BLStatMeasureInterface{
	/**
	 * Null until getSql runs; executeReport calls getSql before using it.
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
	
	public BLStatMeasureYjSumMatterLoss(){
	}
	
	public BLStatMeasureYjSumMatterLoss(String strStartDate,String strEndDate,String strStatistDate,String strDimension,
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
	 * There is no claim table here, so claim dates and closure do not restrict the sum. Each loss
	 * row adds SumRealPay times CNYExchRate times CoinsRate over 100.
	 */
	protected String getSql(){
		String pubSql = "";
		String strSQL = "";
		
		blStatMeasureCommon = new BLStatMeasureCommon();
		
		// strDimension and strConditionWhere are inserted as given, not passed through quote, so
		// strConditionWhere must begin with a space and AND.
		pubSql = blStatMeasureCommon.getOthPubSql(strStartDate,strEndDate,strStatistDate);
		
		//拼接SQL
		strSQL =" SELECT " +strDimension+",StatLloss.KindCode as KindCode,"+ 
			     " SUM(StatLloss.SumRealPay*StatLloss.CNYExchRate"+
			     "*LastEndorse.CoinsRate/100) SumPaid" +
			     " FROM StatLcompensate, StatLloss,StatDcompanyLevel,"+pubSql+
			     " WHERE  LastEndorse.PolicyNo = StatLcompensate.PolicyNo" +  
			     " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
			     " AND StatLcompensate.CompensateNo = StatLloss.CompensateNo"+
			     " AND StatLcompensate.UnderWriteEndDate <='" + quote(strStatistDate)+ "'"+
			     " AND LastEndorse.startDate between '" + quote(strStartDate) + "' And '" + quote(strEndDate) + "'" +
			     " AND StatLcompensate.UnderWriteFlag in ('1','3')" + strConditionWhere +
			     " GROUP BY StatLloss.KindCode,"+strDimension;
		return strSQL;
	}
	
	/**
	 * Doubles each single quote so the value stays one SQL literal; a'b becomes a''b. A null date
	 * returns null, and concatenation then inserts the text null.
	 */
	private static String quote(String value){
		return value == null ? null : value.replace("'", "''");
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
