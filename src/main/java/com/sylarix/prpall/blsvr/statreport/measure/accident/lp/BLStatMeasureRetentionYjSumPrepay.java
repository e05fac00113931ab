/*
 * Totals prepaid amounts on claims, converted to CNY and scaled by the coinsurance share and the
 * retention share, as one grouped SQL query that BLStatMeasureCommon runs into a report DataSet.
 * executeReport calls getSql, which creates the BLStatMeasureCommon helper, takes the shared FROM
 * fragment from getOthPubSql and builds the query. executeReport then passes that query, with the
 * data type, dataset name and sign, to executeSql.
 */
package com.sylarix.prpall.blsvr.statreport.measure.accident.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureRetentionYjSumPrepay implements BLStatMeasureInterface {

    /**
     * Null until getSql creates it; executeReport calls getSql first, so the field is set before
     * executeSql is reached.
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

    public BLStatMeasureRetentionYjSumPrepay(){
    }

    public BLStatMeasureRetentionYjSumPrepay(String strStartDate, String strEndDate, String strStatistDate, String strDimension,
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
     * 获得已立案预赔自留金额的sql语句
     * @return 返回查询语句
     */
    protected String getSql() {
        String pubSql = "";
        String strSQL = "";

        blStatMeasureCommon = new BLStatMeasureCommon();
        // The FROM list ends with a comma, so this fragment completes it. It must also supply
        // LastEndorse, which the WHERE clause uses but no other FROM entry names.
        pubSql = blStatMeasureCommon.getOthPubSql(strStartDate, strEndDate,
                        strStatistDate);

        // Each row adds SumPrepaid*CNYExchRate*CoinsRate/100*RetentionRate/100; for example, 1000
        // at rate 1 with CoinsRate 60 and RetentionRate 50 gives 300. strConditionWhere is
        // appended with no separator, so it must start with a space and AND.
        strSQL = " SELECT " + strDimension + ",'已立案预赔' as KindCode,"
                        + "SUM(StatLprepay.SumPrepaid*StatLprepay.CNYExchRate"
                        +  "*LastEndorse.CoinsRate/100"
                        + "*StatLprepay.RetentionRate/100) SumPaid"
                        + " FROM StatLprepay,StatLclaim,StatDcompanyLevel,"
                        + pubSql
                        +" WHERE  LastEndorse.PolicyNo = StatLprepay.PolicyNo"
                        +" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                        +" AND StatLclaim.ClaimNo = StatLprepay.ClaimNo"
                        +" AND StatLprepay.UnderWriteEndDate <='" + strStatistDate+"'"
                        +" AND StatLclaim.DamageStartDate between '"+strStartDate+"' And '"+strEndDate+"'"
                        + strConditionWhere
                        + " GROUP BY " + strDimension;

        return strSQL;
    }

    /**
     * 通过sql语句调用公用执行方法生成衍生数据集
     * @param dbPool DbPool
     * @param ds DataSet
     * @throws SQLException
     * @throws Exception
     */
    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
    Exception {
        strSql = getSql();
        blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
    }

    public String getDsName () {
        return dsName;
    }

}
