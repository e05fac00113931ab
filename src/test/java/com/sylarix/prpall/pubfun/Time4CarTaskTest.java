/*
 * Seeds proposals of risk 0501 that differ in age, flags and company, runs the cancel job once in
 * class setup, and has each test only read the outcome. Because of this, the tests share one run's
 * result and do not depend on their order. The F11 branch gets a three-day limit through its upper
 * company, while the G11 branch has no setting at all. One proposal also carries a payment against
 * a fee bill, to show how the bill's used and available amounts change on cancel.
 */
package com.sylarix.prpall.pubfun;

import static org.junit.Assert.assertEquals;

import com.sylarix.test.Db;
import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The nightly auto-cancel of unpaid pay-before-issue (见费出单) proposals. The days come from PrpDriskConfig
 * (AUTOJF_CANCEL_DAY of the company or an upper one); the timer's run does the same at 23 h.
 */
public class Time4CarTaskTest {
    /**
     * Every DELETE matches the rows seeded below, by exact key or code prefix. Setup runs the list
     * before seeding to drop leftovers from an interrupted run, and teardown runs it again.
     */
    private static final String[] CLEAN = {"DELETE FROM PrpTmain WHERE ProposalNo LIKE 'TF11J%'",
        "DELETE FROM PrpCmain WHERE PolicyNo = 'PF11J0004'", "DELETE FROM PrpDriskConfig WHERE ComCode = 'F1100000'",
        "DELETE FROM PrpDcompany WHERE ComCode IN ('F1101001', 'F1100000', 'G1101001')", "DELETE FROM PrpJPayInfo WHERE BusinessNo = 'ZF11J7'",
        "DELETE FROM PrpJplanFee WHERE CertiNo = 'TF11J0007'", "DELETE FROM PrpJFeeBillMain WHERE BusinessNo = 'ZF11J7'",
        "DELETE FROM PrpJFeeBillSub WHERE BillNo = 'BF11J7'", "DELETE FROM PrpJFeeBill WHERE BillNo = 'BF11J7'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql(CLEAN);
        // F1101001 has no setting of its own, so its three days must come from its upper company
        // F1100000. G1101001's upper company has none, which leaves TF11J0006 alone even though it
        // is ten days old.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName, UpperComCode) VALUES ('F1101001', 'F11 branch', 'F1100000')",
            "INSERT INTO PrpDcompany (ComCode, ComCName, UpperComCode) VALUES ('G1101001', 'G11 branch', 'G1100000')",
            "INSERT INTO PrpDriskConfig (ComCode, RiskCode, ConfigCode, ConfigValue) VALUES ('F1100000', '0501', 'AUTOJF_CANCEL_DAY', '3')",
            proposal("TF11J0001", "F1101001", "0", "000000", 10), proposal("TF11J0002", "F1101001", "5", "000000", 5),
            proposal("TF11J0003", "F1101001", "0", "000000", 2), proposal("TF11J0004", "F1101001", "0", "000000", 10),
            proposal("TF11J0005", "F1101001", "0", "0", 10), proposal("TF11J0006", "G1101001", "0", "000000", 10),
            "INSERT INTO PrpCmain (PolicyNo, ProposalNo) VALUES ('PF11J0004', 'TF11J0004')");
        // waiting for its payment, paid 200 from a bill of 1000 whose other 700 used stay in use
        sql(proposal("TF11J0007", "F1101001", "5", "000000", 10), "UPDATE PrpTmain SET SumPremium = 200 WHERE ProposalNo = 'TF11J0007'",
            "INSERT INTO PrpJPayInfo (BusinessNo, CertiNo, CertiType, SerialNo, PayRefReason, PayRefFee, ValidStatus) VALUES ('ZF11J7', 'TF11J0007', 'T', '1', 'R10', 200, '1')",
            "INSERT INTO PrpJplanFee (CertiType, CertiNo, SerialNo, PayRefReason, PlanFee, Margin, RealPayRefFee) VALUES ('P', 'TF11J0007', '1', 'R10', 200, 0, 0)",
            "INSERT INTO PrpJFeeBillMain (BusinessNo, EnrollDate, SumBillFee, BizCount, BillCount, BillStatus) VALUES ('ZF11J7', '2026-12-01 10:00:00', '1000', '1', '1', '1')",
            "INSERT INTO PrpJFeeBillSub (BusinessNo, BillNo, BillFee, UsedFee, AvailableFee) VALUES ('ZF11J7', 'BF11J7', 1000, 200, 800)",
            "INSERT INTO PrpJFeeBill (BillNo, BillFee, UsedFee, AvailableFee) VALUES ('BF11J7', 1000, 900, 100)");
        // Calls the job directly instead of waiting for the timer; everything after this only
        // reads its result.
        new Time4CarTask().cancelTaskJF();
    }

    @AfterClass
    public static void clean() throws Exception {
        sql(CLEAN);
    }

    @Test
    public void unpaidProposalsOlderThanTheConfiguredDaysAreCancelled() throws Exception {
        // saved, and waiting for its payment: both cancelled, the fourth flag set to 2
        assertEquals("7|000200", flags("TF11J0001"));
        // Five days old is past the three-day limit, so UnderWriteFlag 5 is picked too.
        assertEquals("7|000200", flags("TF11J0002"));
    }

    @Test
    public void recentPaidOrUnconfiguredProposalsAreLeftAlone() throws Exception {
        // Two days old, which is under the three-day limit.
        assertEquals("0|000000", flags("TF11J0003"));
        // Policy PF11J0004 was issued from it, which keeps it.
        assertEquals("0|000000", flags("TF11J0004"));
        // Its upper company G1100000 has no AUTOJF_CANCEL_DAY row.
        assertEquals("0|000000", flags("TF11J0006"));
        // the query reads the fourth flag: a flag shorter than four gives no fourth character (NULL), so it is not picked
        assertEquals("0|0", flags("TF11J0005"));
    }

    @Test
    public void aCancelledProposalGivesBackWhatItUsedOfABillStillUsedByOthers() throws Exception {
        assertEquals("7|000200", flags("TF11J0007"));
        // BF11J7 had 900 used and 100 available. Cancelling gives back this proposal's 200, so the
        // bill ends with 900 - 200 = 700 used and 100 + 200 = 300 available. The expected text
        // ends with "|" after its one row.
        assertEquals("700.00 300.00|", Db.rows("SELECT UsedFee || ' ' || AvailableFee FROM PrpJFeeBill WHERE BillNo = 'BF11J7'"));
    }

    /**
     * Builds one insert with JFeeFlag 1, and an OperateDate that the database's DATE_SUB sets the
     * given number of days before today. The values are pasted into the SQL text, so none may
     * contain a quote.
     */
    private static String proposal(String proposalNo, String comCode, String underWriteFlag, String othFlag, int daysAgo) {
        return "INSERT INTO PrpTmain (ProposalNo, ComCode, RiskCode, ClassCode, JFeeFlag, UnderWriteFlag, OthFlag, OperateDate) VALUES ('"
                + proposalNo + "', '" + comCode + "', '0501', '05', '1', '" + underWriteFlag + "', '" + othFlag
                + "', DATE_SUB(CURDATE(), INTERVAL " + daysAgo + " DAY))";
    }

    /**
     * Returns UnderWriteFlag|OthFlag, joined in SQL with ||, or null when no proposal has that
     * number.
     */
    private static String flags(String proposalNo) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query("SELECT UnderWriteFlag || '|' || OthFlag FROM PrpTmain WHERE ProposalNo = '" + proposalNo + "'");
            return rs.next() ? rs.getString(1) : null;
        } finally {
            dbPool.close();
        }
    }

    /**
     * Same pattern as above: one pool per call, statements in order, and the pool closed in
     * finally even on failure.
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
