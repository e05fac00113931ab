/*
 * Checks that asking the agricultural platform about uploaded batches sends only the batches whose
 * logged error code marks them as still open. Each answer is stored in AgriAsyncMainInfo, and
 * answered batches are not asked again. Setup logs three batches uploaded on one day, signs in and
 * then drives the query page by date range. A fixed-order readout of the stored answers confirms
 * what was kept.
 */
package com.sylarix.prpallzyservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The state of policy batches sent to the agricultural platform, asked through /prpallzy/UIZYZCNXAsyncQuery.jsp. */
public class BLZYZCNXAsyncQueryTest {
    /**
     * The user's password dates are both set to the current database time.
     */
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32149000', 'Platform branch')");
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode, PasswordSetDate, PasswordExpireDate)"
                + " VALUES ('T1849A', 'Sender', '32149000', SYSDATE, SYSDATE)");
        // two batches the platform answered 9010 (in process), one it took at once
        for (String[] log : new String[][] {{"J49A0000000001", "9010"}, {"J49A0000000002", "9012"}, {"J49A0000000003", "0000"}}) {
            sql("INSERT INTO ZCNXPolicyUpLoadLog (BatchNo, ErrorCode, PolicyNo, UpLoadDate) VALUES ('" + log[0] + "', '"
                    + log[1] + "', 'P49" + log[0].substring(4) + "', TIMESTAMP '2031-05-05 10:00:00')");
        }
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class ends
        WebApp.signIn("T1849A", "/UICentralControl?SelfPage=/UILogonInput.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM AgriAsyncMainInfo WHERE BatchNo LIKE 'J49A%'");
        sql("DELETE FROM ZCNXPolicyUpLoadLog WHERE BatchNo LIKE 'J49A%'");
        sql("DELETE FROM PrpDuser WHERE UserCode = 'T1849A'");
        sql("DELETE FROM PrpDcompany WHERE ComCode = '32149000'");
    }

    @Test
    public void batchesInProcessAreAskedOnceAndTheAnswersKept() throws Exception {
        // a day that does not exist: no batch is asked
        String page = query("2031-02-30", "2031-05-05");
        // An impossible start date finds no batch, so the page only reports that all were handled.
        assertTrue(page, page.contains("msg: prpall所有批次已处理!"));
        // An empty string means no answer row was written.
        assertEquals("", answers());

        // The same start and end day still covers the 10:00 upload, so the end bound takes in the
        // whole day.
        page = query("2031-05-05", "2031-05-05");
        assertTrue(page, page.contains("J49A0000000001 processed") && page.contains("J49A0000000002 processed")
                && !page.contains("J49A0000000003") && page.contains("prpall查询结束！"));
        // Only the two open batches are stored, each with flag 1, code 0000 and theme prpall; the
        // batch logged with 0000 is not asked.
        assertEquals("J49A0000000001 1 0000 prpall|J49A0000000002 1 0000 prpall|", answers());
        // answered batches are not asked again
        page = query("2031-05-01", "2031-05-31");
        assertTrue(page, page.contains("msg: prpall所有批次已处理!"));
    }

    /**
     * Asks for theme 01 with a list size of 5 over the given dates and returns the page body.
     */
    private static String query(String startDate, String endDate) throws Exception {
        return WebApp.body(WebApp.get("/prpallzy/UIZYZCNXAsyncQuery.jsp?themeType=01&listSize=5&startDate=" + startDate
                + "&endDate=" + endDate));
    }

    /** BatchNo Flag ErrorCode Theme of the kept answers. */
    private static String answers() throws Exception {
        // Rows come ordered by batch number so the joined string has a fixed order; each row ends
        // with "|", and the result is empty when there is none.
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query("SELECT BatchNo, Flag, ErrorCode, Theme FROM AgriAsyncMainInfo WHERE BatchNo LIKE 'J49A%' ORDER BY BatchNo");
            StringBuilder s = new StringBuilder();
            while (rs.next()) {
                s.append(rs.getString(1)).append(' ').append(rs.getString(2)).append(' ').append(rs.getString(3)).append(' ')
                        .append(rs.getString(4)).append('|');
            }
            rs.close();
            return s.toString();
        } finally {
            dbPool.close();
        }
    }

    /**
     * One statement per call, each on its own pool, which is closed even when the update fails.
     */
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
