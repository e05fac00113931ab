/*
 * Builds and runs the unearned-premium reserve measure for business outside class codes 07 and 08
 * and risk code 2708, summed per dimension with an empty KindCode. Items count when their due
 * period contains the statistics date and their StatDate is on or before it. The earned share is
 * removed linearly over the due period. getSql creates the helper and obtains the LastEndorse
 * fragment, and executeReport passes the SQL to that helper to load the DataSet.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * <p>Title:BLStatMeasureUnDueOtheSum.java </p>
 * <p>Description: 取得未到期责任准备金金额和（其他）：
 * 除07、08险类及2708险种以外</p>
 */
public class BLStatMeasureUnDueOtheSum implements BLStatMeasureInterface {

  private BLStatMeasureCommon blStatMeasureCommon =null;//统计框架
  private String  strSql ="";//sql 语句
  private String  strDate="";//统计日期
  private String  strDimension="";//维度列
  private String  strConditionWhere="";//其他信息where条件
  private String  dsName=""; //数据集合
  private String  strDataType=""; //数据集合类型
  private int intSign = 1; //标记符

  public BLStatMeasureUnDueOtheSum (){};

  public BLStatMeasureUnDueOtheSum (String strDate,String strDimension,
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
    //使用公共临时表
    pubSql = blStatMeasureCommon.getPubPaidSql(strDate);

    // The remaining fraction is (DueEndDate - date)/(DueEndDate - DueStartDate + 1). Example: for
    // a 365-day period with the date 100 days before DueEndDate, a net premium of 730 at CoinsRate
    // 100 and rate 1 gives 730*100/365 = 200. Because strDate is written as a SQL date literal
    // here, it must be in YYYY-MM-DD form.
    strSQL = "SELECT "+strDimension+",'' as KindCode"
             + " ,SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-"
             + "StatCitemkind.BaseDuePremium)*"
             + "(StatCitemkind.DueEndDate-date'"+strDate+"')/"
             + "(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
             + "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as unDueSum"
             + " FROM StatCitemKind,StatDcompanyLevel,"+pubSql
             + " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
             + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
             + " AND StatCitemkind.StatDate <= '"+strDate+"'"
             + " AND '"+strDate+"'>= StatCitemkind.DueStartDate"
             + " AND '"+strDate+"'<= StatCitemkind.DueEndDate"
             + " AND LastEndorse.RiskCode != '2708'"
             + " AND LastEndorse.ClassCode NOT IN ('07','08')"
             + " " + strConditionWhere
             + " GROUP BY "+strDimension;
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

    blStatMeasureCommon.executeSql(dbPool,strSql, ds,strDataType,dsName,intSign);

  }

  public String getDsName(){

    return dsName;
  }
}
