/*
 * Writes, reads, updates and deletes one row each through DBFxCondition and DBFlrPay inside one
 * transaction, using texts with apostrophes in both data and key fields. In each round one object
 * inserts, a second object reads with getInfo (0 when found, 100 when not) and updates, then the
 * first object reads the row back, deletes it and expects 100. Everything is rolled back in
 * finally, so no row outlives the test.
 */
package com.sylarix.reins.dbsvr;

import static org.junit.Assert.assertEquals;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.BeforeClass;
import org.junit.Test;

/** The reinsurance tables of the interface conditions and the settled claims' cessions through their table classes. */
public class ReinsTablesTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    @Test
    public void textWithAnApostropheIsWrittenAndFoundByKey() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Every table call uses this pool and transaction, so each object sees the rows
            // written before it, up to the rollback.
            dbPool.beginTransaction();
            DBFxCondition condition = new DBFxCondition();
            condition.setConCode("RTC01");
            condition.setClassCode("01");
            condition.setRiskCode("0101");
            condition.setUwYear("2026");
            condition.setConType("1");
            condition.setLogic("Owner's share");
            condition.setCurrency("CNY");
            condition.setPointValue("100");
            condition.setStartDate("2026-01-01");
            condition.setEndDate("2026-12-31");
            condition.setValidStatus("1");
            condition.setFlag("0");
            condition.insert(dbPool);
            DBFxCondition readCondition = new DBFxCondition();
            assertEquals(0, readCondition.getInfo(dbPool, "RTC01"));
            assertEquals("Owner's share", readCondition.getLogic());
            readCondition.setLogic("Insurer's share");
            readCondition.update(dbPool);
            // Reading back into the first object shows that getInfo replaces its fields with the
            // updated row.
            assertEquals(0, condition.getInfo(dbPool, "RTC01"));
            assertEquals("Insurer's share", condition.getLogic());
            condition.delete(dbPool, "RTC01");
            assertEquals(100, new DBFxCondition().getInfo(dbPool, "RTC01"));

            DBFlrPay pay = new DBFlrPay();
            pay.setReportComCode("32010000");
            pay.setMakeComCode("32010100");
            pay.setAccPeriod("2026-04M");
            pay.setUwYear("2004");
            pay.setClassCode("01");
            pay.setRiskCode("0101");
            pay.setCurrency("CNY");
            pay.setPolicyNo("PRT01");
            // The claim number is a lookup key together with the make company and class code, so
            // the apostrophe is exercised in the WHERE clauses of getInfo and delete as well as in
            // stored text.
            pay.setClaimNo("CRT'01");
            pay.setInsuredName("O'Brien");
            pay.setStartDate("2004-03-01");
            pay.setEndDate("2005-02-28");
            pay.setItemName("Smith's stock");
            pay.setPayDate("2026-04-10");
            pay.setSumPaid("5000");
            pay.setReinsPaid("500");
            pay.setPayFlag("0");
            pay.insert(dbPool);
            DBFlrPay readPay = new DBFlrPay();
            assertEquals(0, readPay.getInfo(dbPool, "32010100", "01", "CRT'01"));
            assertEquals("O'Brien", readPay.getInsuredName());
            assertEquals("Smith's stock", readPay.getItemName());
            readPay.setItemName("Jones's stock");
            readPay.update(dbPool);
            assertEquals(0, pay.getInfo(dbPool, "32010100", "01", "CRT'01"));
            assertEquals("Jones's stock", pay.getItemName());
            pay.delete(dbPool, "32010100", "01", "CRT'01");
            assertEquals(100, new DBFlrPay().getInfo(dbPool, "32010100", "01", "CRT'01"));
        } finally {
            // Rolls back even after a failed assertion, leaving both tables as they were.
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }
}
