/*
 * Computes unearned retained premium at a single date for class 07 and 08 business. getSql takes a
 * paid-basis FROM fragment for strDate from BLStatCommon.getPubPaidSql and builds a sum per kind.
 * executeReport runs that SQL into the DataSet through a new BLStatMeasureCommon.
 * BLStatMeasureRetentionUnDueSum runs it as the first half of its total.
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
public class BLStatMeasureRetentionUnDue0708Sum implements BLStatMeasureInterface {

    private BLStatMeasureCommon blStatMeasureCommon = null;
    private BLStatCommon blStatCommon = null;

    private String strSql = "";

    private String strDate = "";
    private String strDimension = "";
    private String strConditionWhere = "";
    private String dsName = "";
    private String strDataType = "";
    private int intSign = 1;

    public BLStatMeasureRetentionUnDue0708Sum(String strDate, String strDimension,
                                     String strConditionWhere,
                                     String dsName, String strDataType, int intSign) {
        this.strDate = strDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;
    }

    public BLStatMeasureRetentionUnDue0708Sum() {
    }

    /**
     * Only items with StatDate on or before strDate whose own DueStartDate to DueEndDate window
     * contains strDate are summed, and LastEndorse must be class 07 or 08. The fragment has to
     * provide the LastEndorse alias joined by CertiNo.
     */
    protected String getSql() {
        String pubSql = "";
        String strSQL = "";

        blStatCommon = new BLStatCommon();
        pubSql = blStatCommon.getPubPaidSql(strDate);

        // The unearned share is 1 - (elapsed/total)^2, with elapsed = strDate - DueStartDate + 1
        // and total = DueEndDate - DueStartDate + 1, both taken from LastEndorse. For example,
        // total 365 and elapsed 73 give 0.2, and 1 - 0.04 = 0.96. That share of Premium -
        // MiddleCost - BaseDuePremium is then scaled by CoinsRate/100, CNYExchRate and
        // RetentionRate/100, and grouped per dimension and RiskCode||KindCode.
        strSQL = "SELECT " + this.strDimension + "," +
                 "StatCitemKind.RiskCode||StatCitemKind.KindCode as KindCode" +
                 " ,SUM((StatCitemkind.Premium-StatCitemkind.MiddleCost" +
                 "-StatCitemkind.BaseDuePremium)*" +
                 "(1-(date'" + this.strDate + "'-LastEndorse.DueStartDate+1)/" +
                 "(LastEndorse.DueEndDate-LastEndorse.DueStartDate+1)" +
                 "*(date'" + this.strDate + "'-LastEndorse.DueStartDate+1)/" +
                 "(LastEndorse.DueEndDate-LastEndorse.DueStartDate+1))" +
                 "*StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate" +
                 "*StatCitemKind.RetentionRate/100" + ") as unDueSum" +
                 " FROM StatCitemKind,StatDcompanyLevel," +
                 pubSql +
                 " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo" +
                 " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
                 " AND StatCitemkind.StatDate <= '" +
                 this.strDate +"'" +
                 " AND '" + this.strDate + "'>= StatCitemkind.DueStartDate" +
                 " AND '" + this.strDate + "'<= StatCitemkind.DueEndDate" +
                 " AND LastEndorse.ClassCode IN ('07','08') " +
                 " " + this.strConditionWhere +
                 " GROUP BY " + strDimension + ",StatCitemKind.RiskCode||StatCitemKind.KindCode";
        return strSQL;
    }

    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
            Exception {
        strSql = getSql();

        // Each run makes its own BLStatMeasureCommon; blStatCommon only supplies the FROM
        // fragment.
        blStatMeasureCommon = new BLStatMeasureCommon();
        blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
    }

    public String getDsName() {
        return dsName;
    }
}
