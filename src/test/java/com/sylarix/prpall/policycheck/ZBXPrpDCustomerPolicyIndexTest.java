/*
 * Drives the nightly extraction page with a fixed SysDate and checks the lines it prints plus the
 * day's count row. BeforeClass clears with CLEAN, seeds a user, three policies, their insured and
 * their kinds, and signs in if the page redirects. The test loads the page twice, so its second
 * run must add no new lines for the same policies. CLEAN runs both before seeding and after the
 * class, so leftovers of a failed run do not disturb the next one.
 */
package com.sylarix.prpall.policycheck;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The nightly extraction for the ZBX verification, through policycheck/UIZBXCustomerIndex.jsp: the insured of
 * the policies that took effect the day before, per kind, into PrpDCustomerPolicy, and their identity numbers once
 * into PrpDCustomerIdIndex.
 */
public class ZBXPrpDCustomerPolicyIndexTest {
    /**
     * SysDate fixes "today" as 2039-03-15, so the day before is 2039-03-14 whatever the real clock
     * shows.
     */
    private static final String PAGE = "/policycheck/UIZBXCustomerIndex.jsp?SysDate=2039-03-15";
    private static final String ID = "320102199001011642";
    /**
     * The Customerid prefix covers the three seeded IDs ending in 42, 43 and 44.
     */
    private static final String[] CLEAN = {"DELETE FROM PrpDCustomerPolicy WHERE PolicyNo LIKE 'P1642%'",
        "DELETE FROM Prpdcustomeridindex WHERE Customerid LIKE '3201021990010116%'",
        "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'P1642%'", "DELETE FROM PrpCinsured WHERE PolicyNo LIKE 'P1642%'",
        "DELETE FROM PrpCitemKind WHERE PolicyNo LIKE 'P1642%'", "DELETE FROM PrpDuser WHERE UserCode = 'J1642'",
        "DELETE FROM PrpDCustomerIdCount WHERE UploadDate = DATE '2039-03-15'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        // P16421 starts on 03-14, and P16422 started 03-01 but was underwritten 03-14, so both
        // fall on the day before. P16423 has both dates on 03-13 and falls outside. The insured
        // "1234" is too short to index.
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J1642', 'Checker', '31642000')",
            policy("P16421", "2039-03-14", "2039-03-10"), policy("P16422", "2039-03-01", "2039-03-14"),
            policy("P16423", "2039-03-13", "2039-03-13"),
            insured("P16421", "1", ID), insured("P16421", "2", "1234"), insured("P16422", "1", "320102199001011643"),
            insured("P16423", "1", "320102199001011644"),
            kind("P16421", 1, "001", 100000, 300), kind("P16421", 2, "002", 5000, 20), kind("P16422", 1, "001", 8000, 40),
            kind("P16423", 1, "001", 9000, 50));
        // A 302 answer means the page wants a session, so the user J1642 signs in before the test
        // loads it.
        if (WebApp.get("/policycheck/UIZBXCustomerIndex.jsp?SysDate=2039-01-15").getResponseCode() == 302) {
            WebApp.signIn("J1642", "/policycheck/UIZBXCustomerIndex.jsp?SysDate=2039-01-15");
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void theInsuredOfPoliciesInForceSinceYesterdayAreIndexedOnce() throws Exception {
        String page = WebApp.body(WebApp.get(PAGE));
        // P16421 yields one line per kind, 001 and 002, with the risk code 0301 and the amounts
        // printed as doubles.
        assertTrue(page, page.contains("policy: " + ID + " | P16421 | Insured | 0301 | 001 | 100000.0 | 300.0")
            && page.contains("policy: " + ID + " | P16421 | Insured | 0301 | 002 | 5000.0 | 20.0"));
        // underwritten the day before, though started earlier
        assertTrue(page, page.contains("policy: 320102199001011643 | P16422"));
        // started two days before, and an identity number too short
        assertFalse(page, page.contains("P16423") || page.contains("1234"));
        // The two qualifying IDs each get an index line with type 01.
        assertTrue(page, page.contains("id: 01 | " + ID + " | ") && page.contains("id: 01 | 320102199001011643 | "));
        // the day's count is of the day's index rows
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query("SELECT IdCount FROM PrpDCustomerIdCount WHERE UploadDate = DATE '2039-03-15'");
            // IdCount 2 matches the two IDs indexed for the day, ending 42 and 43. The one ending
            // 44 and "1234" are left out.
            assertTrue(rs.next() && rs.getInt(1) == 2);
        } finally {
            dbPool.close();
        }

        // the next night finds nothing new for these policies
        String again = WebApp.body(WebApp.get(PAGE));
        // split returns one more piece than the number of matches, so 3 means the two kind lines
        // of ID and 2 means its single index line, with nothing doubled by the second run. The bar
        // is escaped because split takes a regex.
        assertTrue(again, again.split("policy: " + ID).length == 3 && again.split("id: 01 \\| " + ID).length == 2);
    }

    private static String policy(String policyNo, String startDate, String underWriteEndDate) {
        // Every seeded policy shares the class, risk and company codes of the user, and has
        // UnderWriteFlag '1'.
        return "INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, ComCode, StartDate, UnderWriteEndDate, UnderWriteFlag)"
            + " VALUES ('" + policyNo + "', '03', '0301', '31642000', DATE '" + startDate + "', DATE '" + underWriteEndDate + "', '1')";
    }

    private static String insured(String policyNo, String serialNo, String identifyNumber) {
        // serialNo goes into the SQL unquoted, and every insured gets InsuredFlag '1' and identity
        // type '01'.
        return "INSERT INTO PrpCinsured (PolicyNo, SerialNo, InsuredFlag, InsuredName, IdentifyType, IdentifyNumber) VALUES ('"
            + policyNo + "', " + serialNo + ", '1', 'Insured', '01', '" + identifyNumber + "')";
    }

    private static String kind(String policyNo, int itemKindNo, String kindCode, int amount, int premium) {
        // The risk code is 0301 for every kind, matching the policies.
        return "INSERT INTO PrpCitemKind (PolicyNo, ItemKindNo, RiskCode, KindCode, Amount, Premium) VALUES ('" + policyNo + "', "
            + itemKindNo + ", '0301', '" + kindCode + "', " + amount + ", " + premium + ")";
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
