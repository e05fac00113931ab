/*
 * Totals prepaid claim amounts from StatLprepay per dimension group under a single fixed KindCode
 * label, producing one SQL query that a BLStatCommon helper executes into the report data set. The
 * constructor captures the date range, dimension, filter and output settings. executeReport builds
 * the query with getSql, which also creates the helper, and then delegates execution to it.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * <p>Title: 专项报表</p>
 *
 */
public class BLStatMeasureYjSumPrepay implements BLStatMeasureInterface {
    /**
     * Assigned only in getSql, so getSql must run before executeReport can use it.
     */
    private BLStatCommon blStatCommon = null;
    private String strSql = "";
    private String strStartDate = "";
    private String strEndDate = "";
    private String strDimension = "";
    /**
     * Follows the date range after a single space, so it must be empty or begin with AND.
     */
    private String strConditionWhere = "";
    private String dsName = "";
    private String strDataType = "";
    private int intSign = 1;

    public BLStatMeasureYjSumPrepay() {
    }

    public BLStatMeasureYjSumPrepay(String strStartDate, String strEndDate,
                                    String strDimension, String strConditionWhere,
                                    String dsName, String strDataType, int intSign) {
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;
    }

    /**
     * 获取SQL语句
     * @return
     */
    protected String getSql() {
        String pubSql = "";
        String strSQL = "";

        blStatCommon = new BLStatCommon();

        // Must yield a source aliased LastEndorse that exposes PolicyNo, ComCode and CoinsRate,
        // which the join and the sum below use.
        pubSql = blStatCommon.getPubPaidSql(strEndDate); //BLStatCommon.getPubPaidSql
        // A constant literal fills the KindCode column, so grouping is by strDimension alone and
        // each dimension group gets one total. Each prepayment is converted and scaled by
        // coinsurance: SumPrepaid 300 at rate 1 with CoinsRate 100 adds 300. Rows are chosen by
        // StatLprepay.UnderWriteEndDate in the inclusive range.
        strSQL = new StringBuilder(" SELECT ").append(strDimension).append(
                ",'已立案预赔' as KindCode,")
                .append(
                "SUM(StatLprepay.SumPrepaid*StatLprepay.CNYExchRate")
                .append("*LastEndorse.CoinsRate/100) SumPaid")
                .append(" FROM StatLprepay,StatDcompanyLevel,").append(pubSql)
                .append(" WHERE  LastEndorse.PolicyNo = StatLprepay.PolicyNo")
                .append(" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode")
                .append(" AND StatLprepay.UnderWriteEndDate Between '").append(strStartDate)
                .append("' AND '").append(strEndDate).append("'")
                .append(" ").append(strConditionWhere)
                .append(" GROUP BY ").append(strDimension)
                .
                toString();

        return strSQL;
    }

    /**
     * 报表计算，先获取SQL语句，然后循环解析结果集放入数据集中
     * @param dbPool
     * @param ds  数据集
     * @throws SQLException
     */
    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
            Exception {
        // Rebuilds the query and the helper on each call before delegating.
        strSql = getSql(); //得到SQL语句
        blStatCommon.executeSql(dbPool, strSql, ds, strDataType, dsName,
                                intSign);
    }

    /**
     * 得到数据集名称
     * @return
     */
    public String getDsName() {
        return dsName;
    }
}
