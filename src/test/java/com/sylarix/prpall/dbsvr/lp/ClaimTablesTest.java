/*
 * Checks the claim table classes one table at a time: rows are built through setters and insert,
 * found again by key with getInfo, by a full SELECT with findByConditions or by a bare condition
 * with getCount, then updated or deleted. Each test opens its own pool, runs every step inside one
 * transaction on it and rolls back in finally, so no test sees another's rows and nothing is left
 * behind. The tests expect getInfo to return 0 for a found row and 100 when none matches.
 */
package com.sylarix.prpall.dbsvr.lp;

import static org.junit.Assert.assertEquals;

import com.sylarix.prpall.schema.PrpLclaimLossSchema;
import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.BeforeClass;
import org.junit.Test;

/** The claim tables (report, claim and the rows hung on them) through the table classes the claim jobs use. */
public class ClaimTablesTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    @Test
    public void reportAndClaimAreFoundByKeyThenDeleted() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpLregist regist = new DBPrpLregist();
            regist.setRegistNo("RCT0001");
            regist.setPolicyNo("PCT0001");
            regist.setRiskCode("0301");
            regist.setReportDate("2026-03-01");
            regist.setEstimateLoss("800.5");
            regist.insert(dbPool);
            // The claim carries the report's number in RegistNo, which the condition query below
            // uses to find it.
            DBPrpLclaim claim = new DBPrpLclaim();
            claim.setClaimNo("CCT0001");
            claim.setRegistNo("RCT0001");
            claim.setPolicyNo("PCT0001");
            claim.setSumClaim("750");
            claim.insert(dbPool);

            // A new object is filled by key, so the checks read stored values, not the ones just
            // set.
            DBPrpLregist readRegist = new DBPrpLregist();
            assertEquals(0, readRegist.getInfo(dbPool, "RCT0001"));
            assertEquals("PCT0001", readRegist.getPolicyNo());
            // The report date comes back as the same text it was set from, with no time part
            // added.
            assertEquals("2026-03-01", readRegist.getReportDate());
            assertEquals(800.5, Double.parseDouble(readRegist.getEstimateLoss()), 0.001);
            DBPrpLclaim readClaim = new DBPrpLclaim();
            assertEquals(0, readClaim.getInfo(dbPool, "CCT0001"));
            assertEquals("RCT0001", readClaim.getRegistNo());
            assertEquals(750, Double.parseDouble(readClaim.getSumClaim()), 0.001);
            // findByConditions returns one object per matching row, so a single claim under this
            // report gives a list of one.
            assertEquals(1, readClaim.findByConditions(dbPool, "Select * From PrpLclaim Where RegistNo = 'RCT0001'").size());
            // getCount takes only the condition; one report was written for this policy.
            assertEquals(1, readRegist.getCount(dbPool, "PolicyNo = 'PCT0001'"));

            // Claim and report are deleted by their keys, and fresh readers then get 100.
            readClaim.delete(dbPool, "CCT0001");
            readRegist.delete(dbPool, "RCT0001");
            assertEquals(100, new DBPrpLclaim().getInfo(dbPool, "CCT0001"));
            assertEquals(100, new DBPrpLregist().getInfo(dbPool, "RCT0001"));
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void rowsHungOnAClaimAreFoundByConditions() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            // Six tables hung on a report or claim, each filled with its key columns and one value
            // the checks read.
            DBPrpLregistText registText = new DBPrpLregistText();
            registText.setRegistNo("RCT0002");
            registText.setTextType("1");
            registText.setLineNo("1");
            registText.setContext("rear collision");
            registText.insert(dbPool);
            DBPrpLclaimLoss claimLoss = new DBPrpLclaimLoss();
            claimLoss.setClaimNo("CCT0002");
            claimLoss.setSerialNo("1");
            claimLoss.setKindCode("A");
            claimLoss.setSumClaim("300");
            claimLoss.insert(dbPool);
            DBPrpLltext claimText = new DBPrpLltext();
            claimText.setClaimNo("CCT0002");
            claimText.setTextType("1");
            claimText.setLineNo("1");
            claimText.setContext("claim opened");
            claimText.insert(dbPool);
            DBPrpLclaimPolicy claimPolicy = new DBPrpLclaimPolicy();
            claimPolicy.setClaimNo("CCT0002");
            claimPolicy.setPolicyNo("PCT0002");
            claimPolicy.setSumAmount("10000");
            claimPolicy.insert(dbPool);
            DBPrpLrecase recase = new DBPrpLrecase();
            recase.setClaimNo("CCT0002");
            recase.setSerialNo("1");
            recase.setOpenCaseDate("2026-03-02");
            recase.insert(dbPool);
            // This row is keyed by the certificate number and its type, yet is looked up below by
            // CaseNo.
            DBPrpLcaseNo caseNo = new DBPrpLcaseNo();
            caseNo.setCertiNo("CCT0002");
            caseNo.setCertiType("C");
            caseNo.setCaseNo("KCT0002");
            caseNo.insert(dbPool);

            // Each find casts the list's first element to that table's schema class to read its
            // value.
            assertEquals("rear collision", ((com.sylarix.prpall.schema.PrpLregistTextSchema) new DBPrpLregistText()
                    .findByConditions(dbPool, "Select * From PrpLregistText Where RegistNo = 'RCT0002'").get(0)).getContext());
            PrpLclaimLossSchema loss = (PrpLclaimLossSchema) new DBPrpLclaimLoss()
                    .findByConditions(dbPool, "Select * From PrpLclaimLoss Where ClaimNo = 'CCT0002'").get(0);
            assertEquals("A", loss.getKindCode());
            assertEquals(300, Double.parseDouble(loss.getSumClaim()), 0.001);
            assertEquals(1, new DBPrpLltext().findByConditions(dbPool, "Select * From PrpLltext Where ClaimNo = 'CCT0002'").size());
            assertEquals(1, new DBPrpLclaimPolicy().findByConditions(dbPool, "Select * From PrpLclaimPolicy Where ClaimNo = 'CCT0002'").size());
            assertEquals(1, new DBPrpLrecase().findByConditions(dbPool, "Select * From PrpLrecase Where ClaimNo = 'CCT0002'").size());
            assertEquals(1, new DBPrpLcaseNo().findByConditions(dbPool, "Select * From PrpLcaseNo Where CaseNo = 'KCT0002'").size());
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void lossRowIsUpdated() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpLloss loss = new DBPrpLloss();
            loss.setCompensateNo("H3CP0001");
            loss.setLossName("windscreen");
            loss.setSumLoss("100");
            loss.insert(dbPool);
            // No serial number is set on the object, so the row is given SerialNo 1 by a direct
            // update before the lookup by compensation number and serial number.
            dbPool.executeUpdate("Update PrpLloss Set SerialNo = '1' Where CompensateNo = 'H3CP0001'");
            DBPrpLloss readLoss = new DBPrpLloss();
            assertEquals(0, readLoss.getInfo(dbPool, "H3CP0001", "1"));
            readLoss.setSumLoss("250");
            // update writes the new SumLoss back, and a second fresh read shows 250 rather than
            // 100.
            readLoss.update(dbPool);

            DBPrpLloss updated = new DBPrpLloss();
            assertEquals(0, updated.getInfo(dbPool, "H3CP0001", "1"));
            assertEquals(250, Double.parseDouble(updated.getSumLoss()), 0.001);
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void scheduleIsUpdated() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpLscheduleMain schedule = new DBPrpLscheduleMain();
            // The schedule ID is an int, and getInfo takes the report number first and the ID
            // second.
            schedule.setScheduleID(9301);
            schedule.setRegistNo("H3R0001");
            schedule.setScheduleDeptCode("H3D");
            schedule.setSurveyAddress("main street");
            schedule.insert(dbPool);
            DBPrpLscheduleMain readSchedule = new DBPrpLscheduleMain();
            assertEquals(0, readSchedule.getInfo(dbPool, "H3R0001", 9301));
            readSchedule.setSurveyAddress("north road");
            readSchedule.update(dbPool);

            DBPrpLscheduleMain updated = new DBPrpLscheduleMain();
            assertEquals(0, updated.getInfo(dbPool, "H3R0001", 9301));
            assertEquals("north road", updated.getSurveyAddress());
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void approvalTextWithApostropheIsStoredAsTyped() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpLrtext text = new DBPrpLrtext();
            text.setClaimNo("H3C0001");
            text.setTextType("1");
            text.setSerialNo("1");
            text.setLineNo("1");
            // The text holds an apostrophe, so both insert and update must store it as typed
            // rather than doubled.
            text.setContext("driver's statement");
            text.insert(dbPool);
            DBPrpLrtext readText = new DBPrpLrtext();
            // The key has four parts, claim number, text type, serial number and line number, in
            // the order they were set.
            assertEquals(0, readText.getInfo(dbPool, "H3C0001", "1", "1", "1"));
            assertEquals("driver's statement", readText.getContext());
            // Nothing is changed before this update, so the text read after it must still equal
            // what was typed.
            readText.update(dbPool);

            DBPrpLrtext updated = new DBPrpLrtext();
            assertEquals(0, updated.getInfo(dbPool, "H3C0001", "1", "1", "1"));
            assertEquals("driver's statement", updated.getContext());
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void rowsFoundByConditionsCarryOperatorAndInputDate() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpLcompensate compensate = new DBPrpLcompensate();
            compensate.setCompensateNo("H3CP0002");
            compensate.setClaimNo("H3C0002");
            compensate.setOperatorCode("H3OP");
            // Only compensation number, claim number and operator are set; the find checks the
            // operator comes back on the schema object.
            compensate.insert(dbPool);
            DBPrpLclaim claim = new DBPrpLclaim();
            claim.setClaimNo("H3C0002");
            claim.setInputDate("2026-03-04");
            claim.insert(dbPool);

            assertEquals("H3OP", ((com.sylarix.prpall.schema.PrpLcompensateSchema) new DBPrpLcompensate()
                    .findByConditions(dbPool, "Select * From PrpLcompensate Where CompensateNo = 'H3CP0002'").get(0)).getOperatorCode());
            // The input date set on the claim comes back through findByConditions in the same text
            // form.
            assertEquals("2026-03-04", ((com.sylarix.prpall.schema.PrpLclaimSchema) new DBPrpLclaim()
                    .findByConditions(dbPool, "Select * From PrpLclaim Where ClaimNo = 'H3C0002'").get(0)).getInputDate());
        } finally {
            // Rollback also removes both rows, so these claim and compensation numbers are free
            // again on the next run.
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }
}
