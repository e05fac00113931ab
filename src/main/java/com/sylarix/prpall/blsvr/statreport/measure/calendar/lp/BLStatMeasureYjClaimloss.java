/*
 * Computes the outstanding claim amount for claims closed within a date range, converted to CNY
 * and scaled by the coinsurance share, and grouped by dimension and loss kind. lossType chooses
 * which StatLclaimLoss.Flag values are counted. executeReport first calls getSql, which creates
 * the helper, obtains its paid-data FROM fragment for strEndDate and builds the query. It then
 * passes that query to the helper's executeSql together with dsName, the data type and the sign.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * This class complete function: 统计报表中未决赔款额度量计算。
 */
public class BLStatMeasureYjClaimloss implements BLStatMeasureInterface {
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
     * Extra raw SQL predicates appended after the date range; must be empty or begin with AND.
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
     * 损失类型：CS 或 RS，决定 StatLclaimLoss.Flag 的取值条件
     */
    private String lossType = "CS";

    /**
     * Leaves every field at its initializer, so lossType stays "CS" and the sign stays +1.
     */
    public BLStatMeasureYjClaimloss() {
    }

    public BLStatMeasureYjClaimloss(String strStartDate,
                                    String strEndDate, String strDimension,
                                    String strConditionWhere, String dsName,
                                    String strDataType, int intSign,
                                    String lossType) {
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;
        // lossType is matched case-sensitively in getSql; only "CS" and "RS" produce a query.
        this.lossType = lossType;
    }

    /**
     * 取该类实现功能的 SQL。
     */
    protected String getSql() {
        String pubSql = "";
        String strSQL = "";
        // This assignment is the only place the helper is set, so executeReport depends on getSql
        // running first.
        blStatMeasureCommon = new BLStatMeasureCommon();
        //取得共有的Sql字句
        pubSql = blStatMeasureCommon.getPubPaidSql(strEndDate);
        // A null lossType throws NullPointerException here. Any value other than "CS" or "RS"
        // skips both branches, so an empty string is returned.
        if (lossType.equals("CS")) {
            // CS keeps loss rows whose Flag is '2' or null. The OR is parenthesised so it does not
            // bind with the AND terms before it; without the brackets a null-flag row would pass
            // regardless of the date and join conditions. Each row adds SumClaim * CNYExchRate *
            // CoinsRate / 100, for example 500 * 1 * 100 / 100 = 500.
            strSQL = new StringBuilder("SELECT ").append(strDimension).append(
                    ",StatLclaimLoss.KindCode as KindCode,").append(
                    "Sum(StatLclaimLoss.SumClaim*StatLclaimLoss.CNYExchRate").append(
                    "*LastEndorse.CoinsRate/100) AS SumWj").append(
                    " FROM StatLclaim,StatLclaimLoss,StatDcompanyLevel,").append(
                    pubSql).
                    append(" WHERE LastEndorse.PolicyNo = StatLclaim.PolicyNo").
                    append(" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode").
                    append(" AND StatLclaim.ClaimNo=StatLclaimLoss.ClaimNo").
                    append(" And StatLclaim.EndCaseDate BETWEEN '").append(strStartDate). //赔案结案时间
                    append("' And '").append(strEndDate).append("'").
                    append(strConditionWhere).
                    append(" AND (StatLclaimLoss.Flag='2'  ") //流程状态：2
                    .append("OR StatLclaimLoss.Flag IS NULL)").  //流程状态为空
                    append(" GROUP BY StatLclaimLoss.KindCode,").append(strDimension).
                    toString();
        } else if (lossType.equals("RS")) {
            // RS keeps only rows whose Flag is '1'; apart from that filter it is the same query as
            // the CS branch.
            strSQL = new StringBuilder("SELECT ").append(strDimension).append(
                    ",StatLclaimLoss.KindCode as KindCode,").append(
                    "Sum(StatLclaimLoss.SumClaim*StatLclaimLoss.CNYExchRate").append(
                    "*LastEndorse.CoinsRate/100) AS SumWj").append(
                    " FROM StatLclaim,StatLclaimLoss,StatDcompanyLevel,").append(
                    pubSql).
                    append(" WHERE LastEndorse.PolicyNo = StatLclaim.PolicyNo").
                    append(" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode").
                    append(" AND StatLclaim.ClaimNo=StatLclaimLoss.ClaimNo").
                    append(" And StatLclaim.EndCaseDate BETWEEN '").append(strStartDate). //赔案结案时间
                    append("' And '").append(strEndDate).append("'").
                    append(strConditionWhere).
                    append(" AND StatLclaimLoss.Flag='1'"). //流程状态：1
                    append(" GROUP BY StatLclaimLoss.KindCode,").
                    append(strDimension).toString();
        }
        // Returns "" when lossType matched neither branch.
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
        // Must come before executeSql, since getSql creates blStatMeasureCommon.
        strSql = getSql();
        blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
    }

    /**
     * 取该类计算结果的DataSet名称。
     *
     * @return 名称。
     */
    public String getDsName() {
        // The same name the caller passed to the constructor, used to look up this measure's rows.
        return dsName;
    }

}
