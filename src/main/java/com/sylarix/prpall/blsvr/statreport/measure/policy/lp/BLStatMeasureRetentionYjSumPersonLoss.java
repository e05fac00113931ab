/*
 * Sums personal injury and death payments from StatLpersonloss in CNY, weighted by the coinsurance
 * and retention percentages, per dimension group and KindCode. A row is kept when its compensation
 * has UnderWriteFlag 1 or 3 and an UnderWriteEndDate on or before the statistic date. The policy's
 * last endorsement must also start within the given range. getSql creates the BLStatMeasureCommon
 * helper and assembles the SQL, and executeReport then runs it through that helper.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 被保险人人身伤亡金额*理赔金额占比*分保比例
 */
public class BLStatMeasureRetentionYjSumPersonLoss implements
        BLStatMeasureInterface {
    /**
     * Null until getSql runs; executeReport calls getSql before executeSql.
     */
    private BLStatMeasureCommon blStatMeasureCommon = null;
    private String strSql = "";
    private String strStartDate = ""; //开始日期
    private String strEndDate = ""; //结束日期
    private String strStatistDate = ""; //统计日期
    private String strDimension = ""; //统计维度
    private String strConditionWhere = ""; //条件sql
    private String dsName = "";
    private String strDataType = "";
    private int intSign = 1;

    /**
     * 无参数的构造函数
     */

    public BLStatMeasureRetentionYjSumPersonLoss() {
    }

    public BLStatMeasureRetentionYjSumPersonLoss(String strStartDate,
                                                 String strEndDate,
                                                 String strStatistDate,
                                                 String strDimension,
                                                 String strConditionWhere, String dsName, String strDataType,
                                                 int intSign) {
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strStatistDate = strStatistDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;
    }

    /**
     * strDimension must suit both SELECT and GROUP BY. strConditionWhere is appended right after
     * the UnderWriteFlag test with no separator, so it must be empty or open with a space and AND.
     */
    protected String getSql() {
        String pubSql = "";
        // Example: SumRealPay 1200, CNYExchRate 1, CoinsRate 50 and RetentionRate 60 contribute
        // 1200*1*50/100*60/100 = 360.
        String strSQL = "";

        // getOthPubSql supplies the LastEndorse source that the joins and the inclusive startDate
        // BETWEEN test read. No date cutoff is applied to the person-loss rows themselves.
        blStatMeasureCommon = new BLStatMeasureCommon();
        //过滤出符合条件的批单
        pubSql = blStatMeasureCommon.getOthPubSql(strStartDate, strEndDate,
                strStatistDate);
        //被保险人人身伤亡金额*理赔金额占比*分保比例
        strSQL = " SELECT " + strDimension
                + ",StatLpersonloss.KindCode as KindCode,"
                + "SUM(StatLpersonloss.SumRealPay*StatLpersonloss.CNYExchRate*"
                + "LastEndorse.CoinsRate/100"
                + "*StatLcompensate.RetentionRate/100) AS SumPaid"
                + " FROM StatLcompensate, StatLpersonloss, StatDcompanyLevel,"
                + pubSql
                + " WHERE  LastEndorse.PolicyNo = StatLcompensate.PolicyNo"
                + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                + " AND StatLcompensate.CompensateNo=StatLpersonloss.CompensateNo"
                + " AND StatLcompensate.UnderWriteEndDate <= '"
                + strStatistDate + "\'"
                + " AND LastEndorse.startDate between \'" + strStartDate
                + "\' And \'" + strEndDate + "\'"
                + " AND StatLcompensate.UnderWriteFlag in ('1','3')"
                + strConditionWhere
                + " GROUP BY " + strDimension + "," + "StatLpersonloss.KindCode";

        return strSQL;
    }

    //执行方法
    public void executeReport(DbPool dbPool, DataSet ds) throws
            SQLException, Exception {
        strSql = getSql();
        blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType,
                dsName, intSign);
    }

    public String getDsName() {
        return dsName;
    }
}
