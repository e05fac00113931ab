/*
 * Builds and runs the unearned-premium reserve measure for risk code 2708, grouped by dimension
 * and kind code. Unlike the other measures here, it takes a start and an end date and sums items
 * whose StatDate falls within that closed range. getSql creates the helper and asks it for the
 * calendar LastEndorse fragment covering the range. executeReport runs the resulting SQL into the
 * DataSet.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * <p>Title: BLStatMeasureUnDue2708Sum.java</p>
 * <p>Description:
 * 取得未到期保费准备金金额和：险种2708</p>
 *
 */
public class BLStatMeasureUnDue2708Sum implements BLStatMeasureInterface {

  private BLStatMeasureCommon blStatMeasureCommon =null; //统计框架
  private String  strSql ="";//sql 语句
  /**
   * The two bounds are inclusive and compared as text in the query, so they must use the same
   * format as StatDate.
   */
  private String  strStartDate=""; //起期
  private String  strEndDate=""; //止期
  private String  strDimension="";//维度列
  private String  strConditionWhere="";//其他信息where条件
  private String  dsName=""; //数据集合名称
  private String  strDataType=""; //数据集合类型
  private int intSign = 1; //标记符

  public BLStatMeasureUnDue2708Sum (){};

  public BLStatMeasureUnDue2708Sum (String strStartDate,String strEndDate,String strDimension,
                            String strConditionWhere,String dsName,
                            String strDataType,int intSign){
    this.strStartDate = strStartDate;
    this.strEndDate=strEndDate;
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
    pubSql = blStatMeasureCommon.getCalendarPubSql(strStartDate,strEndDate);

    // Each item contributes its net changed premium times CoinsRate/100 times CNYExchRate times
    // 2/365. Example: net 365 at CoinsRate 100 and rate 1 gives 365*1*1*2/365 = 2. There is no
    // proration by due period, only the fixed factor.
    strSQL = "SELECT "+strDimension+",StatCitemkind.KindCode as KindCode"
             + " ,SUM((StatCitemkind.ChgPremium-StatCitemkind.ChgMiddleCost)"
             + "*StatCitemkind.CoinsRate"
             + "/100*StatCitemkind.CNYExchRate*2/365) as unDueSum"
             + " FROM StatCitemKind,StatDcompanyLevel,"+pubSql
             + " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
             + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
             + " AND StatCitemkind.StatDate <= '"+strEndDate+"'"
             + " AND StatCitemkind.StatDate >= '"+strStartDate+"'"
             + " AND StatCitemkind.RiskCode = '2708'"
             + " " + strConditionWhere
             + " GROUP BY "+strDimension+" ,StatCitemkind.KindCode";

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
