package com.sylarix.prpall.dbsvr.lp;

import static org.junit.Assert.assertEquals;

import com.sylarix.prpall.schema.PrpLclaimLossSchema;
import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.BeforeClass;
import org.junit.Test;

/** The claim tables (report, claim and the rows hung on them) through the table classes the claim jobs use. */
public class ClaimTablesTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    /**
     * Report and claim are tied by RegistNo and PolicyNo, and both live in a transaction rolled
     * back in finally.
     */
    @Test
    public void reportAndClaimAreFoundByKeyThenDeleted() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpLregist regist = new DBPrpLregist();
            regist.setRegistNo("RCT0001");
            regist.setPolicyNo("PCT0001");
            regist.setRiskCode("0301");
            regist.setReportDate("2026-03-01");
            regist.setEstimateLoss("800.5");
            regist.insert(dbPool);
            // The claim names the report through RegistNo, which the findByConditions query
            // further down selects on.
            DBPrpLclaim claim = new DBPrpLclaim();
            claim.setClaimNo("CCT0001");
            claim.setRegistNo("RCT0001");
            claim.setPolicyNo("PCT0001");
            claim.setSumClaim("750");
            claim.insert(dbPool);

            DBPrpLregist readRegist = new DBPrpLregist();
            assertEquals(0, readRegist.getInfo(dbPool, "RCT0001"));
            assertEquals("PCT0001", readRegist.getPolicyNo());
            assertEquals("2026-03-01", readRegist.getReportDate());
            assertEquals(800.5, Double.parseDouble(readRegist.getEstimateLoss()), 0.001);
            DBPrpLclaim readClaim = new DBPrpLclaim();
            assertEquals(0, readClaim.getInfo(dbPool, "CCT0001"));
            assertEquals("RCT0001", readClaim.getRegistNo());
            // SumClaim is written as "750" and read back as a string, so it is compared as a
            // number with a tolerance.
            assertEquals(750, Double.parseDouble(readClaim.getSumClaim()), 0.001);
            assertEquals(1, readClaim.findByConditions(dbPool, "Select * From PrpLclaim Where RegistNo = 'RCT0001'").size());
            // getCount takes only the condition after Where, unlike findByConditions, which takes
            // the whole SELECT.
            assertEquals(1, readRegist.getCount(dbPool, "PolicyNo = 'PCT0001'"));

            // The claim is deleted before the report it names. Each absence is then checked with a
            // fresh object returning 100.
            readClaim.delete(dbPool, "CCT0001");
            readRegist.delete(dbPool, "RCT0001");
            assertEquals(100, new DBPrpLclaim().getInfo(dbPool, "CCT0001"));
            assertEquals(100, new DBPrpLregist().getInfo(dbPool, "RCT0001"));
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    /**
     * No report or claim row is inserted for RCT0002 or CCT0002, so the rows below stand alone.
     * Nothing is deleted; the rollback removes them.
     */
    @Test
    public void rowsHungOnAClaimAreFoundByConditions() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpLregistText registText = new DBPrpLregistText();
            registText.setRegistNo("RCT0002");
            registText.setTextType("1");
            registText.setLineNo("1");
            registText.setContext("rear collision");
            registText.insert(dbPool);
            DBPrpLclaimLoss claimLoss = new DBPrpLclaimLoss();
            claimLoss.setClaimNo("CCT0002");
            claimLoss.setSerialNo("1");
            claimLoss.setKindCode("A");
            claimLoss.setSumClaim("300");
            claimLoss.insert(dbPool);
            DBPrpLltext claimText = new DBPrpLltext();
            claimText.setClaimNo("CCT0002");
            claimText.setTextType("1");
            claimText.setLineNo("1");
            claimText.setContext("claim opened");
            claimText.insert(dbPool);
            DBPrpLclaimPolicy claimPolicy = new DBPrpLclaimPolicy();
            claimPolicy.setClaimNo("CCT0002");
            claimPolicy.setPolicyNo("PCT0002");
            claimPolicy.setSumAmount("10000");
            claimPolicy.insert(dbPool);
            DBPrpLrecase recase = new DBPrpLrecase();
            recase.setClaimNo("CCT0002");
            recase.setSerialNo("1");
            recase.setOpenCaseDate("2026-03-02");
            recase.insert(dbPool);
            // This row points at the claim through CertiNo with CertiType "C" and is looked up by
            // CaseNo, not by the claim number.
            DBPrpLcaseNo caseNo = new DBPrpLcaseNo();
            caseNo.setCertiNo("CCT0002");
            caseNo.setCertiType("C");
            caseNo.setCaseNo("KCT0002");
            caseNo.insert(dbPool);

            // The row is cast to the schema class, and get(0) throws if none matched, so a missing
            // row fails with an exception.
            assertEquals("rear collision", ((com.sylarix.prpall.schema.PrpLregistTextSchema) new DBPrpLregistText()
                    .findByConditions(dbPool, "Select * From PrpLregistText Where RegistNo = 'RCT0002'").get(0)).getContext());
            PrpLclaimLossSchema loss = (PrpLclaimLossSchema) new DBPrpLclaimLoss()
                    .findByConditions(dbPool, "Select * From PrpLclaimLoss Where ClaimNo = 'CCT0002'").get(0);
            assertEquals("A", loss.getKindCode());
            assertEquals(300, Double.parseDouble(loss.getSumClaim()), 0.001);
            assertEquals(1, new DBPrpLltext().findByConditions(dbPool, "Select * From PrpLltext Where ClaimNo = 'CCT0002'").size());
            assertEquals(1, new DBPrpLclaimPolicy().findByConditions(dbPool, "Select * From PrpLclaimPolicy Where ClaimNo = 'CCT0002'").size());
            assertEquals(1, new DBPrpLrecase().findByConditions(dbPool, "Select * From PrpLrecase Where ClaimNo = 'CCT0002'").size());
            assertEquals(1, new DBPrpLcaseNo().findByConditions(dbPool, "Select * From PrpLcaseNo Where CaseNo = 'KCT0002'").size());
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }
}
