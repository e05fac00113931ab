package com.sylarix.struts.action;

import static org.junit.Assert.assertEquals;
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
        for (String proposalNo : new String[] {"TG17A", "TG17B"}) {
            sql("INSERT INTO PrpTmain (ProposalNo, ClassCode, RiskCode, ComCode, MakeCom, StartDate, StartHour, EndDate, EndHour, OperateDate,"
                    + " InsuredName, SumPremium, Currency, PayTimes) VALUES ('" + proposalNo + "', '05', '0507', '32170000', '32170000',"
                    + " DATE '2026-05-01', 0, DATE '2027-04-30', 24, DATE '2026-04-20', 'Wang', 950, 'CNY', 1)");
            sql("INSERT INTO PrpTitemCar (ProposalNo, RiskCode, ItemNo, LicenseNo, EngineNo, FrameNo, CarKindCode, UseNatureCode, SeatCount, CarOwner)"
                    + " VALUES ('" + proposalNo + "', '0507', 1, 'G17001', 'E17', 'F17', 'A0', '85', 5, 'Wang')");
            sql("INSERT INTO CIInsureDemand (DemandNo, ProposalNo) VALUES ('OLD" + proposalNo + "', '" + proposalNo + "')");
        }
        WebApp.get("/Logout").getResponseCode();
        WebApp.signIn("T1017", "/UICentralControl?SelfPage=/UILogonInput.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM CIInsureDemand WHERE ProposalNo LIKE 'TG17%'");
        sql("DELETE FROM PrpTitemCar WHERE ProposalNo LIKE 'TG17%'");
        sql("DELETE FROM PrpTmain WHERE ProposalNo LIKE 'TG17%'");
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

    @Test
    public void aProposalIsQueriedOnThePlatformWhichRefusesTheSameCarTwice() throws Exception {
        String pushed = WebApp.body(WebApp.get("/RecruitAction.do?businessno=TG17A&prpallType=proposal"));
        assertTrue(pushed, pushed.contains("prpallType: proposal"));
        assertEquals("QTG17A G17001 E17 Wang", one("SELECT DemandNo || ' ' || LicenseNo || ' ' || EngineNo || ' ' || CarOwner FROM CIInsureDemand"
                + " WHERE ProposalNo = 'TG17A'"));
        // the same car for an overlapping period under another proposal: refused, the query kept as it was
        String refused = WebApp.body(WebApp.get("/RecruitAction.do?businessno=TG17B&prpallType=proposal"));
        assertTrue(refused, refused.contains("error:"));
        assertEquals("OLDTG17B", one("SELECT DemandNo FROM CIInsureDemand WHERE ProposalNo = 'TG17B'"));
    }

    private static String one(String query) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            java.sql.ResultSet rs = dbPool.query(query);
            return rs.next() ? rs.getString(1) : null;
        } finally {
            dbPool.close();
        }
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
