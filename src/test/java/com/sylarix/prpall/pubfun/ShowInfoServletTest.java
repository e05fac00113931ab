/*
 * Tests the deep-link servlets over HTTP: /ShowInfoServlet renders a risk's show page,
 * /ShowPolicyInfoServlet redirects to it, and /ShowFileUploadServlet lists a business's
 * certificate images. The class setup seeds companies, users, risks and one row set per business
 * type, then signs in as the branch clerk J5U01. The tests share that session through the default
 * cookie handler. Any test that changes the signed-in user signs J5U01 back in before it ends, so
 * later tests, in whatever order JUnit runs them, still run as the branch clerk. The seeded rows
 * are deleted by their keys after the class.
 */
package com.sylarix.prpall.pubfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Deep links from other systems open the risk's show page for the signed-in user. */
public class ShowInfoServletTest {
    /**
     * Runs once before every test in the class. The rows are inserted before signing in because
     * the J5U01 user it signs in with is one of them.
     */
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Company J5000001 has attribute '0' (a branch) and J5000002 has attribute '1' (an
        // agency), the two kinds the tests compare. Risk 2799 carries flag '0Q1'; the other three
        // risks carry '000'.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName, ComAttribute, ValidStatus) VALUES ('J5000001', 'Branch', '0', '1')",
            "INSERT INTO PrpDcompany (ComCode, ComCName, ComAttribute, ValidStatus) VALUES ('J5000002', 'Agency', '1', '1')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode, ValidStatus) VALUES ('J5U01', 'Branch clerk', 'J5000001', '1')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode, ValidStatus) VALUES ('J5U02', 'Agency clerk', 'J5000002', '1')",
            "INSERT INTO PrpDrisk (RiskCode, RiskCName, ClassCode, ValidStatus, Flag) VALUES ('0301', 'Fire', '03', '1', '000')",
            "INSERT INTO PrpDrisk (RiskCode, RiskCName, ClassCode, ValidStatus, Flag) VALUES ('2799', 'Quota', '27', '1', '0Q1')",
            "INSERT INTO PrpDrisk (RiskCode, RiskCName, ClassCode, ValidStatus, Flag) VALUES ('0501', 'Motor', '05', '1', '000')",
            "INSERT INTO PrpDrisk (RiskCode, RiskCName, ClassCode, ValidStatus, Flag) VALUES ('0901', 'Cargo', '09', '1', '000')",
            "INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, ComCode, InsuredName, SumAmount, SumPremium) VALUES ('P0501J501', '05', '0501',"
                + " 'J5000001', 'Cart', 150000, 1500)",
            "INSERT INTO PrpTmain (ProposalNo, ClassCode, RiskCode, ComCode, InsuredName, SumAmount, SumPremium, UnderWriteFlag)"
                + " VALUES ('T0901J501', '09', '0901', 'J5000001', 'Dock', 70000, 70, '0')",
            // what the links ask for: a proposal, a policy with its endorsement and renewal, a quotation, certificate images
            "INSERT INTO PrpTmain (ProposalNo, ClassCode, RiskCode, ComCode, InsuredName, SumAmount, SumPremium, UnderWriteFlag)"
                + " VALUES ('T0301J501', '03', '0301', 'J5000001', 'Acme', 400000, 800, '0')",
            "INSERT INTO PrpTitemKind (ProposalNo, RiskCode, ItemKindNo, KindCode, Amount, Premium) VALUES ('T0301J501', '0301', 1, '001', 400000, 800)",
            "INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, ComCode, InsuredName, SumAmount, SumPremium, EndorseTimes)"
                + " VALUES ('P0301J501', 'T0301J501', '03', '0301', 'J5000001', 'Acme', 400000, 800, 1)",
            "INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, ComCode, InsuredName, SumAmount, SumPremium) VALUES ('P2799J501', '27', '2799',"
                + " 'J5000002', 'Bolt', 90000, 90)",
            "INSERT INTO PrpPhead (EndorseNo, PolicyNo, ClassCode, RiskCode, EndorType, EndorDate, ValidDate, UnderWriteFlag) VALUES ('E0301J501',"
                + " 'P0301J501', '03', '0301', '05', DATE '2024-02-01', DATE '2024-02-02', '1')",
            "INSERT INTO PrpPmain (EndorseNo, PolicyNo, RiskCode, ChgAmount, ChgPremium) VALUES ('E0301J501', 'P0301J501', '0301', 0, 120)",
            "INSERT INTO PrpRmain (ReNewalNo, PolicyNo, ClassCode, RiskCode, InsuredName, SumPremium) VALUES ('R0301J501', 'P0301J501', '03',"
                + " '0301', 'Acme', 850)",
            "INSERT INTO PRPQMAIN (QUOTATIONNO, CLASSCODE, RISKCODE, INSUREDNAME, SUMAMOUNT, SUMPREMIUM) VALUES ('Q0301J501', '03', '0301', 'Cord',"
                + " 300000, 600)",
            "INSERT INTO PrpMaterial (BusinessNo, SerialNo, TypeCode, PicName, FileName, Flag) VALUES ('P0301J501', 1, '01', 'licence', 'a.jpg', '1')",
            "INSERT INTO PrpMaterial (BusinessNo, SerialNo, TypeCode, PicName, FileName, Flag) VALUES ('P0301J501', 2, '01', 'old', 'b.jpg', '0')");
        // Signs in last, once the user and company rows it needs exist.
        signIn("J5U01");
    }

    /** Ends the session and signs the user in. */
    private static void signIn(String userCode) throws Exception {
        // Logging out first ends any session left by an earlier request. Calling getResponseCode
        // is what makes the request actually go out.
        WebApp.get("/Logout").getResponseCode();
        WebApp.signIn(userCode, "/index.jsp");
    }

    /**
     * Removes the rows by the same keys they were inserted with. The LIKE 'J50000%' pattern covers
     * both seeded companies.
     */
    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpDrisk WHERE RiskCode IN ('0301', '2799', '0501', '0901')", "DELETE FROM PrpTmain WHERE ProposalNo = 'T0901J501'",
            "DELETE FROM PrpCmain WHERE PolicyNo = 'P0501J501'", "DELETE FROM PrpDcompany WHERE ComCode LIKE 'J50000%'",
            "DELETE FROM PrpDuser WHERE UserCode IN ('J5U01', 'J5U02')",
            "DELETE FROM PrpTitemKind WHERE ProposalNo = 'T0301J501'", "DELETE FROM PrpTmain WHERE ProposalNo = 'T0301J501'",
            "DELETE FROM PrpCmain WHERE PolicyNo IN ('P0301J501', 'P2799J501')", "DELETE FROM PrpPmain WHERE EndorseNo = 'E0301J501'",
            "DELETE FROM PrpPhead WHERE EndorseNo = 'E0301J501'", "DELETE FROM PrpRmain WHERE ReNewalNo = 'R0301J501'",
            "DELETE FROM PRPQMAIN WHERE QUOTATIONNO = 'Q0301J501'", "DELETE FROM PrpMaterial WHERE BusinessNo = 'P0301J501'");
    }

    /**
     * Shared with other test classes. It opens one pool on the DDCCDATASOURCE data source and runs
     * the statements in the order given. The pool closes in finally even when a statement throws,
     * but the statements after the failing one are not run.
     */
    static void sql(String... statements) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            for (String statement : statements) {
                dbPool.update(statement);
            }
        } finally {
            dbPool.close();
        }
    }

    /**
     * Adds fixed parameters for risk 0301, user J5U01, company J5000001 and a damage date. For
     * example, show("BIZTYPE=POLICY&BizNo=P0301J501") requests
     * /ShowInfoServlet?BIZTYPE=POLICY&BizNo=P0301J501&RiskCode=0301&UserCode=J5U01&ComCode=J5000001&damageDate=2024-01-02.
     */
    private static String show(String query) throws Exception {
        return WebApp.body(WebApp.get("/ShowInfoServlet?" + query + "&RiskCode=0301&UserCode=J5U01&ComCode=J5000001&damageDate=2024-01-02"));
    }

    @Test
    public void deepLinksShowWhatTheyAskFor() throws Exception {
        String proposal = show("BIZTYPE=PROPOSAL&BizNo=T0301J501");
        // Each assertion uses the page body as its failure message, so a failure prints what was
        // rendered. The premium seeded as 800 shows as "800.0".
        assertTrue(proposal, proposal.contains("ProposalNo: T0301J501, RiskCode: 0301, InsuredName: Acme") && proposal.contains("SumPremium: 800.0")
                && proposal.contains("ItemKind 1: 001, Amount: 400000.0, Premium: 800.0"));
        String policy = show("BIZTYPE=POLICY&BizNo=P0301J501");
        assertTrue(policy, policy.contains("PolicyNo: P0301J501, ProposalNo: T0301J501, RiskCode: 0301") && policy.contains("EndorseTimes: 1"));
        String endorsement = show("BIZTYPE=ENDORSE&BizNo=E0301J501&PolicyNo=P0301J501");
        assertTrue(endorsement, endorsement.contains("EndorseNo: E0301J501, PolicyNo: P0301J501, EndorType: 05")
                && endorsement.contains("ChgPremium: 120.0"));
        // A renewal is asked for as a PROPOSAL with EDITTYPE=RENEWAL. Here BizNo is the policy
        // number and RenewalNo picks the PrpRmain row, whose premium 850 shows without a decimal.
        String renewal = show("BIZTYPE=PROPOSAL&EDITTYPE=RENEWAL&BizNo=P0301J501&RenewalNo=R0301J501");
        assertTrue(renewal, renewal.contains("RenewalNo: R0301J501, PolicyNo: P0301J501") && renewal.contains("SumPremium: 850"));
        String quotation = show("BIZTYPE=QUOTATION&BizNo=Q0301J501");
        assertTrue(quotation, quotation.contains("QuotationNo: Q0301J501, RiskCode: 0301, InsuredName: Cord"));
        // Policy P0301J599 was never seeded, yet the page still renders, with a count of zero
        // rather than an error.
        String none = show("BIZTYPE=POLICY&BizNo=P0301J599");
        assertTrue(none, none.contains("Policies: 0"));

        // risk flag Q1 shows as 00Q1; a user of a company of attribute 1 gets the dl0907 page, which shows its quotation too
        signIn("J5U02");
        // Called directly instead of through show(), because show() would force risk 0301 and user
        // J5U01. This link names the agency user, risk 2799 and PolicyType=2.
        policy = WebApp.body(WebApp.get("/ShowInfoServlet?BIZTYPE=POLICY&BizNo=P2799J501&PolicyType=2&RiskCode=2799"
                + "&UserCode=J5U02&ComCode=J5000002"));
        assertTrue(policy, policy.contains("PolicyNo: P2799J501") && policy.contains("InsuredName: Bolt"));
        quotation = WebApp.body(WebApp.get("/ShowInfoServlet?BIZTYPE=QUOTATION&BizNo=Q0301J501&RiskCode=0301&UserCode=J5U02&ComCode=J5000002"));
        assertTrue(quotation, quotation.contains("QuotationNo: Q0301J501, RiskCode: 0301, InsuredName: Cord"));
        // Returns the session to the branch clerk, so the remaining requests and the other tests
        // run as J5U01.
        signIn("J5U01");

        // This servlet takes lower-case parameter names and answers with a 302. The redirect goes
        // to the risk's own show JSP, with the parameters renamed to the ShowInfoServlet form,
        // SHOWTYPE=SHOW added and UserCode placed last.
        HttpURLConnection claim = WebApp.get("/ShowPolicyInfoServlet?policyNo=P0301J501&riskCode=0301&userCode=J5U01&damageDate=2024-01-02");
        assertEquals(302, claim.getResponseCode());
        assertTrue(claim.getHeaderField("Location"), claim.getHeaderField("Location").endsWith("/prpall/0301/tbcbpg/UIPrPoEn0301Show.jsp"
                + "?BIZTYPE=POLICY&BizNo=P0301J501&SHOWTYPE=SHOW&RiskCode=0301&damageDate=2024-01-02&UserCode=J5U01"));

        // the certificate images of a business, those deleted left out, nothing printed for a field not stored
        String upload = WebApp.body(WebApp.get("/ShowFileUploadServlet?UserCode=J5U01&RiskCode=0301&claimType=1&BusinessNo=P0301J501"));
        // Material serial 2 has Flag '0' and does not appear. Fields with no stored value print as
        // nothing between the commas, giving ", , , ".
        assertTrue(upload, upload.contains("EditType: I, UserCode: J5U01, RiskCode: 0301,\nclaimType: 1") && upload.contains("image 1: 01, licence, a.jpg, , , </p>")
                && !upload.contains("image 2"));
    }

    @Test
    public void aBranchOpensTheShowPageOfTheRisksKindOrCode() throws Exception {
        // from a branch (attribute 0): a risk of flag Q1 opens the 00Q1 page, a car risk its own, a static 09 risk issued as a proposal 0910's
        String policy = WebApp.body(WebApp.get("/ShowInfoServlet?BIZTYPE=POLICY&BizNo=P2799J501&RiskCode=2799&UserCode=J5U01&ComCode=J5000001"));
        // Risk 2799 (flag 0Q1) is opened from the branch company J5000001, where the earlier check
        // opened it from the agency.
        assertTrue(policy, policy.contains("PolicyNo: P2799J501") && policy.contains("InsuredName: Bolt"));
        policy = WebApp.body(WebApp.get("/ShowInfoServlet?BIZTYPE=POLICY&BizNo=P0501J501&RiskCode=0501&UserCode=J5U01&ComCode=J5000001"));
        assertTrue(policy, policy.contains("PolicyNo: P0501J501") && policy.contains("InsuredName: Cart"));
        String proposal = WebApp.body(WebApp.get("/ShowInfoServlet?BIZTYPE=PROPOSAL&BizNo=T0901J501&PolicyType=1&RiskCode=0901&UserCode=J5U01"
                + "&ComCode=J5000001"));
        // Proposal T0901J501 of static risk 0901 is opened with PolicyType=1.
        assertTrue(proposal, proposal.contains("ProposalNo: T0901J501, RiskCode: 0901, InsuredName: Dock"));
    }

    @Test
    public void aDeepLinkAsksForASignInAndOpensForTheSignedInUser() throws Exception {
        // Keeps the signed-in cookie handler and installs an empty CookieManager, so the requests
        // below carry no session. The finally block puts the original handler back, so the J5U01
        // session survives for the rest of the class.
        CookieHandler signedIn = CookieHandler.getDefault();
        CookieHandler.setDefault(new CookieManager());
        try {
            HttpURLConnection show = WebApp.get("/ShowInfoServlet?BIZTYPE=POLICY&BizNo=P0301J501&RiskCode=0301&UserCode=J5U02&ComCode=J5000002");
            // Each of the three servlets answers an unsigned request with a 302 to the CAS login,
            // with the requested address passed as service.
            assertEquals(302, show.getResponseCode());
            assertTrue(show.getHeaderField("Location"), show.getHeaderField("Location").contains("/prpall/cas/login?service="));
            HttpURLConnection claim = WebApp.get("/ShowPolicyInfoServlet?policyNo=P0301J501&riskCode=0301&userCode=J5U02");
            assertEquals(302, claim.getResponseCode());
            assertTrue(claim.getHeaderField("Location"), claim.getHeaderField("Location").contains("/prpall/cas/login?service="));
            HttpURLConnection upload = WebApp.get("/ShowFileUploadServlet?UserCode=J5U02&RiskCode=0301&claimType=1");
            assertEquals(302, upload.getResponseCode());
            assertTrue(upload.getHeaderField("Location"), upload.getHeaderField("Location").contains("/prpall/cas/login?service="));
            // signed in on the way, the user sees the page the link asks for
            String policy = WebApp.signIn("J5U01", "/ShowInfoServlet?BIZTYPE=POLICY&BizNo=P0301J501&RiskCode=0301");
            assertTrue(policy, policy.contains("PolicyNo: P0301J501, ProposalNo: T0301J501"));
        } finally {
            // Restored in finally, so a failed assertion above still leaves the J5U01 session in
            // place for later tests.
            CookieHandler.setDefault(signedIn);
        }
        // a link naming another user opens for the signed-in one
        HttpURLConnection claim = WebApp.get("/ShowPolicyInfoServlet?policyNo=P0301J501&riskCode=0301&userCode=J5U02&damageDate=2024-01-02");
        assertEquals(302, claim.getResponseCode());
        assertTrue(claim.getHeaderField("Location"), claim.getHeaderField("Location").endsWith("&damageDate=2024-01-02&UserCode=J5U01"));
        String upload = WebApp.body(WebApp.get("/ShowFileUploadServlet?UserCode=J5U02&RiskCode=0301&claimType=1"));
        assertTrue(upload, upload.contains("UserCode: J5U01, RiskCode: 0301"));
    }

    @Test
    public void unknownRiskIsRefused() throws Exception {
        // Risk 9999 has no PrpDrisk row. Both servlets answer with a 500 whose body names a
        // BusinessException.
        HttpURLConnection show = WebApp.get("/ShowInfoServlet?BIZTYPE=POLICY&BizNo=P1&RiskCode=9999&UserCode=J5U01&ComCode=J5000001");
        assertEquals(500, show.getResponseCode());
        assertTrue(WebApp.body(show).contains("BusinessException"));
        HttpURLConnection policy = WebApp.get("/ShowPolicyInfoServlet?policyNo=P1&riskCode=9999&userCode=J5U01");
        assertEquals(500, policy.getResponseCode());
        assertTrue(WebApp.body(policy).contains("BusinessException"));
    }
}
