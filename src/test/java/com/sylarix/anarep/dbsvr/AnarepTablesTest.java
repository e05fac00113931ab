/*
 * Writes, reads back, updates and deletes one row each through the statistics copy classes of a
 * policy's insured, car, device and kinds, then through the unpaid-premium and customer
 * early-warning classes. Each test runs on its own connection inside a transaction that the @After
 * method rolls back, so no row outlives the test and the fixed keys such as PAT01 can be reused on
 * every run. Each round trip keeps one pattern: insert from one object, getInfo into a fresh one,
 * update through that one, re-read into the first, delete, then expect getInfo to report the row
 * gone.
 */
package com.sylarix.anarep.dbsvr;

import static org.junit.Assert.assertEquals;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The statistics copy of a policy's insured, car, device and kinds, and the early-warning tables of unpaid
 * premiums and of customers, through their table classes. A backslash stands where a doubled quote would
 * let a name through, as this database reads backslash escapes in quoted text.
 */
public class AnarepTablesTest {
    /**
     * A fresh connection per test, opened and put into a transaction by open() and rolled back and
     * closed by close(); the test methods write only through this field, so that rollback undoes
     * every row they insert.
     */
    private DbPool dbPool;

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    @Before
    public void open() throws Exception {
        dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        dbPool.beginTransaction();
    }

    @After
    public void close() throws Exception {
        // Rolling back before closing undoes the test's inserts and updates even when an assertion
        // failed midway and the delete step never ran.
        dbPool.rollbackTransaction();
        dbPool.close();
    }

    @Test
    public void policyRowsKeepTheirTextAndAreFoundByKey() throws Exception {
        DBStatCinsured insured = new DBStatCinsured();
        insured.setCertiNo("PAT01");
        insured.setSerialNo("1");
        insured.setInsuredName("O'Brien\\Smith");
        insured.setEmail("o'brien@example.com");
        insured.insert(dbPool);
        DBStatCinsured readInsured = new DBStatCinsured();
        // getInfo fills the object from the row with these keys and returns 0 when it finds one;
        // the last step of each block expects 100 once the row is deleted.
        assertEquals(0, readInsured.getInfo(dbPool, "PAT01", "1"));
        assertEquals("O'Brien\\Smith o'brien@example.com", readInsured.getInsuredName() + " " + readInsured.getEmail());
        readInsured.setInsuredAddress("King's Road");
        readInsured.update(dbPool);
        // Reading into the first object after updating through the second shows the update reached
        // the table rather than staying in the reading object's fields.
        assertEquals(0, insured.getInfo(dbPool, "PAT01", "1"));
        assertEquals("King's Road", insured.getInsuredAddress());
        insured.delete(dbPool, "PAT01", "1");
        assertEquals(100, new DBStatCinsured().getInfo(dbPool, "PAT01", "1"));

        DBStatCitemCar car = new DBStatCitemCar();
        car.setCertiNo("PAT01");
        car.setItemNo("1");
        car.setCarOwner("O'Brien");
        car.setSafeDevice("driver's airbag");
        car.insert(dbPool);
        DBStatCitemCar readCar = new DBStatCitemCar();
        assertEquals(0, readCar.getInfo(dbPool, "PAT01", "1"));
        assertEquals("O'Brien driver's airbag", readCar.getCarOwner() + " " + readCar.getSafeDevice());
        readCar.setOwnerAddress("King's Road");
        readCar.update(dbPool);
        assertEquals(0, car.getInfo(dbPool, "PAT01", "1"));
        assertEquals("King's Road", car.getOwnerAddress());
        car.delete(dbPool, "PAT01", "1");
        assertEquals(100, new DBStatCitemCar().getInfo(dbPool, "PAT01", "1"));

        DBStatCitemDevice device = new DBStatCitemDevice();
        device.setCertiNo("PAT01");
        device.setItemNo("1");
        device.setMakeFactory("O'Neil\\Sons");
        device.insert(dbPool);
        DBStatCitemDevice readDevice = new DBStatCitemDevice();
        assertEquals(0, readDevice.getInfo(dbPool, "PAT01", "1"));
        assertEquals("O'Neil\\Sons", readDevice.getMakeFactory());
        readDevice.setRemark("Owner's boiler");
        readDevice.update(dbPool);
        assertEquals(0, device.getInfo(dbPool, "PAT01", "1"));
        assertEquals("Owner's boiler", device.getRemark());
        device.delete(dbPool, "PAT01", "1");
        assertEquals(100, new DBStatCitemDevice().getInfo(dbPool, "PAT01", "1"));

        DBStatCitemkind kind = new DBStatCitemkind();
        kind.setCertiNo("PAT01");
        kind.setItemKindNo("1");
        kind.setKindName("Driver's\\Passenger's seats");
        kind.setStartDate("2026-01-01");
        kind.insert(dbPool);
        DBStatCitemkind readKind = new DBStatCitemkind();
        assertEquals(0, readKind.getInfo(dbPool, "PAT01", "1"));
        // The start date set as text comes back as the same yyyy-MM-dd text, next to a kind name
        // holding both apostrophes and a backslash.
        assertEquals("Driver's\\Passenger's seats 2026-01-01", readKind.getKindName() + " " + readKind.getStartDate());
        readKind.setModeName("Owner's mode");
        readKind.update(dbPool);
        assertEquals(0, kind.getInfo(dbPool, "PAT01", "1"));
        assertEquals("Owner's mode", kind.getModeName());
        kind.delete(dbPool, "PAT01", "1");
        assertEquals(100, new DBStatCitemkind().getInfo(dbPool, "PAT01", "1"));
    }

    @Test
    public void earlyWarningRowsKeepTheInsuredsName() throws Exception {
        DBPreRptUnPay unPay = new DBPreRptUnPay();
        unPay.setPolicyNo("PAT01");
        unPay.setInsuredName("Insured");
        unPay.setStartDate("2026-01-01");
        unPay.setEndDate("2026-12-31");
        unPay.setUnderWriteEndDate("2026-01-01");
        unPay.setSumPremium("100");
        unPay.insert(dbPool);
        DBPreRptUnPay readUnPay = new DBPreRptUnPay();
        assertEquals(0, readUnPay.getInfo(dbPool, "PAT01"));
        // SumPremium was set as "100" and reads back as "100.0", so the getter gives the stored
        // number in decimal form rather than the text that was set.
        assertEquals("Insured 100.0", readUnPay.getInsuredName() + " " + readUnPay.getSumPremium());
        readUnPay.setInsuredName("O'Brien");
        readUnPay.update(dbPool);
        assertEquals(0, unPay.getInfo(dbPool, "PAT01"));
        assertEquals("O'Brien", unPay.getInsuredName());
        unPay.delete(dbPool, "PAT01");
        assertEquals(100, new DBPreRptUnPay().getInfo(dbPool, "PAT01"));

        DBPreRptYjCrm crm = new DBPreRptYjCrm();
        crm.setClassCode("03");
        crm.setRiskCode("0301");
        crm.setComCode("PAT01");
        crm.setInsuredCode("I1");
        crm.setInsuredName("O'Brien\\Smith");
        crm.setStatDate("2026-05-01");
        crm.setSumPremium("100");
        crm.insert(dbPool);
        DBPreRptYjCrm readCrm = new DBPreRptYjCrm();
        // The customer row is looked up here with six keys, the insured name among them, while the
        // re-read and the final check use the five-key form without the name; delete takes all
        // six.
        assertEquals(0, readCrm.getInfo(dbPool, "03", "0301", "PAT01", "I1", "O'Brien\\Smith", "2026-05-01"));
        assertEquals("O'Brien\\Smith", readCrm.getInsuredName());
        readCrm.setSumPremium("200");
        readCrm.update(dbPool);
        assertEquals(0, crm.getInfo(dbPool, "03", "0301", "PAT01", "I1", "2026-05-01"));
        assertEquals("200.0", crm.getSumPremium());
        crm.delete(dbPool, "03", "0301", "PAT01", "I1", "O'Brien\\Smith", "2026-05-01");
        assertEquals(100, new DBPreRptYjCrm().getInfo(dbPool, "03", "0301", "PAT01", "I1", "2026-05-01"));
    }
}
