/*
 * Builds and runs the policy (CertiType 'P') part of the retained sum-insured measure. getSql
 * assembles a grouped SQL string from the constructor values and stores a fresh
 * BLStatMeasureCommon in a field. executeReport then passes the string, DataSet, data type, data
 * set name and sign to that helper's executeSql. The helper exists only after getSql, so the two
 * steps must stay in that order.
 */
package com.sylarix.prpall.blsvr.statreport.measure.accident.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureAmountRetentionP implements BLStatMeasureInterface {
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

    public BLStatMeasureAmountRetentionP() {
    }

    public BLStatMeasureAmountRetentionP(String strStartDate, String strEndDate,
                                         String strStatistDate,
                                         String strDimension,
                                         String strConditionWhere,
                                         String dsName, String strDataType,
                                         int intSign) {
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
     * 利用StatCitemkind.StartDate和StatCmain.EndDate、StatCitemkind.ChgRetenAmount来计算相对应的天数比例
     *
     * @return String
     */
    protected String getSql() {
        //共用表的表名
        String pubSql = "";
        //需要执行的SQL语句
        String strSQL = "";
        // Only items whose CalculateFlag starts with Y, whose own StartDate is on or before
        // strEndDate and whose LastEndorse EndDate is on or after strStartDate are summed. The NOT
        // EXISTS subquery checks its own StatCmain rows, so any matching record of the policy
        // excludes all its items.
        blStatMeasureCommon = new BLStatMeasureCommon();
        // The fragment must supply the LastEndorse table that the joins refer to; strStatistDate
        // reaches the query only through it.
        pubSql = blStatMeasureCommon.getAccidentSql(strStartDate, strEndDate,
                strStatistDate);

        // Amount
        strSQL = "SELECT " + strDimension + ",'' as KindCode," +
                 " SUM(StatCitemkind.ChgRetenAmount*StatCitemkind.CNYExchRate" +
                 "*StatCitemkind.CoinsRate/100" +
                 "*((Case When StatCmain.EndDate <'" +
                 strEndDate + "' Then StatCmain.Enddate else '" +
                 strEndDate + "' end)-" +
                 "(Case When StatCitemkind.StartDate >'" +
                 strStartDate + "' Then StatCitemkind.StartDate else '" +
                 strStartDate + "' end)+1)" +
                 " /(StatCmain.EndDate-StatCmain.StartDate+1)) Amount" +
                 " FROM StatCitemkind, StatDcompanyLevel,StatCmain," +
                 pubSql +
                 //外部的判断关键词
                 " WHERE StatCitemkind.CertiNo=StatCmain.CertiNo" +
                 " AND StatCmain.PolicyNo = LastEndorse.PolicyNo" +
                 " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
                 " AND StatCitemKind.CertiType = 'P'" +
                 " AND StatCitemkind.StartDate <='" + strEndDate + "'" +
                 " AND LastEndorse.EndDate >='" +
                 strStartDate + "'" +
                 " AND SUBSTR(StatCitemkind.CalculateFlag,1,1) = 'Y'" +
                 //排除统计止期前已核保且批改类型含19的保单
                 " And Not Exists (Select 1 from StatCmain where" +
                 " StatCmain.PolicyNo=LastEndorse.PolicyNo" +
                 " And StatCmain.UnderWriteFlag in('1','3')" +
                 " And StatCmain.EndorType like '%19%'" +
                 " And StatCmain.StatDate <='" + strEndDate + "')" +
                 strConditionWhere +
                 " GROUP BY " + strDimension;
        // The numerator runs from the later of the item's StartDate and strStartDate to the
        // earlier of StatCmain.EndDate and strEndDate, plus one. The denominator is the whole
        // policy term, StatCmain.EndDate-StatCmain.StartDate+1. Example: ChgRetenAmount 36500,
        // CNYExchRate 1, CoinsRate 100, and 100 of 365 days inside give 10000. strDimension must
        // be valid in both SELECT and GROUP BY, and strConditionWhere must be empty or start with
        // AND.
        return strSQL;
    }

    /**
     * 利用StatCitemkind.StartDate和StatCmain.EndDate、StatCitemkind.ChgRetenAmount来计算相对应的天数比例
     * @param dbPool DbPool
     * @param ds DataSet
     * @throws SQLException
     * @throws Exception
     */
    @Override
    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
            Exception {
        // getSql must run first because it creates the blStatMeasureCommon used on the next line;
        // before that the field is null.
        strSql = getSql();

        //执行SQL取出数据装入ds中
        blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType,
                                       dsName, intSign);
    }

    @Override
    public String getDsName() {
        return dsName;
    }
}
