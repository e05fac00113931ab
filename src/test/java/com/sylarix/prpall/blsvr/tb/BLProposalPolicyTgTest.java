/*
 * Checks issuing proposals into policies through the UICentralControl issue page with Tg=1, for an
 * ordinary risk and for an entrusted risk kept in the Tg tables. The class setup clears leftovers,
 * inserts a company, a user and two Tg proposals (one with insured, engagement and kind rows
 * holding apostrophes), then signs in as that user. Tests drive the pages over HTTP and check the
 * outcome by querying the database through sql and one, each of which opens and closes its own
 * DbPool on the DDCCDATASOURCE data source. clean runs both before and after the class, so a rerun
 * starts from the same rows.
 */
package com.sylarix.prpall.blsvr.tb;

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
 * A proposal issued through BLProposalPolicyTg (the issue page with Tg=1): a proposal of the usual tables as BLProposal
 * and BLPolicy keep it, one of an entrusted risk (TGYWRISK) from the Tg tables into PrpCmainTg.
 */
public class BLProposalPolicyTgTest {
    @BeforeClass
    public static void start() throws Exception {
        // WebApp.start has to run before any page or sign-in call below.
        WebApp.start();
        // Calling clean first removes rows left by an aborted earlier run, so the inserts below do
        // not collide with keys already present.
        clean();
        // SQL doubles an apostrophe inside a literal, so these rows store single apostrophes,
        // which the second test expects to find unchanged in the policy tables.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32019500', 'E5 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('E5501', 'Clerk', '32019500')",
            "INSERT INTO PrpTmainTg (ProposalNo, ClassCode, RiskCode, ComCode, MakeCom, InsuredName, StartDate, EndDate, SumAmount, SumPremium, OthFlag)"
                + " VALUES ('T31292026E55001', '31', '3129', '32019500', '32019500', 'Berry farm', '2026-03-01', '2027-02-28', 20000, 600, '000000000000')",
            "INSERT INTO PrpTmainTg (ProposalNo, ClassCode, RiskCode, ComCode, MakeCom, InsuredName, StartDate, EndDate, SumAmount, SumPremium, OthFlag)"
                + " VALUES ('T31292026E55002', '31', '3129', '32019500', '32019500', 'O''Hara farm', '2026-03-01', '2027-02-28', 20000, 600, '000000000000')",
            "INSERT INTO PrpTinsuredTg (ProposalNo, RiskCode, SerialNo, InsuredName) VALUES ('T31292026E55002', '3129', 1, 'O''Hara farm')",
            "INSERT INTO PrpTengageTg (ProposalNo, RiskCode, SerialNo, LineNo, Clauses) VALUES ('T31292026E55002', '3129', 1, 1, 'The farmer''s pond')",
            "INSERT INTO PrpTitemKindTg (ProposalNo, RiskCode, ItemKindNo, KindCode, Amount) VALUES ('T31292026E55002', '3129', 1, '001', 20000)");
        // Logging out first makes signIn start a new session as E5501, whose company 32019500 is
        // the branch the issued policy numbers are checked against.
        WebApp.get("/Logout").getResponseCode();
        WebApp.signIn("E5501", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        // Policy child tables are keyed by PolicyNo and found through this subquery on PrpCmain,
        // so they are deleted before PrpCmain; once the main rows are gone the subquery would
        // match nothing and the children would stay. The same order holds for the Tg tables and
        // PrpCmainTg.
        String policies = "(SELECT PolicyNo FROM PrpCmain WHERE ProposalNo LIKE 'TE55%')";
        // Rows of PrpMaxNo and PrpMaxUse whose GroupNo ends in 320195, the same digits the policy
        // numbers carry, are removed along with the user and company.
        sql("DELETE FROM PrpCitemKind WHERE PolicyNo IN " + policies, "DELETE FROM PrpCitemKindOrigin WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpCmainOrigin WHERE PolicyNo IN " + policies, "DELETE FROM PrpallPolicy WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpCplan WHERE PolicyNo IN " + policies, "DELETE FROM PrpCmain WHERE ProposalNo LIKE 'TE55%'",
            "DELETE FROM PrpTplan WHERE ProposalNo LIKE 'TE55%'", "DELETE FROM PrpTitemKind WHERE ProposalNo LIKE 'TE55%'",
            "DELETE FROM PrpTmain WHERE ProposalNo LIKE 'TE55%'",
            "DELETE FROM PrpCinsuredTg WHERE PolicyNo IN (SELECT PolicyNo FROM PrpCmainTg WHERE ProposalNo = 'T31292026E55002')",
            "DELETE FROM PrpCengageTg WHERE PolicyNo IN (SELECT PolicyNo FROM PrpCmainTg WHERE ProposalNo = 'T31292026E55002')",
            "DELETE FROM PrpCitemKindTg WHERE PolicyNo IN (SELECT PolicyNo FROM PrpCmainTg WHERE ProposalNo = 'T31292026E55002')",
            "DELETE FROM PrpCitemKindOriginTg WHERE PolicyNo IN (SELECT PolicyNo FROM PrpCmainTg WHERE ProposalNo = 'T31292026E55002')",
            "DELETE FROM PrpTitemKindTg WHERE ProposalNo = 'T31292026E55002'",
            "DELETE FROM PrpTinsuredTg WHERE ProposalNo = 'T31292026E55002'", "DELETE FROM PrpTengageTg WHERE ProposalNo = 'T31292026E55002'",
            "DELETE FROM PrpCmainOriginTg WHERE ProposalNo LIKE 'T31292026E5500%'", "DELETE FROM PrpCmainTg WHERE ProposalNo LIKE 'T31292026E5500%'",
            "DELETE FROM PrpTmainTg WHERE ProposalNo LIKE 'T31292026E5500%'",
            "DELETE FROM PrpMaxNo WHERE GroupNo LIKE '%320195'", "DELETE FROM PrpMaxUse WHERE GroupNo LIKE '%320195'",
            "DELETE FROM PrpDuser WHERE UserCode = 'E5501'", "DELETE FROM PrpDcompany WHERE ComCode = '32019500'");
    }

    /**
     * Runs each statement as an update on one connection opened for this call; the finally closes
     * it even when a statement throws, and statements after a failing one are not run.
     */
    private static void sql(String... statements) throws Exception {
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
     * Returns the first column of the first row as text, or null when the query finds no row; the
     * check that the entrusted proposal has no PrpCmain row relies on that null.
     */
    private static String one(String query) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(query);
            return rs.next() ? rs.getString(1) : null;
        } finally {
            dbPool.close();
        }
    }

    /**
     * Prefixes the query with the UICentralControl path and returns the response body; the
     * parameters are sent exactly as written, with no URL encoding applied here.
     */
    private static String page(String query) throws Exception {
        return WebApp.body(WebApp.get("/UICentralControl?" + query));
    }

    @Test
    public void proposalsAreIssuedOnceFromTheirOwnTables() throws Exception {
        // Saves an ordinary risk 0301 proposal through the entry page first, so the issue call has
        // a PrpTmain row to turn into a policy.
        page("SelfPage=/tbcbpg/UIPrPoEn0301Input.jsp&RiskCode=0301&EditType=SAVE&SaveFlag=I&ProposalNo=TE55T0001&ClassCode=03&ComCode=32019500"
                + "&InsuredName=Acme&StartDate=2026-02-01&EndDate=2027-01-31&KindCode=001&Amount=80000&Premium=240&CalculateFlag=Y&Currency=CNY");
        // The same issue page with Tg=1 handles both kinds; this proposal has no Tg row and is
        // expected to land in PrpCmain.
        String issued = page("SelfPage=/tbcbpg/UIPrpProposal.jsp&EditType=ISSUE&Tg=1&ProposalNo=TE55T0001");
        String policyNo = one("SELECT PolicyNo FROM PrpCmain WHERE ProposalNo = 'TE55T0001'");
        // The policy number must begin with P, the risk code 0301, the current year and 320195,
        // the first six digits of the branch code 32019500.
        assertTrue(policyNo, policyNo.startsWith("P0301" + java.time.Year.now() + "320195"));
        assertTrue(issued, issued.contains("Policy: " + policyNo + ", ProposalNo: TE55T0001, RiskCode: 0301")
                && issued.contains("SumPremium: 240") && issued.contains("ItemKind 1: 001, Amount: 80000.0, Premium: 240.0"));

        // the entrusted strawberry risk 3129: its Tg main row becomes the policy's PrpCmainTg and PrpCmainOriginTg rows
        page("SelfPage=/tbcbpg/UIPrpProposal.jsp&EditType=ISSUE&Tg=1&ProposalNo=T31292026E55001");
        // The entrusted proposal's policy is looked up in PrpCmainTg, not PrpCmain.
        String tgPolicyNo = one("SELECT PolicyNo FROM PrpCmainTg WHERE ProposalNo = 'T31292026E55001'");
        assertTrue(tgPolicyNo, tgPolicyNo.startsWith("P3129" + java.time.Year.now() + "320195"));
        // ROUND drops any decimals SumPremium carries, so the 600 inserted in start reads as 600
        // in the concatenated text.
        assertEquals("Berry farm 600", one("SELECT InsuredName || ' ' || ROUND(SumPremium) FROM PrpCmainOriginTg WHERE PolicyNo = '" + tgPolicyNo + "'"));
        assertEquals(null, one("SELECT PolicyNo FROM PrpCmain WHERE ProposalNo = 'T31292026E55001'"));

        // a proposal becomes a policy only once
        String again = page("SelfPage=/tbcbpg/UIPrpProposal.jsp&EditType=ISSUE&Tg=1&ProposalNo=TE55T0001");
        assertTrue(again, again.contains("已经生成保单"));
        again = page("SelfPage=/tbcbpg/UIPrpProposal.jsp&EditType=ISSUE&Tg=1&ProposalNo=T31292026E55001");
        assertTrue(again, again.contains("已经生成保单"));
    }

    @Test
    public void apostrophesOfAnEntrustedProposalAreIssuedAsTheyWere() throws Exception {
        // Issuing this proposal copies its insured, engagement and kind rows inserted in start
        // into PrpCinsuredTg, PrpCengageTg and PrpCitemKindTg under the new policy number.
        page("SelfPage=/tbcbpg/UIPrpProposal.jsp&EditType=ISSUE&Tg=1&ProposalNo=T31292026E55002");
        String tgPolicyNo = one("SELECT PolicyNo FROM PrpCmainTg WHERE ProposalNo = 'T31292026E55002'");
        // Each value must come back with one apostrophe, neither doubled nor cut off at the quote.
        assertEquals("O'Hara farm", one("SELECT InsuredName FROM PrpCinsuredTg WHERE PolicyNo = '" + tgPolicyNo + "'"));
        assertEquals("The farmer's pond", one("SELECT Clauses FROM PrpCengageTg WHERE PolicyNo = '" + tgPolicyNo + "'"));
        // a kind's empty newborn flag stays empty (not the text null)
        assertEquals("001 -", one("SELECT KindCode || ' ' || NVL(ChargeNewBornFlag, '-') FROM PrpCitemKindTg WHERE PolicyNo = '" + tgPolicyNo + "'"));
    }
}
