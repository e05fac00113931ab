/*
 * Runs five report classes (ZT05, CB01, ZT10, CX05 and ZT07) through UIStatReport.jsp, naming each
 * by its Report parameter. Setup seeds dimension set J1636, the company and four StatCmain rows:
 * P16361 at endorsements 0 and 1 within the 2039 period, P16362 a year earlier and P16363 after
 * the period. The later tests add their own 9H accident policies, claims, payments and an exchange
 * rate. CLEAN removes rows by the P1636 prefix, and exchange rates by Flag J1636. Report rows are
 * matched as space-separated fields.
 */
package com.sylarix.prpall.blsvr.statreport;

import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A report of blsvr.statreport run by its class through statreport/UIStatReport.jsp: ZT05, the premium of the
 * period and of the same period a year before, by class and risk of the policy's last endorsement; CB01, the certificates
 * underwritten in the period.
 */
public class BLStatZT05Test {
    /**
     * The period runs from 2039-01-01 to 2039-06-30. strDimension_1 is left empty so each call
     * appends a dimension name.
     */
    private static final String PAGE = "/statreport/UIStatReport.jsp?Report=report.calendar.oth.BLStatZT05"
        + "&strStartDate=2039-01-01&strEndDate=2039-06-30&strDimension_2=A&strDimension_1=";
    private static final String[] CLEAN = {"DELETE FROM StatDimension WHERE DimensionName = 'J1636'",
        "DELETE FROM StatDcompanyLevel WHERE ComCode = '31636000'", "DELETE FROM StatCmain WHERE PolicyNo LIKE 'P1636%'",
        "DELETE FROM PrpDuser WHERE UserCode = 'J1636'", "DELETE FROM StatCitemkind WHERE PolicyNo LIKE 'P1636%'",
        "DELETE FROM StatLclaim WHERE PolicyNo LIKE 'P1636%'", "DELETE FROM StatLregist WHERE PolicyNo LIKE 'P1636%'",
        "DELETE FROM StatLcompensate WHERE PolicyNo LIKE 'P1636%'", "DELETE FROM StatLloss WHERE PolicyNo LIKE 'P1636%'",
        "DELETE FROM StatJplanFee WHERE PolicyNo LIKE 'P1636%'", "DELETE FROM StatJpayRefRec WHERE PolicyNo LIKE 'P1636%'",
        "DELETE FROM PrpDexch WHERE Flag = 'J1636'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        // P16361 is seeded with 1000 under 0301 and then an endorsement of -200 under 0302. P16362
        // has 700 dated 2038-05-01, and P16363 has 5000 dated 2039-08-01.
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J1636', 'Statistician', '31636000')",
            dimension("ClassCode"), dimension("RiskCode"), dimension("PolicyNo"),
            "INSERT INTO StatDcompanyLevel (ComCode, ValidStatus) VALUES ('31636000', '1')",
            policy("P16361", 0, "0301", "2039-02-01", 1000), policy("P16361", 1, "0302", "2039-03-01", -200),
            policy("P16362", 0, "0301", "2038-05-01", 700), policy("P16363", 0, "0301", "2039-08-01", 5000));
        // Sign-in happens only when the report page redirects.
        if (WebApp.get(PAGE + "A").getResponseCode() == 302) {
            WebApp.signIn("J1636", PAGE + "A");
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void thePeriodsPremiumAndTheYearBeforeGoUnderTheLastEndorsementsRisk() throws Exception {
        String page = WebApp.body(WebApp.get(PAGE + "A"));
        assertTrue(page, page.contains("columns: ClassCode RiskCode KindCode PrePremium Premium"));
        // The 0301 row carries 700 as the previous year's premium from P16362. P16361's 1000 - 200
        // = 800 goes under 0302, its last endorsement's risk, with no previous-year premium.
        assertTrue(page, page.contains("row: 03 0301 非险别 700.0") && page.contains("row: 03 0302 非险别 null 800.0"));
        // P16363 is dated August 2039, after the period's end.
        assertTrue(page, !page.contains("5000"));
        String unknown = WebApp.body(WebApp.get(PAGE + "J1636None"));
        assertTrue(unknown, unknown.contains("ReportError"));
    }

    @Test
    public void cb01ListsTheCertificatesUnderwrittenInThePeriodByTheDimensionsGivenAsParameters() throws Exception {
        // Here both dimensions are the literal A, so no J1636 definition is needed.
        String page = WebApp.body(WebApp.get("/statreport/UIStatReport.jsp?Report=report.policy.cb.BLStatCB01"
            + "&strStartDate=2039-01-01&strEndDate=2039-06-30&strDimension_1=A&strDimension_2=A"));
        assertTrue(page, page.contains("columns: ClassCode RiskCode ComCode CertiNo"));
        // CB01 lists each certificate under its own risk: P163610 with 1000 under 0301, and
        // P163611 with -200 under 0302.
        assertTrue(page, page.contains("row: 03 0301 31636000 P163610 ") && page.contains(" 1000.0 ")
            && page.contains("row: 03 0302 31636000 P163611 ") && page.contains(" -200.0 "));
        // P163620 is dated 2038 and P163630 August 2039, so neither falls in the period.
        assertTrue(page, !page.contains("P163620") && !page.contains("P163630"));
    }

    @Test
    public void zt10CountsThePoliciesAsLastEndorsedOnTheStatisticDateAndProratesAnItemFromItsOwnStart() throws Exception {
        // The statistic date is 2039-06-30, and start and end dates are also 06-30. P1636A has a
        // policy row and an endorsement row, while P1636B's statistic date falls after 06-30. The
        // only item, on P1636A0, starts 2039-03-01 with retained amount 306.
        run(accidentPolicy("P1636A", 0, "P", "9H01", "2039-01-01"), accidentPolicy("P1636A", 1, "E", "9H01", "2039-02-01"),
            accidentPolicy("P1636B", 0, "P", "9H01", "2039-08-01"),
            "INSERT INTO StatCitemkind (CertiNo, CertiType, PolicyNo, RiskCode, KindCode, StartDate, CalculateFlag, ChgRetenAmount,"
                + " CNYExchRate, CoinsRate) VALUES ('P1636A0', 'P', 'P1636A', '9H01', 'K1', DATE '2039-03-01', 'Y', 306, 1, 100)");
        String page = WebApp.body(WebApp.get("/statreport/UIStatReport.jsp?Report=report.accident.cb.BLStatZT10"
            + "&strStartDate=2039-06-30&strEndDate=2039-06-30&strStatistDate=2039-06-30&strDimension_1=A&strDimension_2=A"));
        // The row ending in 1.0 is expected to count P1636A once across its two certificates, with
        // P1636B left out.
        assertTrue(page, page.contains("row: 9H 9H01 无险别 0.0027 ") && page.contains("row: 9H 9H01 null null 1.0 "));
    }

    @Test
    public void cx05CountsASmallClaimOnceAndSumsTheSmallClaimsOfAKind() throws Exception {
        run(accidentPolicy("P1636C", 0, "P", "9H02", "2039-01-01"));
        // Claim 1 ends 2039-05-11 with two compensations, 800 and 700. Claim 2 ends 2039-05-21
        // with 1200. Both were reported on 2039-05-01.
        run(claim("1", "2039-05-11", "800", "700"));
        run(claim("2", "2039-05-21", "1200"));
        String page = WebApp.body(WebApp.get("/statreport/UIStatReport.jsp?Report=report.calendar.lp.BLStatCX05"
            + "&strStartDate=2039-01-01&strEndDate=2039-06-30&strDimension_1=A&strDimension_2=A"));
        // The K1 row is expected to sum 800 + 700 + 1200 = 2700. String.repeat builds the runs of
        // null columns that precede each checked value.
        assertTrue(page, page.contains("row: 9H 9H02 K1" + " null".repeat(12) + " 2700.0 ")
            && page.contains("row: 9H 9H02 null" + " null".repeat(16) + " 30 "));
    }

    @Test
    public void zt07CountsAPlanFeePaidAtTwoRatesOnce() throws Exception {
        // The plan fee is 100 USD, and the one rate seeded in PrpDexch is 7 from 2039-01-01. The
        // two payments on the same fee are 30 at rate 7 and 20 at rate 7.1.
        run(accidentPolicy("P1636D", 0, "P", "9H03", "2039-01-01"),
            "INSERT INTO PrpDexch (ExchDate, BaseCurrency, ExchCurrency, ExchRate, Flag) VALUES (DATE '2039-01-01', 'USD', 'CNY', 7, 'J1636')",
            "INSERT INTO StatJplanFee (CertiType, CertiNo, PolicyNo, SerialNo, PayRefReason, Currency1, PlanFee) VALUES"
                + " ('P', 'P1636D0', 'P1636D', '1', 'R10', 'USD', 100)", payment(1, 30, "7"), payment(2, 20, "7.1"));
        // The class is named without a package path, and strComCodeHib is sent empty.
        String page = WebApp.body(WebApp.get("/statreport/UIStatReport.jsp?Report=BLStatZT07"
            + "&strStartDate=2039-01-01&strEndDate=2039-06-30&strDimension_1=A&strDimension_2=A&strComCodeHib="));
        // The expected 350.0 equals (30 + 20) x 7, not 30 x 7 + 20 x 7.1 = 352.
        assertTrue(page, page.contains("row: 9H 9H03 0.0 0.0 350.0 "));
    }

    /**
     * Accident policies use class 9H and a full 2039 term. CoinsFlag 0 and rates 100 and 1 keep
     * the amounts unscaled. CertiNo is the policy number followed by the endorsement count, for
     * example P1636A0.
     */
    private static String accidentPolicy(String policyNo, int endorseTimes, String certiType, String riskCode, String statDate) {
        return "INSERT INTO StatCmain (CertiNo, CertiType, PolicyNo, ClassCode, RiskCode, ComCode, EndorseTimes, StatDate,"
            + " UnderWriteFlag, OthFlag, StartDate, EndDate, CoinsFlag, CoinsRate, CNYExchRate) VALUES ('" + policyNo + endorseTimes
            + "', '" + certiType + "', '" + policyNo + "', '9H', '" + riskCode + "', '31636000', " + endorseTimes + ", DATE '"
            + statDate + "', '1', '0000000Y', DATE '2039-01-01', DATE '2039-12-31', '0', 100, 1)";
    }

    /**
     * Returns 2 + 2n statements: a claim and a registration row, then a compensation and a loss
     * row on kind K1 for each loss. For example, claim("1", ..., "800", "700") gives C16361 with
     * compensations K163610 and K163611, six statements in all.
     */
    private static String[] claim(String no, String endCaseDate, String... sumLosses) {
        String[] sqls = new String[2 + 2 * sumLosses.length];
        sqls[0] = "INSERT INTO StatLclaim (ClaimNo, PolicyNo, EndCaseDate) VALUES ('C1636" + no + "', 'P1636C', DATE '" + endCaseDate + "')";
        sqls[1] = "INSERT INTO StatLregist (ClaimNo, PolicyNo, ReportDate) VALUES ('C1636" + no + "', 'P1636C', DATE '2039-05-01')";
        for (int i = 0; i < sumLosses.length; i++) {
            sqls[2 + 2 * i] = "INSERT INTO StatLcompensate (CompensateNo, ClaimNo, PolicyNo, SumLoss, CNYExchRate) VALUES ('K1636" + no + i
                + "', 'C1636" + no + "', 'P1636C', " + sumLosses[i] + ", 1)";
            sqls[3 + 2 * i] = "INSERT INTO StatLloss (CompensateNo, PolicyNo, KindCode) VALUES ('K1636" + no + i + "', 'P1636C', 'K1')";
        }
        return sqls;
    }

    /**
     * Each payment refers to plan fee P1636D0 with serial 1 and reason R10. It is dated 2039-02-01
     * and differs only in its times, amount and rate.
     */
    private static String payment(int times, int planFee, String cnyExchRate) {
        return "INSERT INTO StatJpayRefRec (CertiType, CertiNo, PolicyNo, SerialNo, PayRefReason, PayRefTimes, PlanFee, PayRefDate,"
            + " StartDate, CoinsFlag, CNYExchRate) VALUES ('P', 'P1636D0', 'P1636D', '1', 'R10', " + times + ", " + planFee
            + ", DATE '2039-02-01', DATE '2039-01-01', '0', " + cnyExchRate + ")";
    }

    /**
     * Maps the code to the LastEndorse field of the same name under the set J1636. The reports are
     * asked for this set by appending "A" to PAGE.
     */
    private static String dimension(String code) {
        return "INSERT INTO StatDimension (DimensionCode, DimensionName, TableName, FieldName, Flag) VALUES ('" + code
            + "', 'J1636', 'LastEndorse', '" + code + "', '1')";
    }

    /**
     * EUnderWriteEndDate is set to the statistic date. ChgPremium carries the premium that ZT05
     * and CB01 report.
     */
    private static String policy(String policyNo, int endorseTimes, String riskCode, String statDate, int premium) {
        return "INSERT INTO StatCmain (CertiNo, CertiType, PolicyNo, ClassCode, RiskCode, ComCode, EndorseTimes, StatDate,"
            + " EUnderWriteEndDate, UnderWriteFlag, OthFlag, ChgPremium, ChgMiddleCost, CNYExchRate, CoinsRate) VALUES ('" + policyNo + endorseTimes
            + "', 'P', '" + policyNo + "', '03', '" + riskCode + "', '31636000', " + endorseTimes + ", DATE '" + statDate
            + "', DATE '" + statDate + "', '1', '0000000Y', " + premium + ", 0, 1, 100)";
    }

    /**
     * Opens a separate pool per call and always closes it. Statements run in order until one
     * fails.
     */
    private static void run(String... sqls) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            for (String sql : sqls) {
                dbPool.update(sql);
            }
        } finally {
            dbPool.close();
        }
    }
}
