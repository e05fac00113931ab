/*
 * Totals SumRealPay on charge rows for claims not closed by the report date, converted to CNY and
 * scaled by the coinsurance share, and loads the totals into a report DataSet. getSql creates the
 * helper, takes the FROM fragment from getAccidentSql, and chains StatLcompensate to StatLcharge
 * by CompensateNo and to StatLclaim by ClaimNo. executeReport then hands the query to executeSql
 * with the data type, dataset name and sign.
 */
package com.sylarix.prpall.blsvr.statreport.measure.accident.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureWjSumCharge implements BLStatMeasureInterface {

    /**
     * Created in getSql, so it stays null until the first getSql or executeReport call.
     */
    private BLStatMeasureCommon blStatMeasureCommon = null;

    private String strSql = "";

    private String strStartDate = ""; //统计起期

    private String strEndDate = ""; //统计止期

    private String strStatistDate = ""; //统计日期

    private String strDimension = ""; //维度

    private String strConditionWhere = ""; //输入的查询条件

    private String dsName = "";

    private String strDataType = ""; //累计数据类型

    private int intSign = 1; //正负号

    public BLStatMeasureWjSumCharge() {
    }

    public BLStatMeasureWjSumCharge(String strStartDate, String strEndDate, String strStatistDate, String strDimension,
                    String strConditionWhere, String dsName, String strDataType, int intSign) {
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strDimension = strDimension;
        this.strStatistDate = strStatistDate;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;
    }

    /**
     * 获得Sql语句,取报表日期,报表统计起止日期据
     * @return 返回查询语句
     */
    protected String getSql() {
        String pubSql = "";
        String strSQL = "";

        blStatMeasureCommon = new BLStatMeasureCommon();
        // This fragment completes the FROM list after its trailing comma. It must provide
        // LastEndorse, which the WHERE clause joins on PolicyNo and ComCode.
        pubSql = blStatMeasureCommon.getAccidentSql(strStartDate, strEndDate,
                        strStatistDate);

        // Each charge row adds SumRealPay*CNYExchRate*CoinsRate/100; for example, 500 at rate 1
        // with CoinsRate 40 adds 200. Only compensations with UnderWriteFlag '1' or '3' and
        // UnderWriteEndDate on or before the report date count, and charges input after that date
        // are left out. strConditionWhere is appended with no separator, so it must begin with a
        // space and AND.
        strSQL = "SELECT "+strDimension+",'' as KindCode,"
                +"SUM(StatLcharge.SumRealPay*StatLcharge.CNYExchRate"
                + "*LastEndorse.CoinsRate/100) as SumWj"
                +" FROM StatLcompensate,StatLcharge,StatLclaim,StatDcompanyLevel,"
                + pubSql
                +" WHERE LastEndorse.PolicyNo = StatLcompensate.PolicyNo"
                 +" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                +" AND StatLcompensate.CompensateNo=StatLcharge.CompensateNo"
                +" AND StatLcompensate.ClaimNo=StatLclaim.ClaimNo"
                +" AND StatLclaim.DamageStartDate Between '"+strStartDate+"' And '"+strEndDate+"'"
                +" AND StatLcompensate.UnderWriteEndDate <='"+strStatistDate+"'"
                +" AND StatLclaim.ClaimDate <='"+strStatistDate+"'"
                +" AND (StatLclaim.EndCaseDate IS null "
                +" OR StatLclaim.EndCaseDate >'"+strStatistDate+"')"
                +" AND StatLcharge.InputDate <='" +strStatistDate+"'"
                +" AND StatLcompensate.UnderWriteFlag in ('1','3')"
                + strConditionWhere
                + " GROUP BY " + strDimension;

        return strSQL;
    }

    /**
     * 获得SQL语句的执行结果
     * @param dbPool dbPool
     * @param ds DataSet
     * @throws SQLException 
     * @throws Exception
     */
    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
    Exception {
        strSql = getSql();
        // Relies on getSql in the line above having created blStatMeasureCommon.
        blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
    }

    public String getDsName () {
        return dsName;
    }

}
