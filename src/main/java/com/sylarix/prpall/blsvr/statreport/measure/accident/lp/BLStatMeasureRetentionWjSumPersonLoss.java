/*
 * Sums paid amounts on StatLpersonloss lines and groups them by the caller's dimension. Each
 * amount is multiplied by the exchange rate and scaled by the coinsurance rate from LastEndorse
 * and the retention rate on the owning compensation. Compensations are joined to their claim and
 * to the company level table, and LastEndorse comes from the extra FROM sources supplied by
 * getAccidentSql. The constructor captures all settings, and executeReport builds the SQL with
 * getSql and then hands it, with dsName, strDataType and intSign, to the helper's executeSql.
 */
package com.sylarix.prpall.blsvr.statreport.measure.accident.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * <p>Title:意健险可摊回赔款</p>
 */
public class BLStatMeasureRetentionWjSumPersonLoss implements BLStatMeasureInterface
{
	/**************************************************************************/
	private BLStatMeasureCommon blStatMeasureCommon = null ; // 实例化执行SQL的公用方法
	/**
	 * Last SQL produced for this measure; written by executeReport just before execution.
	 */
	private String strSql = ""; //存储SQL语句
	/**************************************************************************/
	private String strStartDate = "" ;
	private String strEndDate = "" ;
	private String strStatistDate = "" ;
	private String strDimension = "" ;
	private String strConditionWhere = "" ;
	private String dsName = "";
	private String strDataType = "";
	private int intSign = 1 ;
	
	/**
	 * No-argument form; all strings stay empty and intSign stays 1.
	 */
	public BLStatMeasureRetentionWjSumPersonLoss(){
		
	}
	/**
	 * 给变量赋值
	 * @param strStartDate String
	 * @param strEndDate String
	 * @param strStatistDate String
	 * @param strDimension String
	 * @param strConditionWhere String
	 * @param dsName String
	 * @param strDataType String
	 * @param intSign int
	 */
	public BLStatMeasureRetentionWjSumPersonLoss( String strStartDate
			                                     ,String strEndDate
			                                     ,String strStatistDate 
			                                     ,String strDimension
			                                     ,String strConditionWhere
			                                     ,String dsName
			                                     ,String strDataType
			                                     ,int intSign) 
	{
		this.strStartDate = strStartDate ;
		this.strEndDate = strEndDate ;
		this.strStatistDate = strStatistDate ;
		this.strDimension = strDimension ;
		this.strConditionWhere = strConditionWhere ;
		this.dsName = dsName;
		this.strDataType = strDataType ; 
		this.intSign = intSign ;
	}
	
	/**
	 * 获得SQL语句
	 */
	protected String getSql()
    {
        //设定公用Sql语句
        String pubSql = "";
        // This assignment is what gives executeReport a non-null helper, so getSql must run before
        // any executeSql call.
        blStatMeasureCommon = new BLStatMeasureCommon();
        // The three dates are forwarded so the returned sources, which must include LastEndorse,
        // can apply their own date limits.
        pubSql = blStatMeasureCommon.getAccidentSql( strStartDate, strEndDate, strStatistDate) ;
        // Each row contributes SumRealPay*CNYExchRate*CoinsRate/100*RetentionRate/100; for
        // instance 5000 at rate 1, CoinsRate 80 and RetentionRate 40 gives 5000*0.8*0.4 = 1600.
        // Rows need UnderWriteFlag 1 or 3, an UnderWriteEndDate and ClaimDate on or before the
        // statistics date, damage starting inside the window, and a claim still open at that date.
        // strConditionWhere is joined with no separator, so it must start with a space or be
        // empty.
        return 
                "SELECT "
            + strDimension
            + ",'' as KindCode,"
            + "SUM(StatLpersonloss.SumRealPay*StatLpersonloss.CNYExchRate"
            + "*LastEndorse.CoinsRate/100"
            + "*StatLcompensate.RetentionRate/100) as SumWj"
            + " FROM StatLcompensate,StatLpersonloss,StatLclaim,StatDcompanyLevel,"
            + pubSql
            + " WHERE LastEndorse.PolicyNo = StatLcompensate.PolicyNo"
            + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
            + " AND StatLcompensate.CompensateNo=StatLpersonloss.CompensateNo"
            + " AND StatLcompensate.ClaimNo=StatLclaim.ClaimNo"
            + " AND StatLclaim.DamageStartDate Between '" + strStartDate + "' And '"+strEndDate+"'"
            + " AND StatLcompensate.UnderWriteEndDate <='"+ strStatistDate+ "'"
            + " AND StatLclaim.ClaimDate <='" + strStatistDate +"'"
            + " AND (StatLclaim.EndCaseDate IS null "
            +" OR StatLclaim.EndCaseDate >'" + strStatistDate + "')"
            + " AND StatLcompensate.UnderWriteFlag in ('1','3')"
            + strConditionWhere + " GROUP BY " + strDimension ;
    }
	//执行报表
    public void executeReport( DbPool dbPool, DataSet ds ) throws SQLException,Exception 
    {
         // Rebuilds the query each time, then executes it through the helper that getSql has just
         // created.
         strSql = getSql() ;
         blStatMeasureCommon.executeSql(dbPool,strSql,ds,strDataType,dsName,intSign);		 
    }
	//获取指标名称
    public String getDsName()
    {   
        return dsName;
    }
}
