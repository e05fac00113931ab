/*
 * Writes a farmer row into each of four list tables through their table classes, checks that
 * names, remarks and addresses with apostrophes read back unchanged, then deletes it and expects
 * getInfo to find nothing. All four blocks share one connection and one transaction opened at the
 * start of the test and rolled back in the finally block, so no row survives the test even when an
 * assertion fails midway. Three blocks also update through the reading object and re-read into the
 * writing one; the endorsed-detail block sets its remark on insert and has no update step.
 */
package com.sylarix.nyx.dbsvr;

import static org.junit.Assert.assertEquals;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;

/** The farmer lists (the policy's origin list, its endorsed details, the planting and house lists) through their table classes. */
public class FarmerListTablesTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    @Test
    public void namesAndRemarksWithAnApostropheAreKept() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Starting the transaction inside the try lets the finally block roll back every
            // insert below, whichever assertion stops the test.
            dbPool.beginTransaction();
            DBNyxPolicyListOrigin origin = new DBNyxPolicyListOrigin();
            origin.setInusreListCode("LFT0001");
            origin.setBusinessNo("PFT0001");
            origin.setKindCode("001");
            origin.setItemCode("1001");
            origin.setFname("O'Brien");
            // None of these BigDecimal amounts is read back below; only the name and remark are
            // checked.
            origin.setAmount(new BigDecimal("1000"));
            origin.setRate(new BigDecimal("6"));
            origin.setSumAmount(new BigDecimal("1000"));
            origin.setSumPremium(new BigDecimal("60"));
            origin.setFpremium(new BigDecimal("12"));
            origin.setStartDate("2026-03-01");
            origin.setEndDate("2027-02-28");
            origin.insert(dbPool);
            DBNyxPolicyListOrigin readOrigin = new DBNyxPolicyListOrigin();
            // The origin list row is found by four keys in this order: list code, business number,
            // kind code, item code; getInfo returns 0 on a hit and 100 when nothing matches.
            assertEquals(0, readOrigin.getInfo(dbPool, "LFT0001", "PFT0001", "001", "1001"));
            assertEquals("O'Brien", readOrigin.getFname());
            readOrigin.setRemark("the farmer's field");
            readOrigin.update(dbPool);
            assertEquals(0, origin.getInfo(dbPool, "LFT0001", "PFT0001", "001", "1001"));
            assertEquals("the farmer's field", origin.getRemark());
            origin.delete(dbPool, "LFT0001", "PFT0001", "001", "1001");
            assertEquals(100, new DBNyxPolicyListOrigin().getInfo(dbPool, "LFT0001", "PFT0001", "001", "1001"));

            DBNyxEndorChgDetailAgri detail = new DBNyxEndorChgDetailAgri();
            detail.setInusreListCode("LFT0001");
            detail.setBusinessNo("PFT0001");
            detail.setEndorseNo("EFT0001");
            detail.setKindCode("001");
            detail.setItemCode("1001");
            detail.setFname("O'Brien");
            detail.setRemark("the farmer's field");
            detail.setAmount(new BigDecimal("1000"));
            detail.setRate(new BigDecimal("6"));
            detail.setSumAmount(new BigDecimal("1000"));
            detail.setSumPremium(new BigDecimal("60"));
            detail.setFpremium(new BigDecimal("12"));
            detail.setStartDate("2026-03-01");
            detail.setEndDate("2027-02-28");
            detail.insert(dbPool);
            DBNyxEndorChgDetailAgri readDetail = new DBNyxEndorChgDetailAgri();
            // The endorsed detail takes its keys in another order than the origin list: list code,
            // endorsement number, kind code, business number, item code.
            assertEquals(0, readDetail.getInfo(dbPool, "LFT0001", "EFT0001", "001", "PFT0001", "1001"));
            assertEquals("O'Brien the farmer's field", readDetail.getFname() + " " + readDetail.getRemark());
            readDetail.delete(dbPool, "LFT0001", "EFT0001", "001", "PFT0001", "1001");
            assertEquals(100, new DBNyxEndorChgDetailAgri().getInfo(dbPool, "LFT0001", "EFT0001", "001", "PFT0001", "1001"));

            DBPlanting31GJBHPolicyList planting = new DBPlanting31GJBHPolicyList();
            planting.setInusreListCode("LFT0001");
            planting.setEndorseNo("EFT0001");
            planting.setFCode("F1");
            planting.setKindCode("001");
            planting.setFName("O'Brien");
            planting.setStartDate("2026-03-01");
            planting.setEndDate("2027-02-28");
            planting.insert(dbPool);
            DBPlanting31GJBHPolicyList readPlanting = new DBPlanting31GJBHPolicyList();
            // The planting list row is looked up and deleted by the endorsement number alone, the
            // only key its getInfo and delete take here.
            assertEquals(0, readPlanting.getInfo(dbPool, "EFT0001"));
            assertEquals("O'Brien", readPlanting.getFName());
            readPlanting.setRemark("the farmer's field");
            readPlanting.update(dbPool);
            assertEquals(0, planting.getInfo(dbPool, "EFT0001"));
            assertEquals("the farmer's field", planting.getRemark());
            planting.delete(dbPool, "EFT0001");
            assertEquals(100, new DBPlanting31GJBHPolicyList().getInfo(dbPool, "EFT0001"));

            DBZH03GJPolicyList house = new DBZH03GJPolicyList();
            house.setInusreListCode("LFT0001");
            house.setEndorseNo("EFT0001");
            house.setKindCode("001");
            house.setFamilyNo("1");
            house.setIndexNo("1");
            house.setItemCode("1001");
            house.setFamilyName("O'Brien");
            house.setAddress("O'Connell Street 1");
            house.setInputDate("2026-02-20");
            house.setStartDate("2026-03-01");
            house.setEndDate("2027-02-28");
            house.insert(dbPool);
            DBZH03GJPolicyList readHouse = new DBZH03GJPolicyList();
            // The house list row needs six keys: list code, endorsement number, kind code, family
            // number, index number and item code.
            assertEquals(0, readHouse.getInfo(dbPool, "LFT0001", "EFT0001", "001", "1", "1", "1001"));
            // Family name and address both carry an apostrophe and are checked together in one
            // string joined by a comma.
            assertEquals("O'Brien, O'Connell Street 1", readHouse.getFamilyName() + ", " + readHouse.getAddress());
            readHouse.setRemark("the farmer's house");
            readHouse.update(dbPool);
            assertEquals(0, house.getInfo(dbPool, "LFT0001", "EFT0001", "001", "1", "1", "1001"));
            assertEquals("the farmer's house", house.getRemark());
            house.delete(dbPool, "LFT0001", "EFT0001", "001", "1", "1", "1001");
            assertEquals(100, new DBZH03GJPolicyList().getInfo(dbPool, "LFT0001", "EFT0001", "001", "1", "1", "1001"));
        } finally {
            // Rolling back here undoes any row a failed assertion left before its delete step, so
            // the fixed codes LFT0001, PFT0001 and EFT0001 are free on the next run.
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }
}
