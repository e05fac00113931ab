/*
 * Checks the Tg table classes by writing rows through their setters and insert, reading them back
 * by key with getInfo or by a full SELECT with findByConditions, then updating or deleting them.
 * The first and third tests pass one pool to every step inside a single transaction and roll it
 * back in finally, so nothing they write outlives the test. The middle test's readers are given no
 * pool, so its rows are written and removed through sql instead. The tests expect getInfo to
 * return 0 when a row is found and 100 when none is.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import static org.junit.Assert.assertEquals;

import com.sylarix.prpall.dbsvr.pgtgyw.DBPrpPmainTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTmainTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTrenewalTg;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPmainConstructSchema;
import com.sylarix.prpall.schema.PrpCPreinsCededSchema;
import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.prpall.schematg.PrpCaddressTgSchema;
import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.BeforeClass;
import org.junit.Test;

/** The Tg copies of the policy, proposal and endorsement tables (dbsvr.*tgyw over schematg) that the Tg business classes use. */
public class TgTablesTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    @Test
    public void policyTgRowsAreFoundUpdatedAndDeleted() throws Exception {
        // Every insert, read, update and delete below is handed this same pool, so the reads see
        // the transaction's own writes before anything is committed.
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpCmainTg main = new DBPrpCmainTg();
            main.setPolicyNo("PTG0001");
            main.setProposalNo("TTG0001");
            main.setRiskCode("3101");
            main.setSumAmount("50000");
            main.insert(dbPool);
            // The object returned by evaluate is inserted as well, and the test later expects
            // exactly one PrpCmainOriginTg row for this policy.
            main.evaluate(main).insert(dbPool);
            DBPrpCitemKindTg itemKind = new DBPrpCitemKindTg();
            itemKind.setPolicyNo("PTG0001");
            itemKind.setItemKindNo("1");
            itemKind.setKindCode("001");
            itemKind.setAmount("50000");
            itemKind.insert(dbPool);
            DBPrpCaddressTg address = new DBPrpCaddressTg();
            address.setPolicyNo("PTG0001");
            address.setAddressNo("1");
            address.setAddressName("field 7");
            address.insert(dbPool);
            DBPrpCrenewalTg renewal = new DBPrpCrenewalTg();
            renewal.setPolicyNo("PTG0001");
            renewal.setOldPolicyNo("PTG0000");
            renewal.insert(dbPool);
            DBPrpCPengageTg engage = new DBPrpCPengageTg();
            engage.setPolicyNo("PTG0001");
            engage.setSerialNo("1");
            engage.setLineNo("1");
            engage.setClauses("the insured's barn");
            engage.insert(dbPool);

            DBPrpCmainTg readMain = new DBPrpCmainTg();
            // A fresh object is filled by key, so the values checked come from the table rather
            // than from the object that inserted them.
            assertEquals(0, readMain.getInfo(dbPool, "PTG0001"));
            assertEquals("TTG0001", readMain.getProposalNo());
            readMain.setSumAmount("60000");
            readMain.update(dbPool);
            DBPrpCmainTg updated = new DBPrpCmainTg();
            updated.getInfo(dbPool, "PTG0001");
            // Reading into yet another new object shows 60000, so the update reached the table and
            // not only the object.
            assertEquals(60000, Double.parseDouble(updated.getSumAmount()), 0.001);
            assertEquals(1, dbPool.getCount("Select Count(*) From PrpCmainOriginTg Where PolicyNo = 'PTG0001'"));
            DBPrpCitemKindTg readItemKind = new DBPrpCitemKindTg();
            assertEquals(0, readItemKind.getInfo(dbPool, "PTG0001", "1"));
            assertEquals("001", readItemKind.getKindCode());
            // findByConditions takes a whole SELECT and returns schema objects, here
            // PrpCaddressTgSchema; engagement rows come back as the plain PrpCPengageSchema.
            assertEquals("field 7", ((PrpCaddressTgSchema) new DBPrpCaddressTg()
                    .findByConditions(dbPool, "Select * From PrpCaddressTg Where PolicyNo = 'PTG0001'").get(0)).getAddressName());
            // The apostrophe in the clauses text must survive the insert and come back exactly as
            // typed.
            assertEquals("the insured's barn", ((PrpCPengageSchema) new DBPrpCPengageTg()
                    .findByConditions(dbPool, "Select * From PrpCPengageTg Where PolicyNo = 'PTG0001'").get(0)).getClauses());
            DBPrpCrenewalTg readRenewal = new DBPrpCrenewalTg();
            assertEquals(0, readRenewal.getInfo(dbPool, "PTG0001"));
            assertEquals("PTG0000", readRenewal.getOldPolicyNo());

            // Each delete takes the same key getInfo used, and a fresh reader then gets 100.
            readItemKind.delete(dbPool, "PTG0001", "1");
            readRenewal.delete(dbPool, "PTG0001");
            assertEquals(100, new DBPrpCitemKindTg().getInfo(dbPool, "PTG0001", "1"));
            assertEquals(100, new DBPrpCrenewalTg().getInfo(dbPool, "PTG0001"));
        } finally {
            // Rollback undoes the inserts, the update and the deletes, and it runs even when an
            // assertion fails partway.
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void proposalAndEndorsementTgRowsAreFoundByKey() throws Exception {
        try {
            // Only the columns the checks read are filled; finally removes the rows whether or not
            // an assertion fails.
            sql("INSERT INTO PrpTmainTg (ProposalNo, RiskCode, SumPremium) VALUES ('TTG0002', '3101', 35.5)",
                "INSERT INTO PrpTrenewalTg (ProposalNo, OldPolicyNo) VALUES ('TTG0002', 'PTG0000')",
                "INSERT INTO PrpPmainTg (EndorseNo, PolicyNo) VALUES ('ETG0002', 'PTG0002')");
            DBPrpTmainTg proposal = new DBPrpTmainTg();
            assertEquals(0, proposal.getInfo("TTG0002"));
            assertEquals(35.5, Double.parseDouble(proposal.getSumPremium()), 0.001);
            // An unknown proposal number gives 100 rather than an exception.
            assertEquals(100, new DBPrpTmainTg().getInfo("TTG-NONE"));
            DBPrpTrenewalTg renewal = new DBPrpTrenewalTg();
            assertEquals(0, renewal.getInfo("TTG0002"));
            assertEquals("PTG0000", renewal.getOldPolicyNo());
            DBPrpPmainTg endorse = new DBPrpPmainTg();
            assertEquals(0, endorse.getInfo("ETG0002"));
            assertEquals("PTG0002", endorse.getPolicyNo());
        } finally {
            sql("DELETE FROM PrpTmainTg WHERE ProposalNo = 'TTG0002'",
                "DELETE FROM PrpTrenewalTg WHERE ProposalNo = 'TTG0002'",
                "DELETE FROM PrpPmainTg WHERE EndorseNo = 'ETG0002'");
        }
    }

    @Test
    public void constructionAndCessionTgRowsAreFoundThenDeleted() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpCmainConstructTg construct = new DBPrpCmainConstructTg();
            construct.setPolicyNo("PTG0003");
            construct.setRiskCode("0501");
            construct.setPremiumPerSquare("12.5");
            construct.insert(dbPool);
            DBPrpCPmainConstructTg endorsedConstruct = new DBPrpCPmainConstructTg();
            endorsedConstruct.setPolicyNo("PTG0003");
            endorsedConstruct.setRiskCode("0501");
            endorsedConstruct.setPremiumPerSquare("13");
            endorsedConstruct.insert(dbPool);
            DBPrpCreinsCededTg ceded = new DBPrpCreinsCededTg();
            ceded.setPolicyNo("PTG0003");
            // On the table class setTax and getTax work with numbers, while the schema objects
            // from findByConditions give tax as text that is parsed before comparing.
            ceded.setTax(8.5);
            ceded.insert(dbPool);
            DBPrpCPreinsCededTg endorsedCeded = new DBPrpCPreinsCededTg();
            endorsedCeded.setPolicyNo("PTG0003");
            endorsedCeded.setTax(9);
            endorsedCeded.insert(dbPool);

            DBPrpCmainConstructTg readConstruct = new DBPrpCmainConstructTg();
            assertEquals(0, readConstruct.getInfo(dbPool, "PTG0003"));
            assertEquals(12.5, Double.parseDouble(readConstruct.getPremiumPerSquare()), 0.001);
            assertEquals(13, Double.parseDouble(((PrpCPmainConstructSchema) new DBPrpCPmainConstructTg().findByConditions(dbPool,
                    "Select * From PrpCPmainConstructTg Where PolicyNo = 'PTG0003'").get(0)).getPremiumPerSquare()), 0.001);
            // getCount takes only the condition, without the Where keyword.
            assertEquals(1, new DBPrpCPmainConstructTg().getCount(dbPool, "PolicyNo = 'PTG0003'"));
            DBPrpCreinsCededTg readCeded = new DBPrpCreinsCededTg();
            assertEquals(0, readCeded.getInfo(dbPool, "PTG0003"));
            assertEquals(8.5, readCeded.getTax(), 0.001);
            assertEquals(8.5, Double.parseDouble(((PrpCreinsCededSchema) readCeded.findByConditions(dbPool,
                    "Select * From PrpCreinsCededTg Where PolicyNo = 'PTG0003'").get(0)).getTax()), 0.001);
            assertEquals(9, Double.parseDouble(((PrpCPreinsCededSchema) new DBPrpCPreinsCededTg().findByConditions(dbPool,
                    "Select * From PrpCPreinsCededTg Where PolicyNo = 'PTG0003'").get(0)).getTax()), 0.001);

            // All four are deleted by policy number alone, and each fresh reader then finds no
            // row.
            readConstruct.delete(dbPool, "PTG0003");
            new DBPrpCPmainConstructTg().delete(dbPool, "PTG0003");
            readCeded.delete(dbPool, "PTG0003");
            new DBPrpCPreinsCededTg().delete(dbPool, "PTG0003");
            assertEquals(100, new DBPrpCmainConstructTg().getInfo(dbPool, "PTG0003"));
            assertEquals(100, new DBPrpCPmainConstructTg().getInfo(dbPool, "PTG0003"));
            assertEquals(100, new DBPrpCreinsCededTg().getInfo(dbPool, "PTG0003"));
            assertEquals(100, new DBPrpCPreinsCededTg().getInfo(dbPool, "PTG0003"));
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    /**
     * One pool per call, closed in finally; statements run in order and the first failure stops
     * the rest, though finally in the caller still issues its deletes.
     */
    private static void sql(String... statements) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            for (String statement : statements) {
                dbPool.update(statement);
            }
        } finally {
            dbPool.close();
        }
    }
}
