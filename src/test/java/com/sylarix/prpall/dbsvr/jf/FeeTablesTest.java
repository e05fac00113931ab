/*
 * Writes rows into the fee tables inside one transaction per test, reads them back by key, by raw
 * SQL or by count, deletes them by key and checks that a fresh lookup then misses. Each test opens
 * its own DbPool on the configured data source and begins a transaction before any insert. It
 * rolls the transaction back in finally, so no row outlives the test whatever the assertions do.
 * Several tests store names holding apostrophes, ampersands or backslashes and expect them back
 * unchanged after insert and after update.
 */
package com.sylarix.prpall.dbsvr.jf;

import static org.junit.Assert.assertEquals;

import com.sylarix.prpall.dbsvr.sf.DBPrpJPackMain;
import com.sylarix.prpall.dbsvr.tb.DBPrpJFeeBillSub;
import com.sylarix.prpall.dbsvr.tb.DBPrpJfeeDetail;
import com.sylarix.prpall.dbsvr.tb.DBPrpJplanFee;
import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.BeforeClass;
import org.junit.Test;

/** The fee tables (plans to pay, receipts, allocations) through the table classes the fee jobs use. */
public class FeeTablesTest {
    /**
     * Runs once before any test in the class, so the application is started before the first pool
     * is opened.
     */
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    @Test
    public void planAndReceiptAreFoundByKeyThenDeleted() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Begun before the first insert so the rollback in finally undoes every row the test
            // writes, including rows it never deletes itself.
            dbPool.beginTransaction();
            // getInfo and delete below take four key values. Certificate number and policy number
            // get the same value here, so the lookup matches whichever of them the key uses.
            DBPrpJplanFee planFee = new DBPrpJplanFee();
            planFee.setCertiType("P");
            planFee.setCertiNo("PFT0001");
            planFee.setPolicyNo("PFT0001");
            planFee.setSerialNo("1");
            planFee.setPayRefReason("R10");
            planFee.setPlanFee("500.25");
            planFee.insert(dbPool);
            // The companion row carries the same four values plus the calc date, which is the
            // fifth key value getInfo and delete take for this table.
            DBPrpJXplanFee xplanFee = new DBPrpJXplanFee();
            xplanFee.setCertiType("P");
            xplanFee.setCertiNo("PFT0001");
            xplanFee.setPolicyNo("PFT0001");
            xplanFee.setSerialNo("1");
            xplanFee.setPayRefReason("R10");
            xplanFee.setCalcDate("2026-04-01");
            xplanFee.insert(dbPool);
            // The pay record is found and deleted by receipt number alone.
            DBPrpJpayRec payRec = new DBPrpJpayRec();
            payRec.setReceiptNo("JFT0001");
            payRec.setPolicyNo("PFT0001");
            payRec.setSerialNo("1");
            payRec.setPayFee("500.25");
            payRec.setPayDate("2026-04-02");
            payRec.insert(dbPool);

            DBPrpJplanFee readPlanFee = new DBPrpJplanFee();
            // getInfo fills the object from the row and returns 0 when the row exists, as the test
            // expects; after the deletes the same call returns 100.
            assertEquals(0, readPlanFee.getInfo(dbPool, "P", "PFT0001", "1", "R10"));
            // The plan fee comes back as a string and is compared as a number with a 0.001
            // tolerance. A decimal read back in another format, such as with extra trailing zeros,
            // still passes.
            assertEquals(500.25, Double.parseDouble(readPlanFee.getPlanFee()), 0.001);
            // findByConditions takes a whole SELECT statement, whereas getCount below takes only
            // the WHERE condition.
            assertEquals(1, readPlanFee.findByConditions(dbPool, "Select * From PrpJplanFee Where PolicyNo = 'PFT0001'").size());
            DBPrpJXplanFee readXplanFee = new DBPrpJXplanFee();
            assertEquals(0, readXplanFee.getInfo(dbPool, "P", "PFT0001", "1", "R10", "2026-04-01"));
            assertEquals("PFT0001", readXplanFee.getPolicyNo());
            DBPrpJpayRec readPayRec = new DBPrpJpayRec();
            assertEquals(0, readPayRec.getInfo(dbPool, "JFT0001"));
            assertEquals("2026-04-02", readPayRec.getPayDate());
            assertEquals(1, readPayRec.getCount(dbPool, "PolicyNo = 'PFT0001'"));

            readPlanFee.delete(dbPool, "P", "PFT0001", "1", "R10");
            readXplanFee.delete(dbPool, "P", "PFT0001", "1", "R10", "2026-04-01");
            readPayRec.delete(dbPool, "JFT0001");
            // Fresh objects are used, so the check depends only on the table and not on fields
            // left in the objects read earlier; 100 is the not-found result.
            assertEquals(100, new DBPrpJplanFee().getInfo(dbPool, "P", "PFT0001", "1", "R10"));
            assertEquals(100, new DBPrpJXplanFee().getInfo(dbPool, "P", "PFT0001", "1", "R10", "2026-04-01"));
            assertEquals(100, new DBPrpJpayRec().getInfo(dbPool, "JFT0001"));
        } finally {
            // Runs even when an assertion fails. The rollback comes first and the close second, so
            // the pool is released only after the rows are undone.
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void allocationsAndPackagesAreFoundThenDeleted() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            // The commission allocation row is keyed by allocation number, policy number and
            // serial number. The mid row below is keyed only by policy number and serial number,
            // and it holds the allocation number as data that the test reads back.
            DBPrpJcommAlloc commAlloc = new DBPrpJcommAlloc();
            commAlloc.setAllocNo("AFT0001");
            commAlloc.setPolicyNo("PFT0002");
            commAlloc.setSerialNo("1");
            commAlloc.insert(dbPool);
            DBPrpJallocMid allocMid = new DBPrpJallocMid();
            allocMid.setPolicyNo("PFT0002");
            allocMid.setSerialNo("1");
            allocMid.setAllocNo("AFT0001");
            allocMid.insert(dbPool);
            // The package row comes from the sf package and is counted but never deleted; the
            // rollback removes it.
            DBPrpJPackMain packMain = new DBPrpJPackMain();
            packMain.setCertiType("P");
            packMain.setSummaryNo("SFT0001");
            packMain.setSumPlanFee("90");
            packMain.insert(dbPool);

            DBPrpJcommAlloc readCommAlloc = new DBPrpJcommAlloc();
            assertEquals(0, readCommAlloc.getInfo(dbPool, "AFT0001", "PFT0002", "1"));
            DBPrpJallocMid readAllocMid = new DBPrpJallocMid();
            assertEquals(0, readAllocMid.getInfo(dbPool, "PFT0002", "1"));
            assertEquals("AFT0001", readAllocMid.getAllocNo());
            assertEquals(1, new DBPrpJPackMain().getCount(dbPool, "SummaryNo = 'SFT0001'"));

            readCommAlloc.delete(dbPool, "AFT0001", "PFT0002", "1");
            readAllocMid.delete(dbPool, "PFT0002", "1");
            assertEquals(100, new DBPrpJcommAlloc().getInfo(dbPool, "AFT0001", "PFT0002", "1"));
            assertEquals(100, new DBPrpJallocMid().getInfo(dbPool, "PFT0002", "1"));
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void feeRowsWithApostropheAreSavedAndFound() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpJFeeBillSub billSub = new DBPrpJFeeBillSub();
            billSub.setBusinessNo("H7B0001");
            billSub.setBillNo("H7N0001");
            billSub.setExetend1("O'Neil");
            billSub.insert(dbPool);
            DBPrpJFeeBillSub readBillSub = new DBPrpJFeeBillSub();
            assertEquals(0, readBillSub.getInfo(dbPool, "H7B0001", "H7N0001"));
            // Updating with the values just read and then reading again checks that update, and
            // not only insert, writes the apostrophe back as it was.
            readBillSub.update(dbPool);
            assertEquals(0, readBillSub.getInfo(dbPool, "H7B0001", "H7N0001"));
            assertEquals("O'Neil", readBillSub.getExetend1());

            DBPrpJfeeDetail feeDetail = new DBPrpJfeeDetail();
            feeDetail.setCertiNo("H7C0001");
            feeDetail.setOpereateName("O'Neil");
            feeDetail.insert(dbPool);
            DBPrpJfeeDetail readFeeDetail = new DBPrpJfeeDetail();
            assertEquals(0, readFeeDetail.getInfo(dbPool, "H7C0001"));
            readFeeDetail.update(dbPool);
            assertEquals(0, readFeeDetail.getInfo(dbPool, "H7C0001"));
            assertEquals("O'Neil", readFeeDetail.getOpereateName());
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void profitItemWithApostropheIsSavedUpdatedAndDeleted() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpJprofit profit = new DBPrpJprofit();
            profit.setPolicyNo("H3P0001");
            profit.setProfitNo("1");
            profit.setItemKindNo("1");
            profit.setItemDetailName("O'Neil's shop");
            // Update runs on the same object right after insert, so the apostrophe must survive
            // both statements before the lookup.
            profit.insert(dbPool);
            profit.update(dbPool);
            DBPrpJprofit readProfit = new DBPrpJprofit();
            assertEquals(0, readProfit.getInfo(dbPool, "H3P0001", "1", "1"));
            assertEquals("O'Neil's shop", readProfit.getItemDetailName());
            readProfit.delete(dbPool, "H3P0001", "1", "1");
            assertEquals(100, new DBPrpJprofit().getInfo(dbPool, "H3P0001", "1", "1"));
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void packedPlanNamedWithAnApostropheIsKeptFoundAndRemoved() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            // This DBPrpJplanFee is the sf class, not the tb one imported above, hence the fully
            // qualified name; it carries the applicant, insured and agent names.
            com.sylarix.prpall.dbsvr.sf.DBPrpJplanFee planFee = new com.sylarix.prpall.dbsvr.sf.DBPrpJplanFee();
            planFee.setCertiType("P");
            planFee.setCertiNo("H3P0201");
            planFee.setPolicyNo("H3P0201");
            planFee.setSerialNo("1");
            planFee.setPayRefReason("R10");
            planFee.setAppliName("O'Brien & Sons");
            planFee.setInsuredName("Sean O'Brien");
            planFee.insert(dbPool);
            com.sylarix.prpall.dbsvr.sf.DBPrpJplanFee readPlanFee = new com.sylarix.prpall.dbsvr.sf.DBPrpJplanFee();
            assertEquals(0, readPlanFee.getInfo(dbPool, "P", "H3P0201", "1", "R10"));
            assertEquals("Sean O'Brien", readPlanFee.getInsuredName());
            // The Java literal holds one backslash alongside the apostrophe and the comma.
            readPlanFee.setAgentName("O'Neil's agency, C:\\fees");
            readPlanFee.update(dbPool);
            com.sylarix.prpall.dbsvr.sf.DBPrpJplanFee updatedPlanFee = new com.sylarix.prpall.dbsvr.sf.DBPrpJplanFee();
            assertEquals(0, updatedPlanFee.getInfo(dbPool, "P", "H3P0201", "1", "R10"));
            assertEquals("O'Neil's agency, C:\\fees", updatedPlanFee.getAgentName());
            // The applicant name was not touched before update, so this checks that update rewrote
            // it unchanged.
            assertEquals("O'Brien & Sons", updatedPlanFee.getAppliName());
            updatedPlanFee.delete(dbPool, "P", "H3P0201", "1", "R10");
            assertEquals(100, new com.sylarix.prpall.dbsvr.sf.DBPrpJplanFee().getInfo(dbPool, "P", "H3P0201", "1", "R10"));
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }
}
