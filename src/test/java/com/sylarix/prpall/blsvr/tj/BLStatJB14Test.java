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
 * the claims closed in the period paid, and those open at its end, at the rows StatSerialNo gives their risk and damage.
 */
public class BLStatJB14Test {
    private static final String PAGE = "/tj/UIStatReport.jsp?ComCode=H16TJ&YearMonth=202604&StartDate=2026-04-01&EndDate=2026-04-30";
    private static final String[] CLEAN = {"DELETE FROM StatSerialNo WHERE ReportCode = 'JB14'",
        "DELETE FROM PrpZreportNew WHERE ComCode = 'H16TJ'", "DELETE FROM PrpLclaim WHERE ClaimNo LIKE 'H16C%'",
        "DELETE FROM PrpDuser WHERE UserCode = 'H16TJ'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H16TJ', 'Statistician', 'H16TJ')",
            serial("1501|D1|pajs", 1), serial("1501|D1|paje", 2), serial("1601|D2|wjjs", 3), serial("1601|D2|wjje", 4),
            cell(1), cell(2), cell(3), cell(4),
            claim("H16C1", "15", "1501", "D1", "DATE '2026-04-10'", 500, 500),
            claim("H16C2", "15", "1501", "D1", "DATE '2026-04-20'", 300, 300),
            claim("H16C3", "05", "0501", "D1", "DATE '2026-04-20'", 700, 700),
            claim("H16C4", "16", "1601", "D2", "NULL", 900, 0),
            claim("H16C5", "16", "1601", "D2", "DATE '2026-05-02'", 100, 100));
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
        run("UPDATE PrpZreportNew SET PayFee = 0 WHERE ComCode = 'H16TJ'");
        String page = WebApp.body(WebApp.get(PAGE + "&ReportCode=JB14"));
        assertTrue(page, page.contains("result: 1"));
        assertTrue(page, page.contains("row 1 col 1: 2.0") && page.contains("row 2 col 1: 800.0"));
        // open at the period's end: one never closed and one closed after it
        assertTrue(page, page.contains("row 3 col 1: 2.0") && page.contains("row 4 col 1: 1000.0"));
        assertEquals("800", value("SELECT ROUND(PayFee) FROM PrpZreportNew WHERE ComCode = 'H16TJ' AND RowNo = 2"));
        assertEquals(500, WebApp.get(PAGE + "&ReportCode=JB99").getResponseCode());
    }

    private static String serial(String key, int num) {
        return "INSERT INTO StatSerialNo (ReportCode, SerialKey, Num, F1) VALUES ('JB14', '" + key + "', " + num + ", 0)";
    }

    private static String cell(int rowNo) {
        return "INSERT INTO PrpZreportNew (ReportCode, ComCode, RecordType, YearMonth, StartDate, EndDate, RowNo, ColNo, PayFee,"
            + " RealFee) VALUES ('JB14', 'H16TJ', '1', '202604', DATE '2026-04-01', DATE '2026-04-30', " + rowNo + ", 1, 0, 0)";
    }

    private static String claim(String claimNo, String classCode, String riskCode, String damageCode, String endCaseDate,
        int sumClaim, int sumPaid) {
        return "INSERT INTO PrpLclaim (ClaimNo, PolicyNo, ClassCode, RiskCode, ComCode, DamageCode, Currency, ClaimDate, InputDate,"
            + " EndCaseDate, SumClaim, SumPaid) VALUES ('" + claimNo + "', 'H16P', '" + classCode + "', '" + riskCode
            + "', 'H16TJ', '" + damageCode + "', 'CNY', DATE '2026-03-15', DATE '2026-03-15', " + endCaseDate + ", " + sumClaim
            + ", " + sumPaid + ")";
    }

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
