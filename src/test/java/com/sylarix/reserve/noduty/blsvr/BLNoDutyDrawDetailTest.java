/*
 * Seeds last month's draw rows, two direct policies and one ceded reinsurance policy, runs the
 * unearned-premium draw for June 2024 and reads back PrpNoDutyDrawDetail and the summing pages.
 * Each test checks the take-back rows carried from 202405, then the new draw rows per policy and
 * draw way, then the sums shown under center T. Direct business is drawn with DrawType 1 and ceded
 * business with DrawType 4, both with Flag 0 so the summing step runs. Setup clears every seeded
 * key, inserts and signs in only if the page redirects; teardown clears again.
 */
package com.sylarix.reserve.noduty.blsvr;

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
 * The unearned-premium detail draw of a month, through reserve/UIDrawNoDuty.jsp. It first carries the
 * last month's draw of each policy (or, for ceded business, each reinsurance policy) into this month as premium
 * to take back; then draws each policy in force by its unearned days (joins with Oracle's (+), through the Oracle
 * server's stand-in), balances the daily draw of each policy to the statistics (sunnystat.StatCitemkind, under
 * sunshine.prpnodutydrawdetail) and, for a full draw (Flag 0), sums it per risk and currency (drawNoDutySum), as
 * /UIPrpNoDutyDrawSum.do and its facade show. Ceded business (DrawType 4) draws the reinsurance policies' shares,
 * balanced to the share the statistics cede (setReinsBalance, through sunshine.FcoRepolicy).
 */
public class BLNoDutyDrawDetailTest {
    /**
     * DrawType and Flag are left off so each test appends its own; DrawDate 2024-06-30 fixes the
     * day the unearned days are counted from.
     */
    private static final String PAGE = "/reserve/UIDrawNoDuty.jsp?ComCode=J14ND&ClassCode=&RiskCode=&DrawWay=0"
        + "&StatisWay=1&StartDate=2024-06-01&EndDate=2024-06-30&DrawDate=2024-06-30&MakeCom=J14ND&OperatorCode=J14ND";
    /**
     * The sums table is cleared by center T and the three risk codes the draws produce.
     */
    private static final String[] CLEAN = {"DELETE FROM PrpNoDutyDrawDetail WHERE ComCode = 'J14ND'",
        "DELETE FROM PrpDuser WHERE UserCode = 'J14ND'", "DELETE FROM PrpCmainOrigin WHERE PolicyNo LIKE 'J14NDA%'",
        "DELETE FROM PrpCplan WHERE PolicyNo LIKE 'J14NDA%'", "DELETE FROM StatCmain WHERE PolicyNo LIKE 'J14NDA%'",
        "DELETE FROM StatCitemkind WHERE PolicyNo LIKE 'J14NDA%'", "DELETE FROM PrpCmain WHERE PolicyNo = 'J14NDA3'",
        "DELETE FROM FcoRepolicy WHERE RepolicyNo = 'J14NDF3'", "DELETE FROM FsoBranchD WHERE ReCertifyNo = 'J14NDF3'",
        "DELETE FROM PrpNoDutyDrawSum WHERE CenterCode = 'T' AND RiskCode IN ('J14R', 'J142', 'J14F')"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        // J14NDP1 has two 202405 rows totalling 500 to carry back; J14NDP2's row is from 202404,
        // not the last month, and J14NDP3's row has certificate type 03, which only the ceded draw
        // carries.
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J14ND', 'Actuary', '32000000')",
            detail("J14NDP1", "00", "202405", "0", 300), detail("J14NDP1", "00", "202405", "0", 200),
            detail("J14NDP2", "00", "202404", "0", 999), detail("J14NDP3", "03", "202405", "0", 80));
        // A1's plan fee 366 is half its statistics premium 732, so its draw needs balancing; A2's
        // plan fee equals the 732.
        run(policy("J14NDA1", 366, 732));
        run(policy("J14NDA2", 732, 732));
        // ceded: half of the policy J14NDA3 (premium 732), three quarters of it retained by the statistics
        run("INSERT INTO PrpCmain (PolicyNo, StartDate, UnderWriteEndDate) VALUES ('J14NDA3', DATE '2024-01-01', DATE '2023-12-20')",
            "INSERT INTO FcoRepolicy (RepolicyNo, PolicyNo, ComCode, ClassCode, RiskCode, StartDate, EndDate, ShareRate, UnderWriteFlag)"
                + " VALUES ('J14NDF3', 'J14NDA3', 'J14ND', '03', 'J14F', DATE '2024-01-01', DATE '2024-12-31', 50, '1')",
            "INSERT INTO FsoBranchD (ReCertifyNo, SerialNo, Currency, PayValue, PayType) VALUES ('J14NDF3', 1, 'CNY', 732, 'P')",
            "INSERT INTO StatCmain (CertiNo, CertiType, PolicyNo, ClassCode, EndorseTimes, StatDate) VALUES ('J14NDA3', 'P', 'J14NDA3',"
                + " '03', '0', DATE '2023-12-20')",
            "INSERT INTO StatCitemkind (CertiNo, CertiType, PolicyNo, RiskCode, Premium, MiddleCost, BaseDuePremium, CoinsRate, RetentionRate,"
                + " DueStartDate, DueEndDate, StatDate) VALUES ('J14NDA3', 'P', 'J14NDA3', 'J14F', 732, 0, 0, 100, 75, DATE '2024-01-01',"
                + " DATE '2024-12-31', DATE '2023-12-20')");
        if (WebApp.get(PAGE).getResponseCode() == 302) {
            WebApp.signIn("J14ND", PAGE);
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void policiesAreDrawnByTheirUnearnedDaysBalancedToTheStatisticsAndSummed() throws Exception {
        // Full direct draw: Flag 0 also runs the summing step read below.
        HttpURLConnection c = WebApp.get(PAGE + "&DrawType=1&Flag=0");
        assertEquals(WebApp.body(c), 200, c.getResponseCode());
        // Both 202405 rows of J14NDP1 merge into one take-back of 500 with YearMonth 202412;
        // J14NDP2 is not carried.
        assertEquals("J14NDP1 00 500.0 202412;", takenBack("00"));
        // 366 over 2024 has 184 days unearned on 06-30: 184; the statistics give 732 * 184/366 = 368, the balance adds the 184
        // missing; the one-twenty-fourth draw (way 1: 11 months, 5 of them passed) is not balanced: 366 * (22 - 10 - 1) / 22
        assertEquals("J14NDA1 0 368.0;J14NDA1 1 183.0;J14NDA2 0 368.0;J14NDA2 1 366.0;", drawn());
        // J14R sums the four draw rows, 368 + 183 + 368 + 366 = 1285; A2 needs no balance because
        // 732 × 184/366 already equals the statistics' 368, and its way 1 is 732 × 11/22 = 366.
        // J142 holds the 500 taken back.
        String sums = WebApp.body(WebApp.get("/UIPrpNoDutyDrawSum.do?actionType=query&CenterCode=T&DrawDate=2024-06-30"));
        assertTrue(sums, sums.contains("sum: T | J14R | CNY | 1285.0 | 1285.0 | 0.0 | 0.0 | 0.0 | 0.0 | 0.0 | 0.0 | 1285.0 | 1285.0 | 0.0 | 0.0")
            && sums.contains("sum: T | J142 | CNY | 0.0 | 0.0 | 500.0 | 500.0 | 0.0 | 0.0 | 0.0 | 0.0 | 0.0 | 0.0 | 500.0 | 500.0"));
        String facade = WebApp.body(WebApp.get("/UIPrpNoDutyDrawSumFacade.do?actionType=query&CenterCode=T&DrawDate=2024-06-30"));
        // The facade shows the same J14R figures.
        assertTrue(facade, facade.contains("sum: T | J14R | CNY | 1285.0 | 1285.0 | 0.0 | 0.0"));
    }

    @Test
    public void cededBusinessTakesBackItsReinsurancePoliciesThenDrawsThemToTheEnd() throws Exception {
        // Ceded draw: the type 03 rows of 202405 are carried back and the reinsurance policy
        // J14NDF3 is drawn.
        HttpURLConnection c = WebApp.get(PAGE + "&DrawType=4&Flag=0");
        assertEquals(WebApp.body(c), 200, c.getResponseCode());
        // Only J14NDP3's 80 is taken back for type 03.
        assertEquals("J14NDP3 03 80.0 202412;", takenBack("03"));
        // 366 ceded, 184 days of 366 unearned: 184; the statistics cede a quarter, 92: the balance takes 92 off
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query("SELECT DrawWay, DrawPremium FROM PrpNoDutyDrawDetail WHERE PolicyNo = 'J14NDF3' AND CertiType = '03'"
                + " AND DrawMonth = '202406' ORDER BY DrawWay");
            StringBuilder s = new StringBuilder();
            while (rs.next()) {
                // Rounded to two decimals so floating-point error in the day fractions does not
                // change the string.
                s.append(rs.getString(1)).append(' ').append(Math.round(rs.getDouble(2) * 100) / 100.0).append(';');
            }
            // Way 1 is not balanced: 366 × 11/22 = 183.
            assertEquals("0 92.0;1 183.0;", s.toString());
        } finally {
            dbPool.close();
        }
        String sums = WebApp.body(WebApp.get("/UIPrpNoDutyDrawSum.do?actionType=query&CenterCode=T&DrawDate=2024-06-30"));
        // J14F sums the ceded 92 + 183 = 275 and shows it again negated in a later pair of
        // columns.
        assertTrue(sums, sums.contains("sum: T | J14F | CNY | 0.0 | 0.0 | 0.0 | 0.0 | 275.0 | 275.0 | 0.0 | 0.0 | -275.0 | -275.0 | 0.0 | 0.0"));
    }

    /**
     * Returns four statements for one policy: the policy, running through 2024 and underwritten
     * 2023-12-20; one payment plan of planFee; and its statistics with premium statPremium over
     * the same dates at coinsurance 100. run() takes the array as its varargs.
     */
    private static String[] policy(String policyNo, int planFee, int statPremium) {
        return new String[] {"INSERT INTO PrpCmainOrigin (PolicyNo, ComCode, ClassCode, RiskCode, Handler1Code, BusinessNature, StartDate,"
            + " StartHour, EndDate, EndHour, UnderWriteEndDate, UnderWriteFlag, OthFlag, CoinsFlag) VALUES ('" + policyNo + "', 'J14ND',"
            + " '03', 'J14R', 'J14ND', '0', DATE '2024-01-01', 0, DATE '2024-12-31', 24, DATE '2023-12-20', '1', '000000000', '0')",
            "INSERT INTO PrpCplan (PolicyNo, SerialNo, PayNo, Currency, PlanFee) VALUES ('" + policyNo + "', 1, 1, 'CNY', " + planFee + ")",
            "INSERT INTO StatCmain (CertiNo, CertiType, PolicyNo, ClassCode, EndorseTimes, StatDate) VALUES ('" + policyNo + "', 'P', '"
                + policyNo + "', '03', '0', DATE '2023-12-20')",
            "INSERT INTO StatCitemkind (CertiNo, CertiType, PolicyNo, Premium, MiddleCost, BaseDuePremium, CoinsRate, DueStartDate,"
                + " DueEndDate, StatDate) VALUES ('" + policyNo + "', 'P', '" + policyNo + "', " + statPremium + ", 0, 0, 100,"
                + " DATE '2024-01-01', DATE '2024-12-31', DATE '2023-12-20')"};
    }

    /**
     * Reads only the June rows of the J14NDA policies, sorted by policy and draw way, with
     * premiums rounded to cents.
     */
    private static String drawn() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query("SELECT PolicyNo, DrawWay, DrawPremium FROM PrpNoDutyDrawDetail WHERE ComCode = 'J14ND'"
                + " AND PolicyNo LIKE 'J14NDA%' AND DrawMonth = '202406' ORDER BY PolicyNo, DrawWay");
            StringBuilder s = new StringBuilder();
            while (rs.next()) {
                s.append(rs.getString(1)).append(' ').append(rs.getString(2)).append(' ').append(Math.round(rs.getDouble(3) * 100) / 100.0).append(';');
            }
            rs.close();
            return s.toString();
        } finally {
            dbPool.close();
        }
    }

    /**
     * Every seeded row is office J14ND, way 0, risk J142, running through 2024 in CNY; only
     * policy, certificate type, month, flag and premium vary.
     */
    private static String detail(String policyNo, String certiType, String drawMonth, String flag, int drawPremium) {
        return "INSERT INTO PrpNoDutyDrawDetail (PolicyNo, EndorseNo, ComCode, DrawWay, RiskCatagory, ClassCode, RiskCode,"
            + " KindCode, CertiType, CurrencySource, PolicyMonth, NoDutyMonth, ExchRate, StartDate, EndDate, DrawPremium,"
            + " DrawMonth, Flag) VALUES ('" + policyNo + "', '', 'J14ND', '0', 'J', '03', 'J142', '', '" + certiType + "', 'CNY',"
            + " 12, 7, 1, DATE '2024-01-01', DATE '2024-12-31', " + drawPremium + ", '" + drawMonth + "', '" + flag + "')";
    }

    /**
     * Reads the June rows of the J14NDP policies, the ones carried from last month, for one
     * certificate type; certiType is spliced into the SQL.
     */
    private static String takenBack(String certiType) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query("SELECT PolicyNo, CertiType, BackPremium, YearMonth FROM PrpNoDutyDrawDetail"
                + " WHERE ComCode = 'J14ND' AND PolicyNo LIKE 'J14NDP%' AND DrawMonth = '202406' AND CertiType = '" + certiType + "' ORDER BY PolicyNo");
            StringBuilder s = new StringBuilder();
            while (rs.next()) {
                s.append(rs.getString(1)).append(' ').append(rs.getString(2)).append(' ').append(rs.getDouble(3)).append(' ')
                    .append(rs.getString(4)).append(';');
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
