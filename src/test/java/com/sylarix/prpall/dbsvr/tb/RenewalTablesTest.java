/*
 * Tests the renewal table classes for proposals, policies, endorsed policies and renewal notices,
 * together with several renewal-notice detail tables, a proposal beneficiary table and a pack
 * table. Each test opens a DbPool from the DDCCDATASOURCE property and works inside one
 * transaction, which it rolls back in finally, so its inserted rows disappear when it ends. Rows
 * are inserted under made-up keys and read back with getInfo, findBy methods, getCount or
 * findByConditions, with some updated or deleted in between. The tests expect getInfo to return 0
 * when a row is found and 100 when none is. Values with apostrophes and backslashes check that
 * stored text matches what was set.
 */
package com.sylarix.prpall.dbsvr.tb;

import static org.junit.Assert.assertEquals;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPrenewal;
import com.sylarix.prpall.dbsvr.cb.DBPrpCrenewal;
import com.sylarix.prpall.dbsvr.misc.DBPrpRengage;
import com.sylarix.prpall.dbsvr.misc.DBPrpRitemShip;
import com.sylarix.prpall.dbsvr.misc.DBPrpRmain;
import com.sylarix.prpall.dbsvr.misc.DBPrpRmainCoeff;
import com.sylarix.prpall.dbsvr.misc.DBPrpRmainCredit;
import com.sylarix.prpall.dbsvr.misc.DBPrpRmainLiab;
import com.sylarix.prpall.dbsvr.misc.DBPrpRrenewal;
import com.sylarix.prpall.dbsvr.misc.DBPrpRriskValuat;
import com.sylarix.prpall.dbsvr.misc.DBPrpRshipDriver;
import com.sylarix.prpall.schema.PrpRengageSchema;
import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.BeforeClass;
import org.junit.Test;

/** The renewal links (proposal, policy, endorsed policy and renewal notice to the old policy) through their table classes. */
public class RenewalTablesTest {
    /**
     * Runs once, before any test method in the class.
     */
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    @Test
    public void renewalLinksAreFoundByKeyAndConditions() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            // All four renewal rows share the old policy number PRT0000, and the counts below
            // depend on that. Each class is read back by its own number: the proposal, policy or
            // renewal number.
            DBPrpTrenewal proposalRenewal = new DBPrpTrenewal();
            proposalRenewal.setProposalNo("TRT0001");
            proposalRenewal.setOldPolicyNo("PRT0000");
            proposalRenewal.insert(dbPool);
            DBPrpCrenewal policyRenewal = new DBPrpCrenewal();
            policyRenewal.setPolicyNo("PRT0001");
            policyRenewal.setOldPolicyNo("PRT0000");
            policyRenewal.insert(dbPool);
            // The endorsed copy reuses the policy number of the policy renewal above.
            // findByPolicyNo still returns one row and the getCount on the policy class still
            // counts one, which shows the two classes keep their rows apart.
            DBPrpCPrenewal endorsedRenewal = new DBPrpCPrenewal();
            endorsedRenewal.setPolicyNo("PRT0001");
            endorsedRenewal.setOldPolicyNo("PRT0000");
            endorsedRenewal.insert(dbPool);
            DBPrpRrenewal noticeRenewal = new DBPrpRrenewal();
            noticeRenewal.setReNewalNo("RRT0001");
            noticeRenewal.setOldPolicyNo("PRT0000");
            noticeRenewal.insert(dbPool);

            DBPrpTrenewal readProposalRenewal = new DBPrpTrenewal();
            assertEquals(0, readProposalRenewal.getInfo(dbPool, "TRT0001"));
            assertEquals("PRT0000", readProposalRenewal.getOldPolicyNo());
            assertEquals(1, readProposalRenewal.findByProposalNo(dbPool, "TRT0001").size());
            // A key with no row makes getInfo return 100 instead of throwing, so the same call can
            // be used as an existence check.
            assertEquals(100, new DBPrpTrenewal().getInfo(dbPool, "TRT-NONE"));
            DBPrpCrenewal readPolicyRenewal = new DBPrpCrenewal();
            assertEquals(0, readPolicyRenewal.getInfo(dbPool, "PRT0001"));
            assertEquals("PRT0000", readPolicyRenewal.getOldPolicyNo());
            // getCount counts rows that match a condition string. Only the policy renewal row is
            // in this class's table, so the other rows with the same old policy number do not add
            // to the count.
            assertEquals(1, readPolicyRenewal.getCount(dbPool, "OldPolicyNo = 'PRT0000'"));
            assertEquals(1, new DBPrpCPrenewal().findByPolicyNo(dbPool, "PRT0001").size());
            // The renewal notice class also gives one for the shared old policy number, matching
            // the single notice row inserted above.
            assertEquals(1, new DBPrpRrenewal().getCount(dbPool, "OldPolicyNo = 'PRT0000'"));
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void renewalClauseTitleIsKeptThroughGetInfoAndUpdate() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpRengage engage = new DBPrpRengage();
            engage.setReNewalNo("H4RE0001");
            engage.setSerialNo("1");
            engage.setLineNo("1");
            engage.setTitleName("Special terms");
            engage.insert(dbPool);

            // The clause row is loaded, only Flag is changed, and the row is updated. The raw
            // SELECT afterwards must still show the title set at insert, which shows that update
            // writes the loaded TitleName back unchanged.
            DBPrpRengage readEngage = new DBPrpRengage();
            assertEquals(0, readEngage.getInfo(dbPool, "H4RE0001", "1", "1"));
            readEngage.setFlag("1");
            readEngage.update(dbPool);
            PrpRengageSchema stored = (PrpRengageSchema) new DBPrpRengage()
                    .findByConditions(dbPool, "Select * From PrpRengage Where ReNewalNo = 'H4RE0001'").get(0);
            assertEquals("Special terms", stored.getTitleName());
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void renewalTextsWithAnApostropheAreSavedAndUpdated() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpRmain main = new DBPrpRmain();
            main.setReNewalNo("H5R0001");
            main.setInsuredName("O'Brien");
            main.insert(dbPool);
            // The main and credit rows each get a second apostrophe value on the same object after
            // insert, so those values go through update. The other five tables are checked through
            // insert only.
            main.setAppliName("O'Brien & Sons");
            main.update(dbPool);
            DBPrpRmainCredit credit = new DBPrpRmainCredit();
            credit.setReNewalNo("H5R0001");
            credit.setCreditCardName("O'Neil");
            credit.insert(dbPool);
            credit.setBankName("People's Bank");
            credit.update(dbPool);
            DBPrpRmainLiab liab = new DBPrpRmainLiab();
            liab.setReNewalNo("H5R0001");
            liab.setBusinessSite("Baker's Lane 5");
            liab.insert(dbPool);
            DBPrpRmainCoeff coeff = new DBPrpRmainCoeff();
            coeff.setReNewalNo("H5R0001");
            coeff.setRemark("agent's rate");
            coeff.insert(dbPool);
            // The risk valuation row has a four-part key. getInfo below needs all four parts in
            // this order: renewal number, risk code, valuation code and serial number.
            DBPrpRriskValuat valuat = new DBPrpRriskValuat();
            valuat.setReNewalNo("H5R0001");
            valuat.setRiskCode("H5");
            valuat.setRiskValuatCode("01");
            valuat.setSerialNo("1");
            valuat.setValuatDesc("next to the river's bank");
            valuat.insert(dbPool);
            DBPrpRitemShip ship = new DBPrpRitemShip();
            ship.setReNewalNo("H5R0001");
            ship.setItemNo("1");
            ship.setShipCName("Captain's Joy");
            ship.insert(dbPool);
            DBPrpRshipDriver driver = new DBPrpRshipDriver();
            driver.setReNewalNo("H5R0001");
            driver.setSerialNo("1");
            driver.setDriverName("O'Hara");
            driver.insert(dbPool);

            DBPrpRmain readMain = new DBPrpRmain();
            assertEquals(0, readMain.getInfo(dbPool, "H5R0001"));
            assertEquals("O'Brien", readMain.getInsuredName());
            assertEquals("O'Brien & Sons", readMain.getAppliName());
            DBPrpRmainCredit readCredit = new DBPrpRmainCredit();
            assertEquals(0, readCredit.getInfo(dbPool, "H5R0001"));
            assertEquals("O'Neil", readCredit.getCreditCardName());
            assertEquals("People's Bank", readCredit.getBankName());
            DBPrpRmainLiab readLiab = new DBPrpRmainLiab();
            assertEquals(0, readLiab.getInfo(dbPool, "H5R0001"));
            assertEquals("Baker's Lane 5", readLiab.getBusinessSite());
            DBPrpRmainCoeff readCoeff = new DBPrpRmainCoeff();
            assertEquals(0, readCoeff.getInfo(dbPool, "H5R0001"));
            assertEquals("agent's rate", readCoeff.getRemark());
            DBPrpRriskValuat readValuat = new DBPrpRriskValuat();
            // The order of getInfo's arguments here must follow the setters above. Swapping the
            // codes would find no row and return 100 instead of 0.
            assertEquals(0, readValuat.getInfo(dbPool, "H5R0001", "H5", "01", "1"));
            assertEquals("next to the river's bank", readValuat.getValuatDesc());
            DBPrpRitemShip readShip = new DBPrpRitemShip();
            assertEquals(0, readShip.getInfo(dbPool, "H5R0001", "1"));
            assertEquals("Captain's Joy", readShip.getShipCName());
            DBPrpRshipDriver readDriver = new DBPrpRshipDriver();
            assertEquals(0, readDriver.getInfo(dbPool, "H5R0001", "1"));
            assertEquals("O'Hara", readDriver.getDriverName());
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void proposalBeneficiaryAndPackRowNamedWithAnApostropheAreKeptFoundAndRemoved() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            // The beneficiary table uses upper-case accessors and a three-part key of proposal,
            // client and serial number. The same three values are passed to getInfo and delete.
            DBPrpTitemAcciBenefit benefit = new DBPrpTitemAcciBenefit();
            benefit.setPROPOSALNO("H3T0101");
            benefit.setCLIENTNO("1");
            benefit.setSERIALNO("1");
            benefit.setCLIENTCNAME("Sean O'Brien");
            benefit.setADDRESS("St John's Road 5");
            benefit.insert(dbPool);
            DBPrpTitemAcciBenefit readBenefit = new DBPrpTitemAcciBenefit();
            assertEquals(0, readBenefit.getInfo(dbPool, "H3T0101", "1", "1"));
            assertEquals("Sean O'Brien", readBenefit.getCLIENTCNAME());
            // The remark, with an apostrophe and a single backslash, is added only by update. The
            // address set at insert must survive that update.
            readBenefit.setREMARK("the insured's son, C:\\letters");
            readBenefit.update(dbPool);
            DBPrpTitemAcciBenefit updatedBenefit = new DBPrpTitemAcciBenefit();
            assertEquals(0, updatedBenefit.getInfo(dbPool, "H3T0101", "1", "1"));
            assertEquals("the insured's son, C:\\letters", updatedBenefit.getREMARK());
            assertEquals("St John's Road 5", updatedBenefit.getADDRESS());
            // After the delete, a fresh getInfo with the same three keys returns 100.
            updatedBenefit.delete(dbPool, "H3T0101", "1", "1");
            assertEquals(100, new DBPrpTitemAcciBenefit().getInfo(dbPool, "H3T0101", "1", "1"));

            // The pack row key has five parts, passed in the same order to getInfo and delete:
            // certificate type, summary number, certificate number, PayRefReason and serial
            // number.
            DBPrpJpackBase packBase = new DBPrpJpackBase();
            packBase.setCertiType("P");
            packBase.setSummaryNo("H3S0101");
            packBase.setCertiNo("H3P0101");
            packBase.setPayRefReason("R10");
            packBase.setSerialNo("1");
            packBase.setAppliName("O'Brien & Sons");
            packBase.insert(dbPool);
            DBPrpJpackBase readPackBase = new DBPrpJpackBase();
            assertEquals(0, readPackBase.getInfo(dbPool, "P", "H3S0101", "H3P0101", "R10", "1"));
            assertEquals("O'Brien & Sons", readPackBase.getAppliName());
            // The insured name is set only after the row has been loaded, so its apostrophe goes
            // through update, while AppliName from the insert must read back as set.
            readPackBase.setInsuredName("Sean O'Brien");
            readPackBase.update(dbPool);
            DBPrpJpackBase updatedPackBase = new DBPrpJpackBase();
            assertEquals(0, updatedPackBase.getInfo(dbPool, "P", "H3S0101", "H3P0101", "R10", "1"));
            assertEquals("Sean O'Brien", updatedPackBase.getInsuredName());
            // Deleting with all five key parts leaves nothing to load, so the last getInfo returns
            // 100.
            updatedPackBase.delete(dbPool, "P", "H3S0101", "H3P0101", "R10", "1");
            assertEquals(100, new DBPrpJpackBase().getInfo(dbPool, "P", "H3S0101", "H3P0101", "R10", "1"));
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }
}
