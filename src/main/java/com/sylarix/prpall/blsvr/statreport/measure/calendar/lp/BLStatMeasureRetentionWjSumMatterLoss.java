/*
 * Sums, per dimension group and per risk-plus-kind code, the retained share of matter-loss
 * SumRealPay amounts on claims still open at the end date. Loss rows come through compensations
 * underwritten by the end date with flag 1 or 3. The claim supplies the retention rate and the
 * open-case test. getSql builds the query and its helper, and executeReport then runs it into the
 * data set named dsName.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureRetentionWjSumMatterLoss implements BLStatMeasureInterface {
    private BLStatCommon blStatCommon = null;
    private String strSql = "";
    private String strEndDate = "";
    private String strDimension = "";
    private String strConditionWhere = "";
    private String dsName = "";
    private String strDataType = "";
    private int intSign = 1;


    public BLStatMeasureRetentionWjSumMatterLoss() {}

    public BLStatMeasureRetentionWjSumMatterLoss(String strEndDate,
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

        // Each StatLloss row contributes SumRealPay*CNYExchRate*CoinsRate/100*RetentionRate/100,
        // summed per group; for example, 500*1*80/100*50/100 = 200. The retention rate is read
        // from StatLclaim, not from StatLcompensate as in the charge measure. Unlike that measure,
        // there is no input-date filter on the loss rows. strConditionWhere follows the flag test
        // directly and must be empty or start with ' AND'.
        strSQL = "SELECT " + strDimension
                + ",StatLloss.RiskCode||StatLloss.KindCode as KindCode,"
                + "SUM(StatLloss.SumRealPay*StatLloss.CNYExchRate"
                + "*LastEndorse.CoinsRate/100*StatLclaim.RetentionRate/100"
                + ") as SumWj"
                + " FROM StatLcompensate,StatLloss,StatLclaim,StatDcompanyLevel,"
                + pubSql
                + " WHERE LastEndorse.PolicyNo = StatLcompensate.PolicyNo"
                + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                + " AND StatLcompensate.CompensateNo=StatLloss.CompensateNo"
                + " AND StatLcompensate.ClaimNo=StatLclaim.ClaimNo"
                + " AND StatLcompensate.UnderWriteEndDate <='" + strEndDate +
                "'"
                + " AND StatLclaim.ClaimDate <='" + strEndDate + "'"
                + " AND (StatLclaim.EndCaseDate IS null "
                + " OR StatLclaim.EndCaseDate >'" + strEndDate + "')"
                     + " AND StatLcompensate.UnderWriteFlag in ('1','3')"
                + strConditionWhere
                + " GROUP BY StatLloss.RiskCode||StatLloss.KindCode,"
                + strDimension;

        return strSQL;
    }

    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException, Exception {
        // getSql runs first because it creates blStatCommon, which the next call uses.
        strSql = getSql();

        //执行数据集取值
        blStatCommon.executeSql(dbPool, strSql, ds, strDataType, dsName,
                                  intSign);
    }

    public String getDsName() {
        return dsName;
    }
}
