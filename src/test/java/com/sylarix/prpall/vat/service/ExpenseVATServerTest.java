/*
 * Seeds a clerk, a branch and one tax rate row for risk 0301, then signs in. It requests
 * UIExpenseVAT.jsp with a fixed premium and fee rate, and checks the fee, the fee without tax and
 * the tax under formulas 1 and 2. A company with no rate row must get an error instead.
 */
package com.sylarix.prpall.vat.service;

import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The value added tax of a commission, at the risk's rate, by either formula; a company without a rate is answered so. */
public class ExpenseVATServerTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Clean runs before the inserts too, so rows left by an interrupted run cannot make them
        // fail.
        clean();
        // The branch is its own upper company, and its 0301 rate row has an empty kind code and a
        // tax rate of 0.06.
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H2602', 'Clerk', '32012602')",
            "INSERT INTO PrpDcompany (ComCode, ComCName, UpperComCode) VALUES ('32012602', 'H26 branch', '32012602')",
            "INSERT INTO Prpdriskkindtax (Uuid, ComCode, ClassCode, RiskCode, KindCode, TaxFlag, TaxRate, TaxRateType, ValidStatus, ValidDate)"
                + " VALUES (882602, '32012602', '03', '0301', '', '1', 0.06, '2', '1', DATE '2016-05-01')");
        WebApp.get("/Logout").getResponseCode();
        WebApp.signIn("H2602", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM Prpdriskkindtax WHERE Uuid = 882602", "DELETE FROM PrpDcompany WHERE ComCode = '32012602'",
            "DELETE FROM PrpDuser WHERE UserCode = 'H2602'");
    }

    private static String calculate(String comCode, String formula) throws Exception {
        // FeeRate 0.1 on SumPremium 1060 gives the fee of 106 that the test expects;
        // SumNoTaxPremium 1000 is 1060 without 6% tax.
        return WebApp.body(WebApp.get("/common/vat/UIExpenseVAT.jsp?ComCode=" + comCode + "&RiskCode=0301&VatFeeType=2&ExpenseCalType=1"
            + "&Formula=" + formula + "&FeeRate=0.1&SumPremium=1060&SumNoTaxPremium=1000"));
    }

    @Test
    public void commissionTaxIsWorkedOutAtTheRiskRate() throws Exception {
        // a fee of 106 on the premium: 100 without tax at 6%, tax 6 (formula 1) or 100 * 0.1 = 10 (formula 2)
        String one = calculate("32012602", "1");
        // Worked example: 106 / 1.06 = 100 without tax, and 106 - 100 = 6 tax.
        assertTrue(one, one.contains("TaxRate: 0.06, SumFee: 106.0, SumNoTaxFee: 100.0, SumTaxFee: 6.0"));
        String two = calculate("32012602", "2");
        assertTrue(two, two.contains("SumNoTaxFee: 100.0, SumTaxFee: 10.0"));
        // Company 32019999 has no rate row, so the page carries an error naming the base rate.
        String none = calculate("32019999", "1");
        assertTrue(none, none.contains("error: ") && none.contains("基础税率"));
    }

    /**
     * The statements share one pool, which is closed in finally.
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
}
