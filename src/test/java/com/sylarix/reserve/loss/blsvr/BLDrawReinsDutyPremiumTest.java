/*
 * Checks that drawing the ceded earned premium for an office with no policies answers 200 and
 * writes no PrpLRPrepareData rows. Setup clears the office's rows and its user, inserts the user
 * and signs in only if the page first redirects; teardown clears again.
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
 * The ceded earned (duty) premium, through reserve/UIDrawReinsDutyPremium.jsp. Its first query joins the
 * coinsurance table with Oracle's (+) (through the Oracle server's stand-in).
 */
public class BLDrawReinsDutyPremiumTest {
    /**
     * Office J14DP has no seeded policies, and the damage window covers all of June 2024.
     */
    private static final String PAGE = "/reserve/UIDrawReinsDutyPremium.jsp?ComCode=J14DP&ClassCode=&RiskCode=&RiskCatagory="
        + "&StatisWay=0&StartDate=2024-06-01&EndDate=2024-06-30&AccidentMonth=0&DamageStartDate=2024-06-01&DamageEndDate=2024-06-30";
    private static final String[] CLEAN = {"DELETE FROM PrpLRPrepareData WHERE ComCode = 'J14DP'",
        "DELETE FROM PrpDuser WHERE UserCode = 'J14DP'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J14DP', 'Actuary', '32000000')");
        // This first call draws for J14DP itself, which is harmless because the office has no
        // data.
        if (WebApp.get(PAGE).getResponseCode() == 302) {
            WebApp.signIn("J14DP", PAGE);
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void anOfficeWithNoPoliciesDrawsNothing() throws Exception {
        HttpURLConnection c = WebApp.get(PAGE);
        assertEquals(WebApp.body(c), 200, c.getResponseCode());
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // COUNT(*) returns exactly one row, so the result of rs.next() needs no check.
            ResultSet rs = dbPool.query("SELECT COUNT(*) FROM PrpLRPrepareData WHERE ComCode = 'J14DP'");
            rs.next();
            assertEquals(0, rs.getInt(1));
            rs.close();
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
