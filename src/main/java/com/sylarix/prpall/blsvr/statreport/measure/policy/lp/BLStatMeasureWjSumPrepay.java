/*
 * Sums prepaid amounts on claims still open at the statistic date, scaled by exchange rate and
 * coinsurance share, grouped only by dimension. Every row gets one fixed kind label. Construction
 * stores the inputs. executeReport calls getSql to create the helper and build the SQL, then
 * passes it with the DataSet to the helper.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureWjSumPrepay implements BLStatMeasureInterface{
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
	
	public BLStatMeasureWjSumPrepay(){
	}
	
	public BLStatMeasureWjSumPrepay(String strStartDate,String strEndDate,String strStatistDate,String strDimension,
			String strConditionWhere,String dsName,String strDataType,int intSign){
		this.strStartDate = strStartDate;
		this.strStatistDate = strStatistDate;
		this.strEndDate = strEndDate;
		this.strDimension = strDimension;
		this.strConditionWhere = strConditionWhere ;
		this.dsName = dsName;
		this.strDataType = strDataType;
		this.intSign = intSign;
	}

	/**
	 * KindCode is a constant literal, so each dimension group yields one row and GROUP BY needs
	 * only strDimension. Each prepay row adds SumPrepaid times CNYExchRate times CoinsRate over
	 * 100; 300 at rate 1 with CoinsRate 50 adds 150.
	 */
	protected String getSql(){
		String pubSql = "";
		String strSQL = "";
		
		blStatMeasureCommon = new BLStatMeasureCommon();
		
		// Prepay rows count only if UnderWriteEndDate is on or before strStatistDate. Unlike the
		// compensation measures, there is no UnderWriteFlag test. strConditionWhere follows the
		// closing parenthesis directly and must supply its own AND.
		pubSql = blStatMeasureCommon.getOthPubSql(strStartDate,strEndDate,strStatistDate);
		//拼接SQL
		strSQL = "SELECT "+ strDimension +
				 ",'已立案预赔' as KindCode,"+
				 "Sum(StatLprepay.SumPrepaid" +
				 "*StatLprepay.CNYExchRate*LastEndorse.CoinsRate/100) AS SumWj" +
				 " FROM StatLprepay,StatLclaim,StatDcompanyLevel,"+pubSql+
				 " WHERE LastEndorse.PolicyNo = StatLprepay.PolicyNo" +
				 " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
				 " AND StatLclaim.ClaimNo = StatLprepay.ClaimNo"+
				 " AND LastEndorse.startDate between '" + strStartDate + "' And '"+strEndDate+"'" +
				 " AND StatLclaim.ClaimDate <= '" +strStatistDate + "'"  +
				 " AND StatLprepay.UnderWriteEndDate <='"+strStatistDate+"'"+
				 " AND StatLclaim.ClaimDate <='"+strStatistDate+"'"+
				 " AND (StatLclaim.EndCaseDate IS null "+
				 " OR StatLclaim.EndCaseDate >'"+strStatistDate+"')"+
				 strConditionWhere + 
				 " GROUP BY " + strDimension;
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
