/*
 * Seeds three accident and health policies of risk 2701 that differ only in end date, each with an
 * insured and an applicant. It then posts the registration trigger for each one and checks both
 * the reply and the rows in PolicyRegistLog. A well-formed request gets "1,成功" even when the
 * policy is not registered, so only the log tells the two cases apart. A body without its
 * comma-separated second part is rejected.
 */
package com.sylarix.prpall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The platform's trigger to register a policy with the Shandong accident and health warning platform (stand-in at sysconst.SD_YJ_URL). */
public class PolicyRegistSDServletTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Runs nearly a year: registered.
        policy("1", "2027-02-28");
        // Runs about ten months: registered.
        policy("2", "2026-12-31");
        policy("3", "2026-03-15"); // runs 14 days: not registered
    }

    /**
     * Inserts policy PH16Y-n with two PrpCinsured rows: flag 1 is the insured and flag 2 the
     * applicant, with ID numbers ending 201n and 301n. This shows that the logged CredentialNo is
     * the insured's.
     */
    private static void policy(String n, String endDate) throws Exception {
        sql("INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, ComCode, PolicyType, BusinessNature, StartDate, StartHour, EndDate, EndHour,"
                + " InputDate, InputHour, SignDate) VALUES ('PH16Y-" + n + "', '27', '2701', '37000000', '01', '0', DATE '2026-03-01', 0,"
                + " DATE '" + endDate + "', 24, DATE '2026-02-20', 9, DATE '2026-02-21')",
            "INSERT INTO PrpCinsured (PolicyNo, RiskCode, SerialNo, InsuredFlag, InsuredType, InsuredName, IdentifyType, IdentifyNumber, Sex)"
                + " VALUES ('PH16Y-" + n + "', '2701', 1, '1', '1', 'Insured " + n + "', '01', '37010219800101201" + n + "', '1'),"
                + " ('PH16Y-" + n + "', '2701', 2, '2', '1', 'Applicant " + n + "', '01', '37010219800101301" + n + "', '2')");
    }

    @AfterClass
    public static void clean() throws Exception {
        // The log rows are deleted first, then the insured rows and the policies they name.
        sql("DELETE FROM PolicyRegistLog WHERE PolicyNo LIKE 'PH16Y-%'", "DELETE FROM PrpCinsured WHERE PolicyNo LIKE 'PH16Y-%'",
            "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'PH16Y-%'");
    }

    @Test
    public void policiesOfMoreThanThirtyDaysAreRegistered() throws Exception {
        // The body is the policy number, a comma and a second value. The log then holds response
        // 1, the number SD + policy number + "-1", and the insured's ID.
        assertEquals("1,成功", post("PH16Y-1,BD0001"));
        assertEquals("1:SDPH16Y-1-1:370102198001012011", logged("PH16Y-1"));
        assertEquals("1,成功", post("PH16Y-2,BD0001"));
        assertEquals("1:SDPH16Y-2-1:370102198001012012", logged("PH16Y-2"));
        // A policy of under thirty days gets the same reply but no log row.
        assertEquals("1,成功", post("PH16Y-3,BD0001"));
        assertEquals("", logged("PH16Y-3"));
        // Without the comma and second value, the servlet reports wrong parameters.
        assertEquals("0,传入的参数不正确，请确认！", post("PH16Y-3"));
    }

    /**
     * setDoOutput turns WebApp.get's connection into a POST before the body is written. The reply
     * is decoded with the platform's default charset.
     */
    private static String post(String body) throws Exception {
        HttpURLConnection c = WebApp.get("/PolicyRegistSDServlet");
        c.setDoOutput(true);
        OutputStream out = c.getOutputStream();
        out.write(body.getBytes(StandardCharsets.UTF_8));
        out.close();
        return new String(c.getInputStream().readAllBytes());
    }

    /** ResponseCode:PolicyRegNo:CredentialNo of the policy's log rows. */
    private static String logged(String policyNo) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Rows are appended with no separator between them; an empty string means the policy
            // has no log row.
            ResultSet rs = dbPool.query("SELECT ResponseCode, PolicyRegNo, CredentialNo FROM PolicyRegistLog WHERE PolicyNo = '" + policyNo + "'");
            StringBuilder s = new StringBuilder();
            while (rs.next()) {
                s.append(rs.getString(1)).append(':').append(rs.getString(2)).append(':').append(rs.getString(3));
            }
            rs.close();
            return s.toString();
        } finally {
            dbPool.close();
        }
    }

    /**
     * Same pattern as above: one pool per call, statements in order, and the pool closed in
     * finally even on failure.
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
}
