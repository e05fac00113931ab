/*
 * Checks proposal entry for risk 0301 through UICentralControl: the entry page sums the kinds,
 * saves with the given SaveFlag and shows the saved proposal, and the test reads the tables back
 * to confirm. start inserts a company and a clerk and signs in; clean removes the TJ7P proposals
 * and those two rows. The single test runs an insert, an update and a refused flag in that order,
 * each step relying on the rows the previous one left.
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

/** Proposal entry through UICentralControl and its page (BLProposal.ProposalCal, save, getData). */
public class BLProposalTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // The company code 32017200 is sent again as ComCode in every save.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32017200', 'J7 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J7201', 'Clerk', '32017200')");
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class would skip the sign-in
        WebApp.signIn("J7201", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        // Only PrpTitemKind and PrpTmain are cleared here; the traffic, tax, car and credit rows
        // the test inserts are asserted to be removed by the U save itself.
        sql("DELETE FROM PrpTitemKind WHERE ProposalNo LIKE 'TJ7P%'", "DELETE FROM PrpTmain WHERE ProposalNo LIKE 'TJ7P%'",
            "DELETE FROM PrpDuser WHERE UserCode = 'J7201'", "DELETE FROM PrpDcompany WHERE ComCode = '32017200'");
    }

    /**
     * Runs each statement as an update on one connection and closes it in the finally, even when a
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
     * Gives the first column of the first row as text, or null when no row matches.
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
     * Each group of KindCode, Amount, Premium, CalculateFlag and Currency in kinds becomes one
     * item kind, numbered in the order sent; an empty kinds string saves no kind at all.
     */
    private static String save(String proposalNo, String flag, String kinds) throws Exception {
        return WebApp.body(WebApp.get("/UICentralControl?SelfPage=/tbcbpg/UIPrPoEn0301Input.jsp&RiskCode=0301&EditType=SAVE"
                + "&SaveFlag=" + flag + "&ProposalNo=" + proposalNo + "&ClassCode=03&ComCode=32017200&InsuredName=Acme"
                + "&StartDate=2026-01-01&EndDate=2026-12-31" + kinds));
    }

    @Test
    public void proposalIsSummedSavedAndReadBack() throws Exception {
        // Worked sums: kind 001 flags Y so its 100000 counts and kind 002's 50000 does not, giving
        // SumAmount 100000; premiums 300 + 120.5 give SumPremium 420.5.
        String page = save("TJ7P01", "I", "&KindCode=001&Amount=100000&Premium=300&CalculateFlag=Y&Currency=CNY"
                + "&KindCode=002&Amount=50000&Premium=120.5&CalculateFlag=N&Currency=CNY");
        // only kinds with CalculateFlag Y add to the amount, every kind adds its premium
        assertTrue(page, page.contains("ProposalNo: TJ7P01") && page.contains("SumAmount: 100000") && page.contains("SumPremium: 420.5"));
        assertTrue(page, page.contains("ItemKind 2: 002"));
        // The 0.001 delta compares the stored premium as a number, whatever text form the column
        // gives back.
        assertEquals(420.5, Double.parseDouble(one("SELECT SumPremium FROM PrpTmain WHERE ProposalNo = 'TJ7P01'")), 0.001);
        assertEquals("2", one("SELECT COUNT(*) FROM PrpTitemKind WHERE ProposalNo = 'TJ7P01'"));

        // U replaces the stored proposal, its traffic records, tax details, fleet cars and credit cards too
        sql("INSERT INTO PrpTtrafficRecord (ProposalNo, SerialNo) VALUES ('TJ7P01', '1')",
            "INSERT INTO PrpTcarshipTaxPreDetail (ProposalNo, SerialNo) VALUES ('TJ7P01', '1')",
            "INSERT INTO PrpTcarInfo (ProposalNo, LicenseNo) VALUES ('TJ7P01', 'A12345')",
            "INSERT INTO PrpTitemCredit (ProposalNo, RiskCode, ItemNo, BankName) VALUES ('TJ7P01', '0301', '1', 'J7 Bank')");
        // The U save sends one kind of 200000 and 600; the sums take these values and the kind
        // count drops from 2 to 1, so the update rewrites the kinds rather than adding to them.
        page = save("TJ7P01", "U", "&KindCode=001&Amount=200000&Premium=600&CalculateFlag=Y&Currency=CNY");
        assertTrue(page, page.contains("SumAmount: 200000") && page.contains("SumPremium: 600"));
        assertEquals("1", one("SELECT COUNT(*) FROM PrpTitemKind WHERE ProposalNo = 'TJ7P01'"));
        // The four counts are added in one query against DUAL, so the single result 0 holds only
        // when every one of those tables has no TJ7P01 row.
        assertEquals("0", one("SELECT (SELECT COUNT(*) FROM PrpTtrafficRecord WHERE ProposalNo = 'TJ7P01')"
                + " + (SELECT COUNT(*) FROM PrpTcarshipTaxPreDetail WHERE ProposalNo = 'TJ7P01')"
                + " + (SELECT COUNT(*) FROM PrpTcarInfo WHERE ProposalNo = 'TJ7P01')"
                + " + (SELECT COUNT(*) FROM PrpTitemCredit WHERE ProposalNo = 'TJ7P01') FROM DUAL"));

        // a save flag other than I, U, R is refused and nothing is written
        page = save("TJ7P02", "X", "");
        assertTrue(page, page.contains("Error"));
        // TJ7P02 was never saved before, so any row here could only come from the refused call.
        assertEquals("0", one("SELECT COUNT(*) FROM PrpTmain WHERE ProposalNo = 'TJ7P02'"));
    }
}
