package com.sylarix.prpall.blsvr.cb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Job 9: a proposal saved on its page is issued as a policy (BLProposalPolicy), checked by CheckNonCarJfee and read back (BLPolicy). */
public class BLPolicyTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32017500', 'J7 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J7501', 'Clerk', '32017500')");
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class would skip the sign-in
        WebApp.signIn("J7501", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        String policyNo = one("SELECT PolicyNo FROM PrpCmain WHERE ProposalNo = 'TJ7I01'");
        sql("DELETE FROM PrpCitemKind WHERE PolicyNo = '" + policyNo + "'", "DELETE FROM PrpCmain WHERE PolicyNo = '" + policyNo + "'",
            "DELETE FROM PrpTplan WHERE ProposalNo = 'TJ7I01'", "DELETE FROM PrpTitemKind WHERE ProposalNo = 'TJ7I01'",
            "DELETE FROM PrpTmain WHERE ProposalNo = 'TJ7I01'", "DELETE FROM PrpMaxNo WHERE GroupNo LIKE '%320175'",
            "DELETE FROM PrpMaxUse WHERE GroupNo LIKE '%320175'", "DELETE FROM PrpDuser WHERE UserCode = 'J7501'",
            "DELETE FROM PrpDcompany WHERE ComCode = '32017500'");
    }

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

    private static String one(String query) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(query);
            return rs.next() ? rs.getString(1) : null;
        } finally {
            dbPool.close();
        }
    }

    private static String page(String query) throws Exception {
        return WebApp.body(WebApp.get("/UICentralControl?" + query));
    }

    @Test
    public void proposalIsIssuedOnceAsAPolicy() throws Exception {
        page("SelfPage=/tbcbpg/UIPrPoEn0371Input.jsp&RiskCode=0371&EditType=SAVE&SaveFlag=I&ProposalNo=TJ7I01&ClassCode=03"
                + "&ComCode=32017500&InsuredName=Acme&StartDate=2026-02-01&EndDate=2027-01-31"
                + "&KindCode=001&Amount=80000&Premium=240&CalculateFlag=Y&Currency=CNY");
        sql("INSERT INTO PrpTplan (ProposalNo, SerialNo, PayNo, PlanDate, PlanFee, Currency) VALUES ('TJ7I01', 1, 1, DATE '2026-02-10', 240, 'CNY')");
        String checked = page("SelfPage=/tbcbpg/UIPrpProposal.jsp&ProposalNo=TJ7I01&CheckJfee=1");
        assertTrue(checked, checked.contains("JfeeCheck: true"));

        String issued = page("SelfPage=/tbcbpg/UIPrpProposal.jsp&EditType=ISSUE&ProposalNo=TJ7I01");
        String policyNo = one("SELECT PolicyNo FROM PrpCmain WHERE ProposalNo = 'TJ7I01'");
        assertTrue(policyNo, policyNo.startsWith("P03712026320175"));
        assertTrue(issued, issued.contains("Policy: " + policyNo + ", ProposalNo: TJ7I01, RiskCode: 0371")
                && issued.contains("SumPremium: 240") && issued.contains("ItemKind 1: 001"));
        assertEquals("1", one("SELECT COUNT(*) FROM PrpCitemKind WHERE PolicyNo = '" + policyNo + "'"));

        // a proposal becomes a policy only once
        String again = page("SelfPage=/tbcbpg/UIPrpProposal.jsp&EditType=ISSUE&ProposalNo=TJ7I01");
        assertTrue(again, again.contains("已经生成保单"));
        assertEquals("1", one("SELECT COUNT(*) FROM PrpCmain WHERE ProposalNo = 'TJ7I01'"));
    }
}
