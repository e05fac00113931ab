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
 * Job 36: the business-nature report JB12 (BLStatJB12): the period's policies and closed claims of a company added
 * into the report's cells in PrpZreportNew, at the rows BLStatSerial reads from StatSerialNo, through tj/UIStatJB12.jsp.
 */
public class BLStatJB12Test {
    private static final String PAGE = "/tj/UIStatJB12.jsp?ComCode=H15TJ&YearMonth=202603&StartDate=2026-03-01&EndDate=2026-03-31";
    private static final String[] CLEAN = {"DELETE FROM StatSerialNo WHERE ReportCode = 'JB12'",
        "DELETE FROM PrpZreportNew WHERE ComCode = 'H15TJ'", "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'H15P%'",
        "DELETE FROM PrpLcompensate WHERE CompensateNo LIKE 'H15K%'", "DELETE FROM PrpLclaim WHERE ClaimNo LIKE 'H15C%'",
        "DELETE FROM PrpDuser WHERE UserCode = 'H15TJ'"};
    private static String page;

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H15TJ', 'Statistician', 'H15TJ')",
            serial("1|cbsl", 1, 0), serial("2|cbsl", 1, 0), serial("1|cbbf", 2, 5), serial("2|cbbf", 3, 5),
            serial("1|pfsl", 4, 0), serial("1|pfje", 6, 0),
            cell(1), cell(2), cell(3), cell(4), cell(5), cell(6),
            policy("H15P1", "1", 50000, 1000), policy("H15P2", "2", 8000, 300), policy("H15P3", "3", 9000, 700),
            "INSERT INTO PrpLclaim (ClaimNo, PolicyNo, ClassCode, RiskCode, ComCode, EndCaseDate)"
                + " VALUES ('H15C1', 'H15P1', '01', '0101', 'H15TJ', DATE '2026-03-20')",
            compensate("H15K1", "H15C1", 200), compensate("H15K2", "H15C1", 100), compensate("H15K3", "H15C9", 400));
        HttpURLConnection first = WebApp.get(PAGE);
        page = first.getResponseCode() == 302 ? WebApp.signIn("H15TJ", PAGE) : WebApp.body(first);
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    /** Two policies counted and their premiums at their natures' rows; nature 3 has no row and a claim not on file is skipped. */
    @Test
    public void policiesAndClosedClaimsGoToTheirRowsAndAreSaved() throws Exception {
        assertTrue(page, page.contains("result: 1"));
        assertTrue(page, page.contains("row 1: 2.0"));
        assertTrue(page, page.contains("row 2: 1000.0"));
        assertTrue(page, page.contains("row 3: 300.0"));
        assertEquals(2.0, fee(1), 0.001);
        assertEquals(300.0, fee(3), 0.001);
    }

    /** Two payments of one claim count the claim once and add both amounts; a subtotal row (F1) takes each premium too. */
    @Test
    public void aClaimCountsOnceAndSubtotalRowsTakeTheAmount() throws Exception {
        assertTrue(page, page.contains("row 4: 1.0"));
        assertTrue(page, page.contains("row 6: 300.0"));
        assertTrue(page, page.contains("row 5: 1300.0"));
        assertEquals(1300.0, fee(5), 0.001);
    }

    private static String serial(String key, int num, int f1) {
        return "INSERT INTO StatSerialNo (ReportCode, SerialKey, Num, F1) VALUES ('JB12', '" + key + "', " + num + ", " + f1 + ")";
    }

    private static String cell(int rowNo) {
        return "INSERT INTO PrpZreportNew (ReportCode, ComCode, RecordType, YearMonth, StartDate, EndDate, RowNo, ColNo, PayFee,"
            + " RealFee) VALUES ('JB12', 'H15TJ', '1', '202603', DATE '2026-03-01', DATE '2026-03-31', " + rowNo + ", 1, 0, 0)";
    }

    private static String policy(String policyNo, String businessNature, int sumAmount, int sumPremium) {
        return "INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, ComCode, BusinessNature, Currency, SumAmount, SumPremium,"
            + " UnderWriteEndDate, StartDate) VALUES ('" + policyNo + "', '01', '0101', 'H15TJ', '" + businessNature + "', 'CNY', "
            + sumAmount + ", " + sumPremium + ", DATE '2026-03-05', DATE '2026-03-10')";
    }

    private static String compensate(String compensateNo, String claimNo, int sumPaid) {
        return "INSERT INTO PrpLcompensate (CompensateNo, ClaimNo, PolicyNo, ClassCode, RiskCode, ComCode, Currency, SumPaid,"
            + " UnderWriteEndDate) VALUES ('" + compensateNo + "', '" + claimNo + "', 'H15P1', '01', '0101', 'H15TJ', 'CNY', "
            + sumPaid + ", DATE '2026-03-20')";
    }

    private static double fee(int rowNo) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query("SELECT PayFee FROM PrpZreportNew WHERE ComCode = 'H15TJ' AND ReportCode = 'JB12'"
                + " AND RowNo = " + rowNo);
            rs.next();
            double value = rs.getDouble(1);
            rs.close();
            return value;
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
