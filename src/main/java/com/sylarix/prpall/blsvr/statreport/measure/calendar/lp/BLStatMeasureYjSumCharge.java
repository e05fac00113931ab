/*
 * Computes claim charges paid on compensations whose underwriting ended within a date range,
 * converted to CNY and scaled by coinsurance share, and grouped by dimension and StatLcharge kind.
 * Unlike the loss measures it filters on StatLcompensate.UnderWriteEndDate, not on claim closing,
 * and never joins StatLclaim. executeReport calls getSql, which creates a BLStatCommon and takes
 * its paid-data FROM fragment for strEndDate, then runs the query through that helper's
 * executeSql.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * This class complete function: 统计报表中赔款费用度量计算。
 */
public class BLStatMeasureYjSumCharge implements BLStatMeasureInterface {
    /**
     * 公用方法包。
     */
    private BLStatCommon blStatCommon = null;

    /**
     * 取该类实现功能的 SQL。
     */
    private String strSql = "";
    /**
     * 查询开始时间。
     */
    private String strStartDate = "";
    /**
     * 查询结束时间。
     */
    private String strEndDate = "";

    /**
     * 查询中所用的维度。
     */
    private String strDimension = "";
    /**
     * Raw SQL predicates appended after the flag test; must be empty or begin with AND.
     */
    private String strConditionWhere = "";

    /**
     * 存放该度量的结果集在RQ.data上的名称。
     */
    private String dsName = "";
    /**
     * 数据类型:
     * 1 - 初始化用数据
     * 2 -　增量数据
     */
    private String strDataType = "";
    /**
     * 执行时该度量结果是否是增量
     * +1 表示该度量的结果为增量
     * -1 表示该度量的结果为减量
     */
    private int intSign = 1;

    /**
     * Leaves every field at its initializer: empty strings and a sign of +1.
     */
    public BLStatMeasureYjSumCharge() {
    }

    public BLStatMeasureYjSumCharge(String strStartDate,
                                    String strEndDate, String strDimension,
                                    String strConditionWhere, String dsName,
                                    String strDataType, int intSign) {
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;
    }

    /**
     * 取该类实现功能的 SQL。
     */
    protected String getSql() {
        String pubSql = "";
        String strSQL = "";
        // This is the only assignment of the helper, so executeReport relies on calling getSql
        // first.
        blStatCommon = new BLStatCommon();
        pubSql = blStatCommon.getPubPaidSql(strEndDate);

        // Two date rules apply. Underwriting must end between the two dates inclusive, and each
        // charge row must have been input no later than strEndDate; a charge input after the end
        // date is dropped even when its compensation qualifies. Each row adds SumRealPay *
        // CNYExchRate * CoinsRate / 100, for example 100 * 7 * 100 / 100 = 700.
        strSQL = new StringBuilder(" SELECT ").append(strDimension).append(
                ",StatLcharge.KindCode as KindCode,").append(
                "SUM(StatLcharge.SumRealPay*StatLcharge.CNYExchRate").append(
                "*LastEndorse.CoinsRate/100) SumPaid").append(
                " FROM StatLcompensate, StatLcharge,StatDcompanyLevel,").append(
                pubSql).append(" WHERE  LastEndorse.PolicyNo = StatLcompensate.PolicyNo").
                append(" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode").
                append(" AND StatLcompensate.CompensateNo=StatLcharge.CompensateNo").
                append(" AND StatLcompensate.UnderWriteEndDate Between '").append(strStartDate).
                append("' AND '").append(strEndDate).append("'").
                append(" AND StatLcharge.InputDate <='").append(strEndDate).append("'").
                //核赔通过标志
                append(" AND StatLcompensate.UnderWriteFlag in ('1','3')").
                //查询条件
                append(strConditionWhere).
                append(" GROUP BY StatLcharge.KindCode,").append(strDimension).toString();
        return strSQL;
    }

    /**
     * 执行计算
     *
     * @param dbPool 数据库连接池
     * @param ds     RQ ResultSet
     * @throws SQLException
     * @throws Exception
     */
    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException, Exception {
        // Must run before executeSql, because getSql creates blStatCommon.
        strSql = getSql();
        // The sign is forwarded as given to the constructor.
        blStatCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
    }

    /**
     * 取该类计算结果的DataSet名称。
     *
     * @return 名称。
     */
    public String getDsName() {
        return dsName;
    }

}
