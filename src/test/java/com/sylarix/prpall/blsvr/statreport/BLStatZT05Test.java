package com.sylarix.prpall.blsvr.statreport;

import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Job 36: a report of blsvr.statreport run by its class through statreport/UIStatReport.jsp: ZT05, the premium of the
 * period and of the same period a year before, by class and risk of the policy's last endorsement; CB01, the certificates
 * underwritten in the period.
 */
public class BLStatZT05Test {
    /**
     * The period is the first half of a year; the comparison period is the same half a year
     * before.
     */
    private static final String PAGE = "/statreport/UIStatReport.jsp?Report=report.calendar.oth.BLStatZT05"
        + "&strStartDate=2039-01-01&strEndDate=2039-06-30&strDimension_2=A&strDimension_1=";
    private static final String[] CLEAN = {"DELETE FROM StatDimension WHERE DimensionName = 'J1636'",
        "DELETE FROM StatDcompanyLevel WHERE ComCode = '31636000'", "DELETE FROM StatCmain WHERE PolicyNo LIKE 'P1636%'",
        "DELETE FROM PrpDuser WHERE UserCode = 'J1636'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        // P16361 is endorsed twice: 1000 + (-200) = 800 under 0302, its last risk. P16362 falls in
        // the earlier period (700 under 0301), and P16363 falls after the period's end and must
        // not count.
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J1636', 'Statistician', '31636000')",
            dimension("ClassCode"), dimension("RiskCode"), dimension("PolicyNo"),
            "INSERT INTO StatDcompanyLevel (ComCode, ValidStatus) VALUES ('31636000', '1')",
            policy("P16361", 0, "0301", "2039-02-01", 1000), policy("P16361", 1, "0302", "2039-03-01", -200),
            policy("P16362", 0, "0301", "2038-05-01", 700), policy("P16363", 0, "0301", "2039-08-01", 5000));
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
        // 0301 has only earlier-period premium; 0302 has no earlier row, so its earlier premium is
        // null.
        assertTrue(page, page.contains("row: 03 0301 非险别 700.0") && page.contains("row: 03 0302 非险别 null 800.0"));
        assertTrue(page, !page.contains("5000"));
        // J1636None has no StatDimension rows and must be reported as ReportError.
        String unknown = WebApp.body(WebApp.get(PAGE + "J1636None"));
        assertTrue(unknown, unknown.contains("ReportError"));
    }

    @Test
    public void cb01ListsTheCertificatesUnderwrittenInThePeriodByTheDimensionsGivenAsParameters() throws Exception {
        String page = WebApp.body(WebApp.get("/statreport/UIStatReport.jsp?Report=report.policy.cb.BLStatCB01"
            + "&strStartDate=2039-01-01&strEndDate=2039-06-30&strDimension_1=A&strDimension_2=A"));
        assertTrue(page, page.contains("columns: ClassCode RiskCode ComCode CertiNo"));
        // CB01 lists each certificate in the period with its own premium, the negative endorsement
        // included.
        assertTrue(page, page.contains("row: 03 0301 31636000 P163610 ") && page.contains(" 1000.0 ")
            && page.contains("row: 03 0302 31636000 P163611 ") && page.contains(" -200.0 "));
        // The earlier-period and after-period certificates must be left out.
        assertTrue(page, !page.contains("P163620") && !page.contains("P163630"));
    }

    private static String dimension(String code) {
        return "INSERT INTO StatDimension (DimensionCode, DimensionName, TableName, FieldName, Flag) VALUES ('" + code
            + "', 'J1636', 'LastEndorse', '" + code + "', '1')";
    }

    /**
     * StatDate and EUnderWriteEndDate take the same date, so a certificate's underwriting date
     * falls in the same period as its statistics date.
     */
    private static String policy(String policyNo, int endorseTimes, String riskCode, String statDate, int premium) {
        return "INSERT INTO StatCmain (CertiNo, CertiType, PolicyNo, ClassCode, RiskCode, ComCode, EndorseTimes, StatDate,"
            + " EUnderWriteEndDate, UnderWriteFlag, OthFlag, ChgPremium, ChgMiddleCost, CNYExchRate, CoinsRate) VALUES ('" + policyNo + endorseTimes
            + "', 'P', '" + policyNo + "', '03', '" + riskCode + "', '31636000', " + endorseTimes + ", DATE '" + statDate
            + "', DATE '" + statDate + "', '1', '0000000Y', " + premium + ", 0, 1, 100)";
    }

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
