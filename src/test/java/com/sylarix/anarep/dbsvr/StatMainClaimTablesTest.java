/*
 * Round-trips one row each through the statistics table classes for policy main rows, claim
 * reports and compensations, on the statistics data source. Every row carries a name with an
 * apostrophe, set both on insert and on update, and each test's transaction is rolled back
 * afterwards, so the fixed keys PSMC1, RSMC1 and GSMC1 are free again on the next run.
 */
package com.sylarix.anarep.dbsvr;

import static org.junit.Assert.assertEquals;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The statistics copies of the policy main rows, the claim reports and the compensations through their table classes. */
public class StatMainClaimTablesTest {
    private DbPool dbPool;

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    @Before
    public void open() throws Exception {
        dbPool = new DbPool();
        // STATDATASOURCE comes from SysConfig, not from SysConst like the connections of the other
        // table tests, so these classes run against the statistics data source.
        dbPool.open(SysConfig.getProperty("STATDATASOURCE"));
        dbPool.beginTransaction();
    }

    @After
    public void close() throws Exception {
        // The rollback also undoes rows a failed assertion left behind, since the delete step at
        // the end of a test is then skipped.
        dbPool.rollbackTransaction();
        dbPool.close();
    }

    @Test
    public void aPolicyOfAnApplicantWithAnApostropheIsWrittenAndFoundByKey() throws Exception {
        DBStatCmain policy = new DBStatCmain();
        policy.setCertiNo("PSMC1");
        policy.setCertiType("P");
        policy.setPolicyNo("PSMC1");
        policy.setAppliName("O'Brien Farms");
        policy.setStartDate("2026-01-01");
        policy.insert(dbPool);
        DBStatCmain read = new DBStatCmain();
        // getInfo returns 0 when the row with this key is found and, as the last step shows, 100
        // once it has been deleted.
        assertEquals(0, read.getInfo(dbPool, "PSMC1"));
        assertEquals("O'Brien Farms", read.getAppliName());
        policy.setInsuredName("Pat O'Brien");
        // The update goes through the object that inserted the row and the check re-reads into the
        // second object, so a passing check shows the new name came from the table.
        policy.update(dbPool);
        assertEquals(0, read.getInfo(dbPool, "PSMC1"));
        assertEquals("Pat O'Brien", read.getInsuredName());
        policy.delete(dbPool, "PSMC1");
        assertEquals(100, new DBStatCmain().getInfo(dbPool, "PSMC1"));
    }

    @Test
    public void aReportHandledByAUnitWithAnApostropheIsWrittenAndFoundByKey() throws Exception {
        DBStatLregist regist = new DBStatLregist();
        regist.setRegistNo("RSMC1");
        regist.setPolicyNo("PSMC1");
        regist.setReportorName("Sean O'Hara");
        regist.setHandleUnit("St John's Police");
        regist.insert(dbPool);
        DBStatLregist read = new DBStatLregist();
        assertEquals(0, read.getInfo(dbPool, "RSMC1"));
        assertEquals("Sean O'Hara St John's Police", read.getReportorName() + " " + read.getHandleUnit());
        regist.setHandleUnit("St Mary's Police");
        regist.update(dbPool);
        assertEquals(0, read.getInfo(dbPool, "RSMC1"));
        assertEquals("St Mary's Police", read.getHandleUnit());
        regist.delete(dbPool, "RSMC1");
        assertEquals(100, new DBStatLregist().getInfo(dbPool, "RSMC1"));
    }

    @Test
    public void aCompensationPaidToAReceiverWithAnApostropheIsWrittenAndFoundByKey() throws Exception {
        DBStatLcompensate compensation = new DBStatLcompensate();
        compensation.setCompensateNo("GSMC1");
        compensation.setClaimNo("CSMC1");
        compensation.setReceiverName("Pat O'Brien");
        compensation.setSumPaid("400");
        compensation.insert(dbPool);
        DBStatLcompensate read = new DBStatLcompensate();
        assertEquals(0, read.getInfo(dbPool, "GSMC1"));
        assertEquals("Pat O'Brien", read.getReceiverName());
        compensation.setSurveyorName("Dan O'Neill");
        compensation.update(dbPool);
        assertEquals(0, read.getInfo(dbPool, "GSMC1"));
        assertEquals("Dan O'Neill", read.getSurveyorName());
        compensation.delete(dbPool, "GSMC1");
        assertEquals(100, new DBStatLcompensate().getInfo(dbPool, "GSMC1"));
    }
}
