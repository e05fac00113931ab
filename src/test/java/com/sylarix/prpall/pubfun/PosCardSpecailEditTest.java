/*
 * Drives the POS card page and the card-payment query page over HTTP, against rows written
 * straight to the database. Setup clears leftovers, adds a company and a user, and signs in. It
 * then saves proposal TH20C01 through the central control page and adds its plan, fee, time and
 * card rows for card H20C1. The first test edits the card, then reads back the issued policy, the
 * card fields and the payment log. The second adds two cards of company H8POS and checks both
 * listings. clean deletes every row either test may leave, including the policy tables that
 * issuing fills.
 */
package com.sylarix.prpall.pubfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A POS card after its slip is printed: the card saved, its payment sent, its proposal paid in full issued. */
public class PosCardSpecailEditTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Running clean first removes rows an interrupted run left behind, so the inserts below do
        // not meet existing keys.
        clean();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32020300', 'H20 POS branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H2003', 'Clerk', '32020300')");
        // Reading the response code makes the logout request complete before the sign-in starts.
        WebApp.get("/Logout").getResponseCode();
        WebApp.signIn("H2003", "/index.jsp");
        // The proposal has to exist before the card can issue a policy from it. Its premium of 240
        // equals the plan, fee and card amounts written below.
        WebApp.body(WebApp.get("/UICentralControl?SelfPage=/tbcbpg/UIPrPoEn0371Input.jsp&RiskCode=0371&EditType=SAVE&SaveFlag=I&ProposalNo=TH20C01"
            + "&ClassCode=03&ComCode=32020300&InsuredName=Acme&StartDate=2026-02-01&EndDate=2027-01-31"
            + "&KindCode=001&Amount=80000&Premium=240&CalculateFlag=Y&Currency=CNY"));
        // Card H20C1 covers the one certificate TH20C01 for the full 240 through PrpCardSub, and
        // the plan and fee rows carry the same amount.
        sql("INSERT INTO PrpTplan (ProposalNo, SerialNo, PayNo, PlanDate, PlanFee, Currency) VALUES ('TH20C01', 1, 1, DATE '2026-02-10', 240, 'CNY')",
            "INSERT INTO PrpJplanFee (CertiType, CertiNo, SerialNo, PayNo, PayRefReason, RiskCode, ClassCode, ComCode, PlanFee, PayRefFee, RealPayRefFee, Margin,"
                + " JfeeFlag, underWriteFlag) VALUES ('P', 'TH20C01', '1', '1', 'R10', '0371', '03', '32020300', '240', '240', '240', '0', '1', '0')",
            "INSERT INTO PrpJFTime (BusinessNo, CertiType, PrePayRefTime) VALUES ('TH20C01', 'T', DATE '2026-02-10')",
            "INSERT INTO PrpCard (BusinessNo, BusinessCount, PlanCurrency, Planfee, ComCode, Tcol1, OperateDate) VALUES ('H20C1', '1', 'CNY', '240', '32020300', '240', '2026-02-10')",
            "INSERT INTO PrpCardSub (BusinessNo, CertiNo, CertiType, PayRefReason, SerialNo, BranchCode, PlanCurrency, Planfee)"
                + " VALUES ('H20C1', 'TH20C01', 'P', 'R10', '1', '1', 'CNY', '240')");
    }

    @AfterClass
    public static void clean() throws Exception {
        // This subquery finds the policies issued from the proposal, so every delete that uses it
        // has to run before PrpCmain is deleted below.
        String policies = "(SELECT PolicyNo FROM PrpCmain WHERE ProposalNo = 'TH20C01')";
        for (String table : new String[] {"PrpCPmain", "PrpCPitemKind", "PrpCitemKind", "PrpCitemKindOrigin", "PrpCmainOrigin", "PrpallPolicy",
                "PrpCplan", "PrpCommission"}) {
            sql("DELETE FROM " + table + " WHERE PolicyNo IN " + policies);
        }
        // PrpJLog is deleted first for the same reason. The H8C rows and the TH8C01 time belong to
        // the listing test. The PrpMaxNo and PrpMaxUse rows whose GroupNo ends in 320203 are
        // removed along with the company.
        sql("DELETE FROM PrpJLog WHERE CertiNo IN " + policies + " OR CertiNo = 'H20C1'", "DELETE FROM PrpCmain WHERE ProposalNo = 'TH20C01'",
            "DELETE FROM PrpTitemKind WHERE ProposalNo = 'TH20C01'", "DELETE FROM PrpTplan WHERE ProposalNo = 'TH20C01'",
            "DELETE FROM PrpTmain WHERE ProposalNo = 'TH20C01'", "DELETE FROM PrpJplanFee WHERE CertiNo = 'TH20C01'",
            "DELETE FROM PrpJFTime WHERE BusinessNo = 'TH20C01'", "DELETE FROM PrpCard WHERE BusinessNo = 'H20C1'",
            "DELETE FROM PrpCardSub WHERE BusinessNo = 'H20C1'", "DELETE FROM PrpCard WHERE BusinessNo LIKE 'H8C%'",
            "DELETE FROM PrpCardSub WHERE BusinessNo LIKE 'H8C%'", "DELETE FROM PrpJFTime WHERE BusinessNo = 'TH8C01'", "DELETE FROM PrpMaxNo WHERE GroupNo LIKE '%320203'",
            "DELETE FROM PrpMaxUse WHERE GroupNo LIKE '%320203'", "DELETE FROM PrpDuser WHERE UserCode = 'H2003'",
            "DELETE FROM PrpDcompany WHERE ComCode = '32020300'");
    }

    @Test
    public void aPrintedCardIsSavedPaidAndItsProposalIssued() throws Exception {
        // The terminal's card details arrive as request parameters, and CardState 00 is expected
        // back on the stored card.
        String page = WebApp.body(WebApp.get("/common/tb/UIPosCardSpecailEdit.jsp?BusinessNo=H20C1&CardNo=6222H20&TerminalNo=T20&InvoiceNo=I20"
            + "&CardSerialNo=S20&AuthorizationNo=A20&SystemNo=Y20&OperateDate=2026-02-10&OperateTime=10:00:00&CardState=00"));
        // The policy number is generated, so it is read from PrpCmain and placed into the expected
        // page text.
        String policyNo = one("SELECT PolicyNo FROM PrpCmain WHERE ProposalNo = 'TH20C01'");
        assertTrue(page, policyNo != null && page.contains("cards: 1, certificates: [TH20C01]") && page.contains("policies: [投保单：TH20C01  保单：" + policyNo));
        assertEquals("6222H20|00|S20", one("SELECT CardNo || '|' || CardState || '|' || CardSerialNo FROM PrpCard WHERE BusinessNo = 'H20C1'"));
        // Exactly one payment log row of type SF with PayCertiType fee is expected for the card.
        assertEquals("1", one("SELECT COUNT(*) FROM PrpJLog WHERE CertiNo = 'H20C1' AND CertiType = 'SF' AND PayCertiType = 'fee'"));
        // an unknown card: nothing to save or issue
        page = WebApp.body(WebApp.get("/common/tb/UIPosCardSpecailEdit.jsp?BusinessNo=H20C9&CardNo=6222H29&CardState=00"));
        // No PrpCard row exists for H20C9, so the page lists no cards, certificates or policies.
        assertTrue(page, page.contains("cards: 0, certificates: []") && page.contains("policies: []"));
    }

    /** The card payments of a company listed per certificate (BLPrpJFeeCard.query) and per card (queryCard); a card in state 03 is not. */
    @Test
    public void theCardPaymentsOfACompanyAreListed() throws Exception {
        // Both cards belong to H8POS and pay the same certificate TH8C01. H8C2 is in state 03,
        // which the listings leave out, so each listing counts one payment.
        sql("INSERT INTO PrpCard (BusinessNo, CardNo, TerminalNo, CardSerialNo, ComCode, Tcol1, OperateDate, OperateTime, CardState)"
                + " VALUES ('H8C1', '6222H8', 'T8', 'S8', 'H8POS', '150', '2026-03-01', '09:00:00', '01')",
            "INSERT INTO PrpCard (BusinessNo, CardNo, ComCode, Tcol1, CardState) VALUES ('H8C2', '6222H9', 'H8POS', '90', '03')",
            "INSERT INTO PrpCardSub (BusinessNo, CertiNo, CertiType, PayRefReason, SerialNo, Planfee) VALUES ('H8C1', 'TH8C01', 'T', 'R10', '1', '150')",
            "INSERT INTO PrpCardSub (BusinessNo, CertiNo, CertiType, PayRefReason, SerialNo, Planfee) VALUES ('H8C2', 'TH8C01', 'T', 'R10', '1', '90')",
            "INSERT INTO PrpJFTime (BusinessNo, CertiType, UndwrtTime) VALUES ('TH8C01', 'T', TIMESTAMP '2026-03-01 10:30:00')");
        // Without Card the page lists per certificate. The amount prints as 150.0, the card number
        // column is empty, and the underwriting time from PrpJFTime ends the row.
        String page = WebApp.body(WebApp.get("/common/tb/UIPrpJFeeCardQuery.jsp?ComCode=H8POS"));
        assertTrue(page, page.contains("payments: 1") && page.contains("card: H8C1 | TH8C01 | T | 150.0 |  | T8 | S8 | null | 01"
            + " | 2026-03-01 09:00:00 | 2026-03-01 10:30:00 |"));
        // With Card=1 the listing is per card. Certificate number and type are empty, the amount
        // prints as 150, and the card number 6222H8 appears.
        page = WebApp.body(WebApp.get("/common/tb/UIPrpJFeeCardQuery.jsp?ComCode=H8POS&Card=1"));
        assertTrue(page, page.contains("payments: 1") && page.contains("card: H8C1 |  |  | 150 | 6222H8 | T8 | S8 | null | 01 | 2026-03-01 09:00:00 |"));
    }

    /**
     * Every statement runs on one pool opened for the call, and the pool is closed even if a
     * statement throws.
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
     * pool is closed either way.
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
