/*
 * Seeds prepared loss rows for office J14COM, runs the IBNR draw page at different forecast paid
 * rates and reads what it writes to PrpLRForecastPaid. All six seeded rows are for risk J142 and
 * kind K1 in CNY; five have payment month 202406 and one 202405. PAGE ends with an empty
 * ForcastPaidRate, so each request appends the rate. The tests compare PayFlag 41 rows through
 * ibnr() and read PayFlag 45 directly.
 */
package com.sylarix.reserve.loss.blsvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** IBNR drawn from the prepared loss data of an office and payment month, through reserve/UIDrawReserve.jsp. */
public class BLDrawReserveTest {
    private static final String PAGE = "/reserve/UIDrawReserve.jsp?ComCode=J14COM&ClassCode=&RiskCode=&RiskCatagory="
        + "&StatisWay=1&StartDate=2024-06-01&EndDate=2024-06-30&Currency=&IBNRType=&DrawWay=0&ForcastPaidRate=";
    /**
     * Clears both the input and output tables for J14COM, so results from an earlier run cannot
     * pass for new ones.
     */
    private static final String[] CLEAN = {"DELETE FROM PrpLRPrepareData WHERE ComCode = 'J14COM'",
        "DELETE FROM PrpLRForecastPaid WHERE ComCode = 'J14COM'", "DELETE FROM PrpDuser WHERE UserCode = 'J1432'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J1432', 'Actuary', '32000000')",
            prepared("202401", "202406", "27", 1000), prepared("202401", "202406", "01", 200),
            prepared("202401", "202406", "20", 100), prepared("202402", "202406", "27", 100),
            prepared("202402", "202406", "01", 200), prepared("202401", "202405", "27", 5000));
        // The first request is a real draw at rate 0.6; each test draws again itself.
        if (WebApp.get(PAGE + "0.6").getResponseCode() == 302) {
            WebApp.signIn("J1432", PAGE + "0.6");
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void ibnrIsPremiumTimesRateLessPaidOnlyWhereItIsPositiveAndADrawReplacesTheLast() throws Exception {
        String page = WebApp.body(WebApp.get(PAGE + "0.6"));
        assertTrue(page, page.contains("paymentMonth: 202406") && page.contains("result: 1"));
        // The expected 300 equals 1000 × 0.6 less the 200 and 100 of the other two 202401 rows;
        // for 202402, 100 × 0.6 less 200 is negative, so no row is expected.
        assertEquals("202401 202406 300.0;", ibnr());
        WebApp.body(WebApp.get(PAGE + "0.5"));
        // At 0.5 the same sum gives 200, and ibnr() still finds one row, so the second draw
        // replaced the first instead of adding to it.
        assertEquals("202401 202406 200.0;", ibnr());
    }

    /** The ceded ALAE IBNR (PayFlag 45) is the ALAE IBNR times the share of the claims paid that is kept, net of the ceded ones (07). */
    @Test
    public void cededAlaeIbnrDeductsTheCededClaimsPaid() throws Exception {
        // Adds rows to the data shared by the class; CLEAN removes them after the class.
        run(prepared("202401", "202406", "07", 150), prepared("202401", "202406", "44", 100));
        WebApp.body(WebApp.get(PAGE + "0.6"));
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query("SELECT SumPaid FROM PrpLRForecastPaid WHERE ComCode = 'J14COM' AND PayFlag = '45'"
                + " AND AccidentMonth = '202401'");
            assertTrue(rs.next());
            // The 150 on flag 07 is half of the 300 on flags 01 and 20 for 202401, and the
            // expected 50 is half of the 100 on flag 44.
            assertEquals(50.0, rs.getDouble(1), 0.001);
            rs.close();
        } finally {
            dbPool.close();
        }
    }

    /**
     * Writes the same amount to SumPaid and SumPaidCNY; every row is office J14COM, risk J142,
     * kind K1, CNY and insured type 1.
     */
    private static String prepared(String accidentMonth, String paymentMonth, String payFlag, int sumPaid) {
        return "INSERT INTO PrpLRPrepareData (ComCode, RiskCatagory, ClassCode, RiskCode, KindCode, Currency,"
            + " AccidentMonth, PaymentMonth, PayFlag, SumPaid, SumPaidCNY, InsuredType) VALUES ('J14COM', 'A', '03',"
            + " 'J142', 'K1', 'CNY', '" + accidentMonth + "', '" + paymentMonth + "', '" + payFlag + "', " + sumPaid
            + ", " + sumPaid + ", '1')";
    }

    /**
     * Reads PayFlag 41 rows ordered by accident month, so a stray second row would show in the
     * string.
     */
    private static String ibnr() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query("SELECT AccidentMonth, PaymentMonth, SumPaid FROM PrpLRForecastPaid"
                + " WHERE ComCode = 'J14COM' AND PayFlag = '41' ORDER BY AccidentMonth");
            StringBuilder s = new StringBuilder();
            while (rs.next()) {
                s.append(rs.getString(1)).append(' ').append(rs.getString(2)).append(' ').append(rs.getDouble(3)).append(';');
            }
            rs.close();
            return s.toString();
        } finally {
            dbPool.close();
        }
    }

    /**
     * Opens its own pool per call and closes it even when a statement fails.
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
