/*
 * Builds and runs a grouped SQL query that sums original premium by the caller's dimension columns
 * and KindCode over a range of statistics dates. The constructor stores the dates, dimension list,
 * extra WHERE text, dataset name, data type and sign. getSql combines these with the calendar join
 * text from BLStatMeasureCommon.getCalendarPubSql. executeReport then passes that SQL, the pool
 * and the DataSet to executeSql on the same helper, along with strDataType, dsName and intSign
 * unchanged. getSql must run before executeSql, because getSql is what creates
 * blStatMeasureCommon.
 */
package com.sylarix.prpall.blsvr.statreport.measure.model;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/*------------------------------------------------------------------------------------------
 * 业务逻辑处理层---原保费(model)
 * @ 正式提供给报表平台调用的模块之一
 * @------------------------------------------------------------------------------------------
 */
public class BLStatMeasurePremium implements BLStatMeasureInterface {

    /*@----------------------------------------------------------------------------------------
    * 定义模块变量
    * @----------------------------------------------------------------------------------------
    */
    private BLStatMeasureCommon blStatMeasureCommon = null;
    /**
     * Set by executeReport to the last SQL it built; getSql only returns the text and does not
     * store it here.
     */
    private String strSql = "";

    /* 用来传递的参数 */
    private String strStartDate = "";
    private String strEndDate = "";
    private String strDimension = "";
    private String strConditionWhere = "";
    private String dsName = "";
    private String strDataType = "";
    /**
     * Stays 1 when the no-argument constructor is used; this class only forwards it to executeSql.
     */
    private int intSign = 1;

    /**
     * Leaves every parameter at its field default, so the dates, dimension and dsName are empty
     * strings.
     */
    public BLStatMeasurePremium() {
    }

    public BLStatMeasurePremium(String strStartDate, String strEndDate,
                                String strDimension, String strConditionWhere, String dsName,
                                String strDataType, int intSign) {
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;
    }

    /*=========================================================================
   * 函数介绍：生成原保费的计算SQL
   * 返回值：String
   * 其他：处理逻辑不放到此处，此函数仅作封装SQL用
   *=========================================================================
   */
    public String getSql() {
        String pubSql = "";
        String strSQL = "";

        // Creates a new helper on each call and stores it in the field, which executeReport uses
        // right after calling getSql.
        blStatMeasureCommon = new BLStatMeasureCommon();
        pubSql = blStatMeasureCommon.getCalendarPubSql(strStartDate, strEndDate);

        // Each group sums (ChgPremium - ChgMiddleCost) * CNYExchRate * CoinsRate / 100. For
        // example, premium 1000, middle cost 100, rate 1 and CoinsRate 60 give 900 * 60 / 100 =
        // 540. strDimension appears in both SELECT and GROUP BY, so it must be a column list valid
        // in both places. BETWEEN includes both end dates, and strConditionWhere is spliced in
        // verbatim, so it must start with its own AND.
        strSQL = new StringBuilder("SELECT ")
                 .append(strDimension)
                 .append(",StatCitemkind.KindCode as KindCode,")
                 .append(" SUM((StatCitemkind.ChgPremium-StatCitemkind.ChgMiddleCost)")
                 .append("*StatCitemkind.CNYExchRate*StatCitemkind.CoinsRate/100) Premium")
                 .append(" FROM StatCitemkind,StatDcompanyLevel,")
                 .append(pubSql)
                 .append(" WHERE StatCitemkind.PolicyNo=LastEndorse.PolicyNo")
                 .append(" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode")
                 .append(" AND StatCitemkind.StatDate BETWEEN '")
                 .append(strStartDate)
                 .append("' And '").append(strEndDate).append("' ").append(" ")
                 .append(strConditionWhere)
                 .append(" GROUP BY ").append(strDimension)
                 .append(",StatCitemkind.KindCode").toString();
        return strSQL;
    }
   /*
   * @---------------------------------------------------------------------------------------------------------
   * 函数介绍：类BLStatMeasurePremium具体业务逻辑
   * @---------------------------------------------------------------------------------------------------------
   */
   public void executeReport(DbPool dbPool, DataSet ds) throws SQLException, Exception{
       // Building the SQL first also creates blStatMeasureCommon; without it the next line would
       // dereference a null field.
       strSql = getSql();
       blStatMeasureCommon.executeSql(dbPool,strSql,ds,strDataType,dsName,intSign);
   }

   public String getDsName(){
       return this.dsName;
   }

}
