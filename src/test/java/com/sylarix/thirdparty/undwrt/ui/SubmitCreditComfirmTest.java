/*
 * Checks the final approval of credit-limit requests. start() seeds a company, an approver and
 * request LJ9001 with DECISIONFLAG '1', then signs the approver in. The test posts LJ9001 together
 * with LJ9404, which has no row, as one batch, then reads LJ9001 back through DbPool. clean()
 * removes the requests by the 'LJ9' prefix, then the user and the company.
 */
package com.sylarix.thirdparty.undwrt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The final approval of credit-limit requests marks them underwritten (DECISIONFLAG 9). */
public class SubmitCreditComfirmTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Uses SubmitApproveTest's helper, so seeding runs on the same data source, one statement
        // after another.
        SubmitApproveTest.sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32019200', 'J9 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J9201', 'Approver', '32019200')",
            "INSERT INTO PRPCLIMITREQUEST (REQUESTNO, POLICYNO, RISKCODE, COMCODE, DECISIONFLAG, REQUESTDATE, RINPUTDATE,"
                + " DECISIONDATE, DRINPUTDATE, UNDERWRITEENDDATE) VALUES ('LJ9001', 'PJ9001', '0901', '32019200', '1',"
                + " DATE '2024-03-01', DATE '2024-03-01', DATE '2024-03-05', DATE '2024-03-05', DATE '2024-03-06')");
        WebApp.body(WebApp.get("/Logout"));
        WebApp.signIn("J9201", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        SubmitApproveTest.sql("DELETE FROM PRPCLIMITREQUEST WHERE REQUESTNO LIKE 'LJ9%'",
            "DELETE FROM PrpDuser WHERE UserCode = 'J9201'", "DELETE FROM PrpDcompany WHERE ComCode = '32019200'");
    }

    @Test
    public void checkedRequestsAreMarkedAndAnUnknownOneIsPassedOver() throws Exception {
        // LJ9404 has no row in PRPCLIMITREQUEST, yet both request numbers are expected in the page
        // text.
        String page = WebApp.body(WebApp.get("/SubmitCreditComfirm?businessType=CREDIT"
                + "&checkboxAssess=LJ9001&comCode=32019200&riskCode=0901&checkboxAssess=LJ9404&comCode=32019200&riskCode=0901"));
        assertTrue(page, page.contains("submitted: LJ9001 | L") && page.contains("submitted: LJ9404 | L"));

        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // The policy number and the request date are read as well as the flag, to show that
            // the update left them unchanged.
            ResultSet rs = dbPool.query("SELECT DECISIONFLAG, POLICYNO, REQUESTDATE FROM PRPCLIMITREQUEST WHERE REQUESTNO = 'LJ9001'");
            assertTrue(rs.next());
            assertEquals("9", rs.getString(1));
            assertEquals("PJ9001", rs.getString(2));
            // startsWith allows a time part after the day in the string form of the DATE column.
            assertTrue(rs.getString(3), rs.getString(3).startsWith("2024-03-01"));
            rs.close();
        } finally {
            dbPool.close();
        }
    }
}
