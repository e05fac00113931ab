/*
 * Drives the non-car pay-before-issue check and the split-reason lookup through the DWR servlet,
 * the same way the pages call them. The class setup starts the web application, seeds a branch and
 * a clerk, and signs that clerk in; every test request depends on that session. call turns a
 * method name and typed parameters into DWR's plain-text call format under the call id F11_1,
 * posts it, and returns the JavaScript the servlet writes back. The tests then look for the
 * expected variable assignments, or for a server error, in that script.
 */
package com.sylarix.prpall.dwrpub;

import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.SysConst;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The pages' DWR calls of the non-car pay-before-issue (见费出单) check and of the split reasons. */
public class CheckNonCarJfeeTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32011100', 'H11 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H1101', 'Clerk', '32011100')");
        // Reading the body completes the logout request, so the sign-in that follows starts a
        // fresh session rather than reusing one left by an earlier class.
        WebApp.body(WebApp.get("/Logout")); // the DWR servlet asks for a sign-in, as the pages have
        WebApp.signIn("H1101", "/index.jsp");
    }

    @AfterClass
    public static void stop() throws Exception {
        // The user row goes before the company row, which is the reverse of the insert order.
        sql("DELETE FROM PrpDuser WHERE UserCode = 'H1101'", "DELETE FROM PrpDcompany WHERE ComCode = '32011100'");
    }

    /**
     * Opens a new pool on the DDCCDATASOURCE data source for each call and runs the statements in
     * order. The pool is closed in the finally block even when a statement throws, and any
     * statements after the failing one are not run.
     */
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

    @Test
    public void splitReasonsAreNamed() throws Exception {
        String body = call("ChangeSplit", "string:01");
        assertTrue(body, body.contains("var s0=\"\\u4FDD\\u8D39\\u5206\\u671F\\u8981\\u6C42\\u4E0D\\u7B26\\u5408\";")); // 保费分期要求不符合
        body = call("ChangeSplit", "string:NA");
        assertTrue(body, body.contains("var s0=\"\\u975E\\u89C1\\u8D39\\u51FA\\u5355\\u673A\\u6784\";")); // 非见费出单机构
        body = call("ChangeSplit", "string:99");
        // An unknown code still gets a normal reply: an empty string handed to _handleResponse
        // under the call id that call sends.
        assertTrue(body, body.contains("var s0=\"\";") && body.contains("_handleResponse('F11_1', s0)"));
    }

    @Test
    public void theCheckRunsTheRulesOnTheFormValues() throws Exception {
        // the rules of the branches of 32: paid before issue, in at most 4 instalments, the first a quarter within 30 days
        String body = call("getJfeeFlag", form("3", "2026-12-01"));
        // The reply is a three-entry array s0. When the second flag equals the first, DWR writes
        // s1 again for s0[1], so both entries are "true"; the third entry comes from a separate
        // variable.
        assertTrue(body, body.contains("var s1=\"true\";s0[0]=s1;") && body.contains("s0[1]=s1;") && body.contains("s0[2]=s2;")
                && body.contains("_handleResponse('F11_1', s0)"));
        // six instalments are more than allowed (02); the first premium due 31 days after the start is late (04)
        body = call("getJfeeFlag", form("6", "2026-12-01"));
        assertTrue(body, body.contains("var s1=\"true\";s0[0]=s1;") && body.contains("var s2=\"false\";s0[1]=s2;")
                && body.contains("var s3=\"02\";s0[2]=s3;"));
        // Only the start date moves back one day. The gap to the 2026-12-31 value in form grows
        // from 30 days to 31, which gives the second flag false and code 04.
        body = call("getJfeeFlag", form("3", "2026-11-30"));
        assertTrue(body, body.contains("var s2=\"false\";s0[1]=s2;") && body.contains("var s3=\"04\";s0[2]=s3;"));
        // The instalment count that fails to parse raises an exception, and its message reaches
        // the page through _handleServerError with its quotes escaped.
        body = call("getJfeeFlag", form("two", "2026-12-01"));
        assertTrue(body, body.contains("For input string: \\\"two\\\"") && body.contains("_handleServerError('F11_1'"));
        // A date written with slashes fails the dash-form parse in the same way.
        body = call("getJfeeFlag", form("3", "2026/12/01"));
        assertTrue(body, body.contains("Unparseable date: \\\"2026/12/01\\\"") && body.contains("_handleServerError('F11_1'"));
    }

    /**
     * Builds the nineteen positional parameters in the order the method takes them, each with its
     * DWR type prefix. Only the instalment count (index 6) and the start date (index 15) vary
     * between calls.
     */
    private static String[] form(String payTimes, String startDate) {
        return new String[] {"string:32010000", "string:0301", "string:01", "string:0", "string:0", "string:1", "string:" + payTimes,
            "string:3000", "string:CNY", "string:1000", "string:2026-11-20", "string:T", "string:0", "string:0", "boolean:false",
            "string:" + startDate, "string:2027-11-30", "string:2026-12-31", "string:2027-06-30"};
    }

    private static String call(String method, String... params) throws Exception {
        // The call id F11_1 is the one the assertions look for in _handleResponse and
        // _handleServerError.
        StringBuilder request = new StringBuilder("callCount=1\nc0-scriptName=CheckNonCarJfee\nc0-methodName=" + method + "\nc0-id=F11_1\n");
        for (int i = 0; i < params.length; i++) {
            request.append("c0-param").append(i).append('=').append(params[i]).append('\n');
        }
        // Each parameter line is c0-param followed by its position and the typed value, so the
        // order of params is the order of the method's arguments.
        request.append("xml=true\n");
        HttpURLConnection c = WebApp.get("/dwr/exec/CheckNonCarJfee." + method + ".dwr");
        // Setting doOutput before getOutputStream makes HttpURLConnection send the request body as
        // a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/plain");
        try (OutputStream out = c.getOutputStream()) {
            out.write(request.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Reads the reply script; the assertions work on its text.
        return WebApp.body(c);
    }
}
