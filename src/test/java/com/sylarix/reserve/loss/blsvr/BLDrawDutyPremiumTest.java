/*
 * Seeds a user, signs in if the page redirects, and then, inside the test, inserts a customer, an
 * underwritten policy in PrpCmainOrigin and PrpCmain, and its payment plan. It then calls the duty
 * premium draw for June 2024 and reads back the PrpLRPrepareData rows written for the company. The
 * single expected row ties the earned amount to the plan fee and to the days the policy ran. CLEAN
 * runs before and after the class on each seeded key.
 */
package com.sylarix.reserve.loss.blsvr;

import static org.junit.Assert.assertEquals;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.net.HttpURLConnection;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The earned (duty) premium of the policies and endorsements, through reserve/UIDrawDutyPremium.jsp. Its
 * first query joins the coinsurance table with Oracle's (+) and counts the days a policy ran with Oracle's date
 * arithmetic (both through the Oracle server's stand-in).
 */
public class BLDrawDutyPremiumTest {
    /**
     * ComCode J14DQ and statistics way 0, with both the period and the damage dates set to June
     * 2024.
     */
    private static final String PAGE = "/reserve/UIDrawDutyPremium.jsp?ComCode=J14DQ&ClassCode=&RiskCode=&RiskCatagory="
        + "&StatisWay=0&StartDate=2024-06-01&EndDate=2024-06-30&AccidentMonth=0&DamageStartDate=2024-06-01&DamageEndDate=2024-06-30";
    /**
     * Covers every table the test writes to, including the rows the draw writes for J14DQ.
     */
    private static final String[] CLEAN = {"DELETE FROM PrpLRPrepareData WHERE ComCode = 'J14DQ'",
        "DELETE FROM PrpDuser WHERE UserCode = 'J14DQ'", "DELETE FROM PrpCmainOrigin WHERE PolicyNo = 'PJ14DQ1'",
        "DELETE FROM PrpCmain WHERE PolicyNo = 'PJ14DQ1'", "DELETE FROM PrpCplan WHERE PolicyNo = 'PJ14DQ1'",
        "DELETE FROM PrpDcustomer WHERE CustomerCode = 'J14DQI'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J14DQ', 'Actuary', '32000000')");
        // Signs in only when the first request is redirected, passing PAGE to signIn.
        if (WebApp.get(PAGE).getResponseCode() == 302) {
            WebApp.signIn("J14DQ", PAGE);
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void thePremiumOfAPolicyIsEarnedByTheDaysItRan() throws Exception {
        // a policy of 2024 (366 days) underwritten in June: by June 30 it has run 182 days of its plan fee 732
        run("INSERT INTO PrpDcustomer (CustomerCode, CustomerCName, CustomerType) VALUES ('J14DQI', 'Insured', '1')",
            "INSERT INTO PrpCmainOrigin (PolicyNo, ClassCode, RiskCode, ComCode, InsuredCode, StartDate, EndDate, UnderWriteEndDate,"
                + " UnderWriteFlag, OthFlag) VALUES ('PJ14DQ1', '03', 'J142', 'J14DQ', 'J14DQI', DATE '2024-01-01', DATE '2024-12-31',"
                + " DATE '2024-06-05', '1', '0000000000')",
            "INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, ComCode, InsuredCode, StartDate, EndDate, CoinsFlag)"
                + " VALUES ('PJ14DQ1', '03', 'J142', 'J14DQ', 'J14DQI', DATE '2024-01-01', DATE '2024-12-31', '0')",
            "INSERT INTO PrpCplan (PolicyNo, SerialNo, PayNo, PlanDate, Currency, PlanFee) VALUES ('PJ14DQ1', 1, 1, DATE '2024-01-10', 'CNY', 732)");
        // The policy's UnderWriteEndDate of 2024-06-05 falls inside the June period being drawn.
        HttpURLConnection c = WebApp.get(PAGE);
        // The page body serves as the failure message, so a server error shows its own output.
        assertEquals(WebApp.body(c), 200, c.getResponseCode());
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Each row is the flag, the risk code and the amount rounded to two places, joined by
            // spaces.
            ResultSet rs = dbPool.query("SELECT PayFlag || ' ' || RiskCode || ' ' || ROUND(SumPaid, 2) FROM PrpLRPrepareData WHERE ComCode = 'J14DQ'");
            StringBuilder rows = new StringBuilder();
            while (rs.next()) {
                rows.append(rs.getString(1)).append(';');
            }
            rs.close();
            // A fee of 732 over 366 days is 2 a day, and 182 days earned gives 364.00 under flag
            // 27 and risk J142; exactly one row is expected.
            assertEquals("27 J142 364.00;", rows.toString());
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
