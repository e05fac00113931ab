package com.sylarix.prpall.dbsvr.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sylarix.prpall.schema.PrpJFTimeSchema;
import com.sylarix.prpall.schema.PrpZreportNewSchema;
import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.BeforeClass;
import org.junit.Test;

/** The underwriting task table and the fee time table through the table classes of dbsvr.misc. */
public class MiscTablesTest {
    /**
     * Starts the application once for the class; every test opens DDCCDATASOURCE only after this.
     */
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    @Test
    public void taskAndFeeTimeRowsAreFoundThenDeleted() throws Exception {
        // Each test works inside one transaction that is always rolled back in finally, so the
        // fixed keys such as TMS0001 never persist and can be reused run after run.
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
            assertEquals(0, readTask.getInfo(dbPool, "T", "T", "TMS0001", "1", "2"));
            assertEquals("check the risk", readTask.getTaskExplain());
            // findByConditions takes a whole SELECT statement, while getCount on the next line
            // takes only the WHERE condition.
            assertEquals(1, readTask.findByConditions(dbPool, "Select * From PrpGtask Where CertiNo = 'TMS0001'").size());
            assertEquals(1, readTask.getCount(dbPool, "CertiNo = 'TMS0001'"));
            PrpJFTimeSchema readFeeTime = (PrpJFTimeSchema) new DBPrpJFTime().findByPrimaryKey(dbPool, "TMS0001", "T").get(0);
            // Only the first 10 characters (yyyy-MM-dd) are compared, because the time read back
            // may carry more than the date.
            assertEquals("2026-07-02", readFeeTime.getPrePayRefTime().substring(0, 10));

            readTask.delete(dbPool, "T", "T", "TMS0001", "1", "2");
            assertEquals(100, new DBPrpGtask().getInfo(dbPool, "T", "T", "TMS0001", "1", "2"));
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void tradeCreditRemarkWithApostropheIsSavedAndUpdated() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPRPCPMAINTRADECREDIT credit = new DBPRPCPMAINTRADECREDIT();
            credit.setPOLICYNO("H4TC0001");
            // The apostrophe goes through both insert and update, so both statements must handle
            // the quote.
            credit.setREMARK("buyer's bank");
            credit.insert(dbPool);
            credit.setREMARK("buyer's second bank");
            credit.update(dbPool);

            DBPRPCPMAINTRADECREDIT readCredit = new DBPRPCPMAINTRADECREDIT();
            assertEquals(0, readCredit.getInfo(dbPool, "H4TC0001"));
            assertEquals("buyer's second bank", readCredit.getREMARK());
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void reportCellKeepsItsBusinessNatureChangedBeforeUpdate() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            // Inserted with plain SQL so that BusinessNature and ClassCode start out unset.
            dbPool.update("INSERT INTO PrpZreportNew (ReportCode, ComCode, RecordType, YearMonth, RowNo, ColNo, PayFee, RealFee)"
                + " VALUES ('H5R1', 'H5COM', '1', '202604', 1, 1, 0, 0)");
            DBPrpZreportNew cell = new DBPrpZreportNew();
            // Loading the full row into the schema first gives update every key column of the
            // existing cell.
            cell.setSchema((PrpZreportNewSchema) cell.findByConditions(dbPool,
                "SELECT * FROM PrpZreportNew WHERE ReportCode = 'H5R1' AND ComCode = 'H5COM'").get(0));
            cell.setBusinessNature("1");
            cell.update(dbPool);

            // Read with plain SQL so the columns are seen as stored, not as the schema turns them.
            ResultSet rs = dbPool.query("SELECT BusinessNature, ClassCode FROM PrpZreportNew WHERE ReportCode = 'H5R1'");
            rs.next();
            assertEquals("1", rs.getString(1));
            // ClassCode was never set, and the update must leave it null rather than write a value
            // into it.
            assertNull(rs.getString(2));
            rs.close();
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }
}
