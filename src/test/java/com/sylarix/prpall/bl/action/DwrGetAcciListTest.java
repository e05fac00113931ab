/*
 * Tests the DWR methods that count and page through a policy's group-accident members. start()
 * seeds three members under project PR1 of policy PJ15A01, each with an insured row, then signs
 * in. call() posts a DWR call in its plain-text form and returns the script sent back, and the
 * cases look for values in that script.
 */
package com.sylarix.prpall.bl.action;

import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The group-accident insured list of a policy browsed page by page through DWR (DwrGetAcciList). */
public class DwrGetAcciListTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J1501', 'Clerk', '32015100')");
        for (int i = 1; i <= 3; i++) {
            // Member i has ClientNo i and ClientCode CJ15i, and its insured row has SerialNo i +
            // 1, so member 3 maps to serial 4.
            sql("INSERT INTO PrpCitemAcciList (PolicyNo, ProjectCode, ClientNo, ClientCode) VALUES ('PJ15A01', 'PR1', '" + i + "', 'CJ15" + i + "')",
                "INSERT INTO PrpCinsured (PolicyNo, SerialNo, InsuredCode, InsuredName, InsuredFlag) VALUES ('PJ15A01', " + (i + 1) + ", 'CJ15" + i
                    + "', 'Member " + i + "', '1')");
        }
        // Logging out first ends a session left by an earlier class, so the sign-in below takes
        // effect.
        WebApp.get("/Logout").getResponseCode();
        WebApp.signIn("J1501", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpCitemAcciList WHERE PolicyNo = 'PJ15A01'", "DELETE FROM PrpCinsured WHERE PolicyNo = 'PJ15A01'",
            "DELETE FROM PrpDuser WHERE UserCode = 'J1501'");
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

    /** One DWR 1 call of DwrGetAcciList.method with the given typed parameters (e.g. "string:PJ15A01"); returns the script sent back. */
    private static String call(String method, String... params) throws Exception {
        // The path names the script and the method; the body below repeats them.
        HttpURLConnection c = WebApp.get("/dwr/exec/DwrGetAcciList." + method + ".dwr");
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/plain");
        // Each call is numbered c0, and its parameters follow as c0-param0, c0-param1 and so on,
        // in the order given.
        StringBuilder body = new StringBuilder("callCount=1\nc0-scriptName=DwrGetAcciList\nc0-methodName=" + method + "\nc0-id=1\n");
        for (int i = 0; i < params.length; i++) {
            body.append("c0-param").append(i).append('=').append(params[i]).append('\n');
        }
        try (OutputStream out = c.getOutputStream()) {
            // xml=true is the last line of the body; try-with-resources closes the stream before
            // the reply is read.
            out.write(body.append("xml=true\n").toString().getBytes(StandardCharsets.UTF_8));
        }
        return WebApp.body(c);
    }

    @Test
    public void theListIsCountedAndBrowsedPageByPage() throws Exception {
        String count = call("rowCount", "string:PJ15A01", "string:PR1", "boolean:true");
        assertTrue(count, count.contains("var s0=3;"));
        // the second page of two rows: the third member, with the serial number of the insured it stands for
        String page = call("getAcciList", "string:PJ15A01", "string:PR1", "boolean:true", "number:2", "number:4");
        // The page must hold CJ153 with serial "4" and must not hold CJ151, so it is not the first
        // page.
        assertTrue(page, page.contains("\"CJ153\"") && page.contains("\"4\"") && !page.contains("\"CJ151\""));
        // A project with no members gives a count of 0.
        count = call("rowCount", "string:PJ15A01", "string:PR9", "boolean:true");
        assertTrue(count, count.contains("var s0=0;"));
    }

    /** A search with every field blank lists the whole policy. */
    @Test
    public void aBlankSearchListsEveryMember() throws Exception {
        // Three blank search fields, then 0 and 10 as the last two numbers; the page must hold the
        // first and the third member.
        String page = call("getAcciListBySearchInfo", "string:PJ15A01", "string:", "string:", "string:", "boolean:true", "number:0", "number:10");
        assertTrue(page, page.contains("\"CJ151\"") && page.contains("\"CJ153\""));
    }
}
