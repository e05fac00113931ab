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

/** Job 8: SMS to the underwriters of a submitted proposal, through the SMS platform's stand-in in this application. */
public class SendSMSForUndwrtTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // the settings name the application on its usual port: point them at the port of this run
        String settings = new String(Files.readAllBytes(Paths.get("src/main/resources/config/SysConstConfig.xml")),
                StandardCharsets.UTF_8).replace("127.0.0.1:8080/", "127.0.0.1:" + WebApp.PORT + "/");
        Path file = Files.createTempFile("SysConstConfig", ".xml");
        Files.write(file, settings.getBytes(StandardCharsets.UTF_8));
        SysConst.init(file.toString(), true);
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32019300', 'J9 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J9301', 'Clerk', '32019300')");
        WebApp.body(WebApp.get("/Logout"));
        WebApp.signIn("J9301", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpDuser WHERE UserCode = 'J9301'", "DELETE FROM PrpDcompany WHERE ComCode = '32019300'");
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

    private static String send(String query) throws Exception {
        return WebApp.body(WebApp.get("/SendSMSForUndwrt.do?" + query));
    }

    @Test
    public void checkedUnderwriterIsSentTheMessageAndABadNumberIsRefused() throws Exception {
        String li = URLEncoder.encode("Li", "UTF-8");
        String sent = send("bizType=PROPOSAL&bizNo=TJ9S01&userFlag=1&userName=" + li + "&userPhone=13800000001"
                + "&bizNo=TJ9S02&userFlag=&userName=Wang&userPhone=13800000002");
        assertTrue(sent, sent.contains("Li信息发送成功！") && !sent.contains("Wang"));

        String refused = send("bizType=PROPOSAL&bizNo=TJ9S01&userFlag=1&userName=Li&userPhone=unknown");
        assertTrue(refused, refused.contains("Li信息发送失败！"));

        String error = send("bizNo=TJ9S01&userFlag=1&userName=Li&userPhone=13800000001");
        assertTrue(error, error.contains("error: java.lang.NullPointerException"));
    }
}
