/*
 * Checks the upload of accident policies through the PolicyYJQuery page and the decoding of the
 * platform's reply. Setup seeds user H1604 and policies PH16J-1 to PH16J-3, each with an insured
 * and an applicant row, then signs in as H1604. One test drives uploads over HTTP and reads the
 * sequence numbers stored in CIHealthDemand and CIHealthUploadLog. The other calls
 * PolicyYJQueryDecoder directly with a fixed U01 reply. After the class, clean removes every PH16J
 * row, the decoded customer row and the user.
 */
package com.sylarix.yjxplat.indiv.ci.interf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The upload of an accident policy to the accident and health information platform (stand-in at sysconst.CI_HEALINSURED_URL). */
public class PolicyYJQueryActionTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Company 37000000 matches the ComCode given to each seeded policy.
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H1604', 'Clerk', '37000000')");
        policy("1");
        policy("2");
        policy("3");
        // Logging out first means the sign-in below does not reuse an existing session.
        WebApp.get("/Logout").getResponseCode();
        WebApp.signIn("H1604", "/index.jsp");
    }

    private static void policy(String n) throws Exception {
        // Every key is built from n, so the three policies get distinct policy, proposal and
        // identity numbers. Serial 1 is the insured (flag '1') and serial 2 the applicant (flag
        // '2').
        sql("INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, ComCode, PolicyType, BusinessNature, StartDate, StartHour,"
                + " EndDate, EndHour, InputDate, SumAmount, SumPremium, SumQuantity, Currency, HandlerCode, OthFlag, UnderWriteEndDate) VALUES ('PH16J-" + n + "', 'TH16J-" + n
                + "', '27', '2701', '37000000', '01', '0', DATE '2026-04-01', 0, DATE '2027-03-31', 24, DATE '2026-03-20', 100000, 150, 1, 'CNY', 'H1604', '000000000000', DATE '2026-03-21')",
            "INSERT INTO PrpCinsured (PolicyNo, RiskCode, SerialNo, InsuredFlag, InsuredType, InsuredName, IdentifyType, IdentifyNumber, Sex)"
                + " VALUES ('PH16J-" + n + "', '2701', 1, '1', '1', 'Insured " + n + "', '01', '37010219800101501" + n + "', '1'),"
                + " ('PH16J-" + n + "', '2701', 2, '2', '1', 'Applicant " + n + "', '01', '37010219800101601" + n + "', '2')");
    }

    @AfterClass
    public static void clean() throws Exception {
        // The CICustomerValid row is the one the decoder test writes.
        sql("DELETE FROM CIHealthUploadLog WHERE PolicyNo LIKE 'PH16J-%'", "DELETE FROM CIHealthDemand WHERE PolicyNo LIKE 'PH16J-%'",
            "DELETE FROM PrpCinsured WHERE PolicyNo LIKE 'PH16J-%'", "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'PH16J-%'",
            "DELETE FROM CICustomerValid WHERE CustomerNo = 'CPH16J-3'", "DELETE FROM PrpDuser WHERE UserCode = 'H1604'");
    }

    @Test
    public void policiesAreUploadedAndTheirSequenceNumbersKept() throws Exception {
        // For N01 the reply's sequence number is the policy number prefixed with P and lands in
        // PolicySequenceNo. For U01 it is prefixed with U and lands in UnderWritSequenceNo.
        assertTrue(upload("PH16J-1", "N01").contains("result: 1, PolicyNo: PH16J-1, SequenceNo: PPH16J-1"));
        assertEquals("PPH16J-1", one("SELECT PolicySequenceNo FROM CIHealthDemand WHERE PolicyNo = 'PH16J-1'"));
        assertTrue(upload("PH16J-2", "U01").contains("result: 1, PolicyNo: PH16J-2, SequenceNo: UPH16J-2"));
        assertEquals("UPH16J-2", one("SELECT UnderWritSequenceNo FROM CIHealthDemand WHERE PolicyNo = 'PH16J-2'"));
        // The log row records the upload type and a flag of 1 for the first upload.
        assertEquals("N01:1", one("SELECT UploadType || ':' || Flag FROM CIHealthUploadLog WHERE PolicyNo = 'PH16J-1'"));
        // a policy that is not in the system: nothing is sent
        assertTrue(upload("PH16J-9", "N01").contains("result: none"));
    }

    @Test
    public void aCustomerLimitWithoutEndDateIsKept() throws Exception {
        // the platform's U01 reply with a customer limit that has no END_TIME (open-ended)
        BLPolicy blPolicy = new BLPolicy();
        // The decoder gets the loaded policy, the open pool and the reply text. The reply's
        // RISK_INFO has a START_TIME and an amount but no END_TIME.
        blPolicy.getData("PH16J-3");
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            new PolicyYJQueryDecoder().decode(dbPool, blPolicy, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><PACKET type=\"RESPONSE\" version=\"1.0\"><HEAD>"
                    + "<REQUEST_TYPE>U01</REQUEST_TYPE><RESPONSE_CODE>1</RESPONSE_CODE><ERROR_MESSAGE></ERROR_MESSAGE></HEAD><BODY><SUCCESS_INFO>"
                    + "<UNDERWRIT_SEQUENCE_NO>UPH16J-3</UNDERWRIT_SEQUENCE_NO><INSURED_LIST><CUSTOMER_INFO><CUTOMER_SEQUENCE_NO>CPH16J-3</CUTOMER_SEQUENCE_NO>"
                    + "<RISK_LIST><RISK_INFO><START_TIME>20260401</START_TIME><ALL_ACCIDENT_SUM_INSURED>100000</ALL_ACCIDENT_SUM_INSURED></RISK_INFO></RISK_LIST>"
                    + "</CUSTOMER_INFO></INSURED_LIST></SUCCESS_INFO></BODY></PACKET>");
        } finally {
            dbPool.close();
        }
        // Expects exactly one row, with a null EndDate and the 100000 amount from the reply.
        assertEquals("1", one("SELECT COUNT(*) FROM CICustomerValid WHERE CustomerNo = 'CPH16J-3' AND EndDate IS NULL AND AllAccidentInsured = 100000"));
    }

    private static String upload(String policyNo, String requestType) throws Exception {
        // Parameters are appended unencoded; the values used contain only URL-safe characters.
        return WebApp.body(WebApp.get("/yjxplat/PolicyYJQuery.jsp?PolicyNo=" + policyNo + "&RequestType=" + requestType));
    }

    /**
     * Returns the first column of the first row, or null when the query finds nothing.
     */
    private static String one(String query) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(query);
            return rs.next() ? rs.getString(1) : null;
        } finally {
            dbPool.close();
        }
    }

    /**
     * Runs the statements in order on one pool and closes it in the finally block even when a
     * statement fails.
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
