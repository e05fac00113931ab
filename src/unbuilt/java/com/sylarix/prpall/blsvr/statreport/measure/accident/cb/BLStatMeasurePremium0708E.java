/*
 * Sums premium for accident business of class 07 or 08 on type-E certificates, prorated to a
 * report window by a squared-day curve and grouped by caller-chosen columns. The constructor
 * stores the inputs. executeReport calls getSql, which creates the BLStatMeasureCommon helper,
 * takes its shared FROM fragment and assembles the query, and then passes that query to the same
 * helper's executeSql.
 */
package com.sylarix.prpall.blsvr.statreport.measure.accident.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * <p>ClassName: BLStatMeasurePremium0708E.java</p>
 * <p>Description: 按时间动态跑取签单保费 </p>
 */
public class BLStatMeasurePremium0708E implements BLStatMeasureInterface {
    /** 规则指标Common */
    private BLStatMeasureCommon blStatMeasureCommon = null;
    /** 规则指标SQL */
    private String strSql = "";
    /** 开始时间 */
    private String strStartDate = "";
    /** 结束时间 */
    private String strEndDate = "";
    /** 统计时间 */
    private String strStatistDate = "";
    /** 维度 */
    private String strDimension = "";
    /** 规则指标限制条件 */
    private String strConditionWhere = "";
    /** 指标名 */
    private String dsName = "";
    /** 归属值 */
    private String strDataType = "";
    /** 符号 */
    private int intSign = 1;

    /**
     * All fields keep their defaults: empty strings and a sign of 1.
     */
    public BLStatMeasurePremium0708E() {
    }

    /**
     * Arguments are stored without checks; both dates are later pasted into the SQL as quoted
     * literals and compared with date columns.
     */
    public BLStatMeasurePremium0708E(String strStartDate,
                                     String strEndDate,
                                     String strStatistDate,
                                     String strDimension,
                                     String strConditionWhere,
                                     String dsName,
                                     String strDataType,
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
     * Each call rebuilds the query from the current fields and replaces blStatMeasureCommon, the
     * helper executeReport uses next, so getSql has to run before executeSql.
     */
    protected String getSql() {
        String pubSql = "";
        String strSQL = "";
        this.blStatMeasureCommon = new BLStatMeasureCommon();
        // The fragment follows StatCmain in the FROM list and must provide the source named
        // LastEndorse that the joins and filters below refer to.
        pubSql = blStatMeasureCommon.getAccidentSql(strStartDate, strEndDate, strStatistDate);
        // Each row adds (ChgPremium − ChgMiddleCost) × CNYExchRate × CoinsRate/100 × (a² − b²)/n²,
        // with a = min(EndDate, strEndDate) − ValidDate + 1, b = max(ValidDate, strStartDate) −
        // ValidDate and n = EndDate − ValidDate + 1. For a 10-day policy, a window over days 1–5
        // gives 25/100 = 0.25, and a window over days 6–10 gives (100 − 25)/100 = 0.75, so the two
        // add up to 1.
        strSQL = new StringBuilder("SELECT ")
                .append(strDimension)
                .append(",'' as KindCode,")
                .append(" SUM((StatCitemkind.ChgPremium-StatCitemkind.ChgMiddleCost)")
                .append("*StatCitemkind.CNYExchRate*")
                .append("StatCitemkind.CoinsRate/100")
                .append("*((((Case When StatCmain.EndDate <'")
                .append(strEndDate)
                .append("' Then StatCmain.Enddate else '")
                .append(strEndDate)
                .append("' end)-StatCmain.ValidDate+1)")

                .append("*((Case When StatCmain.EndDate <'")
                .append(strEndDate)
                .append("' Then StatCmain.Enddate else '")
                .append(strEndDate)
                .append("' end)-StatCmain.ValidDate+1)")
                .append(")-")
                .append("(((Case When StatCmain.ValidDate >'")
                .append(strStartDate)
                .append("' Then StatCmain.ValidDate else '")
                .append(strStartDate)
                .append("' end)-StatCmain.ValidDate)")
                .append("*((Case When StatCmain.ValidDate >'")
                .append(strStartDate)
                .append("' Then StatCmain.ValidDate else '")
                .append(strStartDate)
                .append("' end)-StatCmain.ValidDate)")
                .append(")")
                .append(" )/((StatCmain.EndDate-StatCmain.ValidDate+1)")
                .append("*(StatCmain.EndDate-StatCmain.ValidDate+1))")
                .append(") Premium")
                .append(" FROM StatCitemkind,StatDcompanyLevel,StatCmain,")
                .append(pubSql)
                .append(" WHERE StatCitemkind.CertiNo=StatCmain.CertiNo")
                //取出最后一次批改单
                .append(" AND StatCmain.PolicyNo = LastEndorse.PolicyNo")
                .append(" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode")
                .append(" And Not Exists (Select 1 from StatCmain where")
                .append(" StatCmain.PolicyNo=LastEndorse.PolicyNo")
                .append(" And StatCmain.UnderWriteFlag in('1','3')")
                .append(" And StatCmain.EndorType like '%19%'")
                .append(" And StatCmain.StatDate <='")
                .append(strEndDate)
                .append("')")
                .append(" AND StatCitemkind.CertiType='E'")
                .append(" AND LastEndorse.ClassCode IN ('07','08')")
                .append(" AND StatCmain.ValidDate <='")
                .append(strEndDate)
                .append("'")
                .append(" AND LastEndorse.EndDate >='")
                .append(strStartDate)
                .append("'")
                .append(strConditionWhere)
                .append(" GROUP BY ")
                .append(strDimension).toString();

        // strDimension serves as both the SELECT columns and the GROUP BY list. strConditionWhere
        // is inserted verbatim, so it must be empty or begin with a space and AND. Policies with a
        // StatCmain row flagged 1 or 3, an EndorType containing 19 and a StatDate on or before
        // strEndDate are excluded.
        return strSQL;
    }

    @Override
    public void executeReport(DbPool dbPool, DataSet ds) throws
            SQLException,
            Exception {
        strSql = this.getSql();
        // The DataSet, strDataType, dsName and intSign go to the helper unchanged, along with the
        // query.
        blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
    }

    @Override
    public String getDsName() {
        return dsName;
    }

}
