package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

/**
 * Builds the statistics queries for the no-duty report and writes the
 * resulting premium figures, including the foreign-currency conversions,
 * to the report data.
 */
public class BLStatYB03 {
    private String ComCode = "";
    private String StartDate = "";
    private String EndDate = "";
    private String[] arrComCode = null;
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
    ResultSet rs = null;
    DbPool dbpool = new DbPool();
    /**
     * Computes the change in unearned premium over the period and writes it to the report. Rows
     * measured at EndDate are subtracted and rows measured at the day before StartDate are added,
     * so each serial number ends up with the prior-day amount minus the end-date amount. Returns 1
     * on success and 0 if any step throws. The exception is printed, not rethrown, so totals
     * already written to blPrpZreportNew stay in place.
     */
    public int GenerateNoduty() throws Exception {
        int intResult = 1;
        String strCurrency = "";
        String strCarKindCode = "";
        int intFlag = 0;//0: 非A/B/B1险别 1: 有多条A/B/B1险别的保单 2: 只有一条A/B/B1险别的保单
        double sumPremium = 0.0, sumwbPremium = 0.0;
        new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        String strSql = "";
        String strSql0 = "";
        String strSql1 = "";
        String strSql2 = "";
        String strFlag = "";

        String strRiskCode = "";
        String strKindCode = "";
        String strComCondition = "";
        try {
            // "00000000" turns off the company filter. Any other ComCode needs arrComCode to be
            // non-null. An empty array limits the filter to ComCode alone.
            if (!ComCode.equals("00000000")) {
                // Quotes are doubled so company codes stay inside their SQL literals.
                strComCondition = " AND LastEndorse.ComCode IN ('" + toSqlText(ComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition = strComCondition + ",'" +
                                                toSqlText(arrComCode[j]) + "'";
                }
                strComCondition = strComCondition + ") ";
            }
            // This class filter and the RiskCode != '2708' filter are in all six queries. Change
            // them in every query together, or the two passes will cover different rows and the
            // difference will be wrong.
            String classCodeWherePart = " And LastEndorse.ClassCode in ('05','06') " ;
            String strEndDate = toSqlText(EndDate);
            // The Premium column is the unearned share of the net premium on the measure date. For
            // example, a net premium (Premium - MiddleCost - BaseDuePremium) of 3650 over a period
            // of 365 days (DueEndDate - DueStartDate + 1) with 100 days left gives 3650 * 100 /
            // 365 = 1000. At CoinsRate 50 that becomes 500, which is then multiplied by
            // CNYExchRate. The +1 counts both the start and end days, so a one-day period divides
            // by 1, not 0.
            strSql0 =
                    "SELECT StatCitemKind.RiskCode,StatCitemKind.Currency,LastEndorse.CarKindcode,StatCitemKind.Kindcode " +
                    ",SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*" +
                    "(StatCitemkind.DueEndDate-date'" + strEndDate + "')" +
                    "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*" +
                    "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium,0 as intFlag" +
                    " FROM StatCitemKind,StatDcompanyLevel," +
                    "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain " +
                    "WHERE StatDate <='" + strEndDate +
                    "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'" +
                    " GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno " +
                    "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse " +
                    " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo" +
                    " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
                    " AND StatCitemkind.StatDate <= '" + strEndDate + "'" +
                    " AND '" + strEndDate + "'>= StatCitemkind.DueStartDate" +
                    " AND '" + strEndDate + "'<= StatCitemkind.DueEndDate" +
                    " AND LastEndorse.RiskCode != '2708'" +
                    strComCondition +
                    " AND (StatCitemKind.KindCode<>'A' AND StatCitemKind.KindCode<>'B' AND StatCitemKind.KindCode<>'B1')"+
                    classCodeWherePart +
                    " GROUP BY  " +
                    "StatCitemKind.RiskCode,StatCitemKind.Kindcode,LastEndorse.CarKindcode, StatCitemKind.Currency ";
            // Only A/B/B1 rows of policies that have more than one A/B/B1 item row of CertiType
            // 'P' (flag 1).
            strSql1 =
                    "SELECT StatCitemKind.RiskCode,StatCitemKind.Currency,LastEndorse.CarKindcode,StatCitemKind.Kindcode " +
                    ",SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*" +
                    "(StatCitemkind.DueEndDate-date'" + strEndDate + "')" +
                    "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*" +
                    "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium,1 as intFlag" +
                    " FROM StatCitemKind,StatDcompanyLevel," +
                    "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain " +
                    "WHERE StatDate <='" + strEndDate +
                    "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'" +
                    " GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno " +
                    "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse " +
                    " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo" +
                    " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
                    " AND StatCitemkind.StatDate <= '" + strEndDate + "'" +
                    " AND '" + strEndDate + "'>= StatCitemkind.DueStartDate" +
                    " AND '" + strEndDate + "'<= StatCitemkind.DueEndDate" +
                    " AND LastEndorse.RiskCode != '2708'" +
                    strComCondition +
                    " AND (StatCitemKind.KindCode='A' or StatCitemKind.KindCode='B' or StatCitemKind.KindCode='B1')" +
                    " AND LastEndorse.policyno in (select CertiNo from (SELECT CertiNo,count(*) " +
                    " from StatCitemkind where (kindcode='A' OR kindcode='B' OR kindcode='B1') AND CertiType='P' group by CertiNo having count(*) >1)) "+
                    classCodeWherePart +
                    " GROUP BY  " +
                    "StatCitemKind.RiskCode,StatCitemKind.Kindcode,LastEndorse.CarKindcode, StatCitemKind.Currency ";
            // Only A/B/B1 rows of policies that have exactly one such row (flag 2). Policies with
            // zero such rows never reach this part or part 1.
            strSql2 =
                    "SELECT StatCitemKind.RiskCode,StatCitemKind.Currency,LastEndorse.CarKindcode,StatCitemKind.Kindcode " +
                    ",SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*" +
                    "(StatCitemkind.DueEndDate-date'" + strEndDate + "')" +
                    "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*" +
                    "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium,2 as intFlag" +
                    " FROM StatCitemKind,StatDcompanyLevel," +
                    "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain " +
                    "WHERE StatDate <='" + strEndDate +
                    "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'" +
                    " GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno " +
                    "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse " +
                    " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo" +
                    " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
                    " AND StatCitemkind.StatDate <= '" + strEndDate + "'" +
                    " AND '" + strEndDate + "'>= StatCitemkind.DueStartDate" +
                    " AND '" + strEndDate + "'<= StatCitemkind.DueEndDate" +
                    " AND LastEndorse.RiskCode != '2708'" +
                    strComCondition +
                    " AND (StatCitemKind.KindCode='A' or StatCitemKind.KindCode='B' or StatCitemKind.KindCode='B1')" +
                    " AND LastEndorse.policyno in (select CertiNo from (SELECT CertiNo,count(*) " +
                    " from StatCitemkind where (kindcode='A' OR kindcode='B' OR kindcode='B1') AND CertiType='P' group by CertiNo having count(*) =1)) "+
                    classCodeWherePart +
                    " GROUP BY  " +
                    "StatCitemKind.RiskCode,StatCitemKind.Kindcode,LastEndorse.CarKindcode, StatCitemKind.Currency ";
            // Each part returns a fixed intFlag (0, 1 or 2), so UNION never merges rows from
            // different parts. Within a part, GROUP BY already makes each row unique.
            strSql = strSql0 + " union " + strSql1 + " union " + strSql2;
            // This pass measures at EndDate. Its rows are written with a negative sign below.
            dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
            rs = dbpool.query(strSql);

            while (rs.next()) {
                strCurrency = rs.getString("Currency");
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCarKindCode = rs.getString("CarKindCode");
                // This decides which serial number the row is mapped to, together with the risk,
                // car kind and kind codes.
                intFlag = rs.getInt("intFlag");
                sumPremium = rs.getDouble("Premium");

                // Non-CNY rows are written twice: once converted to USD under "wbyzbf", and once
                // converted to CNY under "yzbf". The USD amount is taken before sumPremium is
                // overwritten with the CNY amount, so these two lines must stay in this order.
                if (!strCurrency.equals("CNY")) {
                	//外币
                	//USD 美元 折外币
                	sumwbPremium = sumPremium*PubTools.getExchangeRate(strCurrency,"USD",EndDate);
                	//CNY 人民币 折为人民币
                	sumPremium = sumPremium*PubTools.getExchangeRate(strCurrency,"CNY",EndDate);
                    //处理外币保费
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag,0,"wbyzbf");
                    // A serial number of 0 means the row has no report cell, so it is skipped.
                    if (statSerialNoSchema.getNum()!=0) {
                    	//USD 美元 折外币
                    	blStatCreate.reportDataSum("1",statSerialNoSchema, -sumwbPremium, blPrpZreportNew);
                    }
                }
                //处理折合保费
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag,0,"yzbf");
                if (statSerialNoSchema.getNum()!=0) {
                	// A negative amount takes the end-date unearned premium out of the total.
                	blStatCreate.reportDataSum("1",statSerialNoSchema, -sumPremium, blPrpZreportNew);
                }
            }
//		处理上一日
            BLStatCommon statCommon = new BLStatCommon();
            // This gives the day before StartDate. The second pass measures unearned premium on
            // that date, so the period covers StartDate through EndDate.
            String BackDate = toSqlText(statCommon.getYesterday(StartDate));

            // These three queries match the end-date ones except that BackDate replaces EndDate.
            // This applies to the StatDate cutoff, the due-date window, the remaining-days term
            // and the latest-endorsement subquery.
            strSql0 =
                    "SELECT StatCitemKind.RiskCode,StatCitemKind.Currency,LastEndorse.CarKindcode,StatCitemKind.Kindcode " +
                    ",SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*" +
                    "(StatCitemkind.DueEndDate-date'" + BackDate + "')" +
                    "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*" +
                    "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium,0 as intFlag" +
                    " FROM StatCitemKind,StatDcompanyLevel," +
                    "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain " +
                    "WHERE StatDate <='" + BackDate +
                    "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'" +
                    " GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno " +
                    "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse " +
                    " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo" +
                    " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
                    " AND StatCitemkind.StatDate <= '" + BackDate + "'" +
                    " AND '" + BackDate + "'>= StatCitemkind.DueStartDate" +
                    " AND '" + BackDate + "'<= StatCitemkind.DueEndDate" +
                    " AND LastEndorse.RiskCode != '2708'" +
                    strComCondition +
                    " AND (StatCitemKind.KindCode<>'A' AND StatCitemKind.KindCode<>'B' AND StatCitemKind.KindCode<>'B1')" +
                    classCodeWherePart +
                    " GROUP BY  " +
                    "StatCitemKind.RiskCode,StatCitemKind.Kindcode,LastEndorse.CarKindcode, StatCitemKind.Currency ";
            strSql1 =
                    "SELECT StatCitemKind.RiskCode,StatCitemKind.Currency,LastEndorse.CarKindcode,StatCitemKind.Kindcode " +
                    ",SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*" +
                    "(StatCitemkind.DueEndDate-date'" + BackDate + "')" +
                    "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*" +
                    "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium,1 as intFlag" +
                    " FROM StatCitemKind,StatDcompanyLevel," +
                    "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain " +
                    "WHERE StatDate <='" + BackDate +
                    "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'" +
                    " GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno " +
                    "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse " +
                    " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo" +
                    " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
                    " AND StatCitemkind.StatDate <= '" + BackDate + "'" +
                    " AND '" + BackDate + "'>= StatCitemkind.DueStartDate" +
                    " AND '" + BackDate + "'<= StatCitemkind.DueEndDate" +
                    " AND LastEndorse.RiskCode != '2708'" +
                    strComCondition +
                    " AND (StatCitemKind.KindCode='A' or StatCitemKind.KindCode='B' or StatCitemKind.KindCode='B1')" +
                    " AND LastEndorse.policyno in (select CertiNo from (SELECT CertiNo,count(*) " +
                    " from StatCitemkind where (kindcode='A' OR kindcode='B' OR kindcode='B1') AND CertiType='P' group by CertiNo having count(*) >1)) "+
                    classCodeWherePart +
                    " GROUP BY  " +
                    "StatCitemKind.RiskCode,StatCitemKind.Kindcode,LastEndorse.CarKindcode, StatCitemKind.Currency ";
            strSql2 =
                    "SELECT StatCitemKind.RiskCode,StatCitemKind.Currency,LastEndorse.CarKindcode,StatCitemKind.Kindcode " +
                    ",SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*" +
                    "(StatCitemkind.DueEndDate-date'" + BackDate + "')" +
                    "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*" +
                    "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium,2 as intFlag" +
                    " FROM StatCitemKind,StatDcompanyLevel," +
                    "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain " +
                    "WHERE StatDate <='" + BackDate +
                    "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'" +
                    " GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno " +
                    "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse " +
                    " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo" +
                    " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
                    " AND StatCitemkind.StatDate <= '" + BackDate + "'" +
                    " AND '" + BackDate + "'>= StatCitemkind.DueStartDate" +
                    " AND '" + BackDate + "'<= StatCitemkind.DueEndDate" +
                    " AND LastEndorse.RiskCode != '2708'" +
                    strComCondition +
                    " AND (StatCitemKind.KindCode='A' or StatCitemKind.KindCode='B' or StatCitemKind.KindCode='B1')" +
                    " AND LastEndorse.policyno in (select CertiNo from (SELECT CertiNo,count(*) " +
                    " from StatCitemkind where (kindcode='A' OR kindcode='B' OR kindcode='B1') AND CertiType='P' group by CertiNo having count(*) =1)) "+
                    classCodeWherePart +
                    " GROUP BY  " +
                    "StatCitemKind.RiskCode,StatCitemKind.Kindcode,LastEndorse.CarKindcode, StatCitemKind.Currency ";
            strSql = strSql0 + " union " + strSql1 + " union " + strSql2;
            // The connection is closed and reopened before the second query runs.
            dbpool.close();
            dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
            rs = dbpool.query(strSql);

            while (rs.next()) {
                strCurrency = rs.getString("Currency");
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                sumPremium = rs.getDouble("Premium");

                if (!strCurrency.equals("CNY")) {
                	//外币
                	//USD 美元 折外币
                	sumwbPremium = sumPremium*PubTools.getExchangeRate(strCurrency,"USD",EndDate);
                	//CNY 人民币 折为人民币
                	sumPremium = sumPremium*PubTools.getExchangeRate(strCurrency,"CNY",EndDate);
                    //处理外币保费
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag,0,"wbyzbf");
                    if (statSerialNoSchema.getNum()!=0) {
                    	//USD 美元 折外币
                    	blStatCreate.reportDataSum("1",statSerialNoSchema, sumwbPremium, blPrpZreportNew);
                    }
                }
                //处理折合保费
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag,0,"yzbf");
                if (statSerialNoSchema.getNum()!=0) {
                	blStatCreate.reportDataSum("1",statSerialNoSchema, sumPremium, blPrpZreportNew);
                }
            }



        } catch (Exception e) {
            // A failure in either pass ends the method with 0. The finally block still closes the
            // result set and the pool.
            intResult = 0;
            e.printStackTrace();
        } finally {
            if (rs != null) {
                rs.close();
            }
            dbpool.close();
        }

        return intResult;
    }

    /**
     * Doubles single quotes for embedding in a quoted SQL literal. Null is passed through as null.
     */
    private static String toSqlText(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
