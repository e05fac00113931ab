/*
 * Sums PayRefFee amounts recorded by a cut-off date against plan fees still scheduled after it,
 * with one row per dimension group in a column named SumPlanFee. getSql matches StatJpayRefRec to
 * StatJplanFee on CertiType, SerialNo, CertiNo and PayRefReason, and links them through StatCmain
 * to the LastEndorse fragment from BLStatCommon.getPubPaidSql. executeReport runs the query
 * through that helper's executeSql with the stored dataset name, data type and sign.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 截止统计时点已退应收保费
 */

public class BLStatMeasurePlanFeeRef implements BLStatMeasureInterface {
    private BLStatCommon blStatCommon = null;
    private String strSql = "";
    private String strEndDate = "";
    private String strDimension = "";
    private String strConditionWhere = "";
    private String dsName = "";
    private String strDataType = "";
    private int intSign = 1;

    public BLStatMeasurePlanFeeRef() {
        super();
    }

    public BLStatMeasurePlanFeeRef(String strEndDate, String strDimension, String strConditionWhere, String dsName, String strDataType, int intSign){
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
    // Created here and used again by executeReport.
    blStatCommon = new BLStatCommon();
    pubSql = blStatCommon.getPubPaidSql(strEndDate);

    // Each record adds PayRefFee * CNYExchRate, e.g. 300 * 7.0 = 2100. Four timing rules apply
    // together: StatDate <= strEndDate, StartDate <= strEndDate, PayRefDate <= strEndDate and
    // PlanDate > strEndDate. So a record dated on the cut-off day for a plan due the next day
    // counts. This query skips PayRefReason 'P40' and has no cancellation exclusion.
    strSQL = "SELECT " + strDimension + ",'' as KindCode"
             + ",SUM(StatJpayRefRec.PayRefFee*StatJpayRefRec.CNYExchRate) SumPlanFee"
             + " FROM StatJpayRefRec,StatJplanFee,StatDcompanyLevel,StatCmain,"
             + pubSql
             + " WHERE LastEndorse.PolicyNo = StatCmain.PolicyNo"
             + " AND StatCmain.CertiNo= StatJplanFee.CertiNo"
             + " AND StatJpayRefRec.CertiType= StatJplanFee.CertiType"
            + " AND StatJpayRefRec.SerialNo= StatJplanFee.SerialNo"
            + " AND StatJpayRefRec.CertiNo= StatJplanFee.CertiNo"
            + " AND StatJpayRefRec.PayRefReason= StatJplanFee.PayRefReason"
            + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode "
            + " AND StatJPayRefRec.payrefreason != 'P40'"
            + " AND StatCmain.StatDate <='" + strEndDate + "'"
            + " AND StatJplanFee.PlanDate >'"+ strEndDate +"'"
            + " AND StatJpayRefRec.PayRefDate <='"+ strEndDate +"'"
            + " AND '"+ strEndDate +"' >= StatCmain.StartDate"
            + " AND StatJplanFee.CertiType IN ('P','E')"
            + " " + strConditionWhere + " GROUP BY " + strDimension;
    return strSQL;
  }
  public void executeReport(DbPool dbPool, DataSet ds) throws SQLException, Exception {
        strSql = getSql();
        blStatCommon.executeSql(dbPool,strSql,ds,strDataType,dsName,intSign);
    }
    public String getDsName(){
        return dsName;
    }
}
