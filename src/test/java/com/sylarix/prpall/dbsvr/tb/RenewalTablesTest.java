package com.sylarix.prpall.dbsvr.tb;

import static org.junit.Assert.assertEquals;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPrenewal;
import com.sylarix.prpall.dbsvr.cb.DBPrpCrenewal;
import com.sylarix.prpall.dbsvr.misc.DBPrpRrenewal;
import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.BeforeClass;
import org.junit.Test;

/** The renewal links (proposal, policy, endorsed policy and renewal notice to the old policy) through their table classes. */
public class RenewalTablesTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    /**
     * Four tables all link to old policy PRT0000. None of these rows is deleted explicitly; the
     * rollback in finally removes them.
     */
    @Test
    public void renewalLinksAreFoundByKeyAndConditions() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpTrenewal proposalRenewal = new DBPrpTrenewal();
            proposalRenewal.setProposalNo("TRT0001");
            proposalRenewal.setOldPolicyNo("PRT0000");
            proposalRenewal.insert(dbPool);
            DBPrpCrenewal policyRenewal = new DBPrpCrenewal();
            policyRenewal.setPolicyNo("PRT0001");
            policyRenewal.setOldPolicyNo("PRT0000");
            policyRenewal.insert(dbPool);
            DBPrpCPrenewal endorsedRenewal = new DBPrpCPrenewal();
            endorsedRenewal.setPolicyNo("PRT0001");
            endorsedRenewal.setOldPolicyNo("PRT0000");
            endorsedRenewal.insert(dbPool);
            DBPrpRrenewal noticeRenewal = new DBPrpRrenewal();
            noticeRenewal.setReNewalNo("RRT0001");
            noticeRenewal.setOldPolicyNo("PRT0000");
            noticeRenewal.insert(dbPool);

            // The proposal link is keyed by ProposalNo, the policy and endorsed links by PolicyNo,
            // and the notice by ReNewalNo.
            DBPrpTrenewal readProposalRenewal = new DBPrpTrenewal();
            assertEquals(0, readProposalRenewal.getInfo(dbPool, "TRT0001"));
            assertEquals("PRT0000", readProposalRenewal.getOldPolicyNo());
            assertEquals(1, readProposalRenewal.findByProposalNo(dbPool, "TRT0001").size());
            // An unknown proposal number returns 100, not an exception.
            assertEquals(100, new DBPrpTrenewal().getInfo(dbPool, "TRT-NONE"));
            DBPrpCrenewal readPolicyRenewal = new DBPrpCrenewal();
            assertEquals(0, readPolicyRenewal.getInfo(dbPool, "PRT0001"));
            assertEquals("PRT0000", readPolicyRenewal.getOldPolicyNo());
            // Each count reads one table only, so it is 1 even though four rows name PRT0000
            // across the tables.
            assertEquals(1, readPolicyRenewal.getCount(dbPool, "OldPolicyNo = 'PRT0000'"));
            assertEquals(1, new DBPrpCPrenewal().findByPolicyNo(dbPool, "PRT0001").size());
            assertEquals(1, new DBPrpRrenewal().getCount(dbPool, "OldPolicyNo = 'PRT0000'"));
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }
}
