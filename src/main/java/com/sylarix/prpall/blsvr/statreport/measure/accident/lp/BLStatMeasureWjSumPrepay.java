/*
 * Totals prepaid amounts on claims not closed by the report date, converted to CNY and scaled by
 * the coinsurance share but by no retention rate, into a report DataSet. getSql creates the
 * BLStatMeasureCommon helper, takes the FROM fragment from getAccidentSql, and joins StatLprepay
 * to StatLclaim by ClaimNo. executeReport sends the query to executeSql with the data type,
 * dataset name and sign.
 */
package com.sylarix.prpall.blsvr.statreport.measure.accident.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureWjSumPrepay implements BLStatMeasureInterface {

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

    public BLStatMeasureWjSumPrepay() {
    }

    public BLStatMeasureWjSumPrepay(String strStartDate, String strEndDate, String strStatistDate, String strDimension,
                    String strConditionWhere, String dsName, String strDataType, int intSign) {
        this.strStartDate = strStartDate;
        this.strStatistDate = strStatistDate;
        this.strEndDate = strEndDate;
        this.strDimension = strDimension;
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
        // Must supply LastEndorse, which the WHERE clause joins on but no other FROM entry names.
        pubSql = blStatMeasureCommon.getAccidentSql(strStartDate, strEndDate,
                        strStatistDate);

        // Each prepay row adds SumPrepaid*CNYExchRate*CoinsRate/100; for example, 1000 at rate 1
        // with CoinsRate 60 adds 600, with no further RetentionRate factor. Prepayments with
        // UnderWriteEndDate after the report date are left out, and the claim must have ClaimDate
        // on or before that date and an EndCaseDate that is empty or later.
        strSQL = "SELECT "+strDimension+",'已立案预赔' as KindCode,"
                +"Sum(StatLprepay.SumPrepaid"
                +"*StatLprepay.CNYExchRate*LastEndorse.CoinsRate/100) AS SumWj"
                +" FROM StatLprepay,StatLclaim,StatDcompanyLevel,"
                + pubSql
                +" WHERE LastEndorse.PolicyNo = StatLprepay.PolicyNo"
                 +" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                +" AND StatLclaim.ClaimNo = StatLprepay.ClaimNo"
                +" AND StatLclaim.DamageStartDate Between '"+strStartDate+"' And '"+strEndDate+"'"
                +" AND StatLclaim.ClaimDate <= '"+strStatistDate+"'"
                +" AND StatLprepay.UnderWriteEndDate <='"+strStatistDate+"'"
                +" AND StatLclaim.ClaimDate <='"+strStatistDate+"'"
                +" AND (StatLclaim.EndCaseDate IS null "
                +" OR StatLclaim.EndCaseDate >'"+strStatistDate+"')"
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

    public String getDsName() {
        return dsName;
    }

}
