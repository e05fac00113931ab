/*
 * Sums premium changes for each risk-plus-kind code within a StatDate period and leaves out any
 * policy with a cancellation endorsement on or before the end date. getSql asks
 * BLStatCommon.getPubSql for a FROM fragment for the period, which must define the LastEndorse
 * alias that the WHERE clause joins on, and then appends the filters. executeReport builds the
 * query and passes it with the stored dataset name, data type and sign to the same helper's
 * executeSql.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 按险别统计的保费，剔除已注销保单
 */
public class BLStatMeasureOperationPremium implements BLStatMeasureInterface {
    private BLStatCommon blStatCommon = null;
    private String strSql = "";
    private String strStartDate = "";
    private String strEndDate = "";
    private String strDimension = "";
    private String strConditionWhere = "";
    private String dsName = "";
    private String strDataType = "";
    private int intSign = 1;

    public BLStatMeasureOperationPremium() {
        super();
    }

    public BLStatMeasureOperationPremium(String strStartDate, String strEndDate, String strDimension,
            String strConditionWhere, String dsName, String strDataType, int intSign) {
        this.strStartDate = strStartDate;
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
        // Created inside getSql; executeReport reads it afterwards, so getSql must run first.
        blStatCommon = new BLStatCommon();
        pubSql = blStatCommon.getPubSql(strStartDate, strEndDate);

        // Each row adds ChgPremium * CNYExchRate * CoinsRate / 100, e.g. 1000 * 7.0 * 60 / 100 =
        // 4200. KindCode is RiskCode and KindCode joined, so '0301' and '001' group as '0301001'.
        // The NOT EXISTS check drops a policy that has a StatCmain row with UnderWriteFlag 1 or 3
        // and '19' anywhere in EndorType. It uses only strEndDate, so such a row dated after the
        // period end leaves the policy in.
        strSQL = "SELECT " + strDimension
                + ",StatCitemKind.RiskCode||StatCitemkind.KindCode as KindCode,"
                + " SUM((StatCitemkind.ChgPremium)"
                + "*StatCitemkind.CNYExchRate*"
                + "StatCitemkind.CoinsRate/100) Premium"
                + " FROM StatCitemkind,StatDcompanyLevel,"
                + pubSql
                + " WHERE StatCitemkind.PolicyNo=LastEndorse.PolicyNo"
                + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                + " AND StatCitemkind.StatDate BETWEEN '" + strStartDate
                + "' And '" + strEndDate + "' " + " " + strConditionWhere
                + " And Not Exists (Select 1 from StatCmain where"
                + " StatCmain.PolicyNo=LastEndorse.PolicyNo"
                + " And StatCmain.UnderWriteFlag in('1','3')"
                + " And StatCmain.EndorType like '%19%'"
                + " And StatCmain.StatDate <='" + strEndDate + "')"
                + " GROUP BY " + strDimension + ",StatCitemKind.RiskCode||StatCitemkind.KindCode";
        return strSQL;
    }

    public void executeReport(DbPool dbPool, DataSet ds)
            throws SQLException, Exception {
        strSql = getSql();
        blStatCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
    }
    public String getDsName(){
        return dsName;
    }
}
