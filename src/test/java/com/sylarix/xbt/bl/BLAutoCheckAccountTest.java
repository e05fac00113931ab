/*
 * Runs the bank channel's daily account check end to end, with the test acting as the bank.
 * start() runs an Apache FtpServer on the configured address with one user whose home is a
 * temporary folder. It writes the bank's file for today and for one earlier day, seeds risk 2732
 * policies underwritten today plus one underwritten on that earlier day, and signs in a checker.
 * The tests request the check page for a TranDate and compare either the page or the
 * XBT_CHECKACCOUNT rows that checked() reads. clean() runs both first and last.
 */
package com.sylarix.xbt.bl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The bank channel's daily account check, run through /xbt/UIXBTAutoCheckAccount.jsp. The test is the
 * bank: its FTP server on the address of sysconst.XBT_FTP_URL holds the account file
 * XBT_FTP_PATH/XBT_BANK_CODE + date + ".txt", one line per policy the bank paid.
 */
public class BLAutoCheckAccountTest {
    /**
     * Null until start() creates the server. clean() stops it only when it exists.
     */
    private static FtpServer bank;
    private static File home;
    /**
     * Formatted once when the class loads. The file name, the page request and the seeded
     * CURDATE() underwriting date must all fall on this same day.
     */
    private static final String TODAY = new SimpleDateFormat("yyyyMMdd").format(new Date());

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Removes rows left by an interrupted earlier run before seeding. bank is still null here,
        // so no server is stopped.
        clean();
        home = Files.createTempDirectory("xbt-ftp").toFile();
        // The URL setting is read as host:port: [0] becomes the listen address and [1] the port. A
        // value without a colon fails at address[1].
        String[] address = AppConfig.get("sysconst.XBT_FTP_URL").split(":");
        FtpServerFactory serverFactory = new FtpServerFactory();
        ListenerFactory listenerFactory = new ListenerFactory();
        listenerFactory.setServerAddress(address[0]);
        listenerFactory.setPort(Integer.parseInt(address[1]));
        serverFactory.addListener("default", listenerFactory.createListener());
        BaseUser user = new BaseUser();
        user.setName(AppConfig.get("sysconst.XBT_FTP_USER"));
        user.setPassword(AppConfig.get("sysconst.XBT_FTP_PASS"));
        user.setHomeDirectory(home.getAbsolutePath());
        // An empty authority list gives this user no write permission, and the check only has to
        // fetch the file.
        user.setAuthorities(Collections.emptyList());
        serverFactory.getUserManager().save(user);
        bank = serverFactory.createServer();
        bank.start();
        // the bank's file of today: the first policy paid in full, the second paid short, one the core does not hold
        File folder = new File(home, AppConfig.get("sysconst.XBT_FTP_PATH"));
        // mkdirs creates the nested XBT_FTP_PATH folders under the FTP home, where the account
        // files are written.
        folder.mkdirs();
        // Each line has nine '|'-separated fields: the sixth is the GUID, the seventh the policy
        // number and the eighth the amount paid. PJ46CHK0002, for example, pays 80 against a
        // premium of 100, and PJ46CHK0009 has no policy in the core.
        Files.write(new File(folder, AppConfig.get("sysconst.XBT_BANK_CODE") + TODAY + ".txt").toPath(),
                ("J46|" + TODAY + "|J4601|J46BR|J46T1|J46GUID1|PJ46CHK0001|120.5|02\n"
                + "J46|" + TODAY + "|J4601|J46BR|J46T2|J46GUID2|PJ46CHK0002|80|02\n"
                + "J46|" + TODAY + "|J4601|J46BR|J46T9|J46GUID9|PJ46CHK0009|50|02\n").getBytes(StandardCharsets.UTF_8));
        // the bank's file of 20261201, with the policy underwritten that day
        Files.write(new File(folder, AppConfig.get("sysconst.XBT_BANK_CODE") + "20261201.txt").toPath(),
                "J46|20261201|J4601|J46BR|J46T4|J46GUID4|PJ46CHK0004|75|02\n".getBytes(StandardCharsets.UTF_8));
        // the policies of the bank's product 2732 underwritten today
        for (String[] policy : new String[][] {{"PJ46CHK0001", "张一", "120.5"}, {"PJ46CHK0002", "张二", "100"},
                {"PJ46CHK0003", "张三", "60"}}) {
            // Each policy has UnderwriteFlag '1', is underwritten today and has ProposalNo 'T'
            // plus its policy number. PJ46CHK0003 has no line in the bank's file, so it is the one
            // expected with status 3 and amount 0.
            sql("INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, UnderwriteFlag, UnderWriteEndDate, OthFlag,"
                    + " InsuredName, SumPremium) VALUES ('" + policy[0] + "', 'T" + policy[0] + "', '27', '2732', '1', CURDATE(),"
                    + " '000000', '" + policy[1] + "', " + policy[2] + ")");
        }
        // This policy is underwritten on the earlier file's day, so only the run for that day
        // checks it.
        sql("INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, UnderwriteFlag, UnderWriteEndDate, OthFlag,"
                + " InsuredName, SumPremium) VALUES ('PJ46CHK0004', 'TPJ46CHK0004', '27', '2732', '1', '2026-12-01',"
                + " '000000', '张四', 75)");
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class ends
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32146100', 'Bank check branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode, PasswordSetDate, PasswordExpireDate)"
                + " VALUES ('T1846C', 'Bank checker', '32146100', SYSDATE, SYSDATE)");
        // This user signs in through the central-control logon page.
        WebApp.signIn("T1846C", "/UICentralControl?SelfPage=/UILogonInput.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        // bank is null when start() calls clean() before the server exists, and also if start()
        // failed before creating it.
        if (bank != null) {
            bank.stop();
        }
        // Rows are matched by the PJ46CHK prefix, so the XBT_CHECKACCOUNT rows written by the
        // check are removed along with the seeded policies.
        sql("DELETE FROM XBT_CHECKACCOUNT WHERE PolicyNo LIKE 'PJ46CHK%'", "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'PJ46CHK%'",
            "DELETE FROM PrpDuser WHERE UserCode = 'T1846C'", "DELETE FROM PrpDcompany WHERE ComCode = '32146100'");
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

    /**
     * Returns every check row of the seeded policies in policy-number order, as 'PolicyNo Premium
     * Amount Status Flag TransRefGUID|'. getDouble turns 100 into 100.0 and a null amount into
     * 0.0, while a null string column is appended as the word null. With no rows it returns "".
     */
    private static String checked() throws Exception {
        StringBuilder rows = new StringBuilder();
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.executeQuery("SELECT PolicyNo, Premium, Amount, Status, Flag, TransRefGUID FROM XBT_CHECKACCOUNT"
                    + " WHERE PolicyNo LIKE 'PJ46CHK%' ORDER BY PolicyNo");
            while (rs.next()) {
                rows.append(rs.getString(1)).append(' ').append(rs.getDouble(2)).append(' ').append(rs.getDouble(3)).append(' ')
                        .append(rs.getString(4)).append(' ').append(rs.getString(5)).append(' ').append(rs.getString(6)).append('|');
            }
            rs.close();
        } finally {
            dbPool.close();
        }
        return rows.toString();
    }

    /**
     * TranDate picks the bank file and the day of underwriting. The page carries a 'returnFlag:'
     * value and one 'row:' line per checked policy.
     */
    private static String run(String tranDate) throws Exception {
        return WebApp.body(WebApp.get("/xbt/UIXBTAutoCheckAccount.jsp?TranDate=" + tranDate));
    }

    @Test
    public void bankFileIsCheckedAgainstTodaysPolicies() throws Exception {
        String page = run(TODAY);
        // returnFlag 1 is expected when the day's file was found and checked. The run below, for a
        // day with no file, expects 2.
        assertTrue(page, page.contains("returnFlag: 1"));
        // paid in full: 1; paid short: 2; not in the bank's file: 3, and its cancellation fails (2) as the policy's
        // bank has no settings (XBT_BANKCONFIG); the bank's line of a policy the core does not hold is left out
        assertEquals("PJ46CHK0001 120.5 120.5 1 null J46GUID1|PJ46CHK0002 100.0 80.0 2 null J46GUID2|PJ46CHK0003 60.0 0.0 3 2 null|",
                checked());
        // no file for the 2nd: nothing is checked
        sql("DELETE FROM XBT_CHECKACCOUNT WHERE PolicyNo LIKE 'PJ46CHK%'");
        // There is no file for this day, so the run writes nothing and checked() comes back empty.
        page = run("20261202");
        assertTrue(page, page.contains("returnFlag: 2"));
        assertEquals("", checked());
    }

    @Test
    public void theDaysCheckedRowsAreListed() throws Exception {
        // In the expected lines, premium and amount are printed as doubles, and a field is left
        // empty where the Flag or the GUID is null.
        String page = run(TODAY);
        assertTrue(page, page.contains("row: PJ46CHK0001 | 张一 | 120.5 | 120.5 | 1 |  | J46GUID1 |")
                && page.contains("row: PJ46CHK0002 | 张二 | 100.0 | 80.0 | 2 |  | J46GUID2 |")
                && page.contains("row: PJ46CHK0003 | 张三 | 60.0 | 0.0 | 3 | 2 |  |"));
    }

    @Test
    public void anEarlierDaysFileIsCheckedAgainstThatDaysPolicies() throws Exception {
        // Clears any rows of an earlier run first, so that only this run's rows are compared.
        sql("DELETE FROM XBT_CHECKACCOUNT WHERE PolicyNo LIKE 'PJ46CHK%'");
        String page = run("20261201");
        assertTrue(page, page.contains("returnFlag: 1"));
        // today's policies are neither checked nor cancelled against it
        assertEquals("PJ46CHK0004 75.0 75.0 1 null J46GUID4|", checked());
    }
}
