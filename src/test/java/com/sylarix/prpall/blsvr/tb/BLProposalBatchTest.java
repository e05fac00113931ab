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

/** Batch proposals through UICentralControl and its page (BLProposalBatch.settle on proposals saved by the proposal entry). */
public class BLProposalBatchTest {
    /**
     * Creates the branch and its clerk, then signs the clerk in; every proposal of the class is
     * saved under company 32017300.
     */
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32017300', 'J7 batch branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J7301', 'Clerk', '32017300')");
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class would skip the sign-in
        WebApp.signIn("J7301", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        // Every proposal of the class, including TJ7B11 and TJ7B21, starts with TJ7B, so one LIKE
        // per table removes them all; PrpTmain comes last, after the tables keyed on its
        // ProposalNo.
        for (String table : new String[] {"PrpTitemKind", "PrpTitemCar", "PrpTAgent", "PrpTfee", "PrpTplan", "PrpTprofit", "PrpTprofitDetail", "PrpTmain"}) {
            sql("DELETE FROM " + table + " WHERE ProposalNo LIKE 'TJ7B%'");
        }
        sql("DELETE FROM PrpDuser WHERE UserCode = 'J7301'", "DELETE FROM PrpDcompany WHERE ComCode = '32017300'");
    }

    /**
     * Each call opens and closes its own pool; statements run in order, and a failing one stops
     * the rest but still closes the pool.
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
     * Gives the first column of the first row, or null when the query finds no row; further rows
     * are ignored.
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

    /** A car proposal with one kind A, saved through the proposal entry page, then given its benchmark premium and short rate. */
    private static void proposal(String proposalNo, String underWriteFlag, int payTimes, int shortRate) throws Exception {
        // The page saves the kind at premium 800 and discount 0.8; the updates below then set the
        // figures the batch recomputes from.
        String page = WebApp.body(WebApp.get("/UICentralControl?SelfPage=/tbcbpg/UIPrPoEn0501Input.jsp&RiskCode=0501&EditType=SAVE"
                + "&SaveFlag=I&ProposalNo=" + proposalNo + "&ClassCode=05&ComCode=32017300&InsuredName=Fleet"
                + "&StartDate=2026-01-01&EndDate=2026-12-31&KindCode=A&Amount=100000&Premium=800&CalculateFlag=Y&Currency=CNY"));
        // Without the echoed number the save failed, and the updates below would change no row.
        assertTrue(page, page.contains("ProposalNo: " + proposalNo));
        // ShortRate is a percentage of BenchMarkPremium: 100 settles at 1000, 50 at 1000 x 50 /
        // 100 = 500.
        sql("UPDATE PrpTmain SET PayTimes = " + payTimes + ", DisRate = 50, UnderWriteFlag = '" + underWriteFlag + "'"
                + " WHERE ProposalNo = '" + proposalNo + "'",
            "UPDATE PrpTitemKind SET ShortRate = " + shortRate + ", BenchMarkPremium = 1000, Discount = 0.8, AdjustRate = 1,"
                + " Flag = ' 000000' WHERE ProposalNo = '" + proposalNo + "'");
    }

    /**
     * Always names TJ7B01 to TJ7B03; profitRates is appended as further request parameters, and an
     * empty string chooses no fleet rate.
     */
    private static String settle(String profitRates) throws Exception {
        return WebApp.body(WebApp.get("/UICentralControl?SelfPage=/tbcbpg/UIPrpProposalBatchInput.jsp&Option=P&RiskCode=0501"
                + "&MinusFlag=2&DiscountScale=0.7&ProposalNo=TJ7B01&ProposalNo=TJ7B02&ProposalNo=TJ7B03" + profitRates));
    }

    @Test
    public void proposalsAreSettledTogether() throws Exception {
        proposal("TJ7B01", "0", 1, 100);
        proposal("TJ7B02", "0", 2, 50);
        proposal("TJ7B03", "1", 1, 100);
        // Only TJ7B02 has an agent, so only its commission is worked out.
        sql("INSERT INTO PrpTAgent (ProposalNo, AgentCode, CommissionPercent) VALUES ('TJ7B02', 'J7AG', '10')");

        // no fleet rates chosen: each kind goes back to its benchmark premium times its short rate, discount 1
        String page = settle("");
        assertTrue(page, page.contains("ItemKind TJ7B01 1: A, Discount: 1.0, Premium: 1000.0"));
        assertTrue(page, page.contains("ItemKind TJ7B02 1: A, Discount: 1.0, Premium: 500.0"));
        assertTrue(page, page.contains("ProposalNo: TJ7B01, UnderWriteFlag: 0, SumPremium: 1000.0"));
        assertEquals(1000, Double.parseDouble(one("SELECT Premium FROM PrpTfee WHERE ProposalNo = 'TJ7B01'")), 0.001);
        // two instalments that add up to the premium; the agent's commission is percent * DisRate * premium / 10000
        assertEquals("2", one("SELECT COUNT(*) FROM PrpTplan WHERE ProposalNo = 'TJ7B02'"));
        assertEquals(500, Double.parseDouble(one("SELECT SUM(PlanFee) FROM PrpTplan WHERE ProposalNo = 'TJ7B02'")), 0.001);
        // 10 x 50 x 500 / 10000 = 25.
        assertEquals(25, Double.parseDouble(one("SELECT CommissionAmount FROM PrpTAgent WHERE ProposalNo = 'TJ7B02'")), 0.001);

        // a proposal already underwritten (flag 1) is passed over: its premium stays
        assertTrue(page, page.contains("ItemKind TJ7B03 1: A, Discount: 0.8, Premium: 800.0"));
        // No fee row means the underwritten proposal was not settled at all, not merely left at
        // its old premium.
        assertEquals("0", one("SELECT COUNT(*) FROM PrpTfee WHERE ProposalNo = 'TJ7B03'"));
    }

    @Test
    public void aChosenFleetRateIsStoredWithItsCondition() throws Exception {
        proposal("TJ7B11", "0", 1, 100);
        // the profit details name the column Condition (quoted by the Oracle server's stand-in): the fleet rate 0.9
        // settles the premium at 1000 x 0.9 and is stored with its condition
        String page = WebApp.body(WebApp.get("/UICentralControl?SelfPage=/tbcbpg/UIPrpProposalBatchInput.jsp&Option=P&RiskCode=0501"
                + "&MinusFlag=2&DiscountScale=0.7&ProposalNo=TJ7B11&ProfitCode=C10&SerialNo=1&ProfitRate=0.9&Condition=Fleet&ProfitPeriod=1"));
        assertTrue(page, page.contains("ItemKind TJ7B11 1: A, Discount: 0.9, Premium: 900.0"));
        assertEquals(900, Double.parseDouble(one("SELECT Premium FROM PrpTitemKind WHERE ProposalNo = 'TJ7B11'")), 0.001);
        // Condition is double-quoted, so the column name is read exactly as written.
        assertEquals("C10 Fleet", one("SELECT ProfitCode || ' ' || \"Condition\" FROM PrpTprofitDetail WHERE ProposalNo = 'TJ7B11'"));
    }

    @Test
    public void withoutTheCumulativeFlagNoOldDiscountIsApplied() throws Exception {
        proposal("TJ7B21", "0", 1, 100);
        // the cumulative discount flag 1 adds no old discount (a factor of 1): the premium is not zeroed
        String page = WebApp.body(WebApp.get("/UICentralControl?SelfPage=/tbcbpg/UIPrpProposalBatchInput.jsp&Option=P&RiskCode=0501"
                + "&MinusFlag=1&DiscountScale=0.7&ProposalNo=TJ7B21"));
        assertTrue(page, page.contains("ItemKind TJ7B21 1: A, Discount: 1.0, Premium: 1000.0"));
    }
}
