/*
 * Totals SumClaim on loss lines of claims not closed by the report date, converted to CNY and
 * scaled by the coinsurance share, and loads the totals into a report DataSet. Unlike the
 * paid-amount measures, it reads StatLclaimLoss directly through StatLclaim, with no compensation
 * table. getSql creates the BLStatMeasureCommon helper and builds the query. executeReport passes
 * that query to executeSql with the data type, dataset name and sign.
 */
package com.sylarix.prpall.blsvr.statreport.measure.accident.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureWjSumLloss implements BLStatMeasureInterface {

    /**
     * Created in getSql, so it stays null until the first getSql or executeReport call.
     */
    private BLStatMeasureCommon blStatMeasureCommon = null;

    private String strSql = "";

    private String strStartDate = "";

    private String strEndDate = "";

    private String strStatistDate = "";

    private String strDimension = "";

    private String strConditionWhere = "";

    private String dsName = "";

    private String strDataType = "";

    private int intSign = 1;

    public BLStatMeasureWjSumLloss() {
    }

    /**------------------------------------------------
     * 构造函数,由调用主类进行传值
     * @param strStartDate 统计起期
     * @param strEndDate 统计止期
     * @param strStatistDate 统计日期
     * @param strDimension 维度
     * @param strConditionWhere 输入的查询条件
     * @param dsName 数据集名称
     * @param strDataType 累计数据类型
     * @param intSign 正负号
     -------------------------------------------------*/
    public BLStatMeasureWjSumLloss(String strStartDate, String strEndDate, String strStatistDate, String strDimension,
                    String strConditionWhere, String dsName, String strDataType, int intSign) {
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strStatistDate = strStatistDate;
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
        // The fragment completes the FROM list after its trailing comma and must define
        // LastEndorse for the WHERE clause.
        pubSql = blStatMeasureCommon.getAccidentSql(strStartDate, strEndDate,
                        strStatistDate);

        // Each loss row adds SumClaim*CNYExchRate*CoinsRate/100; for example, 2000 at rate 1 with
        // CoinsRate 100 adds 2000. Loss rows input after the report date are excluded, as are
        // claims with ClaimDate after it or EndCaseDate on or before it. strConditionWhere gets a
        // leading space here but must still begin with AND.
        strSQL = "SELECT "+strDimension+",'' as KindCode,"
                +"Sum(StatLclaimLoss.SumClaim*StatLclaimLoss.CNYExchRate"
                + "*LastEndorse.CoinsRate/100) AS SumWj"
                +" FROM StatLclaim,StatLclaimLoss,StatDcompanyLevel,"
                + pubSql
                +" WHERE LastEndorse.PolicyNo = StatLclaim.PolicyNo"
                 +" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                +" AND StatLclaim.ClaimNo=StatLclaimLoss.ClaimNo"
                +" AND StatLclaim.DamageStartDate Between '"+strStartDate+"' And '"+strEndDate+"'"
                +" AND StatLclaim.ClaimDate <= '"+strStatistDate+"'"
                +" AND (StatLclaim.EndCaseDate IS null"
                +" OR StatLclaim.EndCaseDate >'"+strStatistDate+"')"
                +" AND StatLclaimLoss.InputDate <='" +strStatistDate+"'"
                +" "+strConditionWhere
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
