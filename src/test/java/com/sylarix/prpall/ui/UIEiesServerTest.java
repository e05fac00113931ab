package com.sylarix.prpall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.security.Encrypt;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Issue 17: inbound EIES packets, dispatched by HEAD/SVCCODE (10001: log-on check of a user). */
public class UIEiesServerTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDuser (UserCode, UserName, Password, ComCode, ValidStatus) VALUES ('g17eies', 'g17', '"
                + new Encrypt().getEncryptCode("pw17") + "', '3200000017', '1')");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpDuser WHERE UserCode = 'g17eies'");
    }

    @Test
    public void logonCheckAnswersByPasswordUnknownCodeGetsNothing() throws Exception {
        String ok = post(xml("10001", "g17eies", "pw17"));
        assertTrue(ok, ok.contains("<RESPONSECODE>000000</RESPONSECODE>"));
        assertTrue(ok, ok.contains("<EXTBRANCHCODE>3200000017</EXTBRANCHCODE>"));
        assertTrue(post(xml("10001", "g17eies", "bad")).contains("<RESPONSECODE>500011</RESPONSECODE>"));
        assertEquals("", post(xml("99999", "g17eies", "pw17")));
    }

    private static String xml(String svcCode, String user, String password) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><PACKET type=\"REQUEST\" version=\"1.0\"><HEAD><SVCTYPE>1</SVCTYPE>"
                + "<SVCCODE>" + svcCode + "</SVCCODE><SVCNAME>logon</SVCNAME><SVCFLAG>0</SVCFLAG><SVCSEQNO>17</SVCSEQNO></HEAD>"
                + "<BODY><USER>" + user + "</USER><PASSWORD>" + password + "</PASSWORD></BODY></PACKET>";
    }

    private static String post(String body) throws Exception {
        HttpURLConnection c = WebApp.get("/UIEiesServer");
        c.setDoOutput(true);
        OutputStream out = c.getOutputStream();
        out.write(body.getBytes(StandardCharsets.UTF_8));
        out.close();
        return WebApp.body(c);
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
