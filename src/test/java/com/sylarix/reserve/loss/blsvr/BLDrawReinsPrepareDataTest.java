/*
 * Seeds two reinsurance policies and three reinsured claim rows, runs the reinsurance prepare-data
 * page for one office at a time and compares the PrpLRPrepareData rows it writes. J14RF is a lower
 * office of J14RE, so its claim row is expected within J14RE's results. J14RG stands alone, and
 * J14RX has no data at all. prepared() reads the results ordered by PayFlag and joins them into
 * one string.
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

/**
 * The ceded share of the claims paid, their fees and the claims outstanding, drawn from the reinsured
 * claim rows of an office and its lower offices, through reserve/UIDrawReinsPrepareData.jsp.
 */
public class BLDrawReinsPrepareDataTest {
    /**
     * The period is June 2024; the office is appended per call and the damage window is left
     * empty.
     */
    private static final String PAGE = "/reserve/UIDrawReinsPrepareData.jsp?ClassCode=&RiskCode=&RiskCatagory=&StatisWay=0"
        + "&StartDate=2024-06-01&EndDate=2024-06-30&AccidentMonth=0&DamageStartDate=&DamageEndDate=&ComCode=";
    /**
     * Only J14RE and J14RG are cleared from PrpLRPrepareData; the J14RX draw is expected to write
     * nothing.
     */
    private static final String[] CLEAN = {"DELETE FROM PrpLRPrepareData WHERE ComCode IN ('J14RE', 'J14RG')",
        "DELETE FROM FloRePay WHERE RepayNo LIKE 'J14RY%'", "DELETE FROM FcoRepolicy WHERE RepolicyNo LIKE 'J14RP%'",
        "DELETE FROM PrpDcompany WHERE ComCode = 'J14RF'", "DELETE FROM PrpDuser WHERE UserCode = 'J14RE'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        // RP1 has share 30 and base rate 80, RP2 share 50 and base rate 100. RY1 was paid and
        // closed in June, RY2 under the lower office is open with 2000 outstanding, and RY3 closed
        // on 2024-07-05, after the period.
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J14RE', 'Actuary', '32000000')",
            "INSERT INTO PrpDcompany (ComCode, ComCName, UpperComCode) VALUES ('J14RF', 'Lower office', 'J14RE')",
            "INSERT INTO FcoRepolicy (RepolicyNo, PolicyNo, ComCode, ShareRate, BaseRate) VALUES ('J14RP1', 'J14P1', 'J14RE', 30, 80)",
            "INSERT INTO FcoRepolicy (RepolicyNo, PolicyNo, ComCode, ShareRate, BaseRate) VALUES ('J14RP2', 'J14P2', 'J14RG', 50, 100)",
            repay("J14RY1", "J14RP1", "J14RE", 1000, 100, 0, "DATE '2024-06-15'"),
            repay("J14RY2", "J14RP1", "J14RF", 0, 0, 2000, "NULL"),
            repay("J14RY3", "J14RP2", "J14RG", 400, 40, 600, "DATE '2024-07-05'"));
        // Uses J14RX, which has no rows, so any sign-in redirect draws nothing the tests read.
        if (WebApp.get(PAGE + "J14RX").getResponseCode() == 302) {
            WebApp.signIn("J14RE", PAGE + "J14RX");
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void cededAmountsAreTheRetainedShareAtTheBaseRateAndLowerOfficesRollUp() throws Exception {
        String page = WebApp.body(WebApp.get(PAGE + "J14RE"));
        assertTrue(page, page.contains("comCode: J14RE") && page.contains("result: 1"));
        // Traced at 70 percent, that is 100 less share 30, times base 80 percent: RY2's 2000 gives
        // 1120, RY1's 1000 gives 560 and its 100 fee gives 56, with one further row of 0.
        assertEquals("07 J142 J 1120.0;11 J142 J 0.0;23 J142 J 560.0;24 J142 J 56.0;", prepared("J14RE"));
    }

    @Test
    public void aClaimClosedAfterThePeriodIsOutstandingNotPaidAndAnOfficeWithoutClaimsDrawsNothing() throws Exception {
        WebApp.body(WebApp.get(PAGE + "J14RG"));
        // RY3 at 50 percent and base 100: its 600 outstanding gives 300 and its 40 fee gives 20,
        // while its 400 paid is left out because it closed after June.
        assertEquals("07 J142 J 300.0;11 J142 J 20.0;", prepared("J14RG"));
        String page = WebApp.body(WebApp.get(PAGE + "J14RX"));
        // The page still reports result 1 for an office without claims.
        assertTrue(page, page.contains("result: 1"));
        assertEquals("", prepared("J14RX"));
    }

    /**
     * Every row uses policy J14P1, its own RepayNo as ClaimNo, damage on 2024-05-01 and Flag 0001;
     * endCaseDate is raw SQL, a DATE literal or NULL for an open claim.
     */
    private static String repay(String repayNo, String repolicyNo, String comCode, int sumPay, int sumFee, int outStanding,
            String endCaseDate) {
        return "INSERT INTO FloRePay (RepayNo, RepolicyNo, PolicyNo, ClaimNo, ClassCode, RiskCode, ComCode, Currency, SumPay,"
            + " SumFee, OutStanding, EndCaseDate, DamageDate, Flag) VALUES ('" + repayNo + "', '" + repolicyNo + "', 'J14P1', '"
            + repayNo + "', '03', 'J142', '" + comCode + "', 'CNY', " + sumPay + ", " + sumFee + ", " + outStanding + ", "
            + endCaseDate + ", DATE '2024-05-01', '0001')";
    }

    /**
     * comCode is spliced into the query; callers pass only the test's fixed codes.
     */
    private static String prepared(String comCode) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query("SELECT PayFlag, RiskCode, RiskCatagory, SumPaid FROM PrpLRPrepareData WHERE ComCode = '"
                + comCode + "' ORDER BY PayFlag");
            StringBuilder s = new StringBuilder();
            while (rs.next()) {
                s.append(rs.getString(1)).append(' ').append(rs.getString(2)).append(' ').append(rs.getString(3)).append(' ')
                    .append(rs.getDouble(4)).append(';');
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
