/*
 * Runs the renewal batch action over HTTP in a signed-in session and checks what the batch wrote
 * by counting rows with direct SQL. The class setup inserts a company, a user, one bare policy and
 * two full policies, gives policy 2 an item kind and a property row, ends any earlier session and
 * signs in. Each test calls UIRenewalAutoSubmit.do with checkPolicy numbers, then reads the page
 * text and the tables. The after-class cleanup removes the rows the tests create or derive, by the
 * prefixes PG7/2G7 and PH2/2H2, then the user and the company.
 */
package com.sylarix.prpall.ui.control.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Renewals saved in one batch by UIRenewalAutoSubmit.do (BLRenewal.saveRenewalBatch) from the checked policy numbers. */
public class UIRenewalAutoSubmitFacadeTest {
    /**
     * Runs once before all tests, so every test sees these rows until clean runs.
     */
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // The user's ComCode and each full policy's ComCode and MakeCom all point at this company
        // code.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32107000', 'Renewal branch')");
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode, PasswordSetDate, PasswordExpireDate)"
                + " VALUES ('T1107', 'Renewer', '32107000', SYSDATE, SYSDATE)");
        // This policy has only its number and risk code; unknownPolicyNumberFailsTheWholeBatch
        // sends it together with a number that does not exist.
        sql("INSERT INTO PrpCmain (PolicyNo, RiskCode) VALUES ('PG7RENEW000000000001', '0901')");
        // Policy 2 ends on 2026-02-28 and its OthFlag is all zeros, so its renewal should run from
        // 2026-03-01 to 2027-02-28 and its OthFlag should become 010000000000.
        sql("INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, ComCode, MakeCom, InsuredName, StartDate, EndDate, SumAmount,"
                + " SumPremium, OthFlag, UnderWriteFlag) VALUES ('PG7RENEW000000000002', 'TG7RENEW02', '03', '0301', '32107000', '32107000',"
                + " 'Acme', DATE '2025-03-01', DATE '2026-02-28', 100000, 300, '000000000000', '1')");
        // Policy 3 already has character 1 of OthFlag set; the renewal adds only character 2,
        // giving 110000000000, and the new year starts on 2026-07-16.
        sql("INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, ComCode, MakeCom, InsuredName, StartDate, EndDate, SumAmount,"
                + " SumPremium, OthFlag, UnderWriteFlag) VALUES ('PG7RENEW000000000003', 'TG7RENEW03', '03', '0371', '32107000', '32107000',"
                + " 'Beta', DATE '2025-07-16', DATE '2026-07-15', 80000, 240, '100000000000', '1')");
        // Only policy 2 gets item kind and property rows, so only its renewal is checked for
        // copied PrpRitemKind and PrpRmainProp rows.
        sql("INSERT INTO PrpCitemKind (PolicyNo, ItemKindNo, RiskCode, KindCode, Amount, Premium, CalculateFlag, Currency)"
                + " VALUES ('PG7RENEW000000000002', 1, '0301', '001', 100000, 300, 'Y', 'CNY')");
        sql("INSERT INTO PrpCmainProp (PolicyNo, RiskCode, BusinessCode, BuildArea) VALUES ('PG7RENEW000000000002', '0301', 'H2BIZ', 500)");
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class ends
        // Signs in as the user inserted above, so the batch runs under T1107 and company 32107000.
        WebApp.signIn("T1107", "/UICentralControl?SelfPage=/UILogonInput.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        // Renewal child rows of the apostrophe test are matched by the renewal-number prefix
        // 2H2RENEW, because these tables are queried by ReNewalNo.
        for (String table : new String[] {"PrpRitemCredit", "PrpRshipDriver", "PrpRitemDevice", "PrpRmainConstruct"}) {
            sql("DELETE FROM " + table + " WHERE ReNewalNo LIKE '2H2RENEW%'");
        }
        // Next come the PH2 policy's own child rows, its renewal main row and the policy itself,
        // all matched by PolicyNo.
        for (String table : new String[] {"PrpCitemCredit", "PrpCshipDriver", "PrpCitemDevice", "PrpCmainConstruct", "PrpRmain", "PrpCmain"}) {
            sql("DELETE FROM " + table + " WHERE PolicyNo LIKE 'PH2RENEW%'");
        }
        // The PG7 data is removed the same way: renewal child rows by 2G7RENEW first, then the
        // property, renewal main, item kind and policy rows by PG7RENEW.
        sql("DELETE FROM PrpRitemKind WHERE ReNewalNo LIKE '2G7RENEW%'");
        sql("DELETE FROM PrpRmainProp WHERE ReNewalNo LIKE '2G7RENEW%'");
        sql("DELETE FROM PrpCmainProp WHERE PolicyNo LIKE 'PG7RENEW%'");
        sql("DELETE FROM PrpRmain WHERE PolicyNo LIKE 'PG7RENEW%'");
        sql("DELETE FROM PrpCitemKind WHERE PolicyNo LIKE 'PG7RENEW%'");
        sql("DELETE FROM PrpCmain WHERE PolicyNo LIKE 'PG7RENEW%'");
        // The user and the company go last, after every policy that carries this company code.
        sql("DELETE FROM PrpDuser WHERE UserCode = 'T1107'");
        sql("DELETE FROM PrpDcompany WHERE ComCode = '32107000'");
    }

    /**
     * Renews policies 2 and 3 in one request and checks the derived numbers, dates, flags and
     * copied rows.
     */
    @Test
    public void checkedPoliciesAreRenewedForTheNextYear() throws Exception {
        String page = WebApp.body(WebApp.get("/UIRenewalAutoSubmit.do?checkPolicy=PG7RENEW000000000002&checkPolicy=PG7RENEW000000000003"));
        // the renewal number is the policy number headed 2 with a serial; it starts the day after the policy ends, for a year
        assertTrue(page, page.contains("forward: success") && page.contains("renewalNos: [2G7RENEW00000000000201, 2G7RENEW00000000000301]"));
        // The renewal row has UnderWriteFlag 0 where the policy has 1, and OthFlag 100000000000
        // where the policy had 000000000000.
        assertEquals(1, count("SELECT COUNT(*) FROM PrpRmain WHERE RenewalNo = '2G7RENEW00000000000201' AND PolicyNo = 'PG7RENEW000000000002'"
                + " AND StartDate = DATE '2026-03-01' AND EndDate = DATE '2027-02-28' AND UnderWriteFlag = '0' AND OthFlag = '100000000000'"));
        assertEquals(1, count("SELECT COUNT(*) FROM PrpRmain WHERE RenewalNo = '2G7RENEW00000000000301' AND StartDate = DATE '2026-07-16'"
                + " AND EndDate = DATE '2027-07-15'"));
        // Policy 2's single item kind is copied under the renewal number with kind code 001 and
        // premium 300.
        assertEquals(1, count("SELECT COUNT(*) FROM PrpRitemKind WHERE ReNewalNo = '2G7RENEW00000000000201' AND KindCode = '001' AND Premium = 300"));
        // the property row keeps the policy's business code (not the building grade)
        assertEquals(1, count("SELECT COUNT(*) FROM PrpRmainProp WHERE ReNewalNo = '2G7RENEW00000000000201' AND BusinessCode = 'H2BIZ'"));
        // the renewed policies are marked (character 2 of OthFlag)
        assertEquals(1, count("SELECT COUNT(*) FROM PrpCmain WHERE PolicyNo = 'PG7RENEW000000000002' AND OthFlag = '010000000000'"));
        // Policy 3 started with 100000000000, so setting character 2 gives 110000000000 and
        // character 1 stays as it was.
        assertEquals(1, count("SELECT COUNT(*) FROM PrpCmain WHERE PolicyNo = 'PG7RENEW000000000003' AND OthFlag = '110000000000'"));
    }

    /**
     * Inserts a policy whose insured name, address and child rows contain apostrophes or a
     * backslash, renews it, and looks each text up again in the renewal tables.
     */
    @Test
    public void cardHolderShipDriverAndDeviceNamedWithAnApostropheAreRenewed() throws Exception {
        // In these SQL literals a doubled apostrophe stands for one apostrophe, and the Java
        // escape stores a single backslash in the address Room 5\B.
        sql("INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, ComCode, MakeCom, InsuredName, InsuredAddress, StartDate, EndDate,"
                + " SumAmount, SumPremium, OthFlag, UnderWriteFlag) VALUES ('PH2RENEW000000000001', 'TH2RENEW01', '03', '0301', '32107000',"
                + " '32107000', 'O''Neil Shipping', 'Room 5\\B', DATE '2025-05-01', DATE '2026-04-30', 50000, 150, '000000000000', '1')");
        sql("INSERT INTO PrpCitemCredit (PolicyNo, RiskCode, ItemNo, CreditCardName) VALUES ('PH2RENEW000000000001', '0301', '1', 'O''Neil')");
        sql("INSERT INTO PrpCshipDriver (PolicyNo, RiskCode, ItemNo, SerialNo, DriverName) VALUES ('PH2RENEW000000000001', '0301', 1, 1, 'O''Hara')");
        sql("INSERT INTO PrpCitemDevice (PolicyNo, RiskCode, ItemNo, DeviceName) VALUES ('PH2RENEW000000000001', '0301', 1, 'baker''s oven')");
        sql("INSERT INTO PrpCmainConstruct (PolicyNo, RiskCode, ConstructName) VALUES ('PH2RENEW000000000001', '0301', 'St John''s Hall')");

        // Only the PH2 policy is checked, so the batch yields one renewal: the policy number
        // headed 2, followed by serial 01.
        String page = WebApp.body(WebApp.get("/UIRenewalAutoSubmit.do?checkPolicy=PH2RENEW000000000001"));
        assertTrue(page, page.contains("forward: success") && page.contains("renewalNos: [2H2RENEW00000000000101]"));
        // Matching on the literal texts shows that the renewal copied each one unchanged, with the
        // apostrophe neither dropped nor doubled.
        assertEquals(1, count("SELECT COUNT(*) FROM PrpRmain WHERE RenewalNo = '2H2RENEW00000000000101'"
                + " AND InsuredName = 'O''Neil Shipping' AND InsuredAddress = 'Room 5\\B'"));
        assertEquals(1, count("SELECT COUNT(*) FROM PrpRitemCredit WHERE ReNewalNo = '2H2RENEW00000000000101' AND CreditCardName = 'O''Neil'"));
        assertEquals(1, count("SELECT COUNT(*) FROM PrpRshipDriver WHERE ReNewalNo = '2H2RENEW00000000000101' AND DriverName = 'O''Hara'"));
        assertEquals(1, count("SELECT COUNT(*) FROM PrpRitemDevice WHERE ReNewalNo = '2H2RENEW00000000000101' AND DeviceName = 'baker''s oven'"));
        assertEquals(1, count("SELECT COUNT(*) FROM PrpRmainConstruct WHERE ReNewalNo = '2H2RENEW00000000000101'"
                + " AND ConstructName = 'St John''s Hall'"));
    }

    @Test
    public void unknownPolicyNumberFailsTheWholeBatch() throws Exception {
        // a mistyped policy number among the checked ones: the batch goes to "failed" and nothing is written
        String page = WebApp.body(WebApp.get("/UIRenewalAutoSubmit.do?checkPolicy=PG7RENEW000000000001&checkPolicy=PG7NOSUCHPOLICY"));
        // The batch holds bare policy 1 and an unknown number, and the page shows a failed forward
        // with no renewal numbers.
        assertTrue(page, page.contains("forward: failed") && page.contains("renewalNos: null"));
        // Counts renewal rows for every PG7 policy, not just policy 1, so a partial write by this
        // batch would show up here.
        assertEquals(0, count("SELECT COUNT(*) FROM PrpRmain WHERE PolicyNo LIKE 'PG7%'"));
        // The policy row itself is still there after the failed batch.
        assertEquals(1, count("SELECT COUNT(*) FROM PrpCmain WHERE PolicyNo = 'PG7RENEW000000000001'"));
    }

    /**
     * Returns the number a COUNT query yields; the result of rs.next() is not checked because
     * COUNT(*) without GROUP BY always returns one row. Each call opens and closes its own pool on
     * the DDCCDATASOURCE data source.
     */
    private static int count(String query) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(query);
            rs.next();
            int n = rs.getInt(1);
            rs.close();
            return n;
        } finally {
            dbPool.close();
        }
    }

    /**
     * Runs one statement on its own pool, which is closed in finally even when the statement
     * throws.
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
