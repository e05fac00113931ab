package com.sylarix.prpall.dbsvr.misc;

import static org.junit.Assert.assertEquals;

import com.sylarix.prpall.schema.PrpJFTimeSchema;
import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.BeforeClass;
import org.junit.Test;

/** The underwriting task table and the fee time table through the table classes of dbsvr.misc. */
public class MiscTablesTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    /**
     * Both rows are inserted in a transaction rolled back in finally; the fee time row is never
     * deleted explicitly.
     */
    @Test
    public void taskAndFeeTimeRowsAreFoundThenDeleted() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpGtask task = new DBPrpGtask();
            task.setTaskType("T");
            task.setCertiType("T");
            task.setCertiNo("TMS0001");
            task.setTimes("1");
            task.setCurrentNode("2");
            task.setSysTime("2026-07-01");
            task.setTaskExplain("check the risk");
            task.insert(dbPool);
            DBPrpJFTime feeTime = new DBPrpJFTime();
            feeTime.setBusinessNo("TMS0001");
            feeTime.setCertiType("T");
            feeTime.setPrePayRefTime("2026-07-02");
            feeTime.insert(dbPool);

            DBPrpGtask readTask = new DBPrpGtask();
            // Key order is TaskType, CertiType, CertiNo, Times, CurrentNode. Both type values are
            // "T", so swapping the first two would go unnoticed here.
            assertEquals(0, readTask.getInfo(dbPool, "T", "T", "TMS0001", "1", "2"));
            assertEquals("check the risk", readTask.getTaskExplain());
            assertEquals(1, readTask.findByConditions(dbPool, "Select * From PrpGtask Where CertiNo = 'TMS0001'").size());
            assertEquals(1, readTask.getCount(dbPool, "CertiNo = 'TMS0001'"));
            // findByPrimaryKey takes BusinessNo then CertiType and returns a list; get(0) throws
            // if nothing matched.
            PrpJFTimeSchema readFeeTime = (PrpJFTimeSchema) new DBPrpJFTime().findByPrimaryKey(dbPool, "TMS0001", "T").get(0);
            // Only the first ten characters are compared, since the value may come back with a
            // time part; a shorter value throws here.
            assertEquals("2026-07-02", readFeeTime.getPrePayRefTime().substring(0, 10));

            readTask.delete(dbPool, "T", "T", "TMS0001", "1", "2");
            assertEquals(100, new DBPrpGtask().getInfo(dbPool, "T", "T", "TMS0001", "1", "2"));
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }
}
