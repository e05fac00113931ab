/*
 * Sums prepaid amounts on claims still open at the statistic date, converted to CNY and scaled by
 * the coinsurance and retention rates, with one row per dimension group. The constructor stores
 * the inputs. executeReport calls getSql, which creates the BLStatMeasureCommon helper and builds
 * the query, then runs the query through that helper's executeSql. Every row gets the same fixed
 * KindCode literal.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 预付案件保费*成案率*分保比例
 */
public class BLStatMeasureRetentionWjSumPrepay implements BLStatMeasureInterface{
    /**
     * Null until getSql creates it, so executeSql must not be reached before getSql has run.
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

    public BLStatMeasureRetentionWjSumPrepay() {
    }

    public BLStatMeasureRetentionWjSumPrepay(String strStartDate,
                                        String strEndDate,
                                        String strStatistDate,
                                        String strDimension,
                                        String strConditionWhere,
                                        String dsName,
                                        String strDataType,
                                        int intSign) {
        this.strStartDate = strStartDate;
        this.strStatistDate =strStatistDate;
        this.strEndDate = strEndDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;
    }

    /**
     * strDimension goes into both SELECT and GROUP BY, so it must be a column list valid in both.
     * strConditionWhere follows the last filter with no separator, so it must be empty or begin
     * with a space and AND.
     */
    protected String getSql() {
        String pubSql = "";
        // Each prepay row adds SumPrepaid*CNYExchRate*CoinsRate/100*RetentionRate/100, e.g.
        // 1000*1*60/100*50/100 = 300. A claim counts if it was lodged by the statistic date and
        // its EndCaseDate is null or later than that date.
        String strSQL = "";

        // The getOthPubSql fragment is appended to the FROM list and must supply the LastEndorse
        // source. The joins and the startDate BETWEEN filter use it, and that filter includes both
        // ends.
        blStatMeasureCommon = new BLStatMeasureCommon();
        //过滤出符合条件的批单
        pubSql =  blStatMeasureCommon.getOthPubSql( strStartDate, strEndDate, strStatistDate );
        //预付预付保费*分保比例*成案率
        strSQL = "SELECT " + strDimension + ",'已立案预赔' as KindCode,"
                + "Sum(StatLprepay.SumPrepaid"
                + "*StatLprepay.CNYExchRate*LastEndorse.CoinsRate/100"
                + "*StatLclaim.RetentionRate/100) AS SumWj"
                + " FROM StatLprepay,StatLclaim,StatDcompanyLevel,"
                + pubSql
                + " WHERE LastEndorse.PolicyNo = StatLprepay.PolicyNo"
                + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                + " AND StatLclaim.ClaimNo = StatLprepay.ClaimNo"
                + " AND LastEndorse.startDate between \'"
                + strStartDate + "\' And \'" + strEndDate + "\'"
                + " AND StatLclaim.ClaimDate <= \'" + strStatistDate + "\'"
                + " AND StatLprepay.UnderWriteEndDate <=\'" + strStatistDate
                + "\'"
                + " AND StatLclaim.ClaimDate <=\'" + strStatistDate + "\'"
                + " AND (StatLclaim.EndCaseDate IS null "
                + " OR StatLclaim.EndCaseDate >\'" + strStatistDate + "\')" + strConditionWhere
                + " GROUP BY " + strDimension;
        return strSQL;
    }

    //执行方法
    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
            Exception {
        strSql = getSql();
        blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
    }

    public String getDsName() {
        return dsName;
    }
}
