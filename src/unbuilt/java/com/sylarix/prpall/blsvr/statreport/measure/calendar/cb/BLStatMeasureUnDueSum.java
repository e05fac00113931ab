/*
 * Produces the total unearned-premium reserve by running two measures, one after the other, into
 * the same DataSet. The first covers class codes 07 and 08, and the second covers everything
 * outside those classes and risk code 2708. Both receive this object's date, dimension, condition,
 * dataset name, type and sign unchanged. Risk code 2708 is in neither part, and only the 07/08
 * part fills KindCode.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * <p>Title: BLStatMeasureUnDueSum.java</p>
 * <p>Description:
 * 取得未到期责任准备金：07、08险类部分与其他部分之和</p>
 */
public class BLStatMeasureUnDueSum implements BLStatMeasureInterface {

  private String  strDate="";//统计日期
  private String  strDimension="";//维度列
  private String  strConditionWhere="";//其他信息where条件
  private String  dsName=""; //数据集合
  private String  strDataType=""; //数据集合类型
  private int intSign = 1; //标记符

  public BLStatMeasureUnDueSum (){};

  public BLStatMeasureUnDueSum (String strDate,String strDimension,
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
   * 装载报表结果集
   * @param dbPool DataBase
   * @param ds DataSet
   * @throws SQLException
   * @throws Exception
   */
  public void executeReport(DbPool dbPool, DataSet ds)throws SQLException
      , Exception {
    //(1)取得未到期责任准备金金额和：险类07、08
    BLStatMeasureUnDue0708Sum blStatMeasureUnDue0708Sum =
                     new BLStatMeasureUnDue0708Sum(strDate,strDimension,strConditionWhere,dsName,strDataType,intSign);
    // Runs first. Its rows are grouped by dimension and KindCode, while the second part uses an
    // empty KindCode.
    blStatMeasureUnDue0708Sum.executeReport(dbPool, ds);
    //(2)取得未到期责任准备金金额和：除07、08险类及2708险种以外
    BLStatMeasureUnDueOtheSum blStatMeasureUnDueOtheSum =
                     new BLStatMeasureUnDueOtheSum(strDate,strDimension,strConditionWhere,dsName,strDataType,intSign);
    // Writes to the same dsName with the same sign, so both parts land in one dataset. Any
    // exception from the first call stops execution before this call is reached.
    blStatMeasureUnDueOtheSum.executeReport(dbPool, ds);

  }

  public String getDsName(){

    return dsName;
  }
}
