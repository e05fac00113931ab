/*
 * Exercises the table classes of this package in the same way. Each test opens a DbPool on the
 * configured data source, begins a transaction, writes rows and reads them back by key, by
 * condition or by raw SQL. It rolls back in finally, so nothing stays in the database. The task
 * and fee time test checks lookup by a five-value key and by primary key. The others check that
 * text holding apostrophes and backslashes survives insert and update, and that a report cell
 * update changes only the field that was set.
 */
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
     * Starts the application once before any test in the class opens a pool.
     */
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    @Test
    public void taskAndFeeTimeRowsAreFoundThenDeleted() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            // The task row is found and deleted by five values, passed in the order they are set
            // here: task type, certificate type, certificate number, times and current node.
            DBPrpGtask task = new DBPrpGtask();
            task.setTaskType("T");
            task.setCertiType("T");
            task.setCertiNo("TMS0001");
            task.setTimes("1");
            task.setCurrentNode("2");
            task.setSysTime("2026-07-01");
            task.setTaskExplain("check the risk");
            task.insert(dbPool);
            // The fee time row is never deleted here; the rollback removes it.
            DBPrpJFTime feeTime = new DBPrpJFTime();
            feeTime.setBusinessNo("TMS0001");
            feeTime.setCertiType("T");
            feeTime.setPrePayRefTime("2026-07-02");
            feeTime.insert(dbPool);

            DBPrpGtask readTask = new DBPrpGtask();
            assertEquals(0, readTask.getInfo(dbPool, "T", "T", "TMS0001", "1", "2"));
            assertEquals("check the risk", readTask.getTaskExplain());
            // findByConditions takes a full SELECT and returns a list, while getCount takes only
            // the WHERE part. Both see the uncommitted row because they run on the same pool
            // inside the transaction.
            assertEquals(1, readTask.findByConditions(dbPool, "Select * From PrpGtask Where CertiNo = 'TMS0001'").size());
            assertEquals(1, readTask.getCount(dbPool, "CertiNo = 'TMS0001'"));
            // findByPrimaryKey takes the business number and the certificate type and returns a
            // list, so the first entry is cast to PrpJFTimeSchema.
            PrpJFTimeSchema readFeeTime = (PrpJFTimeSchema) new DBPrpJFTime().findByPrimaryKey(dbPool, "TMS0001", "T").get(0);
            // Only the first ten characters are compared, so a value read back with a time part
            // after the date still matches.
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
            credit.setREMARK("buyer's bank");
            // Insert and update run on the same object, and the fresh read below must return the
            // second remark with its apostrophe included.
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
            // The row is written with raw SQL, so BusinessNature and ClassCode are left unset, and
            // therefore null, before the table class ever touches it.
            dbPool.update("INSERT INTO PrpZreportNew (ReportCode, ComCode, RecordType, YearMonth, RowNo, ColNo, PayFee, RealFee)"
                + " VALUES ('H5R1', 'H5COM', '1', '202604', 1, 1, 0, 0)");
            DBPrpZreportNew cell = new DBPrpZreportNew();
            // setSchema loads the table object from the schema found by condition, so update
            // starts from the stored values rather than from an empty object.
            cell.setSchema((PrpZreportNewSchema) cell.findByConditions(dbPool,
                "SELECT * FROM PrpZreportNew WHERE ReportCode = 'H5R1' AND ComCode = 'H5COM'").get(0));
            cell.setBusinessNature("1");
            cell.update(dbPool);

            // Read back with raw SQL rather than the table class, to see the stored column values
            // directly.
            ResultSet rs = dbPool.query("SELECT BusinessNature, ClassCode FROM PrpZreportNew WHERE ReportCode = 'H5R1'");
            rs.next();
            assertEquals("1", rs.getString(1));
            // ClassCode was never set, so it must still be null after update; the test fails if
            // update writes anything else for an unset field.
            assertNull(rs.getString(2));
            rs.close();
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void posCardWithApostropheAndBackslashIsKeptUpdatedAndDeleted() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpCard card = new DBPrpCard();
            card.setBusinessNo("H2CARD0001");
            card.setBusinessName("O'Brien");
            // The Java literal holds a single backslash, stored beside the apostrophe in the
            // business name.
            card.setContext("paid at desk 3\\4");
            card.insert(dbPool);

            DBPrpCard readCard = new DBPrpCard();
            assertEquals(0, readCard.getInfo(dbPool, "H2CARD0001"));
            assertEquals("O'Brien", readCard.getBusinessName());
            assertEquals("paid at desk 3\\4", readCard.getContext());
            readCard.setRemark("holder's copy in tray A\\B");
            // update writes the new remark. updateFlag then gets the same object as its argument
            // and writes the card state, and the fresh read checks that both changes stuck.
            readCard.update(dbPool);
            readCard.setCardState("00");
            readCard.updateFlag(dbPool, readCard);
            DBPrpCard updatedCard = new DBPrpCard();
            assertEquals(0, updatedCard.getInfo(dbPool, "H2CARD0001"));
            assertEquals("holder's copy in tray A\\B", updatedCard.getRemark());
            assertEquals("00", updatedCard.getCardState());
            // Deleted by business number alone, the same key that getInfo takes.
            updatedCard.delete(dbPool, "H2CARD0001");
            assertEquals(100, new DBPrpCard().getInfo(dbPool, "H2CARD0001"));
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void renewalItemRowsWithApostropheAndBackslashAreKeptUpdatedAndDeleted() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            // Five renewal tables, all keyed by the renewal number. The credit and device rows add
            // the item number and the driver row adds the serial number, while the main and
            // construct rows take the renewal number alone.
            DBPrpRmain main = new DBPrpRmain();
            main.setReNewalNo("H2R0001");
            main.setInsuredAddress("Room 5\\B, O'Connell Street");
            main.insert(dbPool);
            DBPrpRitemCredit credit = new DBPrpRitemCredit();
            credit.setReNewalNo("H2R0001");
            credit.setItemNo("1");
            credit.setCreditCardName("O'Neil");
            credit.insert(dbPool);
            DBPrpRitemDevice device = new DBPrpRitemDevice();
            device.setReNewalNo("H2R0001");
            device.setItemNo("1");
            device.setDeviceName("baker's oven");
            device.insert(dbPool);
            DBPrpRmainConstruct construct = new DBPrpRmainConstruct();
            construct.setReNewalNo("H2R0001");
            construct.setConstructName("St John's Hall");
            construct.setRemark("block A\\B");
            construct.insert(dbPool);
            DBPrpRshipDriver driver = new DBPrpRshipDriver();
            driver.setReNewalNo("H2R0001");
            driver.setSerialNo("1");
            driver.setDriverName("O'Hara");
            driver.setDriverSeaRoute("Ningbo\\Zhoushan");
            driver.insert(dbPool);

            DBPrpRmain readMain = new DBPrpRmain();
            assertEquals(0, readMain.getInfo(dbPool, "H2R0001"));
            assertEquals("Room 5\\B, O'Connell Street", readMain.getInsuredAddress());
            DBPrpRitemCredit readCredit = new DBPrpRitemCredit();
            assertEquals(0, readCredit.getInfo(dbPool, "H2R0001", "1"));
            assertEquals("O'Neil", readCredit.getCreditCardName());
            // Each update runs on the object just filled by getInfo. The other fields it read,
            // apostrophes and backslashes included, are written back along with the one new value.
            readCredit.setBankName("People's Bank");
            readCredit.update(dbPool);
            DBPrpRitemDevice readDevice = new DBPrpRitemDevice();
            assertEquals(0, readDevice.getInfo(dbPool, "H2R0001", "1"));
            assertEquals("baker's oven", readDevice.getDeviceName());
            readDevice.setModel("Smith's 2");
            readDevice.update(dbPool);
            DBPrpRmainConstruct readConstruct = new DBPrpRmainConstruct();
            assertEquals(0, readConstruct.getInfo(dbPool, "H2R0001"));
            assertEquals("St John's Hall", readConstruct.getConstructName());
            assertEquals("block A\\B", readConstruct.getRemark());
            DBPrpRshipDriver readDriver = new DBPrpRshipDriver();
            assertEquals(0, readDriver.getInfo(dbPool, "H2R0001", "1"));
            assertEquals("O'Hara", readDriver.getDriverName());
            assertEquals("Ningbo\\Zhoushan", readDriver.getDriverSeaRoute());
            readDriver.setDriverGrade("mate's grade");
            readDriver.update(dbPool);

            // Fresh objects reread the three updated rows, so the checks see what update stored
            // rather than fields still held in memory.
            DBPrpRitemCredit updatedCredit = new DBPrpRitemCredit();
            updatedCredit.getInfo(dbPool, "H2R0001", "1");
            assertEquals("People's Bank", updatedCredit.getBankName());
            DBPrpRitemDevice updatedDevice = new DBPrpRitemDevice();
            updatedDevice.getInfo(dbPool, "H2R0001", "1");
            assertEquals("Smith's 2", updatedDevice.getModel());
            DBPrpRshipDriver updatedDriver = new DBPrpRshipDriver();
            updatedDriver.getInfo(dbPool, "H2R0001", "1");
            assertEquals("mate's grade", updatedDriver.getDriverGrade());

            // Deletes are called on the objects used for insert, with the key values passed in
            // explicitly.
            main.delete(dbPool, "H2R0001");
            credit.delete(dbPool, "H2R0001", "1");
            device.delete(dbPool, "H2R0001", "1");
            construct.delete(dbPool, "H2R0001");
            driver.delete(dbPool, "H2R0001", "1");
            // A fresh lookup on each table must now return 100, the not-found result the other
            // tests also expect.
            assertEquals(100, new DBPrpRmain().getInfo(dbPool, "H2R0001"));
            assertEquals(100, new DBPrpRitemCredit().getInfo(dbPool, "H2R0001", "1"));
            assertEquals(100, new DBPrpRitemDevice().getInfo(dbPool, "H2R0001", "1"));
            assertEquals(100, new DBPrpRmainConstruct().getInfo(dbPool, "H2R0001"));
            assertEquals(100, new DBPrpRshipDriver().getInfo(dbPool, "H2R0001", "1"));
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }
}
