/*
 * Sums premium changes less middle cost from StatCmain for a StatDate period, with one row per
 * dimension group labelled '非险别'. getSql takes the LastEndorse fragment from
 * BLStatMeasureCommon.getCalendarPubSql. executeReport runs the built query through that helper's
 * executeSql with the stored dataset name, data type and sign.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 主指标中保费
 */
public class BLStatMeasurePremium implements BLStatMeasureInterface {
    private BLStatMeasureCommon blStatMeasureCommon = null;
    private String strSql = "";
    private String strStartDate = "";
    private String strEndDate = "";
    private String strDimension = "";
    private String strConditionWhere = "";
    private String dsName = "";
    private String strDataType = "";
    private int intSign = 1;

    public BLStatMeasurePremium() {
        super();
    }

    public BLStatMeasurePremium(String strStartDate, String strEndDate, String strDimension,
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
        // Created here, so executeReport depends on getSql having run just before.
        blStatMeasureCommon = new BLStatMeasureCommon();
        pubSql = blStatMeasureCommon.getCalendarPubSql(strStartDate, strEndDate);

        // Each row adds (ChgPremium - ChgMiddleCost) * CNYExchRate * CoinsRate / 100, e.g. (1000 -
        // 100) * 7.0 * 50 / 100 = 3150. strDimension appears in both SELECT and GROUP BY, so it
        // must list columns valid in both. strConditionWhere follows the date filter and must be
        // empty or start with AND.
        strSQL = "SELECT "
                + strDimension
                + ",'非险别' as KindCode,"
                + " SUM((StatCmain.ChgPremium-StatCmain.ChgMiddleCost)" + "*StatCmain.CNYExchRate*StatCmain.CoinsRate/100) Premium"
                + " FROM StatCmain,StatDcompanyLevel," + pubSql
                + " WHERE StatCmain.PolicyNo=LastEndorse.PolicyNo"
                + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                + " AND StatCmain.StatDate BETWEEN '" + strStartDate + "' And '"
                + strEndDate + "' " + " " + strConditionWhere + " GROUP BY "
                + strDimension;
        return strSQL;
    }

    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException, Exception {
        strSql = getSql();
        blStatMeasureCommon.executeSql(dbPool,strSql, ds, strDataType, dsName, intSign);
    }

    public String getDsName(){
        return dsName;
    }
}
