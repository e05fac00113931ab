/*
 * Builds and runs the sum-insured query for CertiType E rows of StatCitemkind, grouped by the
 * caller's dimension columns and KindCode. getSql gets join text from
 * BLStatMeasureCommon.getOthPubSql using the start, end and statistics dates, then adds the
 * filters and the amount formula. executeReport sends the result, with the pool, DataSet, data
 * type, dsName and sign, to executeSql on the helper that getSql created. BLStatMeasureAmount runs
 * this class before its P counterpart.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/*------------------------------------------------------------------------------------------
 * 业务逻辑处理层---保额(E)(cb)
 * @ 正式提供给报表平台调用的模块之一
 * @------------------------------------------------------------------------------------------
 */
public class BLStatMeasureAmountE implements BLStatMeasureInterface {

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

    public BLStatMeasureAmountE() {
    }

    public BLStatMeasureAmountE(String strStartDate, String strEndDate,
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
   * 函数介绍：生成保额(CertiType为E)的计算SQL
   * 返回值：String
   * 其他：处理逻辑不放到此处，此函数仅作封装SQL用
   *=========================================================================
   */
    protected String getSql() {
        String pubSql = "";
        String strSQL = "";

        // The helper is replaced on every call, and executeReport relies on this field being set
        // here.
        blStatMeasureCommon = new BLStatMeasureCommon();
        pubSql = blStatMeasureCommon.getOthPubSql(strStartDate, strEndDate,
                strStatistDate);
        // Each group sums ChgAmount * CNYExchRate * CoinsRate / 100; for example, 2000000 * 1 * 50
        // / 100 = 1000000. strConditionWhere follows LimitFlag='1' with no space between them, so
        // it must begin with a space and its own AND.
        strSQL = new StringBuilder("SELECT ")
                 .append(strDimension)
                 .append(",StatCitemkind.KindCode as KindCode,")
                 .append(" SUM(StatCitemkind.ChgAmount*StatCitemkind.CNYExchRate")
                 .append("*StatCitemkind.CoinsRate/100) Amount")
                 .append(" FROM StatCitemkind, StatDcompanyLevel,")
                 .append(pubSql).append(" WHERE StatCitemkind.PolicyNo=LastEndorse.PolicyNo")
                 .append(" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode")
                 .append(" AND StatCitemKind.CertiType = 'E'")
                 .append(" AND StatCitemkind.StartDate BETWEEN '")
                 .append(strStartDate)
                 .append("' And '").append(strEndDate).append("'")
                 .append(" AND StatCitemKind.StatDate <='")
                 .append(strStatistDate).append("'")
                 .append(" AND SUBSTR(StatCitemkind.CalculateFlag,1,1) = 'Y'")
                 .append(" AND StatCitemKind.LimitFlag='1'")
                 .append(strConditionWhere)
                 .append(" GROUP BY ").append(strDimension)
                 .append(",StatCitemkind.KindCode").toString();
        return strSQL;
    }

    /*
    * @---------------------------------------------------------------------------------------------------------
    * 函数介绍：类BLStatMeasureAmountE具体业务逻辑
    * @---------------------------------------------------------------------------------------------------------
    */
    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException, Exception {
        // getSql must come first, because it assigns the blStatMeasureCommon used on the next
        // line.
        strSql = getSql();
        blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
    }

    public String getDsName() {
        return this.dsName;
    }
}
