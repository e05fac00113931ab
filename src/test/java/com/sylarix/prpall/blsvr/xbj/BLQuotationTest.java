/*
 * Drives the quotation input page over HTTP as a signed-in clerk and checks both the page text and
 * the PRPQMAIN rows. start() seeds a branch and a user and then signs in, and every test below
 * relies on that session. Saves go through save(), which builds one GET with fixed policy fields
 * and a varying number, flag, risk code and sums. sql() and one() each open their own pool on the
 * DDCCDATASOURCE property and close it in finally. clean() deletes every QJ7-prefixed quotation,
 * then the seeded user and branch.
 */
package com.sylarix.prpall.blsvr.xbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Quotations saved and read back on their page (BLQuotation.save, getData). */
public class BLQuotationTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Seeds the branch and clerk that signIn below uses; sql runs these statements in the
        // order given, on one connection.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32017900', 'J7 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J7901', 'Clerk', '32017900')");
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class would skip the sign-in
        WebApp.signIn("J7901", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        // Quotation rows go first, then the user, then the company, the reverse of the seeding
        // order in start().
        sql("DELETE FROM PRPQMAIN WHERE QUOTATIONNO LIKE 'QJ7%'", "DELETE FROM PrpDuser WHERE UserCode = 'J7901'",
            "DELETE FROM PrpDcompany WHERE ComCode = '32017900'");
    }

    /**
     * Runs each statement as an update on one pooled connection. The finally closes the connection
     * even when a statement throws, and any later statements are then not run.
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
     * Returns the first column of the first row, or null when the query yields no rows; used here
     * for COUNT(*) and single-field lookups.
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
     * Every save shares class code 03, branch 32017900, insured Acme, the term and the currency.
     * The arguments are joined into the URL as given, so callers pass values that need no URL
     * encoding.
     */
    private static String save(String quotationNo, String flag, String riskCode, String sumAmount, String sumPremium) throws Exception {
        return WebApp.body(WebApp.get("/UICentralControl?SelfPage=/tbcbpg/UIPrpQuotationInput.jsp&EditType=SAVE&SaveFlag=" + flag
                + "&QuotationNo=" + quotationNo + "&ClassCode=03&RiskCode=" + riskCode + "&ComCode=32017900&InsuredName=Acme"
                + "&StartDate=2026-05-01&EndDate=2027-04-30&Currency=CNY&SumAmount=" + sumAmount + "&SumPremium=" + sumPremium));
    }

    @Test
    public void quotationsAreSavedAndReadBack() throws Exception {
        String page = save("QJ7Q01", "I", "0301", "100000", "300");
        // The check reads the echoed fields from the response body, and the body also serves as
        // the failure message.
        assertTrue(page, page.contains("QuotationNo: QJ7Q01, RiskCode: 0301, InsuredName: Acme") && page.contains("SumPremium: 300"));
        page = save("QJ7Q02", "I", "0371", "80000", "240");
        assertTrue(page, page.contains("QuotationNo: QJ7Q02, RiskCode: 0371") && page.contains("SumAmount: 80000"));

        // U replaces the stored quotation
        page = save("QJ7Q01", "U", "0301", "200000", "600");
        assertTrue(page, page.contains("SumPremium: 600"));
        // Counting the rows shows that the second save under the same number did not add a row.
        assertEquals("1", one("SELECT COUNT(*) FROM PRPQMAIN WHERE QUOTATIONNO = 'QJ7Q01'"));

        // a save flag other than I, U, R is refused and nothing is written
        page = save("QJ7Q03", "X", "0301", "1", "1");
        assertTrue(page, page.contains("询报价保存标志无效"));
        assertEquals("0", one("SELECT COUNT(*) FROM PRPQMAIN WHERE QUOTATIONNO = 'QJ7Q03'"));
    }

    @Test
    public void pagesFollowTheOrder() throws Exception {
        sql("INSERT INTO PRPQMAIN (QUOTATIONNO) VALUES ('QJ7H51')", "INSERT INTO PRPQMAIN (QUOTATIONNO) VALUES ('QJ7H52')",
            "INSERT INTO PRPQMAIN (QUOTATIONNO) VALUES ('QJ7H53')");
        BLPRPQMAIN page = new BLPRPQMAIN();
        // With three matching rows and arguments 2, 2, the test expects exactly one row back, and
        // that row must be QJ7H51, the lowest of the three keys.
        page.query("QUOTATIONNO LIKE 'QJ7H5%'", 2, 2);
        assertEquals(1, page.getSize());
        assertEquals("QJ7H51", page.getArr(0).getQUOTATIONNO());
    }

    @Test
    public void aQuotationForAnInsuredNamedWithAnApostropheIsSavedAndReplaced() throws Exception {
        // The name is percent-encoded in the URL (%20 a space, %27 an apostrophe), so the page
        // receives Sean O'Brien. The shared prefix leaves out SaveFlag and SumPremium, so the two
        // saves differ only in those.
        String query = "/UICentralControl?SelfPage=/tbcbpg/UIPrpQuotationInput.jsp&EditType=SAVE&QuotationNo=QJ7Q05&ClassCode=03&RiskCode=0301"
                + "&ComCode=32017900&InsuredName=Sean%20O%27Brien&StartDate=2026-05-01&EndDate=2027-04-30&Currency=CNY&SumAmount=100000";
        String page = WebApp.body(WebApp.get(query + "&SaveFlag=I&SumPremium=300"));
        assertTrue(page, page.contains("QuotationNo: QJ7Q05, RiskCode: 0301, InsuredName: Sean O'Brien"));
        page = WebApp.body(WebApp.get(query + "&SaveFlag=U&SumPremium=600"));
        assertTrue(page, page.contains("InsuredName: Sean O'Brien") && page.contains("SumPremium: 600"));
        // Reading the column directly confirms that the apostrophe is stored, not only echoed back
        // on the page.
        assertEquals("Sean O'Brien", one("SELECT INSUREDNAME FROM PRPQMAIN WHERE QUOTATIONNO = 'QJ7Q05'"));
    }
}
