/*
 * Computes an unearned retained-premium figure for risk code 2708 over a date range. getSql sums
 * the retained premium of items recorded between the start and end dates and takes a fixed 2/365
 * of it, using a FROM fragment from BLStatCommon.getPubSql. executeReport builds the SQL first and
 * then runs it into the DataSet through a new BLStatMeasureCommon.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * <p>描述：保费</p>
 */
public class BLStatMeasureRetentionUnDue2708Sum implements BLStatMeasureInterface {

    private BLStatMeasureCommon blStatMeasureCommon = null;
    private BLStatCommon blStatCommon = null;

    private String strSql = "";

    private String strStartDate = "";
    private String strEndDate = "";

    private String strDimension = "";

    private String strConditionWhere = "";

    private String dsName = "";

    private String strDataType = "";
    private int intSign = 1;

    public BLStatMeasureRetentionUnDue2708Sum(String strStartDate, String strEndDate,
                                     String strDimension, String strConditionWhere,
                                     String dsName, String strDataType, int intSign) {
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;
    }

    public BLStatMeasureRetentionUnDue2708Sum() {
    }

    /**
     * Unlike the per-kind measures, KindCode is an empty string and rows are grouped by
     * strDimension alone.
     */
    protected String getSql() {
        String pubSql = "";
        String strSQL = "";

        blStatCommon = new BLStatCommon();
        // The fragment is appended to FROM and has to define the LastEndorse alias that the items
        // are joined to by PolicyNo.
        pubSql = blStatCommon.getPubSql(strStartDate, strEndDate);

        // Each row contributes ChgRetenPremium * CoinsRate/100 * CNYExchRate * 2/365; for example,
        // 3650 with CoinsRate 100 and rate 1 gives 20. The fraction is fixed and ignores the
        // item's cover dates. Both StatDate bounds are inclusive, and the risk code is tested on
        // the item row rather than on LastEndorse.
        strSQL = "SELECT " + this.strDimension + "," +
                 "'' as KindCode" +
                 " ,SUM(StatCitemkind.ChgRetenPremium*" +
                 "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate" +
                 "*" + "2/365) as unDueSum" +
                 " FROM StatCitemKind,StatDcompanyLevel," +
                 pubSql +
                 " WHERE StatCitemkind.PolicyNo=LastEndorse.PolicyNo" +
                 " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
                 " AND StatCitemkind.StatDate <= '" +
                 this.strEndDate + "'" +
                 " AND StatCitemkind.StatDate >= '" +
                 this.strStartDate + "'" +
                 " AND StatCitemkind.RiskCode = '2708'" +
                 " " + this.strConditionWhere +
                 " GROUP BY " + strDimension;
        return strSQL;
    }

    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
            Exception {
        strSql = getSql();

        // A fresh BLStatMeasureCommon runs the SQL; blStatCommon is only used to build the FROM
        // fragment.
        blStatMeasureCommon = new BLStatMeasureCommon();
        blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
    }

    public String getDsName() {
        return dsName;
    }
}
