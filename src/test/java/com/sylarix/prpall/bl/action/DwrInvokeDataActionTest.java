/*
 * Seeds a company, a user and three item-kind rows on two policies, signs in, then posts
 * hand-built DWR calls to getPrpCitemKindDate and checks which kind names come back in the reply
 * script. The seed rows are inserted once before the tests and removed after them by their
 * policy-number prefix, so the three checks share one data set.
 */
package com.sylarix.prpall.bl.action;

import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The item kinds of a policy that the proposal pages fetch through DWR (DwrInvokeDataAction.getPrpCitemKindDate). */
public class DwrInvokeDataActionTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Policy PJ7W01 gets two kinds and PJ7W02 one, so each call can show that only its own
        // policy's kinds are returned.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32017800', 'J7 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J7801', 'Clerk', '32017800')",
            "INSERT INTO PrpCitemKind (PolicyNo, ItemKindNo, RiskCode, KindCode, KindName, Amount, Premium) VALUES ('PJ7W01', 1, '0301', '001', 'Fire', 100000, 300)",
            "INSERT INTO PrpCitemKind (PolicyNo, ItemKindNo, RiskCode, KindCode, KindName, Amount, Premium) VALUES ('PJ7W01', 2, '0301', '002', 'Theft', 50000, 120.5)",
            "INSERT INTO PrpCitemKind (PolicyNo, ItemKindNo, RiskCode, KindCode, KindName, Amount, Premium) VALUES ('PJ7W02', 1, '0371', '003', 'Flood', 80000, 240)");
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class would skip the sign-in
        WebApp.signIn("J7801", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        // The PJ7W prefix covers both seeded policies.
        sql("DELETE FROM PrpCitemKind WHERE PolicyNo LIKE 'PJ7W%'", "DELETE FROM PrpDuser WHERE UserCode = 'J7801'",
            "DELETE FROM PrpDcompany WHERE ComCode = '32017800'");
    }

    /**
     * Opens a new pool for each call and runs the statements in the order given; the finally
     * closes the pool even when a statement throws.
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

    /** One DWR 1 call (plain-text form) of DwrInvokeDataAction.getPrpCitemKindDate; returns the script DWR sends back. */
    private static String itemKinds(String policyNo) throws Exception {
        // The connection is switched to POST and given a body; setDoOutput has to be set before
        // getOutputStream is called.
        HttpURLConnection c = WebApp.get("/dwr/exec/DwrInvokeDataAction.getPrpCitemKindDate.dwr");
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/plain");
        // Each line sets one field of call c0. The policy number is URL-encoded, so the quote and
        // spaces of the third call travel as %27 and +, and no character in it can start a new
        // line of the body.
        String body = "callCount=1\nc0-scriptName=DwrInvokeDataAction\nc0-methodName=getPrpCitemKindDate\nc0-id=1\n"
                + "c0-param0=string:" + URLEncoder.encode(policyNo, "UTF-8") + "\nxml=true\n";
        // The stream is closed here, before the reply is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return WebApp.body(c);
    }

    @Test
    public void itemKindsOfThePolicyComeBackAsBeans() throws Exception {
        String reply = itemKinds("PJ7W01");
        // Names are matched with their quotes, as string values in the reply script.
        assertTrue(reply, reply.contains("\"Fire\"") && reply.contains("\"Theft\"") && !reply.contains("\"Flood\""));
        reply = itemKinds("PJ7W02");
        assertTrue(reply, reply.contains("\"Flood\"") && !reply.contains("\"Fire\""));
        // a quote in the number is kept inside the SQL literal: no row, no error
        reply = itemKinds("PJ7W01' OR '1'='1");
        // The reply still answers call 1, the c0-id sent, but holds no kind and no error text.
        assertTrue(reply, reply.contains("DWREngine._handleResponse('1', ") && !reply.contains("\"Fire\"") && !reply.contains("Error"));
    }
}
