package com.sylarix.struts.action;

import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Issue 17: RecruitAction (RecruitForm) forwards by prpallType; a proposal that cannot be loaded goes to "fail". */
public class RecruitActionTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32170000', 'Recruit branch')");
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode, PasswordSetDate, PasswordExpireDate)"
                + " VALUES ('T1017', 'Recruiter', '32170000', SYSDATE, SYSDATE)");
        WebApp.get("/Logout").getResponseCode();
        WebApp.signIn("T1017", "/UICentralControl?SelfPage=/UILogonInput.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpDuser WHERE UserCode = 'T1017'");
        sql("DELETE FROM PrpDcompany WHERE ComCode = '32170000'");
    }

    @Test
    public void policyReturnsToProposalsucProposalThatFailsToLoadGoesToFail() throws Exception {
        String policy = WebApp.body(WebApp.get("/RecruitAction.do?businessno=G17P1&prpallType=policy"));
        assertTrue(policy, policy.contains("prpallType: policy") && policy.contains("businessno: G17P1"));
        String proposal = WebApp.body(WebApp.get("/RecruitAction.do?businessno=G17NONE&prpallType=proposal"));
        assertTrue(proposal, proposal.contains("error:") && !proposal.contains("prpallType:"));
    }

    private static void sql(String statement) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.update(statement);
        } finally {
            dbPool.close();
        }
    }
}
