/*
 * Sums the compensation amount, in CNY and scaled by coinsurance share, for closed claims whose
 * compensation does not exceed the limit SumPoint. Compensations with any StatLpersonloss row are
 * left out. Totals are grouped by dimension and StatLloss kind. The FROM fragment comes from the
 * helper's getCalendarPubSql, bounded by both dates. executeReport builds the query through
 * getSql, which creates the helper, and always runs it with a sign of +1.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * This class complete function: 统计报表中限额理算赔款度量实现。
 */
public class BLStatMeasureYjSumLoss implements BLStatMeasureInterface {
    /**
     * 公用方法包。
     */
    private BLStatMeasureCommon blStatMeasureCommon = null;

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
     * 第一次时的查询条件如选择的机构类别、选择的机构等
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
     * 赔付限额值
     */
    private int SumPoint = 2000;

    /**
     * Leaves every field at its initializer, so SumPoint is 2000.
     */
    public BLStatMeasureYjSumLoss() {
    }

    public BLStatMeasureYjSumLoss(String strStartDate,
                                  String strEndDate, String strDimension,
                                  String strConditionWhere, String dsName,
                                  String strDataType, int SumPoint) {
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        // SumPoint is written into the SQL as an integer literal and compared with the converted
        // compensation amount.
        this.SumPoint = SumPoint;
    }

    /**
     * 取该类实现功能的 SQL。
     */
    protected String getSql() {
        String pubSql = "";
        String strSQL = "";
        // The only assignment of the helper, so executeReport relies on getSql having run.
        blStatMeasureCommon = new BLStatMeasureCommon();
        // Both dates are passed here, while the paid-data measures pass only the end date.
        pubSql = blStatMeasureCommon.getCalendarPubSql(strStartDate, strEndDate);
        // The same expression is both summed and tested against the limit. With SumLoss 1500, rate
        // 1 and CoinsRate 100, the value 1500 is at most 2000, so it is added; with rate 2 it
        // becomes 3000 and the compensation is skipped. strConditionWhere is appended before the
        // limit test and must be empty or begin with AND.
        strSQL = new StringBuilder("SELECT ").append(strDimension).append(
                ",StatLloss.KindCode as KindCode,").append(
                "Sum(StatLCompensate.SumLoss*StatLCompensate.CNYExchRate").append(
                "*LastEndorse.CoinsRate/100) AS SumWj").append(
                " FROM StatLclaim,StatLCompensate,StatDcompanyLevel,").
                append("StatLloss,").append(pubSql).
                append(" WHERE LastEndorse.PolicyNo = StatLclaim.PolicyNo").
                append(" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode").
                append(" AND StatLclaim.ClaimNo=StatLCompensate.ClaimNo").
                append(" AND StatLloss.Compensateno=StatLCompensate.Compensateno").
                append(" AND NOT EXISTS (select 1  from statlpersonloss a").
                append(" where a.compensateno=statlcompensate.compensateno)").
                append(" And StatLclaim.EndCaseDate BETWEEN '").append(strStartDate).
                append("' And '").append(strEndDate).append("'").
                append(strConditionWhere).
                append(" AND (StatLCompensate.SumLoss").
                append("*StatLCompensate.CNYExchRate").append("*LastEndorse.CoinsRate/100) <=").
                append(SumPoint).
                append(" GROUP BY ").append(strDimension).append(",StatLloss.KindCode").toString();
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
        // Must run first, because getSql assigns blStatMeasureCommon.
        strSql = getSql();
        // There is no sign field here; the result is always passed as +1.
        blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, 1);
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
