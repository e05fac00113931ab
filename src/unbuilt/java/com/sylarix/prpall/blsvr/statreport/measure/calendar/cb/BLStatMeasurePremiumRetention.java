/*
 * Builds and runs a retained-premium measure over one statistic-date range. getSql gets a derived
 * table from BLStatCommon.getPubSql, then picks one of two grouped SUM queries by blnKind.
 * executeReport runs the result through the helper that getSql has just created, so getSql has to
 * come first. The DataSet, data type, name and intSign are handed on unchanged.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasurePremiumRetention implements BLStatMeasureInterface {

    private BLStatCommon blStatCommon = null;

    private String strSql = "";

    private String strStartDate = "";

    private String strEndDate = "";

    private String strDimension = "";

    private String strConditionWhere = "";

    private String dsName = "";

    private String strDataType = "";

    private int intSign = 1;

    /**
     * Chooses the query shape. True sums StatCitemkind rows per dimension and per
     * RiskCode||KindCode. False sums StatCmain rows per dimension with an empty KindCode.
     */
    private boolean blnKind = false;

    public BLStatMeasurePremiumRetention() {
        super();
    }

    public BLStatMeasurePremiumRetention(String strStartDate, String strEndDate,
            String strDimension, String strConditionWhere, String dsName,
            String strDataType, int intSign, boolean blnKind) {
        super();
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;
        this.blnKind = blnKind;
    }

    protected String getSql() {
        String pubSql = "";
        String strSQL = "";

        // 生成中间表SQL
        blStatCommon = new BLStatCommon();
        // The fragment goes into the FROM list and must define LastEndorse, which both queries
        // join by PolicyNo and ComCode.
        pubSql = blStatCommon.getPubSql(strStartDate, strEndDate);

        // Kind branch: the concatenated KindCode is also added to GROUP BY, because it is selected
        // without aggregation. Example: ChgPremium 1000, ChgMiddleCost 100, RetentionRate 80,
        // CNYExchRate 1 and CoinsRate 100 give 900*80/100*1*100/100 = 720.
        if (blnKind) {
            strSQL = "SELECT "
                    + strDimension
                    + ",StatCitemKind.RiskCode||StatCitemkind.KindCode as KindCode,"
                    + " SUM((StatCitemkind.ChgPremium-StatCitemkind.ChgMiddleCost)"
                    + "*StatCitemkind.RetentionRate/100"
                    + "*StatCitemkind.CNYExchRate*"
                    + "StatCitemkind.CoinsRate/100) Premium"
                    + " FROM StatCitemkind,StatDcompanyLevel,"
                    + pubSql
                    + " WHERE StatCitemkind.PolicyNo=LastEndorse.PolicyNo"
                    + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                    + " AND StatCitemkind.StatDate BETWEEN '"
                    + strStartDate
                    + "' And '"
                    + strEndDate
                    + "' "
                    + " "
                    + strConditionWhere
                    + " GROUP BY "
                    + strDimension
                    + ",StatCitemKind.RiskCode||StatCitemkind.KindCode";
        } else {
            // Policy branch: the same formula and filters, applied to StatCmain. strConditionWhere
            // must be empty or begin with AND because it follows the date range directly.
            // strDimension must be valid in both SELECT and GROUP BY.
            strSQL = "SELECT " + strDimension
                    + ",'' as KindCode," + " SUM((StatCmain.ChgPremium-StatCmain.ChgMiddleCost)"
                    + "*StatCmain.RetentionRate/100"
                    + "*StatCmain.CNYExchRate*"
                    + "StatCmain.CoinsRate/100) Premium"
                    + " FROM StatCmain,StatDcompanyLevel,"
                    + pubSql
                    + " WHERE StatCmain.PolicyNo=LastEndorse.PolicyNo"
                    + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                    + " AND StatCmain.StatDate BETWEEN '"
                    + strStartDate
                    + "' And '"
                    + strEndDate
                    + "' "
                    + " "
                    + strConditionWhere
                    + " GROUP BY "
                    + strDimension;
        }

        return strSQL;
    }

    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
            Exception {
        strSql = getSql();
        // blStatCommon is assigned only inside getSql, so the call on the line above must precede
        // this one.
        blStatCommon.executeSql(dbPool, strSql, ds, strDataType, dsName,
                intSign);
    }

    public String getDsName() {
        return dsName;
    }
}
