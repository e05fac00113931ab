/*
 * Checks the premium the proposal premium page works out for item kinds given in the request,
 * matching the page text. Setup adds a company and a user and signs in. calculate sends one risk
 * with a fixed company and the 2026 period. kind builds the parameter group of one item kind,
 * repeated in order for each kind. clean removes the user and the company, the only rows this
 * class writes.
 */
package com.sylarix.prpall.pubfun;

import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The premium of a proposal's item kinds (Premium.calculate, BLProposal.ProposalCal) on its page. */
public class PremiumTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32017600', 'J7 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J7601', 'Clerk', '32017600')");
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class would skip the sign-in
        WebApp.signIn("J7601", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpDuser WHERE UserCode = 'J7601'", "DELETE FROM PrpDcompany WHERE ComCode = '32017600'");
    }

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

    private static String calculate(String riskCode, String kinds) throws Exception {
        // Kinds are passed as repeated parameter groups, so the page pairs their values by
        // position.
        return WebApp.body(WebApp.get("/UICentralControl?SelfPage=/tbcbpg/UIPrpPremiumInput.jsp&RiskCode=" + riskCode
                + "&ComCode=32017600&StartDate=2026-01-01&EndDate=2026-12-31" + kinds));
    }

    private static String kind(String code, String amount, String rate, String discount, String adjustRate, String calculateFlag) {
        // Rate, Discount and AdjustRate are percentages. Kind M uses CalculateFlag N and an amount
        // of 0, so it adds nothing to SumAmount.
        return "&KindCode=" + code + "&Amount=" + amount + "&Rate=" + rate + "&Discount=" + discount + "&AdjustRate=" + adjustRate
                + "&CalculateFlag=" + calculateFlag + "&Currency=CNY";
    }

    @Test
    public void premiumIsAmountTimesRateLessDiscounts() throws Exception {
        // A and B: amount x rate % less the discount; M: 20% of the benchmark premiums of A and B before it
        String page = calculate("0501", kind("A", "100000", "1.2", "10", "0", "Y") + kind("B", "50000", "2", "0", "0", "Y")
                + kind("M", "0", "0", "0", "0", "N"));
        // 100000 × 1.2% = 1200, less the 10% discount, gives 1080.
        assertTrue(page, page.contains("ItemKind 1: A, Amount: 100000, BenchMarkPremium: 1200.0, Premium: 1080.0"));
        assertTrue(page, page.contains("ItemKind 2: B, Amount: 50000, BenchMarkPremium: 1000.0, Premium: 1000.0"));
        // M is 20% of the benchmarks 1200 + 1000, so 440, not of the discounted premiums. The sum
        // is 1080 + 1000 + 440 = 2520.
        assertTrue(page, page.contains("ItemKind 3: M, Amount: 0, BenchMarkPremium: 440.0, Premium: 440.0"));
        assertTrue(page, page.contains("SumAmount: 150000.0, SumPremium: 2520.0"));

        // a non-car kind with an adjust rate
        page = calculate("0301", kind("001", "80000", "0.3", "0", "5", "Y"));
        // 80000 × 0.3% = 240, less the 5% adjust rate, gives 228.
        assertTrue(page, page.contains("BenchMarkPremium: 240.0, Premium: 228.0") && page.contains("SumPremium: 228.0"));

        // a rate that is no number is refused
        page = calculate("0301", kind("001", "80000", "", "0", "0", "Y"));
        // An empty rate fails number parsing, and the page is expected to show the error with the
        // exception's name.
        assertTrue(page, page.contains("Error") && page.contains("NumberFormatException"));
    }
}
