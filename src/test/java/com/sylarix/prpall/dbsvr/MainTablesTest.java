package com.sylarix.prpall.dbsvr;

import static org.junit.Assert.assertEquals;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.BeforeClass;
import org.junit.Test;

/** The proposal, policy and endorsement main tables through the table classes the business classes use. */
public class MainTablesTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    @Test
    public void rowsInsertedAreFoundByKeyAndConditionsThenRemoved() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // All rows live in one transaction that is rolled back in finally, so the test leaves
            // nothing behind and needs no clean-up.
            dbPool.beginTransaction();
            DBPrpTmain proposal = new DBPrpTmain();
            proposal.setProposalNo("TMT0001");
            proposal.setRiskCode("0301");
            proposal.setStartDate("2026-01-01");
            proposal.setSumPremium("120.5");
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

            DBPrpTmain readProposal = new DBPrpTmain();
            assertEquals(0, readProposal.getInfo(dbPool, "TMT0001"));
            assertEquals("0301", readProposal.getRiskCode());
            assertEquals(120.5, Double.parseDouble(readProposal.getSumPremium()), 0.001);
            // Only the date part is compared, since the value read back may carry a time.
            assertEquals("2026-01-01", readProposal.getStartDate().substring(0, 10));
            DBPrpCmain readPolicy = new DBPrpCmain();
            assertEquals(0, readPolicy.getInfo(dbPool, "PMT0001"));
            assertEquals("TMT0001", readPolicy.getProposalNo());
            assertEquals(1, readPolicy.findByConditions(dbPool, "Select * From PrpCmain Where ProposalNo = 'TMT0001'").size());
            assertEquals(1, new DBPrpPmain().findByEndorseNo(dbPool, "EMT0001").size());
            // getInfo returns 0 when the key is found and 100 when it is not.
            assertEquals(100, new DBPrpCmain().getInfo(dbPool, "PMT-NONE"));
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
        // Outside the rolled-back transaction the proposal is gone, which shows the rollback took
        // effect.
        assertEquals(100, new DBPrpTmain().getInfo("TMT0001"));
    }
}
