/*
 * Drives the telemarketing card-payment page end to end over HTTP and checks the database rows it
 * leaves. The class setup adds a company and a clerk, then signs that clerk in. Each case first
 * saves a proposal through its input page and adds the plan, fee-plan and timing rows it needs
 * (savePaid). It then posts a POS request (receive, post) and reads the results back with one. The
 * helpers sql and one each open and close their own pool connection, and clean removes rows by the
 * TJ45, DXJ45 and J45 prefixes and by the counters of group 320451.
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

/** A telemarketing card payment received (its page) is stored and issues the paid proposal as a policy. */
public class PrpallAutoPaymentDXTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // The clerk belongs to company 32045100, the same ComCode that savePaid sends, so the
        // proposals are saved under the signed-in user's company.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32045100', 'J45 telemarketing branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J4501', 'Clerk', '32045100')");
        // Signing out first means signIn starts from a session with no user in it.
        WebApp.body(WebApp.get("/Logout"));
        WebApp.signIn("J4501", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        // The policy numbers are issued during the run and are not known here, so they are found
        // through the proposals they were issued from.
        String policies = "(SELECT PolicyNo FROM PrpCmain WHERE ProposalNo LIKE 'TJ45%')";
        // Order matters: every delete that uses the subquery runs before PrpCmain itself is
        // cleared. Once PrpCmain is cleared the subquery finds no policies, and their item, plan,
        // log and commission rows would stay behind. The PrpMaxNo and PrpMaxUse groups ending in
        // 320451 match the company part of the policy numbers checked in the first test.
        sql("DELETE FROM PrpCitemKind WHERE PolicyNo IN " + policies, "DELETE FROM PrpCitemKindOrigin WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpCmainOrigin WHERE PolicyNo IN " + policies, "DELETE FROM PrpallPolicy WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpCplan WHERE PolicyNo IN " + policies, "DELETE FROM PrpJLog WHERE CertiNo IN " + policies,
            "DELETE FROM PrpCommission WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpJLog WHERE CertiNo LIKE 'DXJ45%'",
            "DELETE FROM PrpCmain WHERE ProposalNo LIKE 'TJ45%'", "DELETE FROM PrpTplan WHERE ProposalNo LIKE 'TJ45%'",
            "DELETE FROM PrpTitemKind WHERE ProposalNo LIKE 'TJ45%'", "DELETE FROM PrpTmain WHERE ProposalNo LIKE 'TJ45%'",
            "DELETE FROM PrpJplanFee WHERE CertiNo LIKE 'TJ45%'", "DELETE FROM PrpJFTime WHERE BusinessNo LIKE 'TJ45%'",
            "DELETE FROM PrpCard WHERE BusinessNo LIKE 'DXJ45%'", "DELETE FROM PrpCardSub WHERE BusinessNo LIKE 'DXJ45%'",
            "DELETE FROM PrpMaxNo WHERE GroupNo LIKE '%320451'", "DELETE FROM PrpMaxUse WHERE GroupNo LIKE '%320451'",
            "DELETE FROM PrpDuser WHERE UserCode = 'J4501'", "DELETE FROM PrpDcompany WHERE ComCode = '32045100'");
    }

    /**
     * Runs the statements in order on one new connection and closes it even when one throws;
     * statements after a failing one are not run.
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
     * Returns the first column of the first row as text, or null when the query finds no row,
     * which is how a missing policy number shows up; COUNT(*) queries come back as strings such as
     * "1".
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

    /** Saves a pay-before-issue proposal on its page, with its plan, its fee plan (jfeeflag 1) and its timing row. */
    private static void savePaid(String proposalNo, String riskCode, String kinds, String premium) throws Exception {
        // The kinds string is appended to the query as it is, so it must start with &. The page's
        // answer is read and not checked.
        WebApp.body(WebApp.get("/UICentralControl?SelfPage=/tbcbpg/UIPrPoEn" + riskCode + "Input.jsp&RiskCode=" + riskCode
                + "&EditType=SAVE&SaveFlag=I&ProposalNo=" + proposalNo + "&ClassCode=03&ComCode=32045100&InsuredName=Acme"
                + "&StartDate=2026-02-01&EndDate=2027-01-31" + kinds));
        // The premium goes into PrpTplan unquoted, so it must be a plain number; in PrpJplanFee it
        // is quoted. underWriteFlag starts at 0 here, and after a paid receipt the first test
        // expects it at 1 on both the fee plan and PrpTmain.
        sql("INSERT INTO PrpTplan (ProposalNo, SerialNo, PayNo, PlanDate, PlanFee, Currency) VALUES ('" + proposalNo + "', 1, 1, DATE '2026-02-10', "
                + premium + ", 'CNY')",
            "INSERT INTO PrpJplanFee (CertiType, CertiNo, SerialNo, PayNo, RiskCode, ClassCode, ComCode, PlanFee, PayRefFee, RealPayRefFee, JfeeFlag, underWriteFlag)"
                + " VALUES ('P', '" + proposalNo + "', '1', '1', '" + riskCode + "', '03', '32045100', '" + premium + "', '" + premium + "', '" + premium + "', '1', '0')",
            "INSERT INTO PrpJFTime (BusinessNo, CertiType, PrePayRefTime) VALUES ('" + proposalNo + "', 'T', DATE '2026-02-10')");
    }

    /** Posts the POS request of a card payment of fee, as the page takes it. */
    private static String receive(String certiNo, String businessNo, String fee, int insertFlag, String serialNo) throws Exception {
        // The business number goes both into the query string and into BUSINESS_ID. The card
        // number, system and authorisation codes are fixed, so the first test can check them back
        // as 6222000011112222 and A7.
        return post(certiNo, businessNo, insertFlag, "<POS_REQUEST><CARD_NO>6222000011112222</CARD_NO><BUSINESS_COUNT>1</BUSINESS_COUNT><BUSINESS_ID>" + businessNo
                + "</BUSINESS_ID><CARDSERIAL_NO>" + serialNo + "</CARDSERIAL_NO><SYSTEM_NO>POS1</SYSTEM_NO><AUTHORIZATION_NO>A7</AUTHORIZATION_NO>"
                + "<OPERATEDATE>2026-02-10</OPERATEDATE><OPERATETIME>10:30</OPERATETIME><PLANFEE>" + fee + "</PLANFEE></POS_REQUEST>");
    }

    private static String post(String certiNo, String businessNo, int insertFlag, String request) throws Exception {
        // InsertFlag is sent as a number: the second receipt of the first test sends 1, for a
        // business whose PrpCard row already exists, and every other call sends 0.
        java.net.HttpURLConnection c = WebApp.get("/prpall/interf/PrpallAutoPaymentDX.jsp?CertiNo=" + certiNo + "&BusinessNo=" + businessNo
                + "&InsertFlag=" + insertFlag);
        // The method and the output flag must be set before getOutputStream connects;
        // HttpURLConnection refuses both once it is connected.
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        // The request is encoded as UTF-8 to match the charset named in the Content-Type header.
        c.getOutputStream().write(request.getBytes("UTF-8"));
        return WebApp.body(c);
    }

    @Test
    public void receivedPaymentsAreStoredAndIssuePolicies() throws Exception {
        // first receipt: the card is stored and the message is added to the log row of the payment
        savePaid("TJ45P01", "0371", "&KindCode=001&Amount=80000&Premium=240&CalculateFlag=Y&Currency=CNY", "240");
        // The log row is keyed by the business number DXJ45B01 and exists before the receipt, so
        // the test can see the page append the POS request to its '<pay/>' content.
        sql("INSERT INTO PrpJLog (ID, CertiNo, CertiType, XmlContent, recordFlag) VALUES ('J45L1', 'DXJ45B01', 'DX', '<pay/>', 'N')");
        String page = receive("TJ45P01", "DXJ45B01", "240", 0, "S01");
        String policyNo = one("SELECT PolicyNo FROM PrpCmain WHERE ProposalNo = 'TJ45P01'");
        // The expected prefix is P, then the risk code 0371, then the current year from the clock
        // rather than the 2026 dates of the proposal, then 320451. For example, a run in 2026
        // expects P03712026320451.
        assertTrue(page + " / " + policyNo, policyNo != null && policyNo.startsWith("P0371" + java.time.Year.now() + "320451"));
        assertTrue(page, page.contains("done: 投保单：TJ45P01生成保单：" + policyNo));
        // Joins the card row to its sub row on the business number and checks, in one string, the
        // card number, serial S01, authorisation A7, both fees of 240 and the proposal the sub row
        // belongs to.
        assertEquals("6222000011112222 S01 A7 240 240 TJ45P01", one("SELECT c.CardNo || ' ' || c.CardSerialNo || ' ' || c.AuthorizationNo"
                + " || ' ' || c.Planfee || ' ' || s.Planfee || ' ' || s.CertiNo FROM PrpCard c, PrpCardSub s WHERE c.BusinessNo = 'DXJ45B01' AND s.BusinessNo = c.BusinessNo"));
        assertTrue(one("SELECT XmlContent FROM PrpJLog WHERE ID = 'J45L1'"), one("SELECT XmlContent FROM PrpJLog WHERE ID = 'J45L1'")
                .matches("<pay/><POS_REQUEST><CARD_NO>6222000011112222</CARD_NO>.*<CARDSERIAL_NO>S01</CARDSERIAL_NO>.*</POS_REQUEST>"));
        assertEquals("1 1", one("SELECT t.UnderWriteFlag || ' ' || f.underWriteFlag FROM PrpTmain t, PrpJplanFee f"
                + " WHERE t.ProposalNo = 'TJ45P01' AND f.CertiNo = t.ProposalNo"));
        // The timing row saved under the proposal now carries the issued policy number.
        assertEquals(policyNo, one("SELECT PolicyNo FROM PrpJFTime WHERE BusinessNo = 'TJ45P01' AND CertiType = 'T'"));
        // Exactly one RP log row is written for the new policy.
        assertEquals("1", one("SELECT COUNT(*) FROM PrpJLog WHERE CertiNo = '" + policyNo + "' AND CertiType = 'RP'"));

        // received again: the card is there already, only the proposal's part of it is added
        savePaid("TJ45P02", "0301", "&KindCode=001&Amount=100000&Premium=300&CalculateFlag=Y&Currency=CNY", "300");
        // A card row for DXJ45B02 exists before the receipt, and InsertFlag 1 is sent with it
        // below.
        sql("INSERT INTO PrpCard (BusinessNo, CardBank, CardPayFee) VALUES ('DXJ45B02', 'BOC', '300')");
        page = receive("TJ45P02", "DXJ45B02", "300", 1, "S02");
        String secondNo = one("SELECT PolicyNo FROM PrpCmain WHERE ProposalNo = 'TJ45P02'");
        assertTrue(page, secondNo != null && page.contains("done: 投保单：TJ45P02生成保单：" + secondNo));
        // Counts of 1 and 1 show that the existing card row was not duplicated and that one sub
        // row links it to TJ45P02.
        assertEquals("1 1", one("SELECT (SELECT COUNT(*) FROM PrpCard WHERE BusinessNo = 'DXJ45B02') || ' '"
                + " || (SELECT COUNT(*) FROM PrpCardSub WHERE BusinessNo = 'DXJ45B02' AND CertiNo = 'TJ45P02') FROM dual"));

        // a payment for a proposal that has no pay-before-issue fee plan is refused and nothing of it is stored
        page = receive("TJ45X99", "DXJ45B03", "100", 0, "S03");
        // TJ45X99 was never saved through savePaid, so it has no fee plan; the page answers with
        // an error and no done line.
        assertTrue(page, page.contains("error: ") && !page.contains("done: "));
        assertEquals("0", one("SELECT COUNT(*) FROM PrpCard WHERE BusinessNo = 'DXJ45B03'"));
    }

    /**
     * Uses its own proposal TJ45P03 and businesses DXJ45B04 and DXJ45B05, so it does not depend on
     * the order in which JUnit runs the two cases.
     */
    @Test
    public void aPaymentThatIssuesNothingStoresNothing() throws Exception {
        // the proposal is a policy already: the card, its part and the message stored first are rolled back with the refusal
        savePaid("TJ45P03", "0371", "&KindCode=001&Amount=50000&Premium=150&CalculateFlag=Y&Currency=CNY", "150");
        // This first receipt issues TJ45P03, so the second receipt below finds a policy already in
        // place.
        assertTrue(receive("TJ45P03", "DXJ45B04", "150", 0, "S04").contains("done: 投保单：TJ45P03"));
        // The log row for the second business is seeded with '<again/>' so the check below can see
        // whether the refused request was appended to it.
        sql("INSERT INTO PrpJLog (ID, CertiNo, CertiType, XmlContent, recordFlag) VALUES ('J45L5', 'DXJ45B05', 'DX', '<again/>', 'N')");
        String page = receive("TJ45P03", "DXJ45B05", "150", 0, "S05");
        assertTrue(page, page.contains("error: ") && page.contains("已经生成保单"));
        assertEquals("0 0", one("SELECT (SELECT COUNT(*) FROM PrpCard WHERE BusinessNo = 'DXJ45B05') || ' '"
                + " || (SELECT COUNT(*) FROM PrpCardSub WHERE BusinessNo = 'DXJ45B05') FROM dual"));
        // The log row reads exactly as it was seeded.
        assertEquals("<again/>", one("SELECT XmlContent FROM PrpJLog WHERE ID = 'J45L5'"));
        // There is still one PrpCmain row, so the refused receipt issued no second policy from the
        // same proposal.
        assertEquals("1", one("SELECT COUNT(*) FROM PrpCmain WHERE ProposalNo = 'TJ45P03'"));
    }
}
