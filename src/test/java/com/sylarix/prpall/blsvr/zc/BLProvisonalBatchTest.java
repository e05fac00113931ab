package com.sylarix.prpall.blsvr.zc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.prpall.smsservice.newClaim.AutoSMSTaskForNewClaimTest;
import com.sylarix.test.Db;
import com.sylarix.test.WebApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Cover notes saved on their page, then settled together (BLProvisonalBatch.settle) through UICentralControl. */
public class BLProvisonalBatchTest {
    @BeforeClass
    public static void start() throws Exception {
        AutoSMSTaskForNewClaimTest.signIn("HF101", "32018101");
    }

    @AfterClass
    public static void clean() throws Exception {
        // The item, fee, plan and profit tables are cleared before PrpZmain; ZHFB% covers every
        // cover note of both tests.
        for (String table : new String[] {"PrpZitemKind", "PrpZfee", "PrpZplan", "PrpZprofit", "PrpZprofitDetail", "PrpZmain"}) {
            Db.sql("DELETE FROM " + table + " WHERE ProvisonalNo LIKE 'ZHFB%'");
        }
        Db.sql("DELETE FROM PrpDuser WHERE UserCode = 'HF101'", "DELETE FROM PrpDcompany WHERE ComCode = '32018101'");
    }

    /** A cover note of one kind saved on its page, then given its instalments, benchmark premium and short rate. */
    private static void coverNote(String provisonalNo, String underWriteFlag, int payTimes, int shortRate) throws Exception {
        String page = WebApp.body(WebApp.get("/UICentralControl?SelfPage=/tbcbpg/UIPrpProvisonalInput.jsp&EditType=SAVE&SaveFlag=I"
                + "&ProvisonalNo=" + provisonalNo + "&ClassCode=03&RiskCode=0301&ComCode=32018101&InsuredName=Acme"
                + "&StartDate=2026-04-01&EndDate=2027-03-31&KindCode=001&Amount=100000&Premium=800&CalculateFlag=Y&Currency=CNY"));
        assertTrue(page, page.contains("ProvisonalNo: " + provisonalNo));
        // Overwrites what the save wrote, so the benchmark 1000 and discount 0.8 are what settle
        // must replace.
        Db.sql("UPDATE PrpZmain SET PayTimes = " + payTimes + ", UnderWriteFlag = '" + underWriteFlag
                + "' WHERE ProvisonalNo = '" + provisonalNo + "'", "UPDATE PrpZitemKind SET ShortRate = " + shortRate
                + ", BenchMarkPremium = 1000, Discount = 0.8, AdjustRate = 1, Flag = ' 000000' WHERE ProvisonalNo = '" + provisonalNo + "'");
    }

    /**
     * provisonalNos is a run of "&ProvisonalNo=..." pairs, one per cover note, appended to the
     * URL.
     */
    private static String settle(String provisonalNos) throws Exception {
        return WebApp.body(WebApp.get("/UICentralControl?SelfPage=/tbcbpg/UIPrpProvisonalBatchInput.jsp&Option=P&RiskCode=0301"
                + "&MinusFlag=2" + provisonalNos));
    }

    @Test
    public void coverNotesAreSettledTogether() throws Exception {
        // The short rate is a percentage: 1000 × 100 / 100 = 1000 for ZHFB01, 1000 × 50 / 100 =
        // 500 for ZHFB02.
        coverNote("ZHFB01", "0", 1, 100);
        coverNote("ZHFB02", "0", 2, 50);
        // Flag 1 marks ZHFB03 as underwritten, so settle has to leave its discount 0.8 and premium
        // 800 as saved.
        coverNote("ZHFB03", "1", 1, 100);
        // no rates chosen: each kind goes back to its benchmark premium times its short rate, discount 1
        String page = settle("&ProvisonalNo=ZHFB01&ProvisonalNo=ZHFB02&ProvisonalNo=ZHFB03");
        assertTrue(page, page.contains("ProvisonalNo: ZHFB01, UnderWriteFlag: 0, SumPremium: 1000.0")
                && page.contains("ItemKind ZHFB01 1: 001, Discount: 1.0, Premium: 1000.0"));
        // With PayTimes 2, ZHFB02's 500 is split into two plan rows of 250.
        assertTrue(page, page.contains("ProvisonalNo: ZHFB02, UnderWriteFlag: 0, SumPremium: 500.0"));
        // two instalments that add up to the premium, the second half-way through the cover
        assertEquals("2026-04-01 250.00|2026-09-30 250.00|", Db.rows(
                "SELECT CONCAT(DATE_FORMAT(PlanDate, '%Y-%m-%d'), ' ', FORMAT(PlanFee, 2)) FROM PrpZplan WHERE ProvisonalNo = 'ZHFB02' ORDER BY SerialNo"));
        // a cover note already underwritten (flag 1) is passed over
        assertTrue(page, page.contains("ItemKind ZHFB03 1: 001, Discount: 0.8, Premium: 800.0"));

        // an adjustment that takes the premium under 0.7 of the benchmark is not saved
        page = settle("&ProvisonalNo=ZHFB01&ProfitCode=C99&SerialNo=1&ProfitRate=0.5&Condition=Adjust&ProfitPeriod=1");
        // Rate 0.5 gives 1000 × 0.5 = 500, under 0.7 × 1000 = 700, so the premium of 1000 from the
        // first settle stays.
        assertTrue(page, page.contains("ItemKind ZHFB01 1: 001, Discount: 1.0, Premium: 1000.0"));
    }

    @Test
    public void anApostropheInAKindsNameIsStoredOnce() throws Exception {
        coverNote("ZHFB04", "0", 1, 100);
        // The doubled quote is SQL escaping; the stored name holds a single apostrophe.
        Db.sql("UPDATE PrpZitemKind SET ItemDetailName = 'Bob''s van' WHERE ProvisonalNo = 'ZHFB04'");
        settle("&ProvisonalNo=ZHFB04");
        // After settle rewrites the kind, the name must still hold one apostrophe, not two.
        assertEquals("Bob's van|", Db.rows("SELECT ItemDetailName FROM PrpZitemKind WHERE ProvisonalNo = 'ZHFB04'"));
    }
}
