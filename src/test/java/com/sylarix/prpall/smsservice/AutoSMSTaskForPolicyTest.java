package com.sylarix.prpall.smsservice;

import static org.junit.Assert.assertEquals;

import com.sylarix.prpall.smsservice.newClaim.AutoSMSTaskForNewClaimTest;
import com.sylarix.test.WebApp;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Job 53: the renewal reminders, the leaders' daily report and the car report. MariaDB rejects the SQL they select
 * with (to_char(sysdate+30, ..), CONNECT BY, and on weekdays the car report's (+) outer joins; on Saturday and Sunday
 * it has no text): the actions print the error and send nothing, though a policy falls due and a leader is listed.
 */
public class AutoSMSTaskForPolicyTest {
    @BeforeClass
    public static void start() throws Exception {
        AutoSMSTaskForNewClaimTest.signIn("J1902", "32019191");
        String hour = new SimpleDateFormat("HH:mm:ss").format(new Date(System.currentTimeMillis() + 2000));
        AutoSMSTaskForNewClaimTest.sql("INSERT INTO PrpSMSPolicy (SMSFLAG, SMSHOUR) VALUES ('1', '" + hour + "')",
            "INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, UnderWriteFlag, OthFlag, EndDate)"
                + " VALUES ('PJ19S1', '05', '0507', '1', '000000', CURRENT_DATE + INTERVAL 30 DAY)",
            "INSERT INTO PrpCinsured (PolicyNo, SerialNo, InsuredFlag, Mobile) VALUES ('PJ19S1', 1, '1', '13900001911')",
            "INSERT INTO MessageSendLeader VALUES ('0512', 'Li', '13900001912', '1', NULL)");
    }

    @AfterClass
    public static void clean() throws Exception {
        AutoSMSTaskForNewClaimTest.sql("DELETE FROM PrpSMSPolicy WHERE SMSFLAG = '1'", "DELETE FROM PrpCmain WHERE PolicyNo = 'PJ19S1'",
            "DELETE FROM PrpCinsured WHERE PolicyNo = 'PJ19S1'", "DELETE FROM MessageSendLeader WHERE UserCode = '0512'",
            "DELETE FROM PrpDuser WHERE UserCode = 'J1902'", "DELETE FROM PrpDcompany WHERE ComCode = '32019191'");
    }

    @Test
    public void theRenewalLeaderAndCarReportMessagesAreNotSentHere() throws Exception {
        assertEquals("", WebApp.body(WebApp.get("/AutoSMSTaskForPolicy.do")));
        assertEquals("", WebApp.body(WebApp.get("/AutoSMSTaskForLeader.do")));
        assertEquals("", WebApp.body(WebApp.get("/AutoSMSForTaskCarReport.do")));
        Thread.sleep(4000); // the renewal timer runs at SMSHOUR, two seconds on
        assertEquals("", AutoSMSTaskForNewClaimTest.sentTo("13900001911") + AutoSMSTaskForNewClaimTest.sentTo("13900001912"));
    }
}
