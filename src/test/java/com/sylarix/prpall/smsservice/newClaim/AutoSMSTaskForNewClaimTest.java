package com.sylarix.prpall.smsservice.newClaim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The new-claim figures go by SMS to each recipient whose flag names them, through the SMS platform's stand-in. */
public class AutoSMSTaskForNewClaimTest {
    @BeforeClass
    public static void start() throws Exception {
        // signIn also creates branch 32019190 and its user; clean removes both.
        signIn("J1901", "32019190");
        // Both of today's registrations count under the short name J19支, two this year. RJ19N1's
        // claim ended today, so only RJ19N2 is still open. The last MessageSendLeader column holds
        // one character per figure, '1' to send that figure.
        sql("INSERT INTO PrpDcode (CodeCode, CodeCName, CodeType, ValidStatus) VALUES ('3219190000', 'J19支', 'ShortComCName', '1')",
            "INSERT INTO PrpLregist (RegistNo, ComCode, RiskCode, ReportDate) VALUES ('RJ19N1', '32191901', '0506', CURRENT_DATE)",
            "INSERT INTO PrpLregist (RegistNo, ComCode, RiskCode, ReportDate) VALUES ('RJ19N2', '32191902', '0506', CURRENT_DATE)",
            "INSERT INTO PrpLclaim (ClaimNo, RegistNo, EndCaseDate, SumPaid) VALUES ('CJ19N1', 'RJ19N1', CURRENT_DATE, 100)",
            "INSERT INTO MessageSendLeader VALUES ('J19A', 'Zhao', '13900001901', '1', '1')",
            "INSERT INTO MessageSendLeader VALUES ('J19B', 'Qian', '13900001902', '1', '01')",
            "INSERT INTO MessageSendLeader VALUES ('J19C', 'Sun', '13900001903', '1', '0')",
            "INSERT INTO MessageSendLeader VALUES ('J19D', 'Li', '13900001904', '1', '000001')");
    }

    /** Starts the application with the SMS platform's address on this run's port and signs in a new user of a new branch. */
    public static void signIn(String userCode, String comCode) throws Exception {
        WebApp.start();
        // the settings name the application on its usual port: point them at the port of this run
        String settings = new String(Files.readAllBytes(Paths.get("src/main/resources/config/SysConstConfig.xml")),
                StandardCharsets.UTF_8).replace("127.0.0.1:8080/", "127.0.0.1:" + WebApp.PORT + "/");
        // A temp copy keeps the source config unchanged.
        Path file = Files.createTempFile("SysConstConfig", ".xml");
        Files.write(file, settings.getBytes(StandardCharsets.UTF_8));
        SysConst.init(file.toString(), true);
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('" + comCode + "', 'J19 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('" + userCode + "', 'Clerk', '" + comCode + "')");
        // Ends any session left by an earlier class, so the new user is the one signed in.
        WebApp.body(WebApp.get("/Logout"));
        WebApp.signIn(userCode, "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM MessageSendLeader WHERE UserCode IN ('J19A', 'J19B', 'J19C', 'J19D')",
            "DELETE FROM PrpLclaim WHERE ClaimNo = 'CJ19N1'", "DELETE FROM PrpLregist WHERE RegistNo IN ('RJ19N1', 'RJ19N2')",
            "DELETE FROM PrpDcode WHERE CodeType = 'ShortComCName' AND CodeCode = '3219190000'",
            "DELETE FROM PrpDuser WHERE UserCode = 'J1901'", "DELETE FROM PrpDcompany WHERE ComCode = '32019190'");
    }

    /**
     * Public so the other SMS tests set up their rows through it. The connection is closed even
     * when a statement throws.
     */
    public static void sql(String... statements) throws Exception {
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

    /** What the SMS platform's stand-in was sent to the phone, one message a line. */
    public static String sentTo(String phone) throws Exception {
        // Every message recorded for the phone, earlier tests' included; empty when there is none.
        StringBuilder sent = new StringBuilder();
        for (String line : WebApp.body(WebApp.get("/sms/services/SmsService")).split("\n")) {
            // The tab in the prefix keeps a phone from matching a longer number that starts with
            // it.
            if (line.startsWith(phone + "\t")) {
                sent.append(line.substring(phone.length() + 1)).append('\n');
            }
        }
        return sent.toString();
    }

    @Test
    public void eachRecipientIsSentTheFiguresItsFlagNames() throws Exception {
        assertEquals("", WebApp.body(WebApp.get("/AutoSMSTaskForNewClaim.do")));
        // flag "1": the first figure, the reports of the year (two in the branch)
        String zhao = sentTo("13900001901");
        // One line means exactly one message: the flag names one figure only.
        assertTrue(zhao, zhao.contains("车险事故口径当年报案件数：全辖 ") && zhao.contains("J19支 2") && zhao.endsWith("（理赔管理部）\n")
                && zhao.split("\n").length == 1);
        // flag "01": the second figure only, the reports still open (one; the other's claim has ended)
        String qian = sentTo("13900001902");
        assertTrue(qian, qian.contains("车险事故口径累计未决件数：全辖 ") && qian.contains("J19支 1") && qian.split("\n").length == 1);
        // flag "0": nothing
        assertEquals("", sentTo("13900001903"));
        // flag "000001": the sixth figure, the closure rate without zero or cancelled cases
        String li = sentTo("13900001904");
        assertTrue(li, li.contains("当年报案结案率(不含零结案及注销拒赔)：") && li.split("\n").length == 1);
    }
}
