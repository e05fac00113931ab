/*
 * Sums, per dimension group and per risk-plus-kind code, the retained share of charge payments on
 * claims still open at the end date. Only compensations underwritten by that date with flag 1 or 3
 * count, and only charges input by that date. getSql builds the query and the helper that will run
 * it. executeReport then executes it into the data set named dsName.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureRetentionWjSumCharge implements BLStatMeasureInterface {
    private BLStatCommon blStatCommon = null;
    private String strSql = "";
    private String strEndDate = "";
    private String strDimension = "";
    private String strConditionWhere = "";
    private String dsName = "";
    private String strDataType = "";
    private int intSign = 1;


    public BLStatMeasureRetentionWjSumCharge() {}

    /**
     * No start date is taken: every filter compares against strEndDate alone, so the figure is a
     * position at that date, not a total over a range.
     */
    public BLStatMeasureRetentionWjSumCharge(String strEndDate,
                                              String strDimension,
                                              String strConditionWhere,
                                              String dsName, String strDataType,
                                              int intSign) {

        this.strEndDate = strEndDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;
    }

    protected String getSql() {
        String pubSql = "";
        String strSQL = "";

        blStatCommon = new BLStatCommon();
        pubSql = blStatCommon.getPubPaidSql(strEndDate);

        // Each charge is converted to CNY and scaled by the coinsurance and retention percentages.
        // For example, 1000 paid at rate 1 with CoinsRate 60 and RetentionRate 50 gives
        // 1000*1*60/100*50/100 = 300. The retention rate comes from StatLcompensate. A claim
        // counts as open when ClaimDate is on or before strEndDate and EndCaseDate is null or
        // later, so a claim closed the day after strEndDate still counts. strConditionWhere
        // follows the flag test directly and must be empty or start with ' AND'.
        strSQL = "SELECT " + strDimension
                + ",StatLcharge.RiskCode||StatLcharge.KindCode as KindCode,"
                + "SUM(StatLcharge.SumRealPay*StatLcharge.CNYExchRate"
                + "*LastEndorse.CoinsRate/100"
                + "*StatLcompensate.RetentionRate/100) as SumWj"
                + " FROM StatLcompensate,StatLcharge,StatLclaim,StatDcompanyLevel,"
                + pubSql
                + " WHERE LastEndorse.PolicyNo = StatLcompensate.PolicyNo"
                + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                + " AND StatLcompensate.CompensateNo=StatLcharge.CompensateNo"
                + " AND StatLcompensate.ClaimNo=StatLclaim.ClaimNo"
                + " AND StatLcompensate.UnderWriteEndDate <='" + strEndDate +
                "'"
                + " AND StatLclaim.ClaimDate <='" + strEndDate + "'"
                + " AND (StatLclaim.EndCaseDate IS null "
                + " OR StatLclaim.EndCaseDate >'" + strEndDate + "')"
                + " AND StatLcharge.InputDate <='" + strEndDate + "'"
                     + " AND StatLcompensate.UnderWriteFlag in ('1','3')"
                + strConditionWhere
                + " GROUP BY StatLcharge.RiskCode||StatLcharge.KindCode,"
                + strDimension;

        return strSQL;
    }

    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException, Exception {
        // getSql must run first, since it creates blStatCommon.
        strSql = getSql();

        //执行数据集取值
        blStatCommon.executeSql(dbPool, strSql, ds, strDataType, dsName,
                                  intSign);
    }

    public String getDsName() {
        return dsName;
    }
}
