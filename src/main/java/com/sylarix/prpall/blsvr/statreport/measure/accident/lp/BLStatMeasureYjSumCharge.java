/*
 * Sums settled charge payments for each dimension group. getSql builds one grouped query over
 * compensation, claim and charge rows plus the shared accident fragment. executeReport then runs
 * that query through BLStatMeasureCommon into the caller's DataSet. getSql must run before
 * executeSql because getSql is where the helper is created.
 */
package com.sylarix.prpall.blsvr.statreport.measure.accident.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * <p>Description: 已决施救费</p>
 */
public class BLStatMeasureYjSumCharge implements BLStatMeasureInterface
{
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

    /**
     * Leaves every field at its declared initial value: intSign is 1 and the strings are empty.
     */
    public BLStatMeasureYjSumCharge()
    {
    }

    public BLStatMeasureYjSumCharge(String strStartDate,
                                    String strEndDate,
                                    String strStatistDate,
                                    String strDimension,
                                    String strConditionWhere,
                                    String dsName,
                                    String strDataType,
                                    int intSign)
    {
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strStatistDate = strStatistDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;
    }

    protected String getSql()
    {
        String pubSql = "";
        String strSQL = "";
        blStatMeasureCommon = new BLStatMeasureCommon();
        // The accident fragment sits after a trailing comma in the FROM list and must provide the
        // LastEndorse source that the WHERE clause references.
        pubSql = blStatMeasureCommon.getAccidentSql(strStartDate, strEndDate,strStatistDate);
        // Each charge row is converted and scaled by coinsurance: SumRealPay 1000 at CNYExchRate 1
        // and CoinsRate 60 adds 1000*1*60/100 = 600. The charge InputDate is capped at the period
        // end, while underwriting is capped at the statistic date. strConditionWhere must begin
        // with a space and AND.
        strSQL = " SELECT " + this.strDimension + ",'' as KindCode," +
                 "SUM(StatLcharge.SumRealPay*StatLcharge.CNYExchRate" +
                 "*LastEndorse.CoinsRate/100) SumPaid" +
                 " FROM StatLcompensate,StatLclaim,StatLcharge,StatDcompanyLevel,"+
                 pubSql +
                 " WHERE  LastEndorse.PolicyNo = StatLcompensate.PolicyNo" +
                 " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
                 " AND StatLcompensate.CompensateNo=StatLcharge.CompensateNo" +
                 " AND StatLclaim.ClaimNo = StatLcompensate.ClaimNo "+
                 " AND StatLclaim.DamageStartDate between '"+this.strStartDate+"'" +
                 " And '" +this.strEndDate+"'"+
                 " AND StatLcompensate.UnderWriteEndDate <='"+this.strStatistDate+"'"+
                 " AND StatLcharge.InputDate <='"+this.strEndDate+"'"+
                 " AND StatLcompensate.UnderWriteFlag in ('1','3')" +
                 this.strConditionWhere +
                 " GROUP BY " + this.strDimension;
        return strSQL;
    }

    public void executeReport(DbPool dbPool, DataSet ds) throws
            SQLException, Exception
    {
        // Builds the SQL, and with it the helper, before delegating; executeSql is called on the
        // instance that getSql just created.
        strSql = this.getSql();
        this.blStatMeasureCommon.executeSql(dbPool, strSql, ds, this.strDataType,
                                            this.dsName, this.intSign);
    }

    /**
     * Returns the same name that was passed to executeSql, so a caller can match this measure to
     * its data series.
     */
    public String getDsName()
    {
        return this.dsName;
    }
}
