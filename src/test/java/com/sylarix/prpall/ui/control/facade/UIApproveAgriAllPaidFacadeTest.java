/*
 * Checks the reply of UIApproveAgriAllPaid.do, whose xmlText is 1 when the policy is approved and
 * 0 when it is not. Setup removes, then inserts, the approver user and plan-fee rows for two
 * policies; clean deletes them again. If the first request is redirected, setup signs in.
 */
package com.sylarix.prpall.ui.control.facade;

import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Approval of an agricultural policy whose farmers paid their whole part (government subsidies aside). */
public class UIApproveAgriAllPaidFacadeTest {
    private static final String CLEAN = "DELETE FROM PrpJplanFee WHERE PolicyNo IN ('PJ1120', 'PJ1121')";

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // PJ1120 has an R10 part of 100, fully paid, and a PS1 part of 400 with nothing paid.
        // PJ1121 has an R10 part of 100 with 60 paid.
        run(CLEAN, "DELETE FROM PrpDuser WHERE UserCode = 'J1120'",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J1120', 'Approver', '32010000')",
            "INSERT INTO PrpJplanFee (CertiNo, PolicyNo, SerialNo, PayRefReason, PlanFee, RealPayRefFee)"
                + " VALUES ('PJ1120', 'PJ1120', '1', 'R10', '100', '100')",
            "INSERT INTO PrpJplanFee (CertiNo, PolicyNo, SerialNo, PayRefReason, PlanFee, RealPayRefFee)"
                + " VALUES ('PJ1120', 'PJ1120', '2', 'PS1', '400', '0')",
            "INSERT INTO PrpJplanFee (CertiNo, PolicyNo, SerialNo, PayRefReason, PlanFee, RealPayRefFee)"
                + " VALUES ('PJ1121', 'PJ1121', '1', 'R10', '100', '60')");
        // A 302 means no session yet, so the test signs in and returns to the same URL.
        if (WebApp.get("/UIApproveAgriAllPaid.do?policyNo=PJ1120").getResponseCode() == 302) {
            WebApp.signIn("J1120", "/UIApproveAgriAllPaid.do?policyNo=PJ1120");
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN, "DELETE FROM PrpDuser WHERE UserCode = 'J1120'");
    }

    @Test
    public void onlyPoliciesWhoseFarmersPaidAllAreApproved() throws Exception {
        // PJ1120 passes even though its PS1 row is unpaid. PJ1121 fails on its R10 row, 60 paid of
        // 100. A policy with no fee rows fails.
        assertTrue(approve("PJ1120").contains("<xmlText>1</xmlText>"));
        assertTrue(approve("PJ1121").contains("<xmlText>0</xmlText>"));
        assertTrue(approve("PJNONE").contains("<xmlText>0</xmlText>"));
    }

    private static String approve(String policyNo) throws Exception {
        return WebApp.body(WebApp.get("/UIApproveAgriAllPaid.do?policyNo=" + policyNo));
    }

    private static void run(String... sqls) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            for (String sql : sqls) {
                dbPool.update(sql);
            }
        } finally {
            dbPool.close();
        }
    }
}
