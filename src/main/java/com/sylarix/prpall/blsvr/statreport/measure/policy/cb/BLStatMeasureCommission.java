/*
 * Builds and runs the commission query. blnKind picks between per-kind StatCitemkind rows, grouped
 * by the dimension columns and KindCode, and policy-level StatCmain rows, grouped by the dimension
 * columns only. Both forms join StatDcompanyLevel and the getOthPubSql text via LastEndorse, limit
 * StartDate to the inclusive start-to-end range, and require StatDate on or before strStatistDate.
 * executeReport creates the SQL and helper through getSql, then calls executeSql with the pool,
 * DataSet, data type, dsName and sign.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/*------------------------------------------------------------------------------------------
 * 业务逻辑处理层---佣金(cb)
 * @ 正式提供给报表平台调用的模块之一
 * @------------------------------------------------------------------------------------------
 */
public class BLStatMeasureCommission implements BLStatMeasureInterface {

    /*@----------------------------------------------------------------------------------------
    * 定义模块变量
    * @----------------------------------------------------------------------------------------
    */
    private BLStatMeasureCommon blStatMeasureCommon = null;
    private String strSql = "";

    /* 用来传递的参数 */
    private String strStartDate = "";
    private String strEndDate = "";
    private String strStatistDate = "";
    private String strDimension = "";
    private String strConditionWhere = "";
    private String dsName = "";
    private String strDataType = "";
    private int intSign = 1;
    /**
     * Defaults to false, so the StatCmain branch is used unless the full constructor passes true.
     */
    private boolean blnKind = false;

    public BLStatMeasureCommission() {
    }

    public BLStatMeasureCommission(String strStartDate, String strEndDate,
                                   String strStatistDate, String strDimension,
                                   String strConditionWhere, String dsName, String strDataType,
                                   int intSign, boolean blnKind) {
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strStatistDate = strStatistDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;
        this.blnKind = blnKind;
    }

    /*=========================================================================
   * 函数介绍：生成佣金的计算SQL
   * 返回值：String
   * 其他：处理逻辑不放到此处，此函数仅作封装SQL用
   *=========================================================================
   */
    protected String getSql() {
        String pubSql = "";
        String strSQL = "";

        // The helper is created anew on each call; executeReport uses the stored field immediately
        // after.
        blStatMeasureCommon = new BLStatMeasureCommon();
        pubSql = blStatMeasureCommon.getOthPubSql(strStartDate, strEndDate,
                strStatistDate);
        // The Commission column is summed as stored, with no exchange or coinsurance factor. For
        // example, commissions of 30 and 45 on the same dimension and KindCode give 75.
        // strDimension appears in both SELECT and GROUP BY, so it must be a column list valid in
        // both.
        if (blnKind) {
            strSQL = new StringBuilder("SELECT ").append(strDimension).append(",StatCitemkind.KindCode as KindCode,")
                     .append(" SUM(StatCitemkind.Commission) as Commission")
                     .append(" FROM StatCitemkind,StatDcompanyLevel,")
                     .append(pubSql).append(" WHERE StatCitemkind.PolicyNo=LastEndorse.PolicyNo")
                     .append(" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode")
                     .append(" AND StatCitemkind.StartDate BETWEEN '")
                     .append(strStartDate).append("' And '").append(strEndDate)
                     .append("' AND StatCitemKind.StatDate <= '")
                     .append(strStatistDate).append("' ")
                     .append(strConditionWhere)
                     .append(" GROUP BY ").append(strDimension).append(",StatCitemkind.KindCode").toString();
        } else {
            // The empty KindCode literal gives the same three-part column layout as the per-kind
            // branch, and it needs no extra GROUP BY column. strConditionWhere is placed after a
            // space and must supply its own AND.
            strSQL = new StringBuilder("SELECT ").append(strDimension).append(",'' as KindCode,")
                     .append(" SUM(StatCmain.Commission) Commission").append(" FROM StatCmain,StatDcompanyLevel,")
                     .append(pubSql)
                     .append(" WHERE StatCmain.PolicyNo=LastEndorse.PolicyNo")
                     .append(" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode")
                     .append(" AND StatCmain.StartDate BETWEEN '")
                     .append(strStartDate).append("' And '").append(strEndDate)
                     .append("' AND StatCmain.StatDate <= '")
                     .append(strStatistDate).append("' ")
                     .append(strConditionWhere)
                     .append(" GROUP BY ").append(strDimension).toString();
        }
        return strSQL;
    }

    /*
    * @---------------------------------------------------------------------------------------------------------
    * 函数介绍：类BLStatMeasureCommission具体业务逻辑
    * @---------------------------------------------------------------------------------------------------------
    */
    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException, Exception {
        // This order is required: getSql assigns blStatMeasureCommon, and executeSql is called on
        // it.
        strSql = getSql();
        blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
    }

    public String getDsName() {
        return this.dsName;
    }

}
