package com.sylarix.prpall.pubfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.net.HttpURLConnection;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Job 3: deep links from other systems set the session from the request and open the risk's show page. */
public class ShowInfoServletTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName, ComAttribute, ValidStatus) VALUES ('J5000001', 'Branch', '0', '1')",
            "INSERT INTO PrpDcompany (ComCode, ComCName, ComAttribute, ValidStatus) VALUES ('J5000002', 'Agency', '1', '1')",
            "INSERT INTO PrpDrisk (RiskCode, RiskCName, ClassCode, ValidStatus, Flag) VALUES ('0301', 'Fire', '03', '1', '000')",
            "INSERT INTO PrpDrisk (RiskCode, RiskCName, ClassCode, ValidStatus, Flag) VALUES ('2799', 'Quota', '27', '1', '0Q1')");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpDrisk WHERE RiskCode IN ('0301', '2799')", "DELETE FROM PrpDcompany WHERE ComCode LIKE 'J50000%'");
    }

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
    public void deepLinksOpenTheShowPageWithTheSessionFromTheRequest() throws Exception {
        String proposal = WebApp.body(WebApp.get("/ShowInfoServlet?BIZTYPE=PROPOSAL&BizNo=T0301J501&RiskCode=0301"
                + "&UserCode=J5U01&ComCode=J5000001&damageDate=2024-01-02"));
        assertTrue(proposal, proposal.contains("request BIZTYPE: PROPOSAL") && proposal.contains("request BizNo: T0301J501")
                && proposal.contains("session UserCode: J5U01") && proposal.contains("session comCode: J5000001")
                && proposal.contains("session RiskCode: 0301"));

        // risk flag Q1 shows as 00Q1; a company of attribute 1 gets the dl0907 page
        String policy = WebApp.body(WebApp.get("/ShowInfoServlet?BIZTYPE=POLICY&BizNo=P2799J501&PolicyType=2&RiskCode=2799"
                + "&UserCode=J5U01&ComCode=J5000002"));
        assertTrue(policy, policy.contains("request BIZTYPE: POLICY") && policy.contains("request RiskCode: 00Q1")
                && policy.contains("request PolicyType: 2") && policy.contains("session RiskCode: 2799"));

        HttpURLConnection claim = WebApp.get("/ShowPolicyInfoServlet?policyNo=P0301J501&riskCode=0301&userCode=J5U01&damageDate=2024-01-02");
        assertEquals(302, claim.getResponseCode());
        assertTrue(claim.getHeaderField("Location"), claim.getHeaderField("Location").endsWith("/prpall/0301/tbcbpg/UIPrPoEn0301Show.jsp"
                + "?BIZTYPE=POLICY&BizNo=P0301J501&SHOWTYPE=SHOW&RiskCode=0301&damageDate=2024-01-02&UserCode=J5U01"));

        String upload = WebApp.body(WebApp.get("/ShowFileUploadServlet?UserCode=J5U01&RiskCode=0301&claimType=1"));
        assertTrue(upload, upload.contains("request EditType: I") && upload.contains("session UserCode: J5U01")
                && upload.contains("session claimType: 1"));
    }

    @Test
    public void unknownRiskIsRefused() throws Exception {
        HttpURLConnection show = WebApp.get("/ShowInfoServlet?BIZTYPE=POLICY&BizNo=P1&RiskCode=9999&UserCode=J5U01&ComCode=J5000001");
        assertEquals(500, show.getResponseCode());
        assertTrue(WebApp.body(show).contains("BusinessException"));
        HttpURLConnection policy = WebApp.get("/ShowPolicyInfoServlet?policyNo=P1&riskCode=9999&userCode=J5U01");
        assertEquals(500, policy.getResponseCode());
        assertTrue(WebApp.body(policy).contains("BusinessException"));
    }
}
