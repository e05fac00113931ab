package com.sylarix.prpall.smsservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.prpall.smsservice.newClaim.AutoSMSTaskForNewClaimTest;
import com.sylarix.test.WebApp;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Job 53: the renewal reminders (the car policies ending in 30 days: to_char(sysdate+30, ..), Oracle's date
 * arithmetic), the leaders' daily report (each branch found up its company tree: CONNECT BY) and the car report,
 * through the Oracle server's stand-in.
 */
public class AutoSMSTaskForPolicyTest {
    @BeforeClass
    public static void start() throws Exception {
        AutoSMSTaskForNewClaimTest.signIn("J1902", "32019191");
        String hour = new SimpleDateFormat("HH:mm:ss").format(new Date(System.currentTimeMillis() + 2000));
        AutoSMSTaskForNewClaimTest.sql("INSERT INTO PrpSMSPolicy (SMSFLAG, SMSHOUR) VALUES ('1', '" + hour + "')",
            "INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, UnderWriteFlag, OthFlag, EndDate)"
                + " VALUES ('PJ19S1', '05', '0501', '1', '000000', CURRENT_DATE + INTERVAL 30 DAY)",
            "INSERT INTO PrpCinsured (PolicyNo, SerialNo, InsuredFlag, Mobile) VALUES ('PJ19S1', 1, '1', '13900001911')",
            "INSERT INTO MessageSendLeader VALUES ('0512', 'Li', '13900001912', '1', NULL)",
            // a branch of level 3 with its short name, and a policy of it underwritten today at 10
            "UPDATE PrpDcompany SET CompanyFlag = '1', ComLevel = '3', UpperComCode = '32019191', DaaplatformComCode = '340000',"
                + " ValidStatus = '1' WHERE ComCode = '32019191'",
            "INSERT INTO PrpDcode (CodeCode, CodeCName, CodeType, ValidStatus) VALUES ('32019191', 'J19支', 'ShortComCName', '1')",
            "INSERT INTO PrpCmainOrigin (PolicyNo, ClassCode, RiskCode, ComCode, UnderWriteFlag, BusinessFlag, BusinessType1,"
                + " UnderWriteEndDate, InputHour, SumNoTaxPremium) VALUES ('PJ19S2', '03', '0301', '32019191', '1', '0', '00',"
                + " CURRENT_DATE, '10', 123456.78)");
    }

    @AfterClass
    public static void clean() throws Exception {
        AutoSMSTaskForNewClaimTest.sql("DELETE FROM PrpSMSPolicy WHERE SMSFLAG = '1'", "DELETE FROM PrpCmain WHERE PolicyNo = 'PJ19S1'",
            "DELETE FROM PrpCinsured WHERE PolicyNo = 'PJ19S1'", "DELETE FROM PrpCmainOrigin WHERE PolicyNo = 'PJ19S2'",
            "DELETE FROM PrpDcode WHERE CodeType = 'ShortComCName' AND CodeCode = '32019191'", "DELETE FROM MessageSendLeader WHERE UserCode = '0512'",
            "DELETE FROM PrpDuser WHERE UserCode = 'J1902'", "DELETE FROM PrpDcompany WHERE ComCode = '32019191'");
    }

    @Test
    public void theRenewalReminderAndTheLeadersReportAreSent() throws Exception {
        assertEquals("", WebApp.body(WebApp.get("/AutoSMSTaskForPolicy.do")));
        assertEquals("", WebApp.body(WebApp.get("/AutoSMSTaskForLeader.do")));
        assertEquals("", WebApp.body(WebApp.get("/AutoSMSForTaskCarReport.do")));
        Thread.sleep(4000); // the renewal timer runs at SMSHOUR, two seconds on
        String renewal = AutoSMSTaskForNewClaimTest.sentTo("13900001911");
        assertTrue(renewal, renewal.contains("请您注意提前续保"));
        String report = AutoSMSTaskForNewClaimTest.sentTo("13900001912");
        assertTrue(report, report.contains("传统商业险保费共12.35万元") && report.contains("J19支 12.35"));
    }
}
