/*
 * Pushes the pending DH rows of PrpJLog to the telemarketing peer by loading the AutoSendXmlDX
 * page once, then checks each row's recordFlag and the page's list of pending rows. Setup seeds a
 * branch, a clerk and three rows flagged N, each holding a policy number upload packet; the third
 * has an empty policy number. Rows the peer accepts are flagged Y and left off the page, while the
 * refused row stays N and is listed with its certificate number.
 */
package com.sylarix.prpall.interf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The telemarketing push of the DH log rows (its page), against the telemarketing peer's stand-in. */
public class AutoSendXmlDXTest {

    /** The policy number upload (request type 71) as CIPolicyNoEncoder writes it. */
    private static String upload(String confirmNo, String policyNo) {
        // Builds the packet by plain concatenation. The values end up unescaped in the XML and
        // then in a single-quoted SQL literal, so they must contain no quotes or markup.
        return "<?xml version=\"1.0\" encoding=\"GBK\"?><PACKET type=\"REQUEST\" version=\"1.0\"><HEAD><REQUEST_TYPE>71</REQUEST_TYPE>"
                + "<USER>u</USER><PASSWORD>p</PASSWORD></HEAD><BODY><BASE_PART><CONFIRM_SEQUENCE_NO>" + confirmNo
                + "</CONFIRM_SEQUENCE_NO><POLICY_NO>" + policyNo + "</POLICY_NO></BASE_PART></BODY></PACKET>";
    }

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32017100', 'J17 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J1701', 'Clerk', '32017100')",
            "INSERT INTO PrpJLog (ID, CertiNo, CertiType, XmlContent, recordFlag) VALUES ('J17L1', 'PJ17A', 'DH', '" + upload("CJ17A", "PJ17A") + "', 'N')",
            "INSERT INTO PrpJLog (ID, CertiNo, CertiType, XmlContent, recordFlag) VALUES ('J17L2', 'PJ17B', 'DH', '" + upload("CJ17B", "PJ17B") + "', 'N')",
            // the peer refuses an upload without a policy number
            "INSERT INTO PrpJLog (ID, CertiNo, CertiType, XmlContent, recordFlag) VALUES ('J17L3', 'PJ17C', 'DH', '" + upload("CJ17C", "") + "', 'N')");
        // Logs out first so the sign-in starts a new session.
        WebApp.body(WebApp.get("/Logout"));
        WebApp.signIn("J1701", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpJLog WHERE ID LIKE 'J17L%'", "DELETE FROM PrpDuser WHERE UserCode = 'J1701'",
            "DELETE FROM PrpDcompany WHERE ComCode = '32017100'");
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
     * Reads recordFlag for one log row by ID.
     */
    private static String flag(String id) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query("SELECT recordFlag FROM PrpJLog WHERE ID = '" + id + "'");
            rs.next();
            return rs.getString(1);
        } finally {
            dbPool.close();
        }
    }

    @Test
    public void acceptedRowsAreMarkedSentAndRefusedOneStaysPending() throws Exception {
        // This single page load does the push; the flags are read only after it returns.
        String page = WebApp.body(WebApp.get("/prpall/interf/AutoSendXmlDX.jsp"));
        assertEquals("Y", flag("J17L1"));
        assertEquals("Y", flag("J17L2"));
        assertEquals("N", flag("J17L3"));
        assertTrue(page, page.contains("pending: J17L3 | PJ17C"));
        // Rows that were sent are not mentioned on the page at all.
        assertTrue(page, !page.contains("J17L1"));
    }
}
