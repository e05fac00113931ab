/*
 * Tests the dbsvr.pg table classes against a real database. Each test opens a DbPool on the data
 * source named by the DDCCDATASOURCE property and starts a transaction. It then inserts rows under
 * made-up endorsement numbers and reads them back with getInfo, findByConditions, findByEndorseNo
 * or getCount, sometimes updating or deleting them in between. The tests expect getInfo to return
 * 0 when it finds a row and 100 when none matches. Every test rolls back in its finally block
 * before closing the pool, so its rows never outlive it and other tests never see them. Many
 * values carry apostrophes or backslashes, to check that text reads back exactly as it was set.
 */
package com.sylarix.prpall.dbsvr.pg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sylarix.prpall.schema.PrpGJmainSchema;
import com.sylarix.prpall.schema.PrpPheadCovernoteSchema;
import com.sylarix.prpall.schema.PrpPitemHouseSchema;
import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.BeforeClass;
import org.junit.Test;

/** The GJ/GJBH copies of the endorsement tables through the table classes of dbsvr.pg. */
public class BatchEndorseTablesTest {
    /**
     * Runs once, before any test method in the class, so the start-up call is done before any pool
     * is opened.
     */
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    @Test
    public void endorsementCopiesAreFoundUpdatedAndDeleted() throws Exception {
        // Each test builds its own pool. The open, the transaction start and the rollback plus
        // close in finally go together, so every insert below is undone even when an assertion
        // fails part way through.
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // All inserts and reads below run on this one pool inside this transaction, which is
            // why the reads can find rows that are never committed.
            dbPool.beginTransaction();
            // The main row object is kept so the same instance can be changed and written back
            // with update further down.
            DBPrpGJmain main = new DBPrpGJmain();
            main.setEndorseNo("EGJ0001");
            main.setPolicyNo("PGJ0001");
            main.setSumPremium("300");
            main.insert(dbPool);
            // The BH copy gets the same endorsement and policy numbers. Later it is counted by
            // PolicyNo alone, and exactly one such row must exist.
            DBPrpGJBHmain mainBH = new DBPrpGJBHmain();
            mainBH.setEndorseNo("EGJ0001");
            mainBH.setPolicyNo("PGJ0001");
            mainBH.insert(dbPool);
            DBPrpGJmainConstruct construct = new DBPrpGJmainConstruct();
            construct.setEndorseNo("EGJ0001");
            // Some setters, such as setPremiumPerSquare and setTax, take doubles, while others,
            // such as setSumPremium and setPremium, take strings. The asserts parse the strings
            // back with Double.parseDouble and compare within 0.001.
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

            // SumPremium is changed from 300 to 320 on the already inserted object. The raw SELECT
            // below must return 320, which shows that update rewrote the existing row and the
            // inserted value did not remain.
            main.setSumPremium("320");
            main.update(dbPool);
            // findByConditions takes a complete SELECT statement and returns a list of schema
            // objects. The first element is cast to PrpGJmainSchema to read the stored premium.
            PrpGJmainSchema readMain = (PrpGJmainSchema) new DBPrpGJmain()
                    .findByConditions(dbPool, "Select * From PrpGJmain Where EndorseNo = 'EGJ0001'").get(0);
            assertEquals(320, Double.parseDouble(readMain.getSumPremium()), 0.001);
            assertEquals(1, new DBPrpGJBHmain().findByConditions(dbPool, "Select * From PrpGJBHmain Where PolicyNo = 'PGJ0001'").size());
            DBPrpGJmainConstruct readConstruct = new DBPrpGJmainConstruct();
            // getInfo loads the matching row into the object it is called on and returns 0, so the
            // getter calls that follow read the loaded values.
            assertEquals(0, readConstruct.getInfo(dbPool, "EGJ0001"));
            assertEquals(4.5, readConstruct.getPremiumPerSquare(), 0.001);
            DBPrpGJreinsCeded readCeded = new DBPrpGJreinsCeded();
            assertEquals(0, readCeded.getInfo(dbPool, "EGJ0001"));
            assertEquals(6.25, readCeded.getTax(), 0.001);
            DBPrpGJfee readFee = new DBPrpGJfee();
            // The fee table needs both the endorsement number and the currency to find a row. The
            // same pair is passed to delete below.
            assertEquals(0, readFee.getInfo(dbPool, "EGJ0001", "CNY"));
            assertEquals(300, Double.parseDouble(readFee.getPremium()), 0.001);

            // Each of the three child rows is deleted with the same key that was used to read it.
            // Fresh objects must then get 100 from getInfo, the code the tests expect when no row
            // matches.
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

    @Test
    public void apostrophesInNamesAndClausesAreStoredOnce() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            // Each text value here holds an apostrophe and must read back as the identical string.
            // Any change in how insert or update quotes it shows up as a mismatched value.
            DBPrpPaddress address = new DBPrpPaddress();
            address.setEndorseNo("H6E0001");
            address.setAddressNo("1");
            address.setAddressName("St John's Road");
            address.insert(dbPool);
            DBPrpPagreement agreement = new DBPrpPagreement();
            agreement.setEndorseNo("H6E0001");
            agreement.setSerialNo("1");
            agreement.setLineNo("1");
            agreement.setClauses("The insured's site");
            agreement.insert(dbPool);
            DBPrpPengage engage = new DBPrpPengage();
            engage.setEndorseNo("H6E0001");
            engage.setSerialNo("1");
            engage.setLineNo("1");
            // The engage row is inserted without clauses and gets them only through update, so
            // here the apostrophe goes through the update statement instead of insert.
            engage.insert(dbPool);
            engage.setClauses("The insurer's consent");
            engage.update(dbPool);
            // This table class uses upper-case accessor names but follows the same insert and
            // getInfo pattern, keyed by endorsement and serial number.
            DBPRPPMAINACCIHOSPITAL hospital = new DBPRPPMAINACCIHOSPITAL();
            hospital.setENDORSENO("H6E0001");
            hospital.setSERIALNO("1");
            hospital.setHOSPITALCNAME("St Mary's Hospital");
            hospital.insert(dbPool);

            DBPrpPaddress readAddress = new DBPrpPaddress();
            assertEquals(0, readAddress.getInfo(dbPool, "H6E0001", "1"));
            assertEquals("St John's Road", readAddress.getAddressName());
            DBPrpPagreement readAgreement = new DBPrpPagreement();
            assertEquals(0, readAgreement.getInfo(dbPool, "H6E0001", "1", "1"));
            assertEquals("The insured's site", readAgreement.getClauses());
            DBPrpPengage readEngage = new DBPrpPengage();
            assertEquals(0, readEngage.getInfo(dbPool, "H6E0001", "1", "1"));
            assertEquals("The insurer's consent", readEngage.getClauses());
            DBPRPPMAINACCIHOSPITAL readHospital = new DBPRPPMAINACCIHOSPITAL();
            assertEquals(0, readHospital.getInfo(dbPool, "H6E0001", "1"));
            assertEquals("St Mary's Hospital", readHospital.getHOSPITALCNAME());
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void endorsementRowsKeepTheirValuesAndEmptyColumns() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            // findByEndorseNo finds the driver row by endorsement number alone, even though the
            // row also carries policy, item and serial numbers. Exactly one row is expected.
            DBPrpPcarDriver driver = new DBPrpPcarDriver();
            driver.setEndorseNo("H6E0002");
            driver.setPolicyNo("H6P0002");
            driver.setItemNo("1");
            driver.setSerialNo("1");
            driver.insert(dbPool);
            assertEquals(1, new DBPrpPcarDriver().findByEndorseNo(dbPool, "H6E0002").size());

            DBPrpPinsuredNature nature = new DBPrpPinsuredNature();
            nature.setEndorseNo("H6E0002");
            nature.setSerialNo("1");
            // Two free-text columns are set, and both must come back unchanged through getInfo.
            nature.setChildrenCondition("Two children");
            nature.setVehicle("One car");
            nature.insert(dbPool);
            DBPrpPinsuredNature readNature = new DBPrpPinsuredNature();
            assertEquals(0, readNature.getInfo(dbPool, "H6E0002", "1"));
            assertEquals("Two children", readNature.getChildrenCondition());
            assertEquals("One car", readNature.getVehicle());

            // These five rows are inserted with only their key fields set, so every other column
            // starts empty.
            DBPrpPheadCovernote covernote = new DBPrpPheadCovernote();
            covernote.setEndorseNo("H6E0002");
            covernote.insert(dbPool);
            DBPrpPitemAcciDetail detail = new DBPrpPitemAcciDetail();
            detail.setENDORSENO("H6E0002");
            detail.setITEMNO("1");
            detail.insert(dbPool);
            DBPrpPcontractpause pause = new DBPrpPcontractpause();
            pause.setEndorseNo("H6E0002");
            pause.insert(dbPool);
            DBPrpPcustomer customer = new DBPrpPcustomer();
            customer.setEndorseNo("H6E0002");
            customer.setSerialNo("1");
            customer.insert(dbPool);
            DBPrpPinsured insured = new DBPrpPinsured();
            insured.setEndorseNo("H6E0002");
            insured.setSerialNo("1");
            insured.insert(dbPool);

            // Each row is loaded with getInfo and written straight back with update, with no
            // changes. The checks below confirm that this round trip leaves the empty columns null
            // and does not fill them with a value.
            DBPrpPheadCovernote loadedCovernote = new DBPrpPheadCovernote();
            loadedCovernote.getInfo(dbPool, "H6E0002");
            loadedCovernote.update(dbPool);
            // This is the same round trip for the covernote, but the row is loaded through
            // findByEndorseNo and setSchema instead of getInfo. Both read paths therefore feed
            // update on the same row.
            DBPrpPheadCovernote foundCovernote = new DBPrpPheadCovernote();
            foundCovernote.setSchema((PrpPheadCovernoteSchema) foundCovernote.findByEndorseNo(dbPool, "H6E0002").get(0));
            foundCovernote.update(dbPool);
            DBPrpPitemAcciDetail loadedDetail = new DBPrpPitemAcciDetail();
            loadedDetail.getInfo(dbPool, "H6E0002", "1");
            loadedDetail.update(dbPool);
            DBPrpPcontractpause loadedPause = new DBPrpPcontractpause();
            loadedPause.getInfo(dbPool, "H6E0002");
            loadedPause.update(dbPool);
            DBPrpPcustomer loadedCustomer = new DBPrpPcustomer();
            loadedCustomer.getInfo(dbPool, "H6E0002", "1");
            loadedCustomer.update(dbPool);
            DBPrpPinsured loadedInsured = new DBPrpPinsured();
            loadedInsured.getInfo(dbPool, "H6E0002", "1");
            loadedInsured.update(dbPool);

            // getCount takes a WHERE condition without the keyword and returns the number of
            // matching rows. A result of 0 means UpdateDate stayed null after both covernote
            // updates.
            assertEquals(0, new DBPrpPheadCovernote().getCount(dbPool,
                    "EndorseNo = 'H6E0002' And UpdateDate Is Not Null"));
            DBPrpPitemAcciDetail readDetail = new DBPrpPitemAcciDetail();
            readDetail.getInfo(dbPool, "H6E0002", "1");
            // PROJECTAMOUNT is read back as null, not as zero or an empty string, after the
            // unchanged update.
            assertNull(readDetail.getPROJECTAMOUNT());
            assertEquals(0, new DBPrpPcontractpause().getCount(dbPool,
                    "EndorseNo = 'H6E0002' And StartHour Is Not Null"));
            assertEquals(0, new DBPrpPcustomer().getCount(dbPool,
                    "EndorseNo = 'H6E0002' And OccupationGrade Is Not Null"));
            assertEquals(0, new DBPrpPinsured().getCount(dbPool,
                    "EndorseNo = 'H6E0002' And OccupationGrade Is Not Null"));
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void endorsementItemsWithEmptyColumnsAreReadAndUpdated() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpPitemHouse house = new DBPrpPitemHouse();
            house.setEndorseNo("H7E0001");
            house.setItemNo("1");
            // The house row is inserted with only its key, so BuildTime starts empty.
            house.insert(dbPool);
            DBPrpPitemHouse readHouse = new DBPrpPitemHouse();
            assertEquals(0, readHouse.getInfo(dbPool, "H7E0001", "1"));
            // After getInfo and update, the count query shows BuildTime is still null in the
            // table, yet findByEndorseNo returns it as an empty string. The two read paths present
            // the same null column differently.
            readHouse.update(dbPool);
            assertEquals(1, readHouse.getCount(dbPool, "EndorseNo = 'H7E0001' And BuildTime Is Null"));
            assertEquals("", ((PrpPitemHouseSchema) new DBPrpPitemHouse().findByEndorseNo(dbPool, "H7E0001").get(0)).getBuildTime());

            DBPrpPitemCar car = new DBPrpPitemCar();
            car.setEndorseNo("H7E0001");
            car.setItemNo("1");
            // CarLossTypeFlag is the only non-key value set. After getInfo and update, a fresh
            // read must still return it, and OriginCarPrice, which was never set, must come back
            // null.
            car.setCarLossTypeFlag("a");
            car.insert(dbPool);
            DBPrpPitemCar readCar = new DBPrpPitemCar();
            assertEquals(0, readCar.getInfo(dbPool, "H7E0001", "1"));
            readCar.update(dbPool);
            DBPrpPitemCar rereadCar = new DBPrpPitemCar();
            assertEquals(0, rereadCar.getInfo(dbPool, "H7E0001", "1"));
            assertEquals("a", rereadCar.getCarLossTypeFlag());
            assertNull(rereadCar.getOriginCarPrice());

            DBPrpPtext text = new DBPrpPtext();
            text.setEndorseNo("H7E0001");
            text.setPolicyNo("H7P0001");
            text.setLineNo("1");
            text.insert(dbPool);
            // The text row is keyed by endorsement, policy and line number, and getInfo needs all
            // three in that order. findByEndorseNo finds it by the first one alone.
            assertEquals(0, new DBPrpPtext().getInfo(dbPool, "H7E0001", "H7P0001", "1"));
            assertEquals(1, new DBPrpPtext().findByEndorseNo(dbPool, "H7E0001").size());
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void itemNameWithApostropheIsStoredAsTyped() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpPitemKind itemKind = new DBPrpPitemKind();
            itemKind.setEndorseNo("H7E0002");
            itemKind.setItemKindNo("1");
            itemKind.setItemDetailName("O'Neil's shop");
            // The item name goes through insert, then getInfo, then an unchanged update, then
            // getInfo again. It must still match the typed text, so update writes the apostrophe
            // back without adding to it.
            itemKind.insert(dbPool);
            DBPrpPitemKind readItemKind = new DBPrpPitemKind();
            assertEquals(0, readItemKind.getInfo(dbPool, "H7E0002", "1"));
            readItemKind.update(dbPool);
            assertEquals(0, readItemKind.getInfo(dbPool, "H7E0002", "1"));
            assertEquals("O'Neil's shop", readItemKind.getItemDetailName());

            // This repeats the same check on the risk item table with an identical row and key.
            DBPrpPriskItem riskItem = new DBPrpPriskItem();
            riskItem.setEndorseNo("H7E0002");
            riskItem.setItemKindNo("1");
            riskItem.setItemDetailName("O'Neil's shop");
            riskItem.insert(dbPool);
            DBPrpPriskItem readRiskItem = new DBPrpPriskItem();
            assertEquals(0, readRiskItem.getInfo(dbPool, "H7E0002", "1"));
            readRiskItem.update(dbPool);
            assertEquals(0, readRiskItem.getInfo(dbPool, "H7E0002", "1"));
            assertEquals("O'Neil's shop", readRiskItem.getItemDetailName());
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void historyRowsWithApostrophesAreUpdatedAsTyped() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpGJBHmainLiab mainLiab = new DBPrpGJBHmainLiab();
            mainLiab.setEndorseNo("H3E0001");
            mainLiab.setPolicyNo("H3P0001");
            mainLiab.setBusinessDetail("O'Neil's bakery");
            mainLiab.insert(dbPool);
            // update is called right after insert on the same object, so the apostrophe passes
            // through both statements before it is read back.
            mainLiab.update(dbPool);
            DBPrpGJBHmainLiab readMainLiab = new DBPrpGJBHmainLiab();
            assertEquals(0, readMainLiab.getInfo(dbPool, "H3E0001"));
            assertEquals("O'Neil's bakery", readMainLiab.getBusinessDetail());

            DBPrpGJitemAgri itemAgri = new DBPrpGJitemAgri();
            itemAgri.setEndorseNo("H3E0001");
            itemAgri.setItemNo("1");
            itemAgri.setRemark("O'Brien's farm");
            itemAgri.insert(dbPool);
            // This is the same insert-then-update pattern on the GJ agricultural item, keyed by
            // endorsement and item number.
            itemAgri.update(dbPool);
            DBPrpGJitemAgri readItemAgri = new DBPrpGJitemAgri();
            assertEquals(0, readItemAgri.getInfo(dbPool, "H3E0001", "1"));
            assertEquals("O'Brien's farm", readItemAgri.getRemark());

            DBPrpGJitemShip itemShip = new DBPrpGJitemShip();
            itemShip.setEndorseNo("H3E0001");
            itemShip.setItemNo("1");
            itemShip.setShipOwner("O'Brien");
            itemShip.insert(dbPool);
            // This is the same pattern again for the ship item, checking the owner name after both
            // statements.
            itemShip.update(dbPool);
            DBPrpGJitemShip readItemShip = new DBPrpGJitemShip();
            assertEquals(0, readItemShip.getInfo(dbPool, "H3E0001", "1"));
            assertEquals("O'Brien", readItemShip.getShipOwner());
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void kindDeductibleNamedWithAnApostropheIsKeptFoundAndRemoved() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpPkindDeductible deductible = new DBPrpPkindDeductible();
            deductible.setENDORSENO("H3E0101");
            deductible.setPOLICYNO("H3P0101");
            deductible.setDEDUCTIBLENO("1");
            deductible.setDEDUCTIBLENAME("Owner's risk");
            deductible.setDEDUCTIBLE("500");
            deductible.insert(dbPool);
            DBPrpPkindDeductible readDeductible = new DBPrpPkindDeductible();
            assertEquals(0, readDeductible.getInfo(dbPool, "H3E0101", "1"));
            assertEquals("Owner's risk", readDeductible.getDEDUCTIBLENAME());
            // The remark holds an apostrophe and a single backslash, written as two in the Java
            // literal. It must come back unchanged after update, and the name set at insert must
            // survive that update untouched.
            readDeductible.setREMARK("each loss at the insured's site, C:\\claims");
            readDeductible.update(dbPool);
            DBPrpPkindDeductible updatedDeductible = new DBPrpPkindDeductible();
            assertEquals(0, updatedDeductible.getInfo(dbPool, "H3E0101", "1"));
            assertEquals("each loss at the insured's site, C:\\claims", updatedDeductible.getREMARK());
            assertEquals("Owner's risk", updatedDeductible.getDEDUCTIBLENAME());
            // delete takes the same two keys as getInfo, and a fresh getInfo afterwards returns
            // 100.
            updatedDeductible.delete(dbPool, "H3E0101", "1");
            assertEquals(100, new DBPrpPkindDeductible().getInfo(dbPool, "H3E0101", "1"));
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }
}
