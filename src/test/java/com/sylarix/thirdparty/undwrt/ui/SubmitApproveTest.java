/*
 * Checks, end to end, the underwriting submission pages of the running web application. start()
 * points the workflow's port property at the embedded application, seeds a company, a user and
 * proposals, and signs that user in. The test sends HTTP GETs and searches the returned page text.
 * clean() deletes the seeded rows by their codes and by the 'TJ9' prefix. SubmitCreditComfirmTest
 * also uses the sql helper.
 */
package com.sylarix.thirdparty.undwrt.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Proposals submitted to the underwriting workflow (its stand-in in this application), one and in a batch. */
public class SubmitApproveTest {
    @BeforeClass
    public static void start() throws Exception {
        // The property is set before the application starts, and the submissions below reach the
        // workflow at the embedded port.
        System.setProperty("ipservice.undwrtUrl.serverPort", String.valueOf(WebApp.PORT));
        WebApp.start();
        // TJ9BZ01 and TJ9BZ02 are each linked through PrpTmainSub to a main proposal. TJ9CI01 has
        // underWriteFlag '0' and TJ9CI02 has '1', and the batch test expects only the '0' one to
        // be sent along.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32019000', 'J9 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J9001', 'Underwriter', '32019000')",
            "INSERT INTO PrpTmainSub (ProposalNo, MainPolicyNo) VALUES ('TJ9BZ01', 'TJ9CI01')",
            "INSERT INTO PrpTmainSub (ProposalNo, MainPolicyNo) VALUES ('TJ9BZ02', 'TJ9CI02')",
            "INSERT INTO PrpTmain (ProposalNo, riskCode, underWriteFlag) VALUES ('TJ9CI01', '0507', '0')",
            "INSERT INTO PrpTmain (ProposalNo, riskCode, underWriteFlag) VALUES ('TJ9CI02', '0507', '1')");
        // Logging out first keeps a session left by an earlier test class from carrying over into
        // this sign-in.
        WebApp.body(WebApp.get("/Logout"));
        WebApp.signIn("J9001", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpTmain WHERE ProposalNo LIKE 'TJ9%'", "DELETE FROM PrpTmainSub WHERE ProposalNo LIKE 'TJ9%'",
            "DELETE FROM PrpDuser WHERE UserCode = 'J9001'", "DELETE FROM PrpDcompany WHERE ComCode = '32019000'");
    }

    /**
     * Runs the statements in order on one DbPool connection to the DDCCDATASOURCE data source. The
     * first one that throws stops the rest, and the connection is closed either way.
     */
    static void sql(String... statements) throws Exception {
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

    @Test
    public void proposalIsSubmittedAndItsReadyCompulsoryTwinGoesWithItInABatch() throws Exception {
        String one = WebApp.body(WebApp.get("/SubmitApprove?businessNo=TJ9P01&businessType=PROPOSAL&comCode=32019000&riskCode=0301"));
        // A single proposal is expected to appear in the page, followed by ' | T'.
        assertTrue(one, one.contains("submitted: TJ9P01 | T"));

        // The checkboxAssess, comCode and riskCode parameters repeat once for each checked
        // proposal.
        String batch = WebApp.body(WebApp.get("/SubmitApproveBatch?businessType=PROPOSAL"
                + "&checkboxAssess=TJ9BZ01&comCode=32019000&riskCode=0511&checkboxAssess=TJ9BZ02&comCode=32019000&riskCode=0511"));
        assertTrue(batch, batch.contains("submitted: TJ9BZ01 | T") && batch.contains("submitted: TJ9CI01 | T")
                && batch.contains("submitted: TJ9BZ02 | T"));
        // TJ9CI02, whose flag is '1', must not appear anywhere in the page.
        assertFalse(batch, batch.contains("TJ9CI02"));
    }
}
