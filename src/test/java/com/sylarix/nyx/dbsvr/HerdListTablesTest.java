/*
 * Round-trips a farmer named with an apostrophe through five herd list table classes: insert,
 * getInfo into a fresh object, update of the name from O'Brien to O'Neill, re-read, delete, and a
 * final getInfo that must report the row gone. The endorsement change detail differs on the write
 * side, seeded by plain SQL with doubled quotes and then read, updated and deleted through its
 * class. All five blocks run in one transaction on one connection, rolled back in the finally
 * block, so the codes HLT01 and EHLT01 to EHLT03 leave nothing behind.
 */
package com.sylarix.nyx.dbsvr;

import static org.junit.Assert.assertEquals;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.BeforeClass;
import org.junit.Test;

/** The breeding farmer lists (herd lists) through their table classes, for a farmer whose name holds an apostrophe. */
public class HerdListTablesTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    @Test
    public void aFarmerNamedWithAnApostropheIsStoredFoundChangedAndDeleted() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Beginning the transaction inside the try puts every write below under the rollback
            // in the finally block, even when an assertion stops the test early.
            dbPool.beginTransaction();
            // the change row is written here: the class's insert stamps OpTime with to_timestamp, which this database lacks
            dbPool.insert("INSERT INTO HerdEndorChgDetail (InusreListCode, EndorseNo, EarLabel, KindCode, ItemCode, FCode, FName, Remark)"
                    + " VALUES ('HLT01', 'EHLT01', 'EAR1', '001', 'b110', 'F1', 'O''Brien', 'the farmer''s own pen')");
            DBHerdEndorChgDetailAgri readEndorChg = new DBHerdEndorChgDetailAgri();
            // getInfo returns 0 when it finds the row; the keys here run list code, endorsement
            // number, ear label, kind code, farmer code.
            assertEquals(0, readEndorChg.getInfo(dbPool, "HLT01", "EHLT01", "EAR1", "001", "F1"));
            // The doubled quotes of the SQL literal come back as single apostrophes, and both
            // fields are checked in one string joined by a bar.
            assertEquals("O'Brien|the farmer's own pen", readEndorChg.getFName() + "|" + readEndorChg.getRemark());
            readEndorChg.setFName("O'Neill");
            readEndorChg.update(dbPool);
            // The return code of this re-read goes unasserted; the name check that follows is what
            // shows the update reached the row.
            readEndorChg.getInfo(dbPool, "HLT01", "EHLT01", "EAR1", "001", "F1");
            assertEquals("O'Neill", readEndorChg.getFName());
            readEndorChg.delete(dbPool, "HLT01", "EHLT01", "EAR1", "001", "F1");
            assertEquals(100, new DBHerdEndorChgDetailAgri().getInfo(dbPool, "HLT01", "EHLT01", "EAR1", "001", "F1"));

            DBHerdGJBHPolicyList gjbh = new DBHerdGJBHPolicyList();
            gjbh.setInusreListCode("HLT01");
            gjbh.setEndorseNo("EHLT02");
            gjbh.setEarLabel("EAR1");
            gjbh.setKindCode("001");
            gjbh.setFCode("F1");
            gjbh.setFName("O'Brien");
            gjbh.setRemark("the farmer's own pen");
            gjbh.insert(dbPool);
            DBHerdGJBHPolicyList readGjbh = new DBHerdGJBHPolicyList();
            // This list is found and deleted by the endorsement number alone; each block uses a
            // different endorsement number, EHLT01 to EHLT03.
            assertEquals(0, readGjbh.getInfo(dbPool, "EHLT02"));
            assertEquals("O'Brien|the farmer's own pen", readGjbh.getFName() + "|" + readGjbh.getRemark());
            gjbh.setFName("O'Neill");
            gjbh.update(dbPool);
            // Here the update went through the writing object and the re-read goes into the second
            // one, so the check reads the name from the table.
            readGjbh.getInfo(dbPool, "EHLT02");
            assertEquals("O'Neill", readGjbh.getFName());
            gjbh.delete(dbPool, "EHLT02");
            assertEquals(100, new DBHerdGJBHPolicyList().getInfo(dbPool, "EHLT02"));

            DBHerdGJPolicyList gj = new DBHerdGJPolicyList();
            gj.setInusreListCode("HLT01");
            gj.setEndorseNo("EHLT03");
            gj.setEarLabel("EAR1");
            gj.setKindCode("001");
            gj.setFCode("F1");
            gj.setFName("O'Brien");
            gj.setRemark("the farmer's own pen");
            gj.insert(dbPool);
            DBHerdGJPolicyList readGj = new DBHerdGJPolicyList();
            // These keys put the farmer code before the kind code (list, endorsement, ear label,
            // farmer, kind), the reverse of the change detail's order.
            assertEquals(0, readGj.getInfo(dbPool, "HLT01", "EHLT03", "EAR1", "F1", "001"));
            assertEquals("O'Brien|the farmer's own pen", readGj.getFName() + "|" + readGj.getRemark());
            gj.setFName("O'Neill");
            gj.update(dbPool);
            readGj.getInfo(dbPool, "HLT01", "EHLT03", "EAR1", "F1", "001");
            assertEquals("O'Neill", readGj.getFName());
            gj.delete(dbPool, "HLT01", "EHLT03", "EAR1", "F1", "001");
            assertEquals(100, new DBHerdGJPolicyList().getInfo(dbPool, "HLT01", "EHLT03", "EAR1", "F1", "001"));

            DBHerdInsuranceListTemp temp = new DBHerdInsuranceListTemp();
            temp.setInusreListCode("HLT01");
            temp.setEarLabel("EAR1");
            temp.setFCode("F1");
            temp.setFName("O'Brien");
            // The temporary list's remark setter is spelled setReMark, and its row is keyed by
            // list code and ear label only.
            temp.setReMark("the farmer's own pen");
            temp.insert(dbPool);
            DBHerdInsuranceListTemp readTemp = new DBHerdInsuranceListTemp();
            assertEquals(0, readTemp.getInfo(dbPool, "HLT01", "EAR1"));
            assertEquals("O'Brien|the farmer's own pen", readTemp.getFName() + "|" + readTemp.getReMark());
            temp.setFName("O'Neill");
            temp.update(dbPool);
            readTemp.getInfo(dbPool, "HLT01", "EAR1");
            assertEquals("O'Neill", readTemp.getFName());
            temp.delete(dbPool, "HLT01", "EAR1");
            assertEquals(100, new DBHerdInsuranceListTemp().getInfo(dbPool, "HLT01", "EAR1"));

            DBHerdPolicyListOrigin origin = new DBHerdPolicyListOrigin();
            origin.setInusreListCode("HLT01");
            origin.setEarLabel("EAR1");
            origin.setKindCode("001");
            origin.setFCode("F1");
            origin.setFName("O'Brien");
            origin.setRemark("the farmer's own pen");
            origin.setStartDate("2026-01-01");
            origin.setEndDate("2026-12-31");
            origin.insert(dbPool);
            DBHerdPolicyListOrigin readOrigin = new DBHerdPolicyListOrigin();
            // The origin list row is keyed by list code, ear label, farmer code and kind code,
            // with no endorsement number.
            assertEquals(0, readOrigin.getInfo(dbPool, "HLT01", "EAR1", "F1", "001"));
            assertEquals("O'Brien|the farmer's own pen|2026-01-01", readOrigin.getFName() + "|" + readOrigin.getRemark() + "|" + readOrigin.getStartDate());
            origin.setFName("O'Neill");
            origin.update(dbPool);
            readOrigin.getInfo(dbPool, "HLT01", "EAR1", "F1", "001");
            assertEquals("O'Neill", readOrigin.getFName());
            origin.delete(dbPool, "HLT01", "EAR1", "F1", "001");
            assertEquals(100, new DBHerdPolicyListOrigin().getInfo(dbPool, "HLT01", "EAR1", "F1", "001"));
        } finally {
            // Undoes every row still present from the five blocks, including any a failed
            // assertion left before its delete.
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }
}
