/*
 * Inserts, reads, updates and deletes one earthquake-list row through DBTemblorPolicyListOrigin
 * inside a transaction that is always rolled back. The address with an apostrophe is one of the
 * five key values that getInfo and delete take, with the list code, ID card, kind code and item
 * code, so the apostrophe is exercised in the lookup as well as in stored text. getInfo returns 0
 * when the row is found and 100 when it is not.
 */
package com.sylarix.temblor.dbsvr.misc;

import static org.junit.Assert.assertEquals;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.BeforeClass;
import org.junit.Test;

/** The earthquake list of a policy (TemblorPolicyListOrigin) through its table class. */
public class EarthquakeListTablesTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    @Test
    public void anAddressAndNameWithAnApostropheAreKept() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBTemblorPolicyListOrigin house = new DBTemblorPolicyListOrigin();
            house.setInusrelistCode("LFT0001");
            house.setBusinessNo("PFT0001");
            house.setKindCode("001");
            house.setItemCode("1001");
            house.setAddress("O'Connell Street 1");
            house.setIdcard("ID1");
            house.setName("O'Brien");
            house.setStartDate("2026-03-01");
            house.setEndDate("2027-02-28");
            house.insert(dbPool);
            DBTemblorPolicyListOrigin readHouse = new DBTemblorPolicyListOrigin();
            assertEquals(0, readHouse.getInfo(dbPool, "LFT0001", "O'Connell Street 1", "ID1", "001", "1001"));
            assertEquals("O'Brien", readHouse.getName());
            readHouse.setRemark("the farmer's house");
            readHouse.update(dbPool);
            // Reading into the first object again shows the remark that was written through the
            // second.
            assertEquals(0, house.getInfo(dbPool, "LFT0001", "O'Connell Street 1", "ID1", "001", "1001"));
            assertEquals("the farmer's house", house.getRemark());
            house.delete(dbPool, "LFT0001", "O'Connell Street 1", "ID1", "001", "1001");
            assertEquals(100, new DBTemblorPolicyListOrigin().getInfo(dbPool, "LFT0001", "O'Connell Street 1", "ID1", "001", "1001"));
        } finally {
            // The rollback undoes the insert even when an assertion fails partway through.
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }
}
