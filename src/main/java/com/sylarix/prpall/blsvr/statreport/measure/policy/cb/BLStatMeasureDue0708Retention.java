/*
 * Builds and runs a query for the retained due premium of class 07 and 08 policies, grouped by the
 * caller's dimension columns and KindCode. getSql takes join text from
 * BLStatMeasureCommon.getOthPubSql and embeds strStatistDate both as a cut-off and inside the DATE
 * literals of the earned-fraction formula. executeReport then passes the SQL, pool, DataSet, data
 * type, dsName and sign to executeSql on the helper that getSql created.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/*------------------------------------------------------------------------------------------
 * 业务逻辑处理层---DueSum(险类07、08自留)(cb)
 * @ 正式提供给报表平台调用的模块之一
 * @------------------------------------------------------------------------------------------
 */
public class BLStatMeasureDue0708Retention implements BLStatMeasureInterface {

    /*@----------------------------------------------------------------------------------------
    * 定义模块变量
    * @----------------------------------------------------------------------------------------
    */
    private BLStatMeasureCommon blStatMeasureCommon = null;
    private String strSql = "";

    /* 用来传递的参数 */
    private String strStartDate = "";
    private String strEndDate = "";
    /**
     * Must be in a form accepted by an SQL DATE literal, because it is placed inside date'...' as
     * well as in plain string comparisons.
     */
    private String strStatistDate = "";
    private String strDimension = "";
    private String strConditionWhere = "";
    private String dsName = "";
    private String strDataType = "";
    private int intSign = 1;

    public BLStatMeasureDue0708Retention() {
    }

    public BLStatMeasureDue0708Retention(String strStartDate, String strEndDate,
                                         String strStatistDate, String strDimension,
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

    /*=========================================================================
   * 函数介绍：生成险类07、08自留部分DueSum的计算SQL
   * 返回值：String
   * 其他：处理逻辑不放到此处，此函数仅作封装SQL用
   *=========================================================================
   */
    protected String getSql() {
        String pubSql = "";
        String strSQL = "";

        blStatMeasureCommon = new BLStatMeasureCommon();
        pubSql = blStatMeasureCommon.getOthPubSql(strStartDate, strEndDate,
                strStatistDate);
        // Per row, d = min(DueEndDate, strStatistDate) - DueStartDate + 1 and T = DueEndDate -
        // DueStartDate + 1. The value is (BaseDuePremium + (Premium - MiddleCost - BaseDuePremium)
        // * (d/T) * (d/T)) * CoinsRate/100 * CNYExchRate * RetentionRate/100. For example, base
        // 100, premium 1300, middle cost 200, T 100 and d 50 give 100 + 1000 * 0.25 = 350; with
        // CoinsRate 100, rate 1 and retention 80, that becomes 280. When DueEndDate is before
        // strStatistDate, d equals T and the full remainder counts.
        strSQL = new StringBuilder("SELECT ").append(strDimension).append(", StatCitemKind.KindCode as KindCode,")
                 .append(" SUM((StatCitemkind.BaseDuePremium+(StatCitemkind.Premium-")
                 .append("StatCitemkind.MiddleCost-StatCitemkind.BaseDuePremium)*")
                 .append("((case when (statcitemkind.dueenddate<date'")
                 .append(strStatistDate)
                 .append("') then statcitemkind.dueenddate ").append(" else date'")
                 .append(strStatistDate).append("' end")
                 .append(")-StatCitemkind.DueStartDate+1)").append(" /(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*")
                 .append("((case when (statcitemkind.dueenddate<date'")
                 .append(strStatistDate).append("') then statcitemkind.dueenddate ")
                 .append(" else date'")
                 .append(strStatistDate).append("' end")
                 .append(")-StatCitemkind.DueStartDate+1)")
                 .append(" /(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1))*")
                 .append("StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate")
                 .append("*StatCitemkind.RetentionRate/100) as DueSum")
                 .append(" FROM Statcitemkind,Statdcompanylevel,")
                 .append(pubSql)
                 .append(" WHERE LastEndorse.PolicyNo=Statcitemkind.PolicyNo ")
                 .append(" AND LastEndorse.Comcode=Statdcompanylevel.Comcode ")
                 .append(" AND Statcitemkind.Startdate BETWEEN '").append(strStartDate)
                 .append("' AND '")
                 .append(strEndDate)
                 .append("'")
                 .append(" AND LastEndorse.ClassCode in ('07','08')")
                 .append(" AND Statcitemkind.Statdate <= '")
                 .append(strStatistDate)
                 .append("'")
                 .append(" AND Statcitemkind.Duestartdate < '")
                 .append(strStatistDate)
                 .append("'")
                 .append(strConditionWhere)
                 .append(" GROUP BY ").append(strDimension)
                 .append(", StatCitemkind.KindCode").toString();
        // Rows are kept only if LastEndorse.ClassCode is 07 or 08, StartDate is within the
        // inclusive range, StatDate is on or before strStatistDate, and DueStartDate is strictly
        // before strStatistDate. strConditionWhere is appended with no space, so it must start
        // with a space and AND.
        return strSQL;
    }

    /*
    * @---------------------------------------------------------------------------------------------------------
    * 函数介绍：类BLStatMeasureDue0708Retention具体业务逻辑
    * @---------------------------------------------------------------------------------------------------------
    */
    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException, Exception {
        // getSql must run first, because it sets the blStatMeasureCommon field that executeSql is
        // called on.
        strSql = getSql();
        blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
    }

    public String getDsName() {
        return this.dsName;
    }

}
