/*
 * Sums claim charges already paid on claims still open at the statistic date, converted to CNY and
 * scaled by the coinsurance rate only, per dimension group and charge KindCode. A charge counts
 * when its compensation has UnderWriteFlag 1 or 3 and its underwriting ended by the statistic
 * date. The charge must also have been input by then, and the claim lodged by then with an
 * EndCaseDate that is null or later. getSql creates the BLStatMeasureCommon helper and builds the
 * SQL, and executeReport runs it through that helper.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 统计未决案件已付理赔费用（折人民币，按共保比例）
 */
public class BLStatMeasureWjSumCharge implements BLStatMeasureInterface{
    /**
     * Null until getSql runs; executeReport calls getSql first.
     */
    private BLStatMeasureCommon blStatMeasureCommon = null;
    private String strSql = "";
    private String strStartDate = "";   //开始日期
    private String strEndDate = "";     //结束日期
    private String strStatistDate = ""; //统计日期
    private String strDimension = "";   //统计维度
    private String strConditionWhere = "";  //条件sql
    private String dsName = "";
    private String strDataType = "";
    private int intSign = 1;

    /**
     * 无参数的构造函数
     */

    public BLStatMeasureWjSumCharge() {
    }

    public BLStatMeasureWjSumCharge( String strStartDate,
                                     String strEndDate,
                                     String strStatistDate,
                                     String strDimension,
                                     String strConditionWhere,
                                     String dsName,
                                     String strDataType,
                                     int intSign) {
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strDimension = strDimension;
        this.strStatistDate = strStatistDate;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;
    }

    /**
     * strDimension goes into SELECT and after KindCode in GROUP BY, so it must be a valid column
     * list. strConditionWhere needs its own leading space and AND when it is not empty.
     */
    protected String getSql() {
        String pubSql = "";
        // Example: SumRealPay 500, CNYExchRate 7 and CoinsRate 40 add 500*7*40/100 = 1400. No
        // retention rate is applied here.
        String strSQL = "";

        // The getOthPubSql fragment provides LastEndorse. StatLclaim is joined through ClaimNo to
        // read ClaimDate and EndCaseDate.
        blStatMeasureCommon = new BLStatMeasureCommon();
        //过滤出符合条件的批单
        pubSql =  blStatMeasureCommon.getOthPubSql( strStartDate, strEndDate, strStatistDate );
        strSQL = "SELECT " + strDimension + ",StatLcharge.KindCode as KindCode,"
                + "SUM(StatLcharge.SumRealPay*StatLcharge.CNYExchRate"
                + "*LastEndorse.CoinsRate/100) as SumWj"
                + " FROM StatLcompensate,StatLcharge,StatLclaim,StatDcompanyLevel,"
                + pubSql
                + " WHERE LastEndorse.PolicyNo = StatLcompensate.PolicyNo"
                + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                + " AND StatLcompensate.CompensateNo=StatLcharge.CompensateNo"
                + " AND StatLcompensate.ClaimNo=StatLclaim.ClaimNo"
                + " AND LastEndorse.startDate between \'"
                + strStartDate + "\' And \'" + strEndDate + "\'"
                + " AND StatLcompensate.UnderWriteEndDate <=\'" + strStatistDate
                + "\'"
                + " AND StatLclaim.ClaimDate <=\'"
                + strStatistDate + "\'"
                + " AND (StatLclaim.EndCaseDate IS null "
                + " OR StatLclaim.EndCaseDate >\'" + strStatistDate
                + "\')"
                + " AND StatLcharge.InputDate <=\'"
                + strStatistDate + "\'"
                + " AND StatLcompensate.UnderWriteFlag in ('1','3')"
                + strConditionWhere
                + " GROUP BY StatLcharge.KindCode,"
                + strDimension;

        return strSQL;
    }

    //执行方法
    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
            Exception {
        // Each call rebuilds the SQL and creates a new helper before executing.
        strSql = getSql();
        blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
    }

    public String getDsName() {
        return dsName;
    }
}
