/*
 * Seeds PrpLRPrepareData rows for two company codes, signs in as an actuary when needed, and calls
 * the draw page with the two ULAE rates. It then checks the page text and the ULAE rows left in
 * the table. Company J14AE is drawn twice, to show that a second draw replaces the first. J14AF
 * holds a paid row with no StartDate plus an existing ULAE row that has to survive the failed
 * draw. The ulae helper reduces those rows to one string of flag and amount pairs for comparison.
 */
package com.sylarix.reserve.loss.blsvr;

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

/** The ULAE (claim handling expense) reserve drawn from the paid and outstanding rows, through reserve/UIDrawAEReserve.jsp. */
public class BLDrawAEReserveTest {
    /**
     * Statistics way 1 over June 2024; ComCode comes last so each test can append its company and
     * rates.
     */
    private static final String PAGE = "/reserve/UIDrawAEReserve.jsp?ClassCode=&RiskCode=&RiskCatagory=&StatisWay=1"
        + "&StartDate=2024-06-01&EndDate=2024-06-30&ComCode=";
    private static final String[] CLEAN = {"DELETE FROM PrpLRPrepareData WHERE ComCode IN ('J14AE', 'J14AF')",
        "DELETE FROM PrpDuser WHERE UserCode = 'J14AE'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        // J14AE gets a flag 01 row of 1000 and a flag 07 row of 200; J14AF gets a flag 01 row of
        // 1000 with a NULL StartDate and a flag 05 row of 7.
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J14AE', 'Actuary', '32000000')",
            prepared("J14AE", "01", 1000, "DATE '2024-06-01'"), prepared("J14AE", "07", 200, "DATE '2024-06-01'"),
            prepared("J14AF", "01", 1000, "NULL"), prepared("J14AF", "05", 7, "DATE '2024-06-01'"));
        // Signs in only when this first request is redirected, passing the same page to signIn.
        if (WebApp.get(PAGE + "J14AE").getResponseCode() == 302) {
            WebApp.signIn("J14AE", PAGE + "J14AE");
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void paidRowsTakeTheInputRateOutstandingRowsTheOutRateAndADrawAgainReplacesTheLast() throws Exception {
        String page = WebApp.body(WebApp.get(PAGE + "J14AE&ULAERate=0.05&ULAERateOut=0.1"));
        assertTrue(page, page.contains("paymentMonth: 202406") && page.contains("result: 1"));
        assertTrue(page, page.contains("rate: 03 |  | 0.05 | 0.1") && page.contains("rate: Dd |  | 0.05 | 0.1"));
        // 1000 × 0.05 = 50 lands under flag 05 from the flag 01 row, and 200 × 0.1 = 20 lands
        // under flag 06 from the flag 07 row.
        assertEquals("05 50.0;06 20.0;", ulae("J14AE"));
        WebApp.body(WebApp.get(PAGE + "J14AE&ULAERate=0.08&ULAERateOut=0.1"));
        // At 0.08, flag 05 becomes 1000 × 0.08 = 80, not 50 + 80 = 130, so the redraw replaced the
        // old row; flag 06 keeps its 20.
        assertEquals("05 80.0;06 20.0;", ulae("J14AE"));
        assertEquals("24", scalar("SELECT COUNT(*) FROM PrpLRPrepareData WHERE ComCode = 'J14AE' AND PayFlag IN ('53', '54')"));
    }

    @Test
    public void aPaidRowWithoutDatesStopsTheDrawBeforeTheOldUlaeIsDeleted() throws Exception {
        HttpURLConnection c = WebApp.get(PAGE + "J14AF&ULAERate=0.05&ULAERateOut=0.1");
        // The NULL StartDate makes the draw fail with a NullPointerException, which is reported as
        // HTTP 500.
        assertEquals(500, c.getResponseCode());
        assertTrue(WebApp.body(c).contains("NullPointerException"));
        // The seeded flag 05 row of 7 is still present, unchanged.
        assertEquals("05 7.0;", ulae("J14AF"));
    }

    private static String prepared(String comCode, String payFlag, int sumPaid, String startDate) {
        return "INSERT INTO PrpLRPrepareData (ComCode, RiskCatagory, ClassCode, RiskCode, KindCode, Currency, AccidentMonth,"
            + " PaymentMonth, PayFlag, SumPaid, SumPaidCNY, StartDate, EndDate) VALUES ('" + comCode + "', 'J', '03', 'J142',"
            + " 'K1', 'CNY', '202406', '202406', '" + payFlag + "', " + sumPaid + ", " + sumPaid + ", " + startDate
            + ", DATE '2024-06-30')";
    }

    /**
     * Lists one company's rows under the ULAE flags, ordered by flag, as "flag amount;" pairs
     * whose amounts come from getDouble, for example "05 50.0;".
     */
    private static String ulae(String comCode) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query("SELECT PayFlag, SumPaid FROM PrpLRPrepareData WHERE ComCode = '" + comCode
                + "' AND PayFlag IN ('05', '06', '22', '25', '48', '49') ORDER BY PayFlag");
            StringBuilder s = new StringBuilder();
            while (rs.next()) {
                s.append(rs.getString(1)).append(' ').append(rs.getDouble(2)).append(';');
            }
            rs.close();
            return s.toString();
        } finally {
            dbPool.close();
        }
    }

    /**
     * Returns the first column of the first row; the query must return at least one row, because
     * rs.next() is not checked.
     */
    private static String scalar(String sql) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(sql);
            rs.next();
            String value = rs.getString(1);
            rs.close();
            return value;
        } finally {
            dbPool.close();
        }
    }

    /**
     * Opens one DbPool per call and closes it in finally; the first statement that fails stops the
     * rest.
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
