/*
 * Writes rows through the DB table classes for the proposal, policy and endorsement main tables
 * and several of their item tables, then reads them back through the same classes on one pooled
 * connection. Each test opens DDCCDATASOURCE, begins a transaction and rolls it back in finally,
 * so no test leaves rows behind or needs cleanup. The checks expect getInfo to return 0 when a row
 * is found by key and 100 when none is, findBy methods to return lists of schema objects, and
 * getCount to count the rows that meet a condition. Many values carry an apostrophe or a
 * backslash, to show they are stored exactly as set.
 */
package com.sylarix.prpall.dbsvr;

import static org.junit.Assert.assertEquals;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemAcciBenefit;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemCredit;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPlimitReinsCi;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainCovernote;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPriskItem;
import com.sylarix.prpall.dbsvr.cb.DBPrpCaddress;
import com.sylarix.prpall.dbsvr.cb.DBPrpCagreement;
import com.sylarix.prpall.dbsvr.cb.DBPrpCcarshipTax;
import com.sylarix.prpall.dbsvr.cb.DBPrpCengage;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemCar;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemCredit;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemHouse;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemKindOrigin;
import com.sylarix.prpall.dbsvr.cb.DBPrpCkindDeductible;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainCovernote;
import com.sylarix.prpall.dbsvr.cb.DBPrpCreinsCeded;
import com.sylarix.prpall.dbsvr.cb.DBPrpCriskItem;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpTcarshipTax;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemCar;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainLiab;
import com.sylarix.prpall.schema.PrpCPmainCovernoteSchema;
import com.sylarix.prpall.schema.PrpCmainCovernoteSchema;
import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.BeforeClass;
import org.junit.Test;

/** The proposal, policy and endorsement main tables through the table classes the business classes use. */
public class MainTablesTest {
    @BeforeClass
    public static void start() throws Exception {
        // Only starts the application. No user is signed in, because every test below goes
        // straight to the table classes.
        WebApp.start();
    }

    @Test
    public void rowsInsertedAreFoundByKeyAndConditionsThenRemoved() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Everything inserted below exists only inside this transaction, which the finally
            // rolls back.
            dbPool.beginTransaction();
            DBPrpTmain proposal = new DBPrpTmain();
            proposal.setProposalNo("TMT0001");
            proposal.setRiskCode("0301");
            proposal.setStartDate("2026-01-01");
            proposal.setSumPremium("120.5");
            // The proposal goes in first, then the policy that points at it by ProposalNo, then
            // the endorsement that points at the policy.
            proposal.insert(dbPool);
            DBPrpCmain policy = new DBPrpCmain();
            policy.setPolicyNo("PMT0001");
            policy.setProposalNo("TMT0001");
            policy.setSumAmount("10000");
            policy.insert(dbPool);
            DBPrpPmain endorse = new DBPrpPmain();
            endorse.setEndorseNo("EMT0001");
            endorse.setPolicyNo("PMT0001");
            endorse.insert(dbPool);

            // Each read uses a fresh object, so the asserted values come from the database and not
            // from the setters above.
            DBPrpTmain readProposal = new DBPrpTmain();
            assertEquals(0, readProposal.getInfo(dbPool, "TMT0001"));
            assertEquals("0301", readProposal.getRiskCode());
            // The premium is compared as a number with a tolerance, so a stored 120.5 that reads
            // back as 120.50 still passes.
            assertEquals(120.5, Double.parseDouble(readProposal.getSumPremium()), 0.001);
            // Only the first ten characters are compared, so any time part after the date does not
            // matter.
            assertEquals("2026-01-01", readProposal.getStartDate().substring(0, 10));
            DBPrpCmain readPolicy = new DBPrpCmain();
            assertEquals(0, readPolicy.getInfo(dbPool, "PMT0001"));
            assertEquals("TMT0001", readPolicy.getProposalNo());
            // findByConditions takes a whole SELECT statement, whereas getCount in later tests
            // takes only the condition.
            assertEquals(1, readPolicy.findByConditions(dbPool, "Select * From PrpCmain Where ProposalNo = 'TMT0001'").size());
            assertEquals(1, new DBPrpPmain().findByEndorseNo(dbPool, "EMT0001").size());
            // A policy number with no row gives 100 rather than 0.
            assertEquals(100, new DBPrpCmain().getInfo(dbPool, "PMT-NONE"));
        } finally {
            // The rollback runs before the pool closes, so the three inserts are undone.
            dbPool.rollbackTransaction();
            dbPool.close();
        }
        // After the rollback the proposal can no longer be found, checked here through the getInfo
        // overload that takes no pool.
        assertEquals(100, new DBPrpTmain().getInfo("TMT0001"));
    }

    @Test
    public void namesAndClausesWithAnApostropheAreStoredAsTyped() throws Exception {
        String text = "O'Neill Road";
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpCaddress address = new DBPrpCaddress();
            address.setPolicyNo("H1P0001");
            address.setAddressNo("1");
            address.setAddressName(text);
            address.insert(dbPool);
            // The update right after the insert rewrites the same apostrophe text, so the update
            // statement must carry it just as the insert did.
            address.update(dbPool);
            DBPrpCagreement agreement = new DBPrpCagreement();
            agreement.setPolicyNo("H1P0001");
            agreement.setSerialNo("1");
            agreement.setLineNo("1");
            agreement.setClauses(text);
            agreement.insert(dbPool);
            agreement.update(dbPool);
            DBPrpCPriskItem riskItem = new DBPrpCPriskItem();
            riskItem.setPolicyNo("H1P0001");
            riskItem.setItemKindNo("1");
            riskItem.setItemDetailName(text);
            riskItem.insert(dbPool);
            riskItem.update(dbPool);
            DBPrpCitemKindOrigin kindOrigin = new DBPrpCitemKindOrigin();
            kindOrigin.setPolicyNo("H1P0001");
            kindOrigin.setItemKindNo("1");
            kindOrigin.setItemDetailName(text);
            // The kind-origin row is only inserted, so its read checks the insert path alone.
            kindOrigin.insert(dbPool);
            DBPrpCengage engage = new DBPrpCengage();
            engage.setPolicyNo("H1P0001");
            engage.setSerialNo("1");
            engage.setLineNo("1");
            engage.insert(dbPool);
            // The engage row was inserted without clauses, so the text reaches it only through
            // this update.
            engage.setClauses(text);
            engage.update(dbPool);

            DBPrpCaddress readAddress = new DBPrpCaddress();
            // Each read passes the same key parts the insert set: policy and address number,
            // policy with serial and line number, or policy and item kind.
            assertEquals(0, readAddress.getInfo(dbPool, "H1P0001", "1"));
            assertEquals(text, readAddress.getAddressName());
            DBPrpCagreement readAgreement = new DBPrpCagreement();
            assertEquals(0, readAgreement.getInfo(dbPool, "H1P0001", "1", "1"));
            assertEquals(text, readAgreement.getClauses());
            DBPrpCPriskItem readRiskItem = new DBPrpCPriskItem();
            assertEquals(0, readRiskItem.getInfo(dbPool, "H1P0001", "1"));
            assertEquals(text, readRiskItem.getItemDetailName());
            DBPrpCitemKindOrigin readKindOrigin = new DBPrpCitemKindOrigin();
            assertEquals(0, readKindOrigin.getInfo(dbPool, "H1P0001", "1"));
            assertEquals(text, readKindOrigin.getItemDetailName());
            DBPrpCengage readEngage = new DBPrpCengage();
            assertEquals(0, readEngage.getInfo(dbPool, "H1P0001", "1", "1"));
            assertEquals(text, readEngage.getClauses());
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void itemsWithAnEmptyBuildTimeOrCarPriceAreSavedAgainUnchanged() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpCitemHouse house = new DBPrpCitemHouse();
            house.setPolicyNo("H1P0002");
            house.setItemNo("1");
            // The house and car rows go in with only their keys set, which leaves BuildTime and
            // OriginCarPrice unset.
            house.insert(dbPool);
            DBPrpCitemCar car = new DBPrpCitemCar();
            car.setPolicyNo("H1P0002");
            car.setItemNo("1");
            car.insert(dbPool);

            DBPrpCitemHouse readHouse = new DBPrpCitemHouse();
            assertEquals(0, readHouse.getInfo(dbPool, "H1P0002", "1"));
            // The loaded row is saved straight back. The count of rows with a null BuildTime then
            // shows the update wrote no value into that empty field.
            readHouse.update(dbPool);
            // getCount takes only the condition, with no SELECT, and counts the rows that match
            // it.
            assertEquals(1, readHouse.getCount(dbPool, "PolicyNo = 'H1P0002' And BuildTime Is Null"));
            DBPrpCitemCar readCar = new DBPrpCitemCar();
            assertEquals(0, readCar.getInfo(dbPool, "H1P0002", "1"));
            readCar.update(dbPool);
            assertEquals(1, readCar.getCount(dbPool, "PolicyNo = 'H1P0002' And OriginCarPrice Is Null"));
            // The same load-and-save check is run on the proposal's car table, keyed by ProposalNo
            // instead of PolicyNo.
            DBPrpTitemCar proposalCar = new DBPrpTitemCar();
            proposalCar.setProposalNo("H1T0002");
            proposalCar.setItemNo("1");
            proposalCar.insert(dbPool);
            DBPrpTitemCar readProposalCar = new DBPrpTitemCar();
            assertEquals(0, readProposalCar.getInfo(dbPool, "H1T0002", "1"));
            readProposalCar.update(dbPool);
            assertEquals(1, readProposalCar.getCount(dbPool, "ProposalNo = 'H1T0002' And OriginCarPrice Is Null"));
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void proposalBusinessCodeAndReliefFlagChangedAfterLoadAreSaved() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpTmainLiab liab = new DBPrpTmainLiab();
            liab.setProposalNo("H1T0003");
            liab.setBusinessCode("B1");
            liab.insert(dbPool);
            DBPrpTcarshipTax tax = new DBPrpTcarshipTax();
            tax.setProposalNo("H1T0003");
            tax.setSerialNo("1");
            tax.setReliefFlag("0");
            tax.insert(dbPool);

            DBPrpTmainLiab readLiab = new DBPrpTmainLiab();
            assertEquals(0, readLiab.getInfo(dbPool, "H1T0003"));
            assertEquals("B1", readLiab.getBusinessCode());
            // BusinessCode is changed after getInfo and before update, and the count by B2
            // confirms the new value was written.
            readLiab.setBusinessCode("B2");
            readLiab.update(dbPool);
            assertEquals(1, readLiab.getCount(dbPool, "ProposalNo = 'H1T0003' And BusinessCode = 'B2'"));
            DBPrpTcarshipTax readTax = new DBPrpTcarshipTax();
            assertEquals(0, readTax.getInfo(dbPool, "H1T0003", "1"));
            // ReliefFlag moves from 0 to 1 after the load, and the count shows the update wrote
            // it.
            readTax.setReliefFlag("1");
            readTax.update(dbPool);
            assertEquals(1, readTax.getCount(dbPool, "ProposalNo = 'H1T0003' And ReliefFlag = '1'"));
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void covernoteSavedAfterLoadForUpdateKeepsJudicalCodeAndIsFoundWithManualTypeAndVisaCode() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpCmainCovernote covernote = new DBPrpCmainCovernote();
            covernote.setPolicyNo("H2CV0001");
            // JudicalCode, ManualType and VisaCode are set only at insert, so the later checks
            // show they survive the update and come back from the finder.
            covernote.setJudicalCode("H2COURT");
            covernote.setManualType("1");
            covernote.setVisaCode("H2VISA");
            covernote.insert(dbPool);
            DBPrpCmainCovernote edited = new DBPrpCmainCovernote();
            // getInfoForUpdate loads the row for editing, and only Remark is changed before the
            // update.
            assertEquals(0, edited.getInfoForUpdate(dbPool, "H2CV0001"));
            edited.setRemark("checked");
            edited.update(dbPool);
            DBPrpCmainCovernote read = new DBPrpCmainCovernote();
            assertEquals(0, read.getInfo(dbPool, "H2CV0001"));
            // A plain getInfo after the update must still return the court code set at insert.
            assertEquals("H2COURT", read.getJudicalCode());
            // findByPolicyNo returns a list, and its first element is cast to the schema type so
            // the two fields can be read.
            PrpCmainCovernoteSchema found = (PrpCmainCovernoteSchema) new DBPrpCmainCovernote()
                    .findByPolicyNo(dbPool, "H2CV0001").get(0);
            assertEquals("1", found.getManualType());
            assertEquals("H2VISA", found.getVisaCode());

            // The CP covernote table gets the same ManualType and VisaCode check through its own
            // finder and schema type.
            DBPrpCPmainCovernote copy = new DBPrpCPmainCovernote();
            copy.setPolicyNo("H2CV0001");
            copy.setManualType("1");
            copy.setVisaCode("H2VISA");
            copy.insert(dbPool);
            PrpCPmainCovernoteSchema foundCopy = (PrpCPmainCovernoteSchema) new DBPrpCPmainCovernote()
                    .findByPolicyNo(dbPool, "H2CV0001").get(0);
            assertEquals("1", foundCopy.getManualType());
            assertEquals("H2VISA", foundCopy.getVisaCode());
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void reinsCededFoundByPolicyNoCarriesChiefReinsCode() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpCreinsCeded ceded = new DBPrpCreinsCeded();
            ceded.setPolicyNo("H2RC0001");
            ceded.setChiefReinsCode("H2CHIEF");
            ceded.insert(dbPool);
            // The schema found by policy number must carry the ChiefReinsCode set before the
            // insert.
            PrpCreinsCededSchema found = (PrpCreinsCededSchema) new DBPrpCreinsCeded()
                    .findByPolicyNo(dbPool, "H2RC0001").get(0);
            assertEquals("H2CHIEF", found.getChiefReinsCode());
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void riskItemNameWithApostropheIsStoredAsTyped() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpCriskItem item = new DBPrpCriskItem();
            item.setPolicyNo("H2RI0001");
            item.setItemKindNo("1");
            // The value holds two apostrophes.
            item.setItemDetailName("O'Brien's barn");
            item.insert(dbPool);
            DBPrpCriskItem read = new DBPrpCriskItem();
            assertEquals(0, read.getInfo(dbPool, "H2RI0001", "1"));
            assertEquals("O'Brien's barn", read.getItemDetailName());
            // The loaded row is saved back and read again, to show that update leaves the text
            // unchanged.
            read.update(dbPool);
            DBPrpCriskItem reread = new DBPrpCriskItem();
            assertEquals(0, reread.getInfo(dbPool, "H2RI0001", "1"));
            assertEquals("O'Brien's barn", reread.getItemDetailName());
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void endorsedBeneficiaryCardHolderAndLimitWithAnApostropheAreKeptThenRemoved() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpCPitemAcciBenefit benefit = new DBPrpCPitemAcciBenefit();
            // This class's setters use upper-case names. The key is policy, client and serial
            // number, the same three parts given to getInfo and delete below.
            benefit.setPOLICYNO("H4P0001");
            benefit.setCLIENTNO("1");
            benefit.setSERIALNO("1");
            benefit.setCLIENTCNAME("Sean O'Brien");
            benefit.insert(dbPool);
            benefit.update(dbPool);
            DBPrpCPitemCredit credit = new DBPrpCPitemCredit();
            credit.setPolicyNo("H4P0001");
            credit.setCreditCardName("Sean O'Brien");
            credit.insert(dbPool);
            credit.update(dbPool);
            DBPrpCPlimitReinsCi limit = new DBPrpCPlimitReinsCi();
            limit.setPolicyNo("H4P0001");
            limit.setLimitGrade("1");
            // The apostrophe sits in LimitNo, which is one of the five key parts given to getInfo
            // and delete below, so the key conditions themselves must carry it.
            limit.setLimitNo("O'Brien's cover");
            limit.setLimitType("1");
            limit.setCurrency("CNY");
            limit.insert(dbPool);
            // LimitFee is set only after the insert, so the 500 read back must come from the
            // update.
            limit.setLimitFee("500");
            limit.update(dbPool);

            DBPrpCPitemAcciBenefit readBenefit = new DBPrpCPitemAcciBenefit();
            assertEquals(0, readBenefit.getInfo(dbPool, "H4P0001", "1", "1"));
            assertEquals("Sean O'Brien", readBenefit.getCLIENTCNAME());
            DBPrpCPitemCredit readCredit = new DBPrpCPitemCredit();
            assertEquals(0, readCredit.getInfo(dbPool, "H4P0001"));
            assertEquals("Sean O'Brien", readCredit.getCreditCardName());
            DBPrpCPlimitReinsCi readLimit = new DBPrpCPlimitReinsCi();
            assertEquals(0, readLimit.getInfo(dbPool, "H4P0001", "1", "O'Brien's cover", "1", "CNY"));
            assertEquals("500", readLimit.getLimitFee());
            // The deletes use the writer objects with the same key parts as getInfo, and
            // afterwards each getInfo must return 100.
            benefit.delete(dbPool, "H4P0001", "1", "1");
            credit.delete(dbPool, "H4P0001");
            limit.delete(dbPool, "H4P0001", "1", "O'Brien's cover", "1", "CNY");
            assertEquals(100, readBenefit.getInfo(dbPool, "H4P0001", "1", "1"));
            assertEquals(100, readCredit.getInfo(dbPool, "H4P0001"));
            assertEquals(100, readLimit.getInfo(dbPool, "H4P0001", "1", "O'Brien's cover", "1", "CNY"));
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void carshipTaxCreditCardAndDeductibleWithAnApostropheAreKeptThenRemoved() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpCcarshipTax tax = new DBPrpCcarshipTax();
            tax.setPolicyNo("H1P0051");
            tax.setSerialNo("1");
            tax.setTaxPayerName("Sean O'Brien");
            tax.setTaxComName("St John's tax office");
            // The Java literal holds one backslash, so a backslash and an apostrophe both pass
            // through insert, update and read.
            tax.setPostAddress("Flat 2\\5, O'Connell Street");
            tax.insert(dbPool);
            // FinalFlag is set only after the insert, so the Y read back comes from the update.
            tax.setFinalFlag("Y");
            tax.update(dbPool);
            DBPrpCitemCredit credit = new DBPrpCitemCredit();
            credit.setPolicyno("H1P0051");
            credit.setItemNo("1");
            credit.setCreditCardName("Sean O'Brien");
            credit.insert(dbPool);
            // Remark, with its own apostrophe, is written only by the update.
            credit.setRemark("O'Brien's card");
            credit.update(dbPool);
            DBPrpCkindDeductible deductible = new DBPrpCkindDeductible();
            deductible.setPOLICYNO("H1P0051");
            deductible.setDEDUCTIBLENO("1");
            deductible.setDEDUCTIBLENAME("O'Brien's excess");
            deductible.insert(dbPool);
            // DEDUCTIBLE is set only after the insert, so the 500 read back comes from the update.
            deductible.setDEDUCTIBLE("500");
            deductible.update(dbPool);

            DBPrpCcarshipTax readTax = new DBPrpCcarshipTax();
            assertEquals(0, readTax.getInfo(dbPool, "H1P0051", "1"));
            assertEquals("Sean O'Brien", readTax.getTaxPayerName());
            assertEquals("St John's tax office", readTax.getTaxComName());
            assertEquals("Flat 2\\5, O'Connell Street", readTax.getPostAddress());
            assertEquals("Y", readTax.getFinalFlag());
            DBPrpCitemCredit readCredit = new DBPrpCitemCredit();
            assertEquals(0, readCredit.getInfo(dbPool, "H1P0051", "1"));
            assertEquals("Sean O'Brien", readCredit.getCreditCardName());
            assertEquals("O'Brien's card", readCredit.getRemark());
            DBPrpCkindDeductible readDeductible = new DBPrpCkindDeductible();
            assertEquals(0, readDeductible.getInfo(dbPool, "H1P0051", "1"));
            assertEquals("O'Brien's excess", readDeductible.getDEDUCTIBLENAME());
            assertEquals("500", readDeductible.getDEDUCTIBLE());
            // Each delete uses the same key parts as the matching getInfo, which must then return
            // 100 for a missing row.
            tax.delete(dbPool, "H1P0051", "1");
            credit.delete(dbPool, "H1P0051", "1");
            deductible.delete(dbPool, "H1P0051", "1");
            assertEquals(100, readTax.getInfo(dbPool, "H1P0051", "1"));
            assertEquals(100, readCredit.getInfo(dbPool, "H1P0051", "1"));
            assertEquals(100, readDeductible.getInfo(dbPool, "H1P0051", "1"));
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }
}
