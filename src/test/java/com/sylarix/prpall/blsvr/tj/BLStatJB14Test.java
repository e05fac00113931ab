package com.sylarix.prpall.blsvr.tj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.net.HttpURLConnection;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Job 36: the statistical reports run by their code through tj/UIStatReport.jsp; JB14 (claims of classes 15-19):
 * the claims closed in the period paid, and those open at its end, at the rows StatSerialNo gives their risk and damage;
 * YB03 (car policies by risk, car kind and kind) and YB08 (claims of classes 15-19 by risk and kind) of another company.
 */
public class BLStatJB14Test {
    /**
     * Company H16TJ over April 2026. The test expects H16C5, closed on 2026-05-02, to count as
     * open at the period's end, not as closed in it.
     */
    private static final String PAGE = "/tj/UIStatReport.jsp?ComCode=H16TJ&YearMonth=202604&StartDate=2026-04-01&EndDate=2026-04-30";
    private static final String YB = "/tj/UIStatReport.jsp?ComCode=H16YB&YearMonth=202604&StartDate=2026-04-01&EndDate=2026-04-30";
    /**
     * These run both before and after the class, so rows left by an aborted run do not add to the
     * counts.
     */
    private static final String[] CLEAN = {"DELETE FROM StatSerialNo WHERE ReportCode IN ('JB14', 'YB03', 'YB08')",
        "DELETE FROM PrpZreportNew WHERE ComCode IN ('H16TJ', 'H16YB')", "DELETE FROM PrpCitemKind WHERE PolicyNo = 'H16P8'",
        "DELETE FROM PrpCmainOrigin WHERE PolicyNo = 'H16P3'", "DELETE FROM PrpCitemKindOrigin WHERE PolicyNo = 'H16P3'",
        "DELETE FROM PrpCitemCar WHERE PolicyNo = 'H16P3'", "DELETE FROM PrpLclaim WHERE ClaimNo LIKE 'H16C%'",
        "DELETE FROM PrpDuser WHERE UserCode = 'H16TJ'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        // Expected JB14 cells: row 1 (1501|D1|pajs) counts H16C1 and H16C2, both closed in April,
        // so 2. Row 2 sums their SumPaid, 500 + 300 = 800. H16C3 has damage D1 but class 05,
        // outside 15-19, so it is left out. Rows 3 and 4 (1601|D2) take H16C4 and H16C5: 2 claims,
        // with SumClaim 900 + 100 = 1000.
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H16TJ', 'Statistician', 'H16TJ')",
            serial("JB14", "1501|D1|pajs", 1), serial("JB14", "1501|D1|paje", 2), serial("JB14", "1601|D2|wjjs", 3),
            serial("JB14", "1601|D2|wjje", 4), cell("JB14", "H16TJ", 1), cell("JB14", "H16TJ", 2), cell("JB14", "H16TJ", 3), cell("JB14", "H16TJ", 4),
            claim("H16C1", "15", "1501", "D1", "DATE '2026-04-10'", 500, 500),
            claim("H16C2", "15", "1501", "D1", "DATE '2026-04-20'", 300, 300),
            claim("H16C3", "05", "0501", "D1", "DATE '2026-04-20'", 700, 700),
            claim("H16C4", "16", "1601", "D2", "NULL", 900, 0),
            claim("H16C5", "16", "1601", "D2", "DATE '2026-05-02'", 100, 100),
            // YB03: a car policy of kind A (its only A) and G, issued in the period; YB08: a claim closed in it, one open
            serial("YB03", "0501|A0|A|2|0|yzbf", 1), serial("YB03", "0501|A0|A|2|0|bxje", 2), serial("YB03", "0501|A0|A|2|0|bfsr", 3),
            serial("YB03", "0501|A0|G|0|0|yzbf", 4), cell("YB03", "H16YB", 1), cell("YB03", "H16YB", 2), cell("YB03", "H16YB", 3),
            cell("YB03", "H16YB", 4),
            "INSERT INTO PrpCmainOrigin (PolicyNo, ClassCode, RiskCode, ComCode, StartDate, EndDate, UnderWriteEndDate, UnderWriteFlag, OthFlag,"
                + " Currency) VALUES ('H16P3', '05', '0501', 'H16YB', DATE '2026-04-05', DATE '2027-04-04', DATE '2026-04-03', '1', '000000000', 'CNY')",
            "INSERT INTO PrpCitemKindOrigin (PolicyNo, RiskCode, ItemKindNo, KindCode, Currency, CalculateFlag, Amount, Premium)"
                + " VALUES ('H16P3', '0501', 1, 'A', 'CNY', 'Y', 120000, 1825), ('H16P3', '0501', 2, 'G', 'CNY', 'Y', 100000, 365)",
            "INSERT INTO PrpCitemCar (PolicyNo, RiskCode, CarKindCode) VALUES ('H16P3', '0501', 'A0')",
            serial("YB08", "1501|001|wjjs", 1), serial("YB08", "1501|001|wjqm", 2), serial("YB08", "1501|001|yjjs", 3),
            cell("YB08", "H16YB", 1), cell("YB08", "H16YB", 2), cell("YB08", "H16YB", 3),
            "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, KindCode, ClassCode) VALUES ('H16P8', '1501', 1, '001', '15')",
            "INSERT INTO PrpLclaim (ClaimNo, PolicyNo, ClassCode, RiskCode, ComCode, Currency, ClaimDate, InputDate, EndCaseDate, SumClaim, SumPaid)"
                + " VALUES ('H16C81', 'H16P8', '15', '1501', 'H16YB', 'CNY', DATE '2026-03-15', DATE '2026-03-15', DATE '2026-04-10', 500, 500),"
                + " ('H16C82', 'H16P8', '15', '1501', 'H16YB', 'CNY', DATE '2026-03-20', DATE '2026-03-20', NULL, 900, 0)");
        // Only a redirect (302) leads to signing in, so a session kept from an earlier class is
        // reused.
        HttpURLConnection first = WebApp.get(PAGE + "&ReportCode=JB14");
        if (first.getResponseCode() == 302) {
            WebApp.signIn("H16TJ", PAGE + "&ReportCode=JB14");
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void paidAndOpenClaimsGoToTheirRowsAndAnUnknownReportIsRefused() throws Exception {
        // Zeroing the cells first means the values read back come from this request alone.
        run("UPDATE PrpZreportNew SET PayFee = 0 WHERE ComCode = 'H16TJ'");
        String page = WebApp.body(WebApp.get(PAGE + "&ReportCode=JB14"));
        assertTrue(page, page.contains("result: 1"));
        assertTrue(page, page.contains("row 1 col 1: 2.0") && page.contains("row 2 col 1: 800.0"));
        // open at the period's end: one never closed and one closed after it
        assertTrue(page, page.contains("row 3 col 1: 2.0") && page.contains("row 4 col 1: 1000.0"));
        // The page figure is also stored: row 2 holds 800 after rounding.
        assertEquals("800", value("SELECT ROUND(PayFee) FROM PrpZreportNew WHERE ComCode = 'H16TJ' AND RowNo = 2"));
        // JB99 is unknown to the page, and the request must end with status 500.
        assertEquals(500, WebApp.get(PAGE + "&ReportCode=JB99").getResponseCode());
    }

    @Test
    public void carPoliciesAndClaimsOfTheYearAreCountedByYB03AndYB08() throws Exception {
        // RealFee is reset too, since YB08 is checked through it.
        run("UPDATE PrpZreportNew SET PayFee = 0, RealFee = 0 WHERE ComCode = 'H16YB'");
        String page = WebApp.body(WebApp.get(YB + "&ReportCode=YB03"));
        // H16P3 has kind A with amount 120000 and premium 1825, and kind G with premium 365. Rows
        // 1 and 3 take A's premium, row 2 its amount, and row 4 G's premium.
        assertTrue(page, page.contains("result: 1") && page.contains("row 1 col 1: 1825.0") && page.contains("row 2 col 1: 120000.0")
            && page.contains("row 3 col 1: 1825.0") && page.contains("row 4 col 1: 365.0"));
        // the claim closed in the year: counted and its payment kept (RealFee); it and the open one in their counts (PayFee)
        page = WebApp.body(WebApp.get(YB + "&ReportCode=YB08"));
        // H16C81 closed on 2026-04-10 with 500 paid. H16C82 is open, with 900 claimed and nothing
        // paid.
        assertTrue(page, page.contains("result: 1") && page.contains("row 1 col 1: 1.0") && page.contains("row 3 col 1: 1.0"));
        // RealFee of row 1 is the count 1 and of row 2 the 500 paid; joined with a space they give
        // "1 500".
        assertEquals("1 500", value("SELECT ROUND(MAX(CASE RowNo WHEN 1 THEN RealFee END)) || ' ' || ROUND(MAX(CASE RowNo WHEN 2 THEN RealFee END))"
            + " FROM PrpZreportNew WHERE ReportCode = 'YB08' AND ComCode = 'H16YB'"));
    }

    /**
     * Maps a '|'-separated key to report row Num; F1 is always 0 here.
     */
    private static String serial(String reportCode, String key, int num) {
        return "INSERT INTO StatSerialNo (ReportCode, SerialKey, Num, F1) VALUES ('" + reportCode + "', '" + key + "', " + num + ", 0)";
    }

    /**
     * One cell of the April period in column 1, with record type '1' and both fees starting at 0.
     */
    private static String cell(String reportCode, String comCode, int rowNo) {
        return "INSERT INTO PrpZreportNew (ReportCode, ComCode, RecordType, YearMonth, StartDate, EndDate, RowNo, ColNo, PayFee,"
            + " RealFee) VALUES ('" + reportCode + "', '" + comCode + "', '1', '202604', DATE '2026-04-01', DATE '2026-04-30', " + rowNo + ", 1, 0, 0)";
    }

    /**
     * Every claim is under policy H16P and company H16TJ, reported on 2026-03-15, before the
     * period. endCaseDate goes in as SQL text, so it must be a DATE literal or NULL.
     */
    private static String claim(String claimNo, String classCode, String riskCode, String damageCode, String endCaseDate,
        int sumClaim, int sumPaid) {
        return "INSERT INTO PrpLclaim (ClaimNo, PolicyNo, ClassCode, RiskCode, ComCode, DamageCode, Currency, ClaimDate, InputDate,"
            + " EndCaseDate, SumClaim, SumPaid) VALUES ('" + claimNo + "', 'H16P', '" + classCode + "', '" + riskCode
            + "', 'H16TJ', '" + damageCode + "', 'CNY', DATE '2026-03-15', DATE '2026-03-15', " + endCaseDate + ", " + sumClaim
            + ", " + sumPaid + ")";
    }

    /**
     * Reads column 1 of the first row; the query must return a row.
     */
    private static String value(String sql) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(sql);
            rs.next();
            return rs.getString(1);
        } finally {
            dbPool.close();
        }
    }

    /**
     * Each call opens its own connection and closes it even when a statement fails. Statements
     * after a failing one are not run.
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
