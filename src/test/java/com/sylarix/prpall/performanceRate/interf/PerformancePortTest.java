package com.sylarix.prpall.performanceRate.interf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Job 27: the performance and commission rates of a company and risk, asked of the rate service (its stand-in here). */
public class PerformancePortTest {
    private static final String PAGE = "/commission/UIPerformanceRate.jsp";
    private static final String[] CLEAN = {"DELETE FROM XgRate WHERE ComCode LIKE 'F11%'", "DELETE FROM PrpDuser WHERE UserCode = 'F11XG'",
        "DELETE FROM PrpDperforrateAdjust WHERE CertiNo = 'EH27P01'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('F11XG', 'Rate asker', '32010000')",
            "INSERT INTO XgRate (ComCode, RiskCode, BasePerformanceRate, EncourageRate, SumRate, StandardRate, CommissionRate)"
                + " VALUES ('F1101', '0301', '5', '2', '7', '6', '12')",
            "INSERT INTO XgRate (ComCode, RiskCode, BasePerformanceRate, EncourageRate, SumRate, StandardRate, CommissionRate)"
                + " VALUES ('F1102', '0301', '4', '1', '5', '5', '10')");
        if (WebApp.get(PAGE).getResponseCode() == 302) {
            WebApp.signIn("F11XG", PAGE);
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void ratesOfTheCompanyAndRiskComeBack() throws Exception {
        String body = page("comCode=F1101&riskCode=0301&userCode=F11XG");
        assertTrue(body, body.contains("isRateFlag: 1, isflag: Success") && body.contains("basePerformanceRate: 5, encourageRate: 2,")
                && body.contains("sumRate: 7, standardRate: 6"));
        // the commission port reads only the commission rate, as the sum rate
        body = page("Port=Commission&comCode=F1102&riskCode=0301&userCode=F11XG");
        assertTrue(body, body.contains("isRateFlag: 1, isflag: Success") && body.contains("basePerformanceRate: , encourageRate: ,")
                && body.contains("sumRate: 10, standardRate: "));
    }

    /** Issue 30: the rates given for a certificate are kept as its adjusted rates (BLAdjustPerformRate), the latest in place of the earlier. */
    @Test
    public void ratesOfACertificateAreKept() throws Exception {
        page("comCode=F1102&riskCode=0301&userCode=F11XG&certiNo=EH27P01&policyNo=PH27P01");
        String body = page("comCode=F1101&riskCode=0301&userCode=F11XG&certiNo=EH27P01&policyNo=PH27P01");
        assertTrue(body, body.contains("adjusted: EH27P01"));
        assertEquals("1|5|2|7|6|PH27P01|F1101", one("SELECT COUNT(*) || '|' || ROUND(MAX(BasePerformanceRate)) || '|' || ROUND(MAX(EncourageRate)) || '|'"
            + " || ROUND(MAX(SumRate)) || '|' || ROUND(MAX(StandardRate)) || '|' || MAX(PolicyNo) || '|' || MAX(ComCode) FROM PrpDperforrateAdjust WHERE CertiNo = 'EH27P01'"));
    }

    @Test
    public void aRiskWithoutRatesIsAnsweredWithTheReason() throws Exception {
        String body = page("comCode=F1101&riskCode=0399&userCode=F11XG");
        assertTrue(body, body.contains("isRateFlag: 0, isflag: no rate for company F1101 and risk 0399") && body.contains("sumRate: ,"));
    }

    private static String page(String params) throws Exception {
        return WebApp.body(WebApp.get(PAGE + "?" + params));
    }

    private static String one(String sql) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try (java.sql.ResultSet rs = dbPool.query(sql)) {
            return rs.next() ? rs.getString(1) : null;
        } finally {
            dbPool.close();
        }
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
