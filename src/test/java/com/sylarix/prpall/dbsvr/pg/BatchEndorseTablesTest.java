package com.sylarix.prpall.dbsvr.pg;

import static org.junit.Assert.assertEquals;

import com.sylarix.prpall.schema.PrpGJmainSchema;
import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.BeforeClass;
import org.junit.Test;

/** The GJ/GJBH copies of the endorsement tables through the table classes of dbsvr.pg. */
public class BatchEndorseTablesTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    /**
     * All five endorsement copies share EndorseNo EGJ0001. Only the construct, ceded and fee rows
     * are deleted; the rollback removes the main and BH rows.
     */
    @Test
    public void endorsementCopiesAreFoundUpdatedAndDeleted() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpGJmain main = new DBPrpGJmain();
            main.setEndorseNo("EGJ0001");
            main.setPolicyNo("PGJ0001");
            main.setSumPremium("300");
            main.insert(dbPool);
            DBPrpGJBHmain mainBH = new DBPrpGJBHmain();
            mainBH.setEndorseNo("EGJ0001");
            mainBH.setPolicyNo("PGJ0001");
            mainBH.insert(dbPool);
            DBPrpGJmainConstruct construct = new DBPrpGJmainConstruct();
            construct.setEndorseNo("EGJ0001");
            // This construct class takes a double here, where the Tg construct class takes a
            // string.
            construct.setPremiumPerSquare(4.5);
            construct.insert(dbPool);
            DBPrpGJreinsCeded ceded = new DBPrpGJreinsCeded();
            ceded.setEndorseNo("EGJ0001");
            ceded.setPolicyNo("PGJ0001");
            ceded.setTax(6.25);
            ceded.insert(dbPool);
            DBPrpGJfee fee = new DBPrpGJfee();
            fee.setEndorseNo("EGJ0001");
            fee.setCurrency("CNY");
            fee.setPremium("300");
            fee.insert(dbPool);

            // The update goes through the object that did the insert; the read-back uses a fresh
            // query.
            main.setSumPremium("320");
            main.update(dbPool);
            PrpGJmainSchema readMain = (PrpGJmainSchema) new DBPrpGJmain()
                    .findByConditions(dbPool, "Select * From PrpGJmain Where EndorseNo = 'EGJ0001'").get(0);
            // Reading by query rather than through main means the check sees the stored premium,
            // 320 after the update replaced 300.
            assertEquals(320, Double.parseDouble(readMain.getSumPremium()), 0.001);
            assertEquals(1, new DBPrpGJBHmain().findByConditions(dbPool, "Select * From PrpGJBHmain Where PolicyNo = 'PGJ0001'").size());
            DBPrpGJmainConstruct readConstruct = new DBPrpGJmainConstruct();
            assertEquals(0, readConstruct.getInfo(dbPool, "EGJ0001"));
            assertEquals(4.5, readConstruct.getPremiumPerSquare(), 0.001);
            DBPrpGJreinsCeded readCeded = new DBPrpGJreinsCeded();
            assertEquals(0, readCeded.getInfo(dbPool, "EGJ0001"));
            assertEquals(6.25, readCeded.getTax(), 0.001);
            DBPrpGJfee readFee = new DBPrpGJfee();
            // The fee row is keyed by EndorseNo and Currency.
            assertEquals(0, readFee.getInfo(dbPool, "EGJ0001", "CNY"));
            assertEquals(300, Double.parseDouble(readFee.getPremium()), 0.001);

            readConstruct.delete(dbPool, "EGJ0001");
            readCeded.delete(dbPool, "EGJ0001");
            readFee.delete(dbPool, "EGJ0001", "CNY");
            assertEquals(100, new DBPrpGJmainConstruct().getInfo(dbPool, "EGJ0001"));
            assertEquals(100, new DBPrpGJreinsCeded().getInfo(dbPool, "EGJ0001"));
            assertEquals(100, new DBPrpGJfee().getInfo(dbPool, "EGJ0001", "CNY"));
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }
}
