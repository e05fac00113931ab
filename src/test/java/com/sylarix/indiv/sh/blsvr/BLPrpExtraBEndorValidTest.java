/*
 * Sets up one confirmed policy through the demand page in start, and keeps its confirmation number
 * for every later request and for the teardown. The test queries and confirms an amount
 * endorsement, then queries and confirms a cancellation, and checks that a second cancellation is
 * refused. Finally it cleans up the endorsement query left unused, reading the stored premium and
 * cancelled flag after each step.
 */
package com.sylarix.indiv.sh.blsvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.prpall.smsservice.newClaim.AutoSMSTaskForNewClaimTest;
import com.sylarix.test.Db;
import com.sylarix.test.WebApp;

import java.net.URLEncoder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Endorsement and cancellation queries of a policy confirmed on the Shanghai platform (BLPrpExtraBEndorValid) on their page. */
public class BLPrpExtraBEndorValidTest {
    /**
     * Confirmation number set in start. page, premium and clean all build it into their URL or
     * SQL, so it must be set before any of them runs.
     */
    private static String tbValidNo;

    @BeforeClass
    public static void start() throws Exception {
        AutoSMSTaskForNewClaimTest.signIn("HF107", "31018107");
        // With a rate of 0.02, the policy's premium is 200000 × 0.02 = 4000.
        Db.sql("INSERT INTO CarbVehicle (LicenseNo, EngineNo, FrameNo, Color, Owner, EnrollDate, ProductDate, SeatCount, TonCount, ValidDate,"
                + " Scrapped) VALUES ('沪HF7777', 'ENGHF7', 'FRMHF7', '00', 'Wang', '202001', '20191215', 5, 0, '20301231', '0')",
            "INSERT INTO CarbRate (CarKind, UseNature, Rate) VALUES ('01', '1', 0.02)");
        // the policy confirmed: 200000 at 0.02 for 2040
        String page = WebApp.body(WebApp.get("/sh/UIExtraBDemand.jsp?EditType=DEMAND&LicenseNo=" + URLEncoder.encode("沪HF7777", "UTF-8")
                + "&LicenseType=02&CarKindCode=A0&SeatCount=5&TonCount=0&ExhaustScale=1.6&UseNatureCode=83&EngineNo=ENGHF7&Amount=200000"
                + "&StartDate=2040-01-01&EndDate=2040-12-31"));
        String demandNo = page.substring(page.indexOf("Demand: ") + 8, page.indexOf(", LicenseNo"));
        page = WebApp.body(WebApp.get("/sh/UIExtraBDemand.jsp?EditType=VALID&DemandNo=" + demandNo));
        // The confirmation number is cut between "Valid: " (7 characters) and ", DemandNo".
        tbValidNo = page.substring(page.indexOf("Valid: ") + 7, page.indexOf(", DemandNo"));
    }

    @AfterClass
    public static void clean() throws Exception {
        Db.sql("DELETE FROM PrpExtraBEndorValid WHERE PolicyNo = 'PHFSH7'", "DELETE FROM CarbEndorse WHERE TBValidNo = '" + tbValidNo + "'",
            "DELETE FROM PrpExtraBValid WHERE ValidNo = '" + tbValidNo + "'",
            "DELETE FROM PrpExtraBDemand WHERE LicenseNo = '沪HF7777'", "DELETE FROM CarbDemand WHERE LicenseNo = '沪HF7777'",
            "DELETE FROM CarbVehicle WHERE LicenseNo = '沪HF7777'", "DELETE FROM CarbRate WHERE CarKind = '01' AND UseNature = '1'",
            "DELETE FROM PrpDuser WHERE UserCode = 'HF107'", "DELETE FROM PrpDcompany WHERE ComCode = '31018107'");
    }

    private static String page(String query) throws Exception {
        return WebApp.body(WebApp.get("/sh/UIExtraBEndorValid.jsp?PolicyNo=PHFSH7&TBValidNo=" + tbValidNo + "&" + query));
    }

    private static String premium() throws Exception {
        // Returns the premium and the cancelled flag joined by a space, in the Db.rows form that
        // ends with |.
        return Db.rows("SELECT CONCAT(Premium, ' ', Cancelled) FROM CarbDemand WHERE ValidNo = '" + tbValidNo + "'");
    }

    @Test
    public void endorsementsAreQueriedConfirmedAndTakenBack() throws Exception {
        // the amount raised to 300000 from 2040-07-01: the difference for the 183 of 365 days left
        String page = page("EditType=DEMAND&ValidDate=2040-07-01&ThirdAmount=300000&UseNatureCode=83&CarKindCode=A0&SeatCount=5&TonCount=0"
                + "&ExhaustScale=1.6&EndDate=2040-12-31&LicenseNo=X&EngineNo=ENGHF7&FrameNo=FRMHF7");
        // Worked example: 300000 × 0.02 − 200000 × 0.02 = 2000 for the year, and 2000 × 183 / 365
        // = 1002.74.
        assertTrue(page, page.contains(": ChgPremium 1002.74, Ptext AMOUNT 200000.00->300000 END 20401231->20401231, ValidNo , ValidStatus 0"));
        String endorseNo = page.substring(page.indexOf("Query ") + 6, page.indexOf(": ChgPremium"));
        // confirmed on the platform, and the confirmation number stored with the query (Oracle's SET (...) = (SELECT ...))
        page = page("EditType=VALID&DemandNo=" + endorseNo);
        // The confirmation number is the query number with its first character replaced by P.
        assertTrue(page, page.contains("Confirmed: P" + endorseNo.substring(1) + ", ChgPremium: 1002.74") && !page.contains("not stored"));
        assertTrue(page, page.contains("Query " + endorseNo + ": ChgPremium 1002.74, Ptext AMOUNT 200000.00->300000 END 20401231->20401231,"
                + " ValidNo P" + endorseNo.substring(1) + ", ValidStatus 0"));
        // The stored premium becomes 4000 + 1002.74 = 5002.74, and the policy is not yet
        // cancelled.
        assertEquals("5002.74 0|", premium());

        // cancelled from 2040-10-01: the premium of the 91 days left given back
        page = page("EditType=DRAW&DrawReason=01&ValidDate=2040-10-01");
        assertTrue(page, page.contains(": ChgPremium -1247.26, Ptext CANCEL 01 FROM 20401001"));
        // lastIndexOf is used because the page also lists the earlier endorsement query, and the
        // cancellation query is the last one shown.
        String drawNo = page.substring(page.lastIndexOf("Query ") + 6, page.lastIndexOf(": ChgPremium"));
        page("EditType=DRAWVALID&DemandNo=" + drawNo);
        // Confirming the cancellation sets the flag to 1 but leaves the premium at 5002.74.
        assertEquals("5002.74 1|", premium());
        assertTrue(page("EditType=DRAW&DrawReason=01&ValidDate=2040-11-01").contains("该保单已进行退保操作(同业平台)"));

        // the endorsement query left without an endorsement is taken back on the platform and dropped
        page = page("EditType=CLEAN");
        assertTrue(page, !page.contains("Query " + endorseNo) && page.contains("Query " + drawNo));
        // Dropping the endorsement query removes its 1002.74 again: 5002.74 − 1002.74 = 4000.00.
        assertEquals("4000.00 1|", premium());
    }
}
