/*
 * Counts outstanding claims per dimension value as of the statistics end date, either per
 * risk-and-kind code or as one bucket without kinds. The constructor stores the inputs, including
 * blnKind. executeReport calls getSql, which creates a BLStatCommon, fetches the FROM fragment
 * from getPubPaidSql for the end date and builds one of two COUNT queries. It then passes that
 * SQL, with data type, dataset name and sign, to the helper's executeSql.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureWjCount
    implements BLStatMeasureInterface {
  /**
   * 报表数据获取公用类
   */
  private BLStatCommon blStatCommon = null;

  /**
   * Holds the SQL last built by executeReport; it stays empty until the first call.
   */
  private String strSql = "";
  /**
   * 报表统计日期
   */
  private String strEndDate = "";

  /**
   * 按哪种维度统计
   */
  private String strDimension = "";

  /**
   * 限定条件值
   */
  private String strConditionWhere = "";

  /**
   * 本次取数结果数据集的名称
   */
  private String dsName = "";

  /**
   * 需要取数的数据库表
   */
  private String strDataType = "";

  /**
   * 补充符号
   */
  private int intSign = 1;

  /**
   * When true, getSql joins StatLclaimLoss and groups by RiskCode||KindCode; when false, it counts
   * claim rows under one constant kind label.
   */
  private boolean blnKind = false;


  //blnKind 是否按险别统计
  public BLStatMeasureWjCount(String strEndDate, String strDimension,
                                   String strConditionWhere, String dsName,
                                   String strDataType, int intSign, boolean blnKind) {
    this.strEndDate = strEndDate;
    this.strDimension = strDimension;
    this.strConditionWhere = strConditionWhere;
    this.dsName = dsName;
    this.strDataType = strDataType;
    this.intSign = intSign;
    this.blnKind = blnKind;
  }

  protected String getSql() {
    String pubSql = "";
    String strSQL = "";
    //公共sql
    blStatCommon = new BLStatCommon();
    /*
     由公共类获取全局表
     */
    pubSql = blStatCommon.getPubPaidSql(this.strEndDate);
    // In kind mode COUNT(*) counts joined loss rows, so a claim with three loss rows of the same
    // risk and kind adds 3. RiskCode "0501" with KindCode "A" groups as "0501A". Both branches
    // keep only LastEndorse rows with CoinsFlag '0' to '3'. Both also keep only claims registered
    // by the end date that are unclosed or closed after it, and neither applies an InputDate test.
    if (blnKind) {
      strSQL =
          "SELECT " + strDimension +
          ",StatLclaimLoss.RiskCode||StatLclaimLoss.KindCode as KindCode" +
          " ,COUNT(*) as Count " +
          //从StatLclaimLoss表和StatLclaim表中找出与保单对应的赔案
          " FROM StatLclaim,StatDcompanyLevel,StatLclaimLoss," + pubSql +
          " WHERE StatLclaim.ClaimNo=StatLclaimLoss.ClaimNo" +
          " AND StatLclaim.PolicyNo=LastEndorse.PolicyNo" +
          " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
          //共保标志限定为0、1、2、3
          " AND LastEndorse.CoinsFlag in ('0','1','2','3')" +
          //未结案或结案晚于统计日期，且立案不晚于统计日期
          " AND (StatLclaim.EndCaseDate IS null" +
          " OR StatLclaim.EndCaseDate >'" + strEndDate + "')" +
          " AND StatLclaim.ClaimDate <= '" + strEndDate + "' " +
          " " + strConditionWhere +
          " GROUP BY StatLclaimLoss.RiskCode||StatLclaimLoss.KindCode," +
          strDimension;
    }
    else {
      // The constant KindCode puts every row into one kind group, so each dimension value yields a
      // single count. strConditionWhere follows a space and must be empty or begin with AND.
      strSQL = "SELECT " + strDimension +
               ",'非险别件数' as KindCode" +
               ",COUNT(*) as Count" +
               //从StatLclaim表中找出与保单对应的赔案
               " FROM StatLclaim,StatDcompanyLevel," + pubSql +
               " WHERE StatLclaim.PolicyNo=LastEndorse.PolicyNo" +
               " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
               //共保标志限定为0、1、2、3
               " AND LastEndorse.CoinsFlag in ('0','1','2','3')" +
               //未结案或结案晚于统计日期，且立案不晚于统计日期
               " AND (StatLclaim.EndCaseDate IS null" +
               " OR StatLclaim.EndCaseDate >'" + strEndDate + "')" +
               " AND StatLclaim.ClaimDate <= '" + strEndDate + "' " +
               " " + strConditionWhere +
               " GROUP BY " + strDimension;

    }

    return strSQL;
  }

  public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
      Exception {
    //取sql语句
    strSql = getSql();
    // Runs on the helper that getSql created on the line above.
    blStatCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
  }

  public String getDsName() {
    return this.dsName;
  }


}
