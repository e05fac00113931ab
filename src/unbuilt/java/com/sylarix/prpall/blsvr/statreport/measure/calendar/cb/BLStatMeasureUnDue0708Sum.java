/*
 * Builds and runs the unearned-premium measure for class codes 07 and 08, grouped by the dimension
 * columns and kind code. Only items whose due period contains the statistics date and whose
 * StatDate is on or before it are counted. The unexpired share is one minus the square of the
 * elapsed fraction of the LastEndorse due period. getSql creates the helper and obtains the
 * LastEndorse fragment; executeReport then passes the SQL to that helper to fill the DataSet.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * <p>Title: BLStatMeasureUnDue0708Sum.java</p>
 * <p>Description: 取得未到期责任未赚保费金额和：险类07、08</p>
 */
public class BLStatMeasureUnDue0708Sum implements BLStatMeasureInterface {

  /**
   * Assigned in getSql, so it is null until executeReport has called getSql.
   */
  private BLStatMeasureCommon blStatMeasureCommon =null; //统计框架
  private String  strSql =""; //sql 语句
  private String  strDate=""; //统计日期
  private String  strDimension="";//维度列
  private String  strConditionWhere="";//其他信息where条件
  private String  dsName=""; //数据集合
  private String  strDataType=""; //数据集合类型
  private int intSign = 1; //标记符

  public BLStatMeasureUnDue0708Sum (){};

  public BLStatMeasureUnDue0708Sum (String strDate,String strDimension,
                            String strConditionWhere,String dsName,
                            String strDataType,int intSign){
    this.strDate = strDate;
    this.strDimension = strDimension;
    this.strConditionWhere= strConditionWhere;
    this.dsName = dsName;
    this.strDataType = strDataType;
    this.intSign = intSign;
  }
  /**
   * 生成sql语句
   * @return String SQL
   */
  protected String getSql(){
    String pubSql ="";
    String strSQL ="";

    blStatMeasureCommon = new BLStatMeasureCommon();
    pubSql = blStatMeasureCommon.getPubPaidSql(strDate);

    // With f = (date - DueStartDate + 1)/(DueEndDate - DueStartDate + 1), taken from LastEndorse,
    // each amount is multiplied by 1 - f*f. Example: a 100-day period with the date on day 50
    // gives f = 0.5 and a factor of 0.75, so a net premium of 800 at CoinsRate 100 and rate 1
    // contributes 600. The date range filter uses the StatCitemkind due dates.
    strSQL = "SELECT "+strDimension+",StatCitemKind.KindCode as KindCode"
             + " ,SUM((StatCitemkind.Premium-StatCitemkind.MiddleCost"
             + "-StatCitemkind.BaseDuePremium)*"
             + "(1-('"+strDate+"'-LastEndorse.DueStartDate+1)/"
             + "(LastEndorse.DueEndDate-LastEndorse.DueStartDate+1)"
             + "*('"+strDate+"'-LastEndorse.DueStartDate+1)/"
             + "(LastEndorse.DueEndDate-LastEndorse.DueStartDate+1))"
             + "*StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate)"
             + " as unDueSum"
             + " FROM StatCitemKind,StatDcompanyLevel,"+pubSql
             + " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
             + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
             + " AND StatCitemkind.StatDate <= '"+strDate+"'"
             + " AND '"+strDate+"'>= StatCitemkind.DueStartDate"
             + " AND '"+strDate+"'<= StatCitemkind.DueEndDate"
             + " AND LastEndorse.ClassCode IN ('07','08') "
             + " " + strConditionWhere
             + " GROUP BY "+strDimension+",StatCitemKind.KindCode";
    return strSQL;
  }

  /**
   * 装载报表结果集
   * @param dbPool DataBase
   * @param ds DataSet
   * @throws SQLException
   * @throws Exception
   */
  public void executeReport(DbPool dbPool, DataSet ds)throws SQLException
      , Exception {

    strSql = this.getSql();

    // Relies on getSql having set blStatMeasureCommon on the line above.
    blStatMeasureCommon.executeSql(dbPool,strSql, ds,strDataType,dsName,intSign);

  }

  public String getDsName(){

    return dsName;
  }
}
