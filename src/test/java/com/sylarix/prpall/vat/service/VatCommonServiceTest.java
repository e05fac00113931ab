/*
 * Checks, through the web application, that saving a proposal with a taxed kind splits each kind's
 * premium into a tax-free part and a tax part, and that issuing the proposal keeps that split on
 * the policy. It also checks that a proposal with a kind lacking a rate is refused. One signed-in
 * session is set up once for the class and serves every request. Database helpers open a fresh
 * pool per call. Rows are recognised for cleanup by the TH26P proposal prefix, user H2601 and rate
 * row 882601.
 */
package com.sylarix.prpall.vat.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A proposal's value added tax split per kind (dealTMainForYGZ) on its save, kept by its policy on issue; a kind without a rate stops the save. */
public class VatCommonServiceTest {
    /**
     * Company 32012600 gets a single rate, 6% for kind 001 of risk 0301, which is what the second
     * kind of the test lacks.
     */
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Runs the cleanup first, so rows left by an aborted earlier run do not collide with the
        // inserts below.
        clean();
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H2601', 'Clerk', '32012600')",
            "INSERT INTO Prpdriskkindtax (Uuid, ComCode, ClassCode, RiskCode, KindCode, TaxFlag, TaxRate, TaxRateType, ValidStatus, ValidDate)"
                + " VALUES (882601, '32012600', '03', '0301', '001', '1', 0.06, '1', '1', DATE '2016-05-01')");
        // Ends any session still open from an earlier test class, so the sign-in below runs as
        // H2601 of company 32012600.
        WebApp.get("/Logout").getResponseCode();
        WebApp.signIn("H2601", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        // Policies are found through their proposal number, so PrpCmain itself must be deleted
        // after every table that is cleared by this subquery; otherwise the subquery would find
        // nothing.
        String policies = "(SELECT PolicyNo FROM PrpCmain WHERE ProposalNo LIKE 'TH26P%')";
        sql("DELETE FROM PrpCitemKind WHERE PolicyNo IN " + policies, "DELETE FROM PrpCitemKindOrigin WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpCfee WHERE PolicyNo IN " + policies, "DELETE FROM PrpCfeeOrigin WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpCmainOrigin WHERE PolicyNo IN " + policies, "DELETE FROM PrpCmain WHERE ProposalNo LIKE 'TH26P%'",
            "DELETE FROM PrpMaxNo WHERE GroupNo LIKE '%320126'", "DELETE FROM PrpMaxUse WHERE GroupNo LIKE '%320126'");
        // Proposal tables and the fixtures go in a second batch, after the policy side, which
        // reads PrpCmain by proposal number.
        sql("DELETE FROM PrpTitemKind WHERE ProposalNo LIKE 'TH26P%'", "DELETE FROM PrpTfee WHERE ProposalNo LIKE 'TH26P%'",
            "DELETE FROM PrpTmain WHERE ProposalNo LIKE 'TH26P%'", "DELETE FROM Prpdriskkindtax WHERE Uuid = 882601",
            "DELETE FROM PrpDuser WHERE UserCode = 'H2601'");
    }

    /**
     * Sends one save request with fixed proposal fields and appends the kinds, each a repeated
     * group of KindCode, Amount, Premium, CalculateFlag and Currency, and returns the page body.
     */
    private static String save(String proposalNo, String kinds) throws Exception {
        return WebApp.body(WebApp.get("/UICentralControl?SelfPage=/tbcbpg/UIPrPoEn0301Input.jsp&RiskCode=0301&EditType=SAVE&VAT=1"
                + "&SaveFlag=I&ProposalNo=" + proposalNo + "&ClassCode=03&ComCode=32012600&InsuredName=Acme"
                + "&StartDate=2026-01-01&EndDate=2026-12-31" + kinds));
    }

    @Test
    public void proposalTaxIsSplitPerKindAndSaved() throws Exception {
        // 1060 at 6%: 1000 without tax and 60 tax
        String page = save("TH26P01", "&KindCode=001&Amount=100000&Premium=1060&CalculateFlag=Y&Currency=CNY");
        // The page reports the totals and the first kind's split at six decimals: 1060 / 1.06 =
        // 1000 without tax, and 1060 - 1000 = 60 tax.
        assertTrue(page, page.contains("SumNoTaxPremium: 1000.0, SumTaxFee: 60.0") && page.contains("ItemKind 1 tax: TaxRate: 0.060000, NoTaxPremium: 1000.000000, TaxFee: 60.000000"));
        // With a single kind the join yields one row, so the main totals and the kind's split are
        // read together.
        assertEquals("1000 60 1000 60", one("SELECT CONCAT_WS(' ', ROUND(m.SumNoTaxPremium), ROUND(m.SumTaxFee), ROUND(k.NoTaxPremium), ROUND(k.TaxFee))"
            + " FROM PrpTmain m, PrpTitemKind k WHERE m.ProposalNo = 'TH26P01' AND k.ProposalNo = m.ProposalNo"));
        // The fee row keeps the premium and both copies of the split; in CNY the two copies are
        // equal.
        assertEquals("1060 1000 60 1000 60", one("SELECT CONCAT_WS(' ', ROUND(Premium), ROUND(NoTaxPremium), ROUND(taxfee), ROUND(NoTaxPremium1), ROUND(taxfee1))"
            + " FROM PrpTfee WHERE ProposalNo = 'TH26P01'"));
        // its policy keeps the split on the main row, the kind and the fee row
        WebApp.get("/UICentralControl?SelfPage=/tbcbpg/UIPrpProposal.jsp&EditType=ISSUE&ProposalNo=TH26P01").getResponseCode();
        // After issue, the policy is found by its proposal number, and its kind and fee rows are
        // found through the policy number.
        assertEquals("1000 60 1000 60 1000 60 1000 60", one("SELECT CONCAT_WS(' ', ROUND(m.SumNoTaxPremium), ROUND(m.SumTaxFee), ROUND(k.NoTaxPremium),"
            + " ROUND(k.TaxFee), ROUND(f.NoTaxPremium), ROUND(f.taxfee), ROUND(f.NoTaxPremium1), ROUND(f.taxfee1))"
            + " FROM PrpCmain m, PrpCitemKind k, PrpCfee f WHERE m.ProposalNo = 'TH26P01' AND k.PolicyNo = m.PolicyNo AND f.PolicyNo = m.PolicyNo"));

        // kind 002 has no rate at this company: the proposal is not saved
        page = save("TH26P02", "&KindCode=001&Amount=100000&Premium=500&CalculateFlag=Y&Currency=CNY"
                + "&KindCode=002&Amount=50000&Premium=100&CalculateFlag=N&Currency=CNY");
        // Only kind 001 has a rate row for this company, so kind 002 makes the save show the rate
        // message.
        assertTrue(page, page.contains("基础税率"));
        // A count of 0 shows the refused save wrote no main row.
        assertEquals("0", one("SELECT COUNT(*) FROM PrpTmain WHERE ProposalNo = 'TH26P02'"));
    }

    /**
     * Runs the statements in order on one pool. If one statement fails, the statements after it
     * are skipped, and the finally block still closes the pool.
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
     * Returns the first column of the first row, or null when the query finds none.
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
}
