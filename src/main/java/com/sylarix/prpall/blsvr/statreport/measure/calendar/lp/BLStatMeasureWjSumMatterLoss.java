/*
 * Sums real-paid loss amounts from StatLloss under underwritten compensations for claims still
 * open at the statistics end date, per dimension value and risk-and-kind code. The constructor
 * stores the inputs. executeReport has getSql create a BLStatCommon, fetch the FROM fragment from
 * getPubPaidSql for the end date and build the query. It then runs the query through that helper's
 * executeSql with data type, dataset name and sign.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureWjSumMatterLoss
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
   * Leaves every field at its default: empty strings and intSign 1.
   */
  public BLStatMeasureWjSumMatterLoss() {
  }

  public BLStatMeasureWjSumMatterLoss(String strEndDate, String strDimension,
                                      String strConditionWhere, String dsName,
                                      String strDataType, int intSign) {
    this.strEndDate = strEndDate;
    this.strDimension = strDimension;
    this.strConditionWhere = strConditionWhere;
    this.dsName = dsName;
    this.strDataType = strDataType;
    this.intSign = intSign;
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

    // StatLloss rows reach the policy and the claim through StatLcompensate by CompensateNo. The
    // compensation needs UnderWriteFlag '1' or '3' and UnderWriteEndDate on or before the end
    // date. The claim needs a ClaimDate on or before that date and no close or a later one, and no
    // InputDate test applies. strConditionWhere follows the flag list with no space, so it must be
    // empty or start with " AND". SumRealPay 300, CNYExchRate 2 and CoinsRate 40 give 240.
    strSQL =
        "SELECT " + strDimension +
        ",StatLloss.RiskCode||StatLloss.KindCode as KindCode," +
        "SUM(StatLloss.SumRealPay*StatLloss.CNYExchRate" +
        "*LastEndorse.CoinsRate/100) as SumWj" +
        //从StatLloss表和StatLclaim表中找出与保单对应的赔案及相对应的赔款金额
        " FROM StatLcompensate,StatLloss,StatLclaim,StatDcompanyLevel," +
        pubSql +
        " WHERE LastEndorse.PolicyNo = StatLcompensate.PolicyNo" +
        " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
        " AND StatLcompensate.CompensateNo=StatLloss.CompensateNo" +
        " AND StatLcompensate.ClaimNo=StatLclaim.ClaimNo" +
        " AND StatLcompensate.UnderWriteEndDate <='" + strEndDate + "'" +
        " AND StatLclaim.ClaimDate <='" + strEndDate + "'" +
        " AND (StatLclaim.EndCaseDate IS null " +
        " OR StatLclaim.EndCaseDate >'" + strEndDate + "')" +
        " AND StatLcompensate.UnderWriteFlag in ('1','3')" +
        strConditionWhere +
        " GROUP BY StatLloss.RiskCode||StatLloss.KindCode," + strDimension;

    return strSQL;
  }

  public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
      Exception {
    //取sql语句
    strSql = getSql();
    // Depends on getSql, called just before, to have created the helper.
    blStatCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
  }

  public String getDsName() {
    return this.dsName;
  }

}
