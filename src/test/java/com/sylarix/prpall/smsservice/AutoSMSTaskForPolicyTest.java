/*
 * Seeds data for three scheduled SMS jobs: the renewal reminder, the leaders' daily report and the
 * car report. It triggers each job through its .do action and reads what each phone was sent,
 * using the signIn, sql and sentTo helpers of AutoSMSTaskForNewClaimTest. The renewal job fires on
 * a timer at the SMSHOUR stored in setup, so the test sleeps past that time before reading. The
 * car report's figures are also read directly through PrepareCarReportMessage, and whether it was
 * sent is checked against today's weekday.
 */
package com.sylarix.prpall.smsservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.prpall.smsservice.newClaim.AutoSMSTaskForNewClaimTest;
import com.sylarix.test.WebApp;

import com.sylarix.prpall.smsservice.carReport.PrepareCarReportMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The renewal reminders (the car policies ending in 30 days: to_char(sysdate+30, ..), Oracle's date
 * arithmetic), the leaders' daily report (each branch found up its company tree: CONNECT BY) and the car report,
 * through the Oracle server's stand-in.
 */
public class AutoSMSTaskForPolicyTest {
    @BeforeClass
    public static void start() throws Exception {
        // signIn also repoints the SMS platform address to this run's port. Company 32019191 is
        // later updated into a level-3 branch with a short name.
        AutoSMSTaskForNewClaimTest.signIn("J1902", "32019191");
        // SMSHOUR is set two seconds ahead of now, so the timer fires soon after the action. Near
        // midnight, the HH:mm:ss format wraps to just after 00:00.
        String hour = new SimpleDateFormat("HH:mm:ss").format(new Date(System.currentTimeMillis() + 2000));
        // PJ19S1 ends exactly 30 days from today. Its insured with flag 1 has the mobile that
        // should get the reminder.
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
                + " CURRENT_DATE, '10', 123456.78)",
            // the car report: two car policies of the province's companies (34...) paid yesterday, one of another province
            car("PJ19C1", "34010000", 1000.5), car("PJ19C2", "34020000", 2000), car("PJ19C3", "32010000", 7000),
            "INSERT INTO PrpCitemCar (PolicyNo, ItemNo, CarKindCode, FrameNo, EngineNo, UseNatureCode, EnrollDate)"
                + " VALUES ('PJ19C1', 1, 'A0', 'F1', 'E1', '8D', CURRENT_DATE - INTERVAL 2 MONTH)");
        // All three car policies are paid yesterday. Only PJ19C1 and PJ19C2 belong to companies
        // starting with 34, so the province total is 1000.5 + 2000 = 3000.5 and PJ19C3's 7000 is
        // left out.
        for (String policyNo : new String[] {"PJ19C1", "PJ19C2", "PJ19C3"}) {
            AutoSMSTaskForNewClaimTest.sql("INSERT INTO PrpJpayRefRec (CertiType, CertiNo, PolicyNo, SerialNo, PayRefReason, PayRefDate)"
                + " VALUES ('P', '" + policyNo + "', '" + policyNo + "', '1', 'R10', '" + DAY.format(yesterday()) + "')");
        }
    }

    /**
     * Formats the payment dates and the report range, so setup and test describe the same day.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Now minus 24 hours, not the calendar's previous day. On a 23-hour daylight-saving day, a run
     * just after midnight lands two dates back.
     */
    private static Date yesterday() {
        return new Date(System.currentTimeMillis() - 24L * 3600 * 1000);
    }

    /**
     * Builds a class 05, risk 0506 policy row that starts today and was underwritten yesterday,
     * with IsSeeFeeFlag 0. SumNoTaxPremium is the figure the car report adds up.
     */
    private static String car(String policyNo, String comCode, double noTaxPremium) {
        return "INSERT INTO PrpCmainOrigin (PolicyNo, ClassCode, RiskCode, ComCode, UnderWriteFlag, BusinessFlag, BusinessType1, OthFlag,"
            + " StartDate, UnderWriteEndDate, IsSeeFeeFlag, SumNoTaxPremium) VALUES ('" + policyNo + "', '05', '0506', '" + comCode + "',"
            + " '1', '0', '00', '000000000', CURRENT_DATE, CURRENT_DATE - INTERVAL 1 DAY, '0', " + noTaxPremium + ")";
    }

    @AfterClass
    public static void clean() throws Exception {
        // PrpSMSPolicy rows are removed by SMSFLAG only, so any other row with flag 1 goes as
        // well. The user and company from signIn are removed last.
        AutoSMSTaskForNewClaimTest.sql("DELETE FROM PrpSMSPolicy WHERE SMSFLAG = '1'", "DELETE FROM PrpCmain WHERE PolicyNo = 'PJ19S1'",
            "DELETE FROM PrpCinsured WHERE PolicyNo = 'PJ19S1'", "DELETE FROM PrpCmainOrigin WHERE PolicyNo LIKE 'PJ19S2'",
            "DELETE FROM PrpCmainOrigin WHERE PolicyNo LIKE 'PJ19C%'", "DELETE FROM PrpJpayRefRec WHERE CertiNo LIKE 'PJ19C%'",
            "DELETE FROM PrpCitemCar WHERE PolicyNo LIKE 'PJ19C%'",
            "DELETE FROM PrpDcode WHERE CodeType = 'ShortComCName' AND CodeCode = '32019191'", "DELETE FROM MessageSendLeader WHERE UserCode = '0512'",
            "DELETE FROM PrpDuser WHERE UserCode = 'J1902'", "DELETE FROM PrpDcompany WHERE ComCode = '32019191'");
    }

    @Test
    public void theRenewalReminderAndTheLeadersReportAreSent() throws Exception {
        // Each action answers with an empty body; what was sent is read afterwards from the SMS
        // platform's log.
        assertEquals("", WebApp.body(WebApp.get("/AutoSMSTaskForPolicy.do")));
        assertEquals("", WebApp.body(WebApp.get("/AutoSMSTaskForLeader.do")));
        assertEquals("", WebApp.body(WebApp.get("/AutoSMSForTaskCarReport.do")));
        Thread.sleep(4000); // the renewal timer runs at SMSHOUR, two seconds on
        String renewal = AutoSMSTaskForNewClaimTest.sentTo("13900001911");
        assertTrue(renewal, renewal.contains("请您注意提前续保"));
        String report = AutoSMSTaskForNewClaimTest.sentTo("13900001912");
        // 123456.78 in units of ten thousand rounds to 12.35, both in the total and in the branch
        // line under its short name J19支.
        assertTrue(report, report.contains("传统商业险保费共12.35万元") && report.contains("J19支 12.35"));
    }

    @Test
    public void theCarReportSumsTheProvincesCarPremiumsPaidOnWeekdaysOnly() throws Exception {
        // The same day as the payment records, used as both the start and the end of the range.
        String day = DAY.format(yesterday());
        // the figures the report reads: the daily premium without tax (three parts joined with (+)) and the weekly new private cars
        String daily = new PrepareCarReportMessage().getCarDailyReport(day, day);
        // 3000.5 is PJ19C1 plus PJ19C2; the other province's 7000 is not counted.
        assertTrue(daily, daily.endsWith("的车险签单不含税保费：安徽省二级虚拟机构  3000.5。"));
        String weekly = new PrepareCarReportMessage().getCarWeeklyReport(day, day);
        // Only PJ19C1 has a PrpCitemCar row, so the count is 1.0 and the premium is its 1000.5.
        assertTrue(weekly, weekly.endsWith("日安徽省二级虚拟机构商业车险私家车新车签单台数为1.0台,不含税保费为1000.5。"));
        // the action sends it to the leaders 0512 and 0363, but not on Saturday and Sunday (the code's rule)
        assertEquals("", WebApp.body(WebApp.get("/AutoSMSForTaskCarReport.do")));
        String sent = AutoSMSTaskForNewClaimTest.sentTo("13900001912");
        // The weekday is read after the action, in the JVM's default time zone. A run that crosses
        // midnight can see a different day than the action did.
        int weekday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        boolean weekend = weekday == Calendar.SATURDAY || weekday == Calendar.SUNDAY;
        assertEquals(sent, !weekend, sent.contains("车险签单不含税保费：安徽省二级虚拟机构  3000.5。"));
        // The weekly part is expected only when today is Monday.
        assertEquals(sent, weekday == Calendar.MONDAY, sent.contains("新车签单台数为1.0台,不含税保费为1000.5。"));
    }
}
