/*
 * Runs the prepare-data page against seeded policy, claim, payment and registration rows, then
 * reads back what it wrote to PrpLRPrepareData. The class setup first clears every row keyed with
 * the test's prefixes. It then inserts one policy, three paid claims spread over an office and its
 * lower office, three motor registrations and one claim on a registration, and signs in if the
 * page redirects. Each test calls the page for one office and compares the rows as one flat string
 * built by prepared() or counted(), so row order and number formatting are part of each
 * expectation.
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

/**
 * The loss data prepared from the policies and claims of an office, through reserve/UIDrawPrepareData.jsp.
 * The claim lists are drawn, then the case count (BLDrawCaseCount) of the motor registrations, each counted by the kind
 * of its claim's losses, or as kind 1 where the registration has no claim (Oracle's (+) outer join, through the Oracle
 * server's stand-in).
 */
public class BLDrawPrepareDataTest {
    /**
     * ComCode is left empty at the end so each call appends its office; accident month 202405 with
     * May damage dates and a June payment window decide which claims fall in the draw.
     */
    private static final String PAGE = "/reserve/UIDrawPrepareData.jsp?ClassCode=&RiskCode=&RiskCatagory=&StatisWay=1"
        + "&StartDate=2024-06-01&EndDate=2024-06-30&AccidentMonth=202405&DamageStartDate=2024-05-01&DamageEndDate=2024-05-31"
        + "&ComCode=";
    /**
     * Run both before seeding and after the class, so rows left by an interrupted run cannot
     * collide with the inserts; J14PF and claim J14PDC5 are covered here because
     * openExpenseEstimatesKeepTheirCurrency adds them without deleting them itself.
     */
    private static final String[] CLEAN = {"DELETE FROM PrpLRPrepareData WHERE ComCode IN ('J14PD', 'J14PE', 'J14PF')",
        "DELETE FROM PrpLclaim WHERE ClaimNo LIKE 'J14PDC%'", "DELETE FROM PrpLregist WHERE RegistNo LIKE 'J14PDR%'",
        "DELETE FROM PrpLclaimLoss WHERE ClaimNo LIKE 'J14PDC%'", "DELETE FROM PrpLcompensate WHERE CompensateNo LIKE 'J14PDK%'",
        "DELETE FROM PrpLloss WHERE CompensateNo LIKE 'J14PDK%'", "DELETE FROM PrpLpersonloss WHERE CompensateNo LIKE 'J14PDK%'",
        "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'J14PDP%'", "DELETE FROM PrpDcustomer WHERE CustomerCode = 'J14PDI'",
        "DELETE FROM PrpDcompany WHERE ComCode = 'J14PE'", "DELETE FROM PrpDuser WHERE UserCode = 'J14PD'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        // J14PE is a lower office of J14PD, so a J14PD draw also covers it while its rows keep
        // their own ComCode. C1 and C2 have damage in May 2024 and C3 in April, so C3's 9000 is
        // expected to stay out. Registrations R1 and R3 belong to J14PD and R2 to J14PE; only R1
        // has a claim, C4, with one loss of kind B.
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J14PD', 'Actuary', '32000000')",
            "INSERT INTO PrpDcompany (ComCode, ComCName, UpperComCode) VALUES ('J14PE', 'Lower office', 'J14PD')",
            "INSERT INTO PrpDcustomer (CustomerCode, CustomerCName, CustomerType) VALUES ('J14PDI', 'Insured', '1')",
            "INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, ComCode, InsuredCode) VALUES ('J14PDP1', '03', 'J142', 'J14PD', 'J14PDI')",
            claim("J14PDC1", "J14PD", "DATE '2024-05-10'"), claim("J14PDC2", "J14PE", "DATE '2024-05-20'"),
            claim("J14PDC3", "J14PD", "DATE '2024-04-20'"),
            compensate("J14PDK1", "J14PDC1"), compensate("J14PDK2", "J14PDC2"), compensate("J14PDK3", "J14PDC3"),
            "INSERT INTO PrpLloss (CompensateNo, SerialNo, RiskCode, PolicyNo, KindCode, Currency4, SumRealPay)"
                + " VALUES ('J14PDK1', 1, 'J142', 'J14PDP1', 'K1', 'CNY', 800)",
            "INSERT INTO PrpLpersonloss (CompensateNo, SerialNo, RiskCode, PolicyNo, KindCode, Currency4, SumRealPay)"
                + " VALUES ('J14PDK2', 1, 'J142', 'J14PDP1', 'K1', 'CNY', 150)",
            "INSERT INTO PrpLloss (CompensateNo, SerialNo, RiskCode, PolicyNo, KindCode, Currency4, SumRealPay)"
                + " VALUES ('J14PDK3', 1, 'J142', 'J14PDP1', 'K1', 'CNY', 9000)",
            regist("J14PDR1", "J14PD"), regist("J14PDR2", "J14PE"), regist("J14PDR3", "J14PD"),
            "INSERT INTO PrpLclaim (ClaimNo, RegistNo, PolicyNo, ClassCode, RiskCode, ComCode) VALUES ('J14PDC4', 'J14PDR1', 'J14PDP1', '05', '0507', 'J14PD')",
            "INSERT INTO PrpLclaimLoss (ClaimNo, SerialNo, KindCode, SumClaim) VALUES ('J14PDC4', 1, 'B', 100)");
        // The first request uses office J14PX, which has no seeded data, so the redirect check and
        // the sign-in touch no rows the tests read.
        if (WebApp.get(PAGE + "J14PX").getResponseCode() == 302) {
            WebApp.signIn("J14PD", PAGE + "J14PX");
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void claimsPaidInThePeriodForDamagesOfTheAccidentMonthAreDrawnThenTheRegistrationsCounted() throws Exception {
        // Drawing J14PD also draws its lower office J14PE.
        HttpURLConnection c = WebApp.get(PAGE + "J14PD");
        // The page body is the assertion message, so a failing status shows the page's error
        // output.
        assertEquals(WebApp.body(c), 200, c.getResponseCode());
        // C1 gives 800 under J14PD and C2's person loss gives 150 under J14PE, both for accident
        // month 202405 and payment month 202406, the month of the 2024-06-12 underwriting date;
        // C3's April damage keeps its 9000 out.
        assertEquals("J14PD 20 J142 J 202405 202406 1 800.0;J14PE 20 J142 J 202405 202406 1 150.0;", prepared());
        // R1's claim C4 has one loss of kind B, so R1 counts under B; R3 and R2 have no claim and
        // each counts under kind 1 for its own office.
        assertEquals("J14PD 0507 1 1;J14PD 0507 B 1;J14PE 0507 1 1;", counted());
    }

    /** An open non-car claim's expense estimate (BLDrawAEPrepareData, PayFlag 03) keeps its currency. */
    @Test
    public void openExpenseEstimatesKeepTheirCurrency() throws Exception {
        // A J14PF claim with one open USD estimate of 1000 and no compensation rows, so nothing
        // has been paid on it.
        run("INSERT INTO PrpLclaim (ClaimNo, PolicyNo, ClassCode, RiskCode, ComCode, DamageStartDate, ClaimDate) VALUES ('J14PDC5',"
                + " 'J14PDP1', '03', 'J142', 'J14PF', DATE '2024-05-10', DATE '2024-05-12')",
            "INSERT INTO PrpLclaimLoss (ClaimNo, SerialNo, RiskCode, KindCode, Currency, SumClaim, InputDate, LossFeeType)"
                + " VALUES ('J14PDC5', 1, 'J142', 'K1', 'USD', 1000, DATE '2024-05-12', 'Z')");
        HttpURLConnection c = WebApp.get(PAGE + "J14PF");
        assertEquals(WebApp.body(c), 200, c.getResponseCode());
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Only the first PayFlag 03 row is checked; the expected values are the estimate's own
            // currency and amount.
            ResultSet rs = dbPool.query("SELECT Currency, SumPaid FROM PrpLRPrepareData WHERE ComCode = 'J14PF' AND PayFlag = '03'");
            assertTrue(rs.next());
            assertEquals("USD 1000.0", rs.getString(1) + " " + rs.getDouble(2));
            rs.close();
        } finally {
            dbPool.close();
        }
    }

    /** The reserve settings (BLPrpLossReserveConfig): two items of a risk saved, one changed, one removed, the risk's items listed. */
    @Test
    public void reserveSettingsAreSavedChangedAndRemoved() throws Exception {
        // Every request names the same risk, item flag and valid status; only the edit type and
        // item fields change.
        String config = "/reserve/UIReserveConfig.jsp?RiskCode=J14RC&ItemFlag=1&ValidStatus=1";
        // Cleared first, since these rows are outside CLEAN and leftovers would change the item
        // counts asserted below.
        run("DELETE FROM PrpLossReserveConfig WHERE RiskCode = 'J14RC'");
        try {
            WebApp.body(WebApp.get(config + "&EditType=SAVE&ItemCode=IBNR&ItemName=IBNR+rate&ItemValue=0.05"));
            WebApp.body(WebApp.get(config + "&EditType=SAVE&ItemCode=ULAE&ItemName=ULAE+rate&ItemValue=0.02"));
            // The update replaces IBNR's 0.05 with 0.06 instead of adding a third item, so the
            // list still shows two.
            String page = WebApp.body(WebApp.get(config + "&EditType=UPDATE&ItemCode=IBNR&ItemName=IBNR+rate&ItemValue=0.06"));
            assertTrue(page, page.contains("items: 2") && page.contains("item: J14RC | IBNR | 1 | IBNR rate | 0.06 | 1 |")
                && page.contains("item: J14RC | ULAE | 1 | ULAE rate | 0.02 | 1 |"));
            // Deleting ULAE leaves only the updated IBNR item.
            page = WebApp.body(WebApp.get(config + "&EditType=DELETE&ItemCode=ULAE"));
            assertTrue(page, page.contains("items: 1") && page.contains("item: J14RC | IBNR | 1 | IBNR rate | 0.06"));
        } finally {
            // Runs even when an assertion fails, so the next run starts from no items for J14RC.
            run("DELETE FROM PrpLossReserveConfig WHERE RiskCode = 'J14RC'");
        }
    }

    /**
     * Builds a motor registration, class 05 and risk 0507, reported 2024-06-05 with damage on
     * 2024-05-10, both inside the drawn windows.
     */
    private static String regist(String registNo, String comCode) {
        return "INSERT INTO PrpLregist (RegistNo, ComCode, ClassCode, RiskCode, EstiCurrency, ReportDate, DamageStartDate) VALUES ('"
            + registNo + "', '" + comCode + "', '05', '0507', 'CNY', DATE '2024-06-05', DATE '2024-05-10')";
    }

    /** The case counts (PayFlag 52): office, risk, kind, registrations. */
    private static String counted() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Sorting by office then kind keeps the result string stable; kind 1 sorts before B.
            ResultSet rs = dbPool.query("SELECT ComCode, RiskCode, KindCode, SumTimes FROM PrpLRPrepareData"
                + " WHERE ComCode IN ('J14PD', 'J14PE') AND PayFlag = '52' ORDER BY ComCode, KindCode");
            StringBuilder s = new StringBuilder();
            while (rs.next()) {
                s.append(rs.getString(1)).append(' ').append(rs.getString(2)).append(' ').append(rs.getString(3)).append(' ')
                    .append(rs.getInt(4)).append(';');
            }
            rs.close();
            return s.toString();
        } finally {
            dbPool.close();
        }
    }

    /**
     * damageDate is spliced in as raw SQL, so callers pass a whole DATE literal; every claim uses
     * policy J14PDP1, class 03 and risk J142.
     */
    private static String claim(String claimNo, String comCode, String damageDate) {
        return "INSERT INTO PrpLclaim (ClaimNo, PolicyNo, ClassCode, RiskCode, ComCode, DamageStartDate) VALUES ('" + claimNo
            + "', 'J14PDP1', '03', 'J142', '" + comCode + "', " + damageDate + ")";
    }

    /**
     * Each compensation is underwritten, flag 1, on 2024-06-12, inside the June payment window, so
     * its paid losses are drawn.
     */
    private static String compensate(String compensateNo, String claimNo) {
        return "INSERT INTO PrpLcompensate (CompensateNo, ClaimNo, PolicyNo, ClassCode, RiskCode, UnderWriteEndDate, UnderWriteFlag)"
            + " VALUES ('" + compensateNo + "', '" + claimNo + "', 'J14PDP1', '03', 'J142', DATE '2024-06-12', '1')";
    }

    /**
     * Reads every row except the PayFlag 52 case counts, which counted() reads, as seven text
     * columns and SumPaid.
     */
    private static String prepared() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query("SELECT ComCode, PayFlag, RiskCode, RiskCatagory, AccidentMonth, PaymentMonth, InsuredType,"
                + " SumPaid FROM PrpLRPrepareData WHERE ComCode IN ('J14PD', 'J14PE') AND PayFlag <> '52' ORDER BY ComCode, PayFlag");
            StringBuilder s = new StringBuilder();
            while (rs.next()) {
                // Columns 1 to 7 are read as strings, so a null value shows as the word null.
                for (int i = 1; i <= 7; i++) {
                    s.append(rs.getString(i)).append(' ');
                }
                s.append(rs.getDouble(8)).append(';');
            }
            rs.close();
            return s.toString();
        } finally {
            dbPool.close();
        }
    }

    /**
     * Each call opens a new pool on the DDCCDATASOURCE data source and runs the statements in
     * order; if one fails, the rest are skipped but the pool is still closed.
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
