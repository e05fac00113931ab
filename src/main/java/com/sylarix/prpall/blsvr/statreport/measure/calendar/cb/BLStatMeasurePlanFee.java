/*
 * Sums planned fees still scheduled after a cut-off date, for policies and endorsements whose
 * StatDate is on or before that date, with one row per dimension group in a column named PlanFee.
 * getSql takes the LastEndorse fragment from BLStatCommon.getPubPaidSql and joins StatCmain to
 * StatJplanFee by CertiNo. executeReport sends the query with the stored dataset name, data type
 * and sign to that helper's executeSql.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 统计时点下属的应收保费
 */

public class BLStatMeasurePlanFee implements BLStatMeasureInterface {
    private BLStatCommon blStatCommon = null;
    private String strSql = "";
    private String strEndDate = "";
    private String strDimension = "";
    private String strConditionWhere = "";
    private String dsName = "";
    private String strDataType = "";
    private int intSign = 1;

    public BLStatMeasurePlanFee() {
        super();
    }

    public BLStatMeasurePlanFee(String strEndDate, String strDimension, String strConditionWhere, String dsName, String strDataType, int intSign) {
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
    // Created here; executeReport uses it after getSql returns.
    blStatCommon = new BLStatCommon();
    pubSql = blStatCommon.getPubPaidSql(strEndDate);

    // Each fee adds PlanFee * CNYExchRate with no coinsurance factor, e.g. 500 * 7.0 = 3500. Fees
    // with PAYREFREASON 'P40' are skipped. So is any policy with an endorsement whose EndorType
    // contains '19', UnderWriteFlag is 1 or 3 and StatDate is on or before strEndDate. A plan
    // dated exactly strEndDate is not counted, because PlanDate must be strictly later.
    strSQL = "SELECT " + strDimension + ",'' as KindCode"
             + ",SUM(StatJplanFee.PlanFee*StatJplanFee.CNYExchRate) PlanFee"
             + " FROM StatJplanFee,StatDcompanyLevel,StatCmain,"
             + pubSql
             + " WHERE LastEndorse.PolicyNo = StatCmain.PolicyNo"
             + " AND StatCmain.CertiNo= StatJplanFee.CertiNo"
             + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode "
             + " AND StatJplanFee.PAYREFREASON != 'P40'"
             + " AND StatCmain.StatDate <='" + strEndDate + "'"
             + " AND StatJplanFee.PlanDate >'"+ strEndDate +"'"
             + " AND StatJplanFee.CertiType IN ('P','E')"
             + " " + strConditionWhere
             + " And Not Exists (Select 1 from StatCmain where"
             + " StatCmain.PolicyNo=LastEndorse.PolicyNo"
             + " And StatCmain.UnderWriteFlag in('1','3')"
             + " And StatCmain.EndorType like '%19%'"
             + " And StatCmain.StatDate <='" + strEndDate + "')"
             + " GROUP BY " + strDimension;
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
