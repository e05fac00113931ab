/*
 * Seeds loss-reserve forecast rows for a company and its lower office, opens the RepReserve0401
 * report page as that company's user, and checks the computed grid rows and the copy the page
 * saves and reads back. The setup clears leftovers, then inserts a user, a child company under
 * J14RR and five PrpLRForecastPaid rows. It signs in only if the page answers with a redirect. The
 * test draws the report twice and then counts saved cells, so a repeat draw must replace the saved
 * report rather than add to it.
 */
package com.sylarix.reserve.rep.blsvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The loss-reserve report (RepReserve0401) of the drawn reserve rows, by accident year and pay flag in
 * units of ten thousand, saved cell by cell in PrpZreportNew (BLPrpZreportNew) and read back, through
 * reserve/UIReserveReport.jsp.
 */
public class BLReserveReportTest {
    /**
     * RowCount and ColCount fix the grid at 12 by 15, which is why 180 saved cells are expected.
     */
    private static final String PAGE = "/reserve/UIReserveReport.jsp?ReportCode=RepReserve0401&ComCode=J14RR&RiskCatagory="
        + "&ClassCode=&DrawDate=2024-06-30&RowCount=12&ColCount=15";
    /**
     * Forecast rows of J14RS are deleted too, because forecast() seeds rows under the child
     * company as well as under J14RR.
     */
    private static final String[] CLEAN = {"DELETE FROM PrpLRForecastPaid WHERE ComCode IN ('J14RR', 'J14RS')",
        "DELETE FROM PrpZreportNew WHERE ComCode = 'J14RR'", "DELETE FROM PrpDcompany WHERE ComCode = 'J14RS'",
        "DELETE FROM PrpDuser WHERE UserCode = 'J14RR'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Running CLEAN before seeding removes rows that a failed earlier run left behind, so the
        // inserts do not collide and the totals start from the seeded rows only.
        run(CLEAN);
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J14RR', 'Actuary', '32000000')",
            "INSERT INTO PrpDcompany (ComCode, ComCName, UpperComCode) VALUES ('J14RS', 'Lower office', 'J14RR')",
            forecast("J14RR", "202406", "01", 35000), forecast("J14RR", "202306", "41", 50000),
            forecast("J14RS", "202406", "02", 20000), forecast("J14RS", "202406", "05", 90000),
            forecast("J14RR", "202406", "05", 10000));
        // A 302 answer is taken as the sign-in redirect; signIn then logs in as J14RR with PAGE as
        // the target.
        if (WebApp.get(PAGE).getResponseCode() == 302) {
            WebApp.signIn("J14RR", PAGE);
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void accidentYearsAreRowsFlagsColumnsAndTheSavedReportReadsBackTheSame() throws Exception {
        String page = WebApp.body(WebApp.get(PAGE));
        // In these assertions row 11 is the column-wise sum of rows 9 and 10, for example 5.0 +
        // 7.0 = 12.0 in the thirteenth column and 0.0 + 6.0 = 6.0 in the first.
        assertTrue(page, page.contains("row 9: [0.0, 0.0, 5.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 5.0, 5.0, 0.0]"));
        assertTrue(page, page.contains("row 10: [6.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 7.0, 7.0, 0.0]"));
        assertTrue(page, page.contains("row 11: [6.0, 0.0, 5.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 12.0, 12.0, 0.0]"));
        // "saved 10" is row 10 as read back from PrpZreportNew, and it must equal the computed row
        // exactly.
        assertTrue(page, page.contains("saved 10: [6.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 7.0, 7.0, 0.0]"));
        // A second draw of the same report: the count below stays at 12 × 15 = 180 only if this
        // save replaces the earlier cells.
        WebApp.body(WebApp.get(PAGE));
        assertEquals(180, count("SELECT COUNT(*) FROM PrpZreportNew WHERE ComCode = 'J14RR' AND ReportCode = 'RepReserve0401'"
            + " AND YearMonth = '202406'"));
    }

    /**
     * Builds one PrpLRForecastPaid row with the same amount in SumPaid and SumPaidCNY; only the
     * company, accident month, pay flag and amount vary between rows.
     */
    private static String forecast(String comCode, String accidentMonth, String payFlag, int sumPaid) {
        return "INSERT INTO PrpLRForecastPaid (ComCode, RiskCatagory, ClassCode, RiskCode, KindCode, Currency, AccidentMonth,"
            + " PaymentMonth, PayFlag, SumPaid, SumPaidCNY, DrawWay) VALUES ('" + comCode + "', 'J', '03', 'J142', 'K1', 'CNY', '"
            + accidentMonth + "', '202406', '" + payFlag + "', " + sumPaid + ", " + sumPaid + ", '0')";
    }

    /**
     * Returns the first column of the first row; the query must yield a row, because the result of
     * next() is not checked.
     */
    private static int count(String sql) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(sql);
            rs.next();
            int value = rs.getInt(1);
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
