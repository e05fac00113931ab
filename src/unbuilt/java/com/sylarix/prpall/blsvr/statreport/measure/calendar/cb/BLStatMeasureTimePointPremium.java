/*
 * Builds and runs one report measure: premium net of intermediate cost, converted to yuan at each
 * row's rate and scaled by the coinsurance share, summed per dimension for StatCitemkind rows
 * dated on or before the statistics date. The constructor stores the query inputs. executeReport
 * then builds the SQL through getSql and hands it, with the dataset name, type and sign, to
 * BLStatCommon.executeSql, which loads the result into the report DataSet.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 取得截至统计日期的保费（扣除中间费用，按共保比例折合人民币）
 */
public class BLStatMeasureTimePointPremium implements BLStatMeasureInterface {

  /**
   * Created anew inside getSql, so it is null until getSql has run; executeReport depends on that
   * order.
   */
  private BLStatCommon  blStatCommon =null;
  private String  strSql ="";//sql 语句
  private String  strDate="";//统计截止日期
  private String  strDimension="";//维度列
  private String  strConditionWhere="";//其他信息where条件
  private String  dsName=""; //数据集合
  private String  strDataType="";
  private int intSign = 1; //标记符

  public BLStatMeasureTimePointPremium(){};

  public BLStatMeasureTimePointPremium(String strDate,String strDimension,
                            String strConditionWhere,String dsName,String strDataType,int intSign){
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
    blStatCommon = new BLStatCommon();
    // The returned fragment must define an alias LastEndorse with PolicyNo and ComCode columns,
    // because the joins below refer to it.
    pubSql = blStatCommon.getPubPaidSql(strDate);

    // KindCode is a constant empty string, so each dimension value yields one row across all
    // kinds. Example: ChgPremium 1000, ChgMiddleCost 100, CNYExchRate 1, CoinsRate 60 gives
    // (1000-100)*1*60/100 = 540. strDimension goes into both SELECT and GROUP BY, and
    // strConditionWhere is appended after the WHERE conditions, so it must be empty or start with
    // a connective such as AND.
    strSQL =  "SELECT "+strDimension+",'' as KindCode,"
             +" SUM((StatCitemkind.ChgPremium-StatCitemkind.ChgMiddleCost)"
             +"*StatCitemkind.CNYExchRate*StatCitemkind.CoinsRate/100) Premium"
             +" FROM StatCitemkind,StatDcompanyLevel,"+pubSql
             +" WHERE StatCitemkind.PolicyNo=LastEndorse.PolicyNo"
             +" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
             +" AND StatCitemkind.StatDate <='"+strDate+"'"
             +" " + strConditionWhere
             +" GROUP BY "+strDimension;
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
    blStatCommon.executeSql(dbPool,strSql, ds,strDataType,dsName,intSign);

  }

  public String getDsName(){

    return dsName;
  }
}
