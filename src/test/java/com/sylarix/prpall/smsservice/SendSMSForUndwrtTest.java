/*
 * Covers the underwriter SMS flow in two steps. A JSP lists, for each business number, the
 * underwriters it would notify, and an action sends the message to the checked ones. Setup
 * rewrites the configuration to this run's port before any seeding. It then seeds a branch under
 * an upper company, users with phones and job-manager rows, and signs in clerk J9301. Every result
 * is read from the response text.
 */
package com.sylarix.prpall.smsservice;

import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** SMS to the underwriters of a submitted proposal, through the SMS platform's stand-in in this application. */
public class SendSMSForUndwrtTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // the settings name the application on its usual port: point them at the port of this run
        String settings = new String(Files.readAllBytes(Paths.get("src/main/resources/config/SysConstConfig.xml")),
                StandardCharsets.UTF_8).replace("127.0.0.1:8080/", "127.0.0.1:" + WebApp.PORT + "/");
        // The rewritten settings go to a temporary file that SysConst.init loads, so the source
        // configuration file stays unchanged.
        Path file = Files.createTempFile("SysConstConfig", ".xml");
        Files.write(file, settings.getBytes(StandardCharsets.UTF_8));
        SysConst.init(file.toString(), true);
        // Teardown runs first to remove rows left by an interrupted earlier run; on a fresh
        // database its deletes match nothing.
        clean();
        // Job-manager rows are keyed by a yyyy-MM month. J9302 and J9303 get the current month,
        // while J9301 gets an old one, so J9301 is never listed.
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        // 32019000 names itself as its upper company, making it the top of this two-level tree.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName, UpperComCode, ValidStatus) VALUES ('32019300', 'J9 branch', '32019000', '1')",
            "INSERT INTO PrpDcompany (ComCode, ComCName, UpperComCode, ValidStatus) VALUES ('32019000', 'J9 upper', '32019000', '1')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J9301', 'Clerk', '32019300')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode, Phone) VALUES ('J9302', 'Qian', '32019000', '13800000002')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode, Phone) VALUES ('J9303', 'Zhao', '32019300', '13800000003')",
            "INSERT INTO PrpLjobManager (HandlerCode, HandleDept, Month, SystemCode) VALUES ('J9302', '32019000', '" + month + "', 'undwrt')",
            "INSERT INTO PrpLjobManager (HandlerCode, HandleDept, Month, SystemCode) VALUES ('J9303', '32019300', '" + month + "', 'undwrt')",
            "INSERT INTO PrpLjobManager (HandlerCode, HandleDept, Month, SystemCode) VALUES ('J9301', '32019300', '2000-01', 'undwrt')",
            "INSERT INTO PrpTmain (ProposalNo, ComCode) VALUES ('TJ9S03', '32019300')",
            "INSERT INTO PrpTmain (ProposalNo, ComCode) VALUES ('TJ9S04', '32019000')");
        WebApp.body(WebApp.get("/Logout"));
        // The page and action below run as J9301, a user with no phone.
        WebApp.signIn("J9301", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpDuser WHERE UserCode IN ('J9301', 'J9302', 'J9303')",
            "DELETE FROM PrpDcompany WHERE ComCode IN ('32019300', '32019000')", "DELETE FROM PrpLjobManager WHERE HandleDept LIKE '32019%'",
            "DELETE FROM PrpTmain WHERE ProposalNo IN ('TJ9S03', 'TJ9S04')");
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
     * Sends the query by GET unchanged, so callers must URL-encode values themselves, as with Li
     * below.
     */
    private static String send(String query) throws Exception {
        return WebApp.body(WebApp.get("/SendSMSForUndwrt.do?" + query));
    }

    @Test
    public void eachBusinessListsThisMonthsUnderwritersOfItsNearestCompanyThatHasAny() throws Exception {
        String page = WebApp.body(WebApp.get("/thirdparty/undwrt/UISendSMSForUndwrt.jsp?bizType=PROPOSAL&bizNo=TJ9S03&bizNo=TJ9S04"));
        // TJ9S03 belongs to 32019300 and finds J9303 in its own company. TJ9S04 belongs to
        // 32019000 and finds J9302 there. J9301 holds only an old month's row.
        assertTrue(page, page.contains("underwriters: 2") && page.contains("user: J9303 | Zhao | 13800000003 | TJ9S03")
            && page.contains("user: J9302 | Qian | 13800000002 | TJ9S04") && !page.contains("J9301"));
        String none = WebApp.body(WebApp.get("/thirdparty/undwrt/UISendSMSForUndwrt.jsp?bizType=PROPOSAL&bizNo=TJ9S99"));
        // An unknown business number lists no underwriters.
        assertTrue(none, none.contains("underwriters: 0"));
    }

    @Test
    public void checkedUnderwriterIsSentTheMessageAndABadNumberIsRefused() throws Exception {
        String li = URLEncoder.encode("Li", "UTF-8");
        // The two rows are paired by the position of their repeated keys. Wang's empty userFlag
        // leaves that row unchecked, so only Li is sent the message.
        String sent = send("bizType=PROPOSAL&bizNo=TJ9S01&userFlag=1&userName=" + li + "&userPhone=13800000001"
                + "&bizNo=TJ9S02&userFlag=&userName=Wang&userPhone=13800000002");
        assertTrue(sent, sent.contains("Li信息发送成功！") && !sent.contains("Wang"));

        // The phone "unknown" is refused by the SMS platform here, which gives the failure text.
        String refused = send("bizType=PROPOSAL&bizNo=TJ9S01&userFlag=1&userName=Li&userPhone=unknown");
        assertTrue(refused, refused.contains("Li信息发送失败！"));

        // Without bizType, the action's page reports an exception instead of a send result.
        String error = send("bizNo=TJ9S01&userFlag=1&userName=Li&userPhone=13800000001");
        assertTrue(error, error.contains("error: java.lang.NullPointerException"));
    }
}
