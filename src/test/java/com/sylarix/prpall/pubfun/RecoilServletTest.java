/*
 * Runs the recall servlet end to end against the running web application. Class setup starts the
 * application on this run's port, adds branch 32019100 with clerk J9101, and signs that clerk in
 * before any test runs. The test submits two businesses through GET and then posts recall forms.
 * In the reply, "Picture: S" marks success and "Picture: F" marks failure. Teardown deletes only
 * the user and company rows that setup seeded.
 */
package com.sylarix.prpall.pubfun;

import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A business withdrawn from the underwriting workflow (its stand-in in this application). */
public class RecoilServletTest {
    @BeforeClass
    public static void start() throws Exception {
        // Set before the application starts, so the underwriting address it builds points at this
        // run's port instead of a fixed one.
        System.setProperty("ipservice.undwrtUrl.serverPort", String.valueOf(WebApp.PORT));
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32019100', 'J9 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J9101', 'Clerk', '32019100')");
        // Fetching /Logout first ends any session an earlier class left behind, so the sign-in
        // below starts from none.
        WebApp.body(WebApp.get("/Logout"));
        WebApp.signIn("J9101", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpDuser WHERE UserCode = 'J9101'", "DELETE FROM PrpDcompany WHERE ComCode = '32019100'");
    }

    /**
     * Opens a fresh pool on DDCCDATASOURCE for each call and runs the statements in order. If one
     * update throws, the remaining statements are skipped, and the finally still closes the pool.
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

    /**
     * Posts the form as the request body in UTF-8, which HttpURLConnection sends as a URL-encoded
     * form by default. setDoOutput must come before getOutputStream, and the stream is closed
     * before WebApp.body reads the reply. Repeated keys stay separate parameters.
     */
    private static String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(WebApp.BASE + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return WebApp.body(c);
    }

    @Test
    public void submittedBusinessIsRecalledOnceThenRecallFails() throws Exception {
        // Both businesses are submitted first, so the recalls below have something to withdraw.
        // The E-type business is used only by the two-row form.
        WebApp.body(WebApp.get("/SubmitApprove?businessNo=TJ9R01&businessType=PROPOSAL&comCode=32019100&riskCode=0301"));
        WebApp.body(WebApp.get("/SubmitApprove?businessNo=EJ9R02&businessType=E&comCode=32019100&riskCode=0301"));

        String recalled = post("/RecoilServlet", "RecoilAll=1&recoilIndex=0&RecoilBusinessno=TJ9R01&RecoilOperatorCode=J9101&RecoilType=PRPALL_proposal");
        assertTrue(recalled, recalled.contains("Picture: S") && recalled.contains("TJ9R01"));
        // The same single-row form again: TJ9R01 has already been withdrawn, so the reply reports
        // failure.
        String again = post("/RecoilServlet", "RecoilAll=1&recoilIndex=0&RecoilBusinessno=TJ9R01&RecoilOperatorCode=J9101&RecoilType=PRPALL_proposal");
        assertTrue(again, again.contains("Picture: F"));

        // RecoilAll=2 sends two rows and recoilIndex=1 picks the second, counting from zero as
        // index 0 did above. EJ9R02 is therefore the one recalled, even though TJ9R01 comes first.
        String second = post("/RecoilServlet", "RecoilAll=2&recoilIndex=1&RecoilBusinessno=TJ9R01&RecoilBusinessno=EJ9R02"
                + "&RecoilOperatorCode=J9101&RecoilOperatorCode=J9101&RecoilType=PRPALL_proposal&RecoilType=PRPALL_endorse");
        assertTrue(second, second.contains("Picture: S") && second.contains("EJ9R02"));
    }
}
