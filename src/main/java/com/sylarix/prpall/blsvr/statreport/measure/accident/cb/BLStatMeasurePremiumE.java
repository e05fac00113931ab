/*
 * Sums a straight day-proportioned share of net premium for items with CertiType 'E', leaving out
 * class codes 07 and 08 and risk code 2708, grouped by columns the caller supplies. executeReport
 * calls getSql, which creates the BLStatMeasureCommon helper, takes the LastEndorse source from it
 * and concatenates the query. The result goes back to that same helper's executeSql, which fills
 * the DataSet.
 */
package com.sylarix.prpall.blsvr.statreport.measure.accident.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * <p>Title: 保费计量方法</p>  批单
 */
public class BLStatMeasurePremiumE implements BLStatMeasureInterface {
  //公共计量处理类
  private BLStatMeasureCommon blStatMeasureCommon = null;
  //SQL语句
  private String strSql = "";
  //开始时间
  private String strStartDate = "";
  //结束时间
  private String strEndDate = "";
  //统计时间
  private String strStatistDate = "";
  //统计维度
  private String strDimension = "";
  //附加条件
  private String strConditionWhere = "";
  //结果集名称
  private String dsName = "";
  //数据类型
  private String strDataType = "";
  //移动标志
  private int intSign = 1;

  /**
   * 默认构造函数
   */
  public BLStatMeasurePremiumE() {
  }

  /**
   * 构造函数
   * @param strStartDate 开始时间
   * @param strEndDate String
   * @param strStatistDate String
   * @param strDimension String
   * @param strConditionWhere String
   * @param dsName String
   * @param strDataType String
   * @param intSign int
   */
  public BLStatMeasurePremiumE(
    String strStartDate, String strEndDate,
    String strStatistDate, String strDimension, String strConditionWhere,
    String dsName, String strDataType, int intSign) {
    // Stored as given. The dates are quoted into SQL date literals, and strConditionWhere is
    // appended directly, so it must be empty or start with AND.
    this.strStartDate = strStartDate; //开始时间
    this.strEndDate = strEndDate; //结束时间
    this.strStatistDate = strStatistDate; //统计时间
    this.strDimension = strDimension; //统计维度
    this.strConditionWhere = strConditionWhere; //附加条件
    this.dsName = dsName; //结果集名称
    this.strDataType = strDataType; //数据类型
    this.intSign = intSign; //移动标志
  }

  //拼装按统计期间天数比例分摊的保费统计SQL
  protected String getSql() {
    String pubSql = "";
    String strSQL = "";
    // Creating the helper here means getSql must run before executeSql is reached, and
    // executeReport keeps that order.
    blStatMeasureCommon = new BLStatMeasureCommon();
    pubSql = blStatMeasureCommon.getAccidentSql(strStartDate, strEndDate,
        strStatistDate);
    // Weight = (min(EndDate,end) - max(ValidDate,start) + 1) / (EndDate - StartDate + 1), all from
    // StatCmain. For a 365-day term and a 31-day period lying fully inside it, each item
    // contributes 31/365, about 0.085, of its net premium times CNYExchRate and CoinsRate/100.
    // Rows are kept only if LastEndorse's ValidDate is on or before the end date and its EndDate
    // is on or after the start date.
    strSQL = "SELECT " + strDimension + ",'' as KindCode," +
        " SUM((StatCitemkind.ChgPremium-StatCitemkind.ChgMiddleCost)" +
        "*StatCitemkind.CNYExchRate*" + "StatCitemkind.CoinsRate/"
        + 100 + "*((Case When StatCmain.EndDate <'" + strEndDate +
        "' Then StatCmain.Enddate else date'" + strEndDate + "' end)-" +
        "(Case When StatCmain.ValidDate >'" + strStartDate +
        "' Then StatCmain.ValidDate else date'" + strStartDate + "' end)+1)" +
        "/(StatCmain.EndDate-StatCmain.StartDate+1)) Premium" +
        " FROM StatCitemkind,StatDcompanyLevel,StatCmain,"
        + pubSql +
        " WHERE StatCitemkind.CertiNo=StatCmain.CertiNo" +
        " AND StatCmain.PolicyNo = LastEndorse.PolicyNo" +
        " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
        " AND StatCitemkind.CertiType='E'" +
        " AND LastEndorse.ClassCode<>'07' AND LastEndorse.ClassCode<>'08'" +
        " AND LastEndorse.RiskCode<>'2708'" +
        " AND LastEndorse.ValidDate <= '" + strEndDate + "'" +
        " AND LastEndorse.EndDate >='" + strStartDate + "'" +
        " And Not Exists (Select 1 from StatCmain where" +
        " StatCmain.PolicyNo=LastEndorse.PolicyNo" +
        " And StatCmain.UnderWriteFlag in('1','3')" +
        " And StatCmain.EndorType like '%19%'" +
        " And StatCmain.StatDate <='" + strEndDate + "')"
        + strConditionWhere +
        " GROUP BY " + strDimension;
    // strDimension is repeated in GROUP BY, so every selected dimension column must also be
    // groupable.
    return strSQL;
  }

  public void executeReport(DbPool dbPool, DataSet ds) throws SQLException, Exception {
    //获取SQL语句
    strSql = getSql();
    // The built text stays in strSql until the next run.
    blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType,
                                   dsName, intSign);
  }

  public String getDsName() {
    return dsName;
  }
}
