/*
 * Checks, through the running web application, that the analysis page fills the report tables from
 * seeded rows. A shared fixture for company H15AN is wiped and inserted once before all tests and
 * wiped again after them. Two further tests seed and wipe their own companies, H8AN and H3AN,
 * inside try/finally. Each test requests the page, signs in as user H15AN if the first response is
 * a redirect, and matches fixed text lines in the returned body. The third test also reads the
 * endorsement sums directly from PreRptAnaMain. All SQL goes through run, one statement after
 * another on a fresh pool connection.
 */
package com.sylarix.anarep.blsvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
 * The analysis main data (BLPreRptAnaMain.prepareAnaMainData) of the days of a period, summed into
 * PreRptAnaMain per report date, risk and the car's attributes, and the analysis detail
 * (BLPreRptAnaDetail.prepareAnaDetailData) into PreRptAnaDetail per kind, through anarep/UIPreRptAnaMain.jsp.
 */
public class BLPreRptAnaMainTest {
    /**
     * The period is two days, 2031-07-14 to 2031-07-15. Fixture dates just outside it (report date
     * 07-13, input date 07-16, start date 07-20) test its boundaries.
     */
    private static final String PAGE = "/anarep/UIPreRptAnaMain.jsp?ComCode=H15AN&StatBeginDate=2031-07-14&StatEndDate=2031-07-15";
    /**
     * Every delete is keyed to the H15A prefixes, so only this fixture's rows are removed. The
     * same list runs before seeding, to drop rows left by an interrupted run, and again after all
     * tests.
     */
    private static final String[] CLEAN = {"DELETE FROM PreRptAnaMain WHERE ComCode = 'H15AN'",
        "DELETE FROM PreRptAnaDetail WHERE ComCode = 'H15AN'", "DELETE FROM PrpLloss WHERE CompensateNo LIKE 'H15AK%'",
        "DELETE FROM PrpLcompensate WHERE CompensateNo LIKE 'H15AK%'", "DELETE FROM PrpLclaim WHERE ClaimNo LIKE 'H15AC%'",
        "DELETE FROM PrpLregist WHERE RegistNo LIKE 'H15AR%'", "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'H15AP%'",
        "DELETE FROM PrpCinsured WHERE PolicyNo LIKE 'H15AP%'", "DELETE FROM PrpCitemCar WHERE PolicyNo LIKE 'H15AP%'",
        "DELETE FROM PrpDuser WHERE UserCode = 'H15AN'", "DELETE FROM PrpCmainOrigin WHERE PolicyNo LIKE 'H15AP%'"};

    @BeforeClass
    public static void start() throws Exception {
        // The application must be up before rows are written and the page is requested.
        WebApp.start();
        // Cleaning first keeps the inserts from meeting leftover rows with the same keys and keeps
        // the sums from counting those rows twice.
        run(CLEAN);
        // User H15AN, seeded here, is the user all three tests sign in as, including the tests
        // that query companies H8AN and H3AN.
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H15AN', 'Analyst', 'H15AN')",
            "INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, ComCode, AgentCode, BusinessNature, Currency, OthFlag)"
                + " VALUES ('H15AP1', '05', '0501', 'H15AN', 'H15AG', '0', 'CNY', '000000000')",
            "INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, ComCode, AgentCode, BusinessNature, Currency, OthFlag)"
                + " VALUES ('H15AP2', '05', '0502', 'H15AN', 'H15AG', '0', 'CNY', '000000000')",
            "INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, ComCode, AgentCode, BusinessNature, Currency, OthFlag)"
                + " VALUES ('H15AP3', '05', '0503', 'H15AN', 'H15AG', '0', 'CNY', '0000000N0')",
            // a car policy underwritten on the first day, in force from a later day (the server reads the day in its locale)
            "INSERT INTO PrpCmainOrigin (PolicyNo, ClassCode, RiskCode, ComCode, AgentCode, BusinessNature, Currency, OthFlag,"
                + " UnderWriteFlag, UnderWriteEndDate, StartDate, SumAmount, SumPremium) VALUES ('H15AP4', '05', '0501', 'H15AN', 'H15AG',"
                + " '0', 'CNY', '000000000', '1', DATE '2031-07-14', DATE '2031-07-20', 100000, 1200)",
            insured("H15AP1"), insured("H15AP2"), insured("H15AP3"), insured("H15AP4"), car("H15AP1"), car("H15AP2"), car("H15AP3"),
            car("H15AP4"),
            regist("H15AR1", "H15AP1", "0501", "2031-07-14"), regist("H15AR2", "H15AP1", "0501", "2031-07-14"),
            regist("H15AR3", "H15AP2", "0502", "2031-07-15"), regist("H15AR4", "H15AP3", "0503", "2031-07-14"),
            regist("H15AR5", "H15AP2", "0502", "2031-07-16"),
            "INSERT INTO PrpLclaim (ClaimNo, PolicyNo, ClassCode, RiskCode, ComCode, EndCaseDate)"
                + " VALUES ('H15AC1', 'H15AP1', '05', '0501', 'H15AN', DATE '2031-07-15')",
            "INSERT INTO PrpLcompensate (CompensateNo, ClaimNo, PolicyNo, ClassCode, RiskCode, ComCode, Currency)"
                + " VALUES ('H15AK1', 'H15AC1', 'H15AP1', '05', '0501', 'H15AN', 'CNY')",
            loss(1, "A", 500), loss(2, "B", 200), loss(3, "A", 50));
    }

    @AfterClass
    public static void clean() throws Exception {
        // Removes only the shared H15A fixture; the H8 and H3 rows are removed by their own tests.
        run(CLEAN);
    }

    /**
     * The registrations input on each day of the period are counted per report date and risk; a policy flagged
     * out of the statistics (eighth place of OthFlag N) and a day after the period are left out. The losses paid on a
     * claim closed in the period are summed per kind.
     */
    @Test
    public void registrationsOfThePeriodAreCountedPerRisk() throws Exception {
        // The first request may be answered with a redirect to sign in.
        HttpURLConnection first = WebApp.get(PAGE);
        // On a 302 the test signs in as H15AN and fetches PAGE again; any other status code is
        // read as the page itself.
        String page = first.getResponseCode() == 302 ? WebApp.signIn("H15AN", PAGE) : WebApp.body(first);
        // H15AR1 and H15AR2 on policy H15AP1 are both input on 07-14, inside the period. regist
        // gives every row the report date 2031-07-13, so the line is keyed by that date with a
        // count of 2.
        assertTrue(page, page.contains("2031-07-13 0501: policies 0, premium 0.0, registrations 2"));
        // Risk 0502 has H15AR3 input on 07-15 and H15AR5 input on 07-16; only the first lies in
        // the period, which gives a count of 1.
        assertTrue(page, page.contains("2031-07-13 0502: policies 0, premium 0.0, registrations 1"));
        // H15AP3's OthFlag 0000000N0 has N in eighth place, so its registration H15AR4 and its
        // risk 0503 must not appear at all.
        assertFalse(page, page.contains("0503"));
        // H15AP4 exists only in PrpCmainOrigin, underwritten on 07-14 with StartDate 07-20 and
        // premium 1200, and is reported under its start date.
        assertTrue(page, page.contains("2031-07-20 0501: policies 1, premium 1200.0"));
        // Claim H15AC1 closed on 07-15; its two kind A losses add up as 500 + 50 = 550.
        assertTrue(page, page.contains("detail 2031-07-15 0501 A: paid 550.0"));
        // The single kind B loss of 200 stands alone.
        assertTrue(page, page.contains("detail 2031-07-15 0501 B: paid 200.0"));
    }

    /** The detail by the policy's start date (BLPreRptAnaDetailQb): the kinds of two policies underwritten on the two days, in force from one day. */
    @Test
    public void theDetailIsAlsoSummedByTheStartDate() throws Exception {
        // These deletes also cover the three report tables, so results written for H8AN by an
        // earlier run cannot add to this run's sums.
        String[] clean = {"DELETE FROM PreRptAnaMain WHERE ComCode = 'H8AN'", "DELETE FROM PreRptAnaDetail WHERE ComCode = 'H8AN'",
            "DELETE FROM PreRptAnaDetailQb WHERE ComCode = 'H8AN'", "DELETE FROM PrpCmainOrigin WHERE PolicyNo LIKE 'H8AP%'",
            "DELETE FROM PrpCitemKindOrigin WHERE PolicyNo LIKE 'H8AP%'", "DELETE FROM PrpCinsured WHERE PolicyNo LIKE 'H8AP%'",
            "DELETE FROM PrpCitemCar WHERE PolicyNo LIKE 'H8AP%'"};
        run(clean);
        // The finally block removes the H8 rows even when an assertion fails.
        try {
            // Two policies, underwritten on the two days of the period (2032-03-10 and 03-11),
            // both start on 2032-03-25. Kind A premium is 900 for H8AP1 (the number ending in 1)
            // and 600 for H8AP2.
            for (String[] policy : new String[][] {{"H8AP1", "2032-03-10"}, {"H8AP2", "2032-03-11"}}) {
                run("INSERT INTO PrpCmainOrigin (PolicyNo, ClassCode, RiskCode, ComCode, Handler1Code, AgentCode, BusinessNature, Currency,"
                        + " OthFlag, UnderWriteFlag, UnderWriteEndDate, StartDate) VALUES ('" + policy[0] + "', '05', '0501', 'H8AN', 'H8H1',"
                        + " 'H8AG', '0', 'CNY', '000000000', '1', DATE '" + policy[1] + "', DATE '2032-03-25')",
                    insured(policy[0]), car(policy[0]), "INSERT INTO PrpCitemKindOrigin (PolicyNo, ItemKindNo, KindCode, Amount, Premium)"
                        + " VALUES ('" + policy[0] + "', 1, 'A', 100000, " + (policy[0].endsWith("1") ? 900 : 600) + ")");
            }
            // Only H8AP1 gets a kind B item, with premium 300.
            run("INSERT INTO PrpCitemKindOrigin (PolicyNo, ItemKindNo, KindCode, Amount, Premium) VALUES ('H8AP1', 2, 'B', 50000, 300)");
            String path = "/anarep/UIPreRptAnaMain.jsp?ComCode=H8AN&StatBeginDate=2032-03-10&StatEndDate=2032-03-11";
            HttpURLConnection first = WebApp.get(path);
            // Signs in as H15AN, the user seeded by start, although the company queried is H8AN.
            String page = first.getResponseCode() == 302 ? WebApp.signIn("H15AN", path) : WebApp.body(first);
            // Both policies share the start date 03-25 and kind A, which gives 2 policies and a
            // premium of 900 + 600 = 1500.
            assertTrue(page, page.contains("detail by start 2032-03-25 0501 A: policies 2, premium 1500"));
            // Kind B comes from H8AP1 alone: 1 policy, premium 300.
            assertTrue(page, page.contains("detail by start 2032-03-25 0501 B: policies 1, premium 300"));
        } finally {
            run(clean);
        }
    }

    /**
     * A loss paid in a foreign currency on a claim closed and settled in the period is converted to yuan, in the
     * detail by report date and by start date; two reduction endorsements of one policy are counted once each.
     */
    @Test
    public void foreignPaidLossIsConvertedAndEndorsementsCountedOnce() throws Exception {
        // The exchange-rate row is tagged with Flag H3AN so that it can be deleted without
        // touching other rates.
        String[] clean = {"DELETE FROM PreRptAnaMain WHERE ComCode = 'H3AN'", "DELETE FROM PreRptAnaDetail WHERE ComCode = 'H3AN'",
            "DELETE FROM PreRptAnaDetailQb WHERE ComCode = 'H3AN'", "DELETE FROM PrpCmain WHERE PolicyNo = 'H3AP1'",
            "DELETE FROM PrpCinsured WHERE PolicyNo = 'H3AP1'", "DELETE FROM PrpCitemCar WHERE PolicyNo = 'H3AP1'",
            "DELETE FROM PrpLclaim WHERE ClaimNo = 'H3AC1'", "DELETE FROM PrpLcompensate WHERE CompensateNo = 'H3AK1'",
            "DELETE FROM PrpLloss WHERE CompensateNo = 'H3AK1'", "DELETE FROM PrpPhead WHERE PolicyNo = 'H3AP1'",
            "DELETE FROM PrpPmain WHERE PolicyNo = 'H3AP1'", "DELETE FROM PrpDexch WHERE Flag = 'H3AN'"};
        run(clean);
        try {
            // The policy and the loss are in HKD, and the rate row dated 2001-01-01 converts HKD
            // to CNY at 2. The claim closes, and the compensation is underwritten, on 2034-02-10,
            // the single day of the period.
            run("INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, ComCode, Handler1Code, AgentCode, BusinessNature, Currency, OthFlag,"
                    + " StartDate) VALUES ('H3AP1', '05', '0501', 'H3AN', 'H3H1', 'H3AG', '0', 'HKD', '000000000', DATE '2034-01-01')",
                insured("H3AP1"), car("H3AP1"), "INSERT INTO PrpDexch (ExchDate, BaseCurrency, ExchCurrency, ExchRate, Flag)"
                    + " VALUES (DATE '2001-01-01', 'HKD', 'CNY', 2, 'H3AN')",
                "INSERT INTO PrpLclaim (ClaimNo, PolicyNo, ClassCode, RiskCode, ComCode, EndCaseDate)"
                    + " VALUES ('H3AC1', 'H3AP1', '05', '0501', 'H3AN', DATE '2034-02-10')",
                "INSERT INTO PrpLcompensate (CompensateNo, ClaimNo, PolicyNo, ClassCode, RiskCode, ComCode, Currency, UnderWriteEndDate)"
                    + " VALUES ('H3AK1', 'H3AC1', 'H3AP1', '05', '0501', 'H3AN', 'HKD', DATE '2034-02-10')",
                "INSERT INTO PrpLloss (CompensateNo, PolicyNo, RiskCode, SerialNo, KindCode, Currency4, SumRealPay)"
                    + " VALUES ('H3AK1', 'H3AP1', '0501', 1, 'A', 'HKD', 100)");
            // Two endorsements of type 21 on the same policy, both valid on 2034-02-10: H3AE1 with
            // ChgPremium -100 and H3AE2 with -200.
            for (int i = 1; i <= 2; i++) {
                run("INSERT INTO PrpPhead (EndorseNo, PolicyNo, EndorType, UnderWriteFlag, UnderWriteEndDate, ValidDate) VALUES ('H3AE" + i
                        + "', 'H3AP1', '21', '1', DATE '2034-02-10', DATE '2034-02-10')",
                    "INSERT INTO PrpPmain (EndorseNo, PolicyNo, ClassCode, RiskCode, ComCode, Handler1Code, AgentCode, BusinessNature, Currency,"
                        + " OthFlag, ChgPremium) VALUES ('H3AE" + i + "', 'H3AP1', '05', '0501', 'H3AN', 'H3H1', 'H3AG', '0', 'CNY', '000000000', -"
                        + (i * 100) + ")");
            }
            String path = "/anarep/UIPreRptAnaMain.jsp?ComCode=H3AN&StatBeginDate=2034-02-10&StatEndDate=2034-02-10";
            HttpURLConnection first = WebApp.get(path);
            String page = first.getResponseCode() == 302 ? WebApp.signIn("H15AN", path) : WebApp.body(first);
            // The HKD 100 loss times the rate of 2 gives 200.0 in the detail by report date.
            assertTrue(page, page.contains("detail 2034-02-10 0501 A: paid 200.0"));
            // The same 200.0 appears in the detail by start date, with no policies or premium
            // counted for the period; the match leaves the date out.
            assertTrue(page, page.contains("0501 A: policies 0, premium 0.0, paid 200.0"));
            // The endorsement totals are read from PreRptAnaMain directly, on a separate
            // connection that is closed in finally.
            DbPool dbPool = new DbPool();
            dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
            try {
                ResultSet rs = dbPool.query("SELECT SUM(TuiBCount), SUM(TuiBPremium) FROM PreRptAnaMain WHERE ComCode = 'H3AN'");
                assertTrue(rs.next());
                // Each endorsement counts once, so the count is 2.
                assertEquals(2, rs.getInt(1));
                // -100 + -200 = -300, compared within 0.001 because the column is read as a
                // double.
                assertEquals(-300, rs.getDouble(2), 0.001);
            } finally {
                dbPool.close();
            }
        } finally {
            run(clean);
        }
    }

    /**
     * Every loss goes to compensation H15AK1 of policy H15AP1 in CNY, so no conversion applies;
     * serial numbers 1 to 3 keep the rows distinct.
     */
    private static String loss(int serialNo, String kindCode, int sumRealPay) {
        return "INSERT INTO PrpLloss (CompensateNo, PolicyNo, RiskCode, SerialNo, KindCode, Currency4, SumRealPay) VALUES ('H15AK1',"
            + " 'H15AP1', '0501', " + serialNo + ", '" + kindCode + "', 'CNY', " + sumRealPay + ")";
    }

    /**
     * Every policy gets the same single insured row, with serial 1 and code H15AI, so insured data
     * never tells one policy from another.
     */
    private static String insured(String policyNo) {
        return "INSERT INTO PrpCinsured (PolicyNo, SerialNo, InsuredCode, InsuredNature, InsuredFlag) VALUES ('" + policyNo
            + "', 1, 'H15AI', '3', '1')";
    }

    /**
     * Every policy gets the same single car, so the car attributes never split the sums into
     * separate groups.
     */
    private static String car(String policyNo) {
        return "INSERT INTO PrpCitemCar (PolicyNo, ItemNo, CarKindCode, UseNatureCode, UseYears) VALUES ('" + policyNo
            + "', 1, 'A0', '85', 2)";
    }

    /**
     * ReportDate is fixed at 2031-07-13 while InputDate varies; the assertions expect rows
     * selected by input date to be keyed by this report date.
     */
    private static String regist(String registNo, String policyNo, String riskCode, String inputDate) {
        return "INSERT INTO PrpLregist (RegistNo, PolicyNo, ClassCode, RiskCode, ComCode, Handler1Code, ReportDate, InputDate)"
            + " VALUES ('" + registNo + "', '" + policyNo + "', '05', '" + riskCode + "', 'H15AN', 'H15H1', DATE '2031-07-13', DATE '"
            + inputDate + "')";
    }

    /**
     * Opens one pool connection per call and runs the statements in order. If one throws, the rest
     * are skipped, and the connection is closed either way.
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
