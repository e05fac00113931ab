/*
 * Tests the pay-before-issue confirmation page and the payment registration page by sending HTTP
 * requests to a running web app, then reading rows straight from the database. Each test seeds
 * proposals with savePaid, which saves through the proposal page and inserts plan, fee-plan and
 * timing rows. It then calls pay or register and asserts on the page text and on single values
 * read with one. start signs in once for the whole class and clean removes everything afterwards
 * by the TJ20 and EJ20 number prefixes, so every test shares one session and one branch, and their
 * document numbers must not overlap.
 */
package com.sylarix.thirdparty.undwrt.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The pay-before-issue confirmation (its page) issues a paid proposal as a policy and sends its fees. */
public class PrpallAutoPaymentImplTest {
    /**
     * Runs once before any test. It creates branch 32020100 and its clerk J2001, ends any session
     * still open, and signs in as J2001, so every page request in this class runs as that clerk.
     */
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Every proposal saved below uses the branch code created here, and its digits 320201
        // reappear inside the policy numbers asserted in the first test.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32020100', 'J20 auto payment branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J2001', 'Clerk', '32020100')");
        WebApp.body(WebApp.get("/Logout"));
        WebApp.signIn("J2001", "/index.jsp");
    }

    /**
     * Runs once after all tests, so rows made by every test stay in place until here. The
     * statements run in the order given, and each subquery reads a table that is deleted only
     * later in the list. Moving a parent table's delete ahead of its children would leave the
     * children unreachable.
     */
    @AfterClass
    public static void clean() throws Exception {
        // Payment numbers registered for the endorsement EJ20R01 in the last test; the card and
        // fee rows are found through them, before CIPayFeeInfSub itself is emptied.
        String endorsed = "(SELECT PayMentNO FROM CIPayFeeInfSub WHERE CertiNo = 'EJ20R01')";
        sql("DELETE FROM PrpCard WHERE BusinessNo IN " + endorsed, "DELETE FROM CIPayFeeInf WHERE PayMentNO IN " + endorsed,
            "DELETE FROM CIPayFeeInfSub WHERE CertiNo = 'EJ20R01'", "DELETE FROM CIEndorValid WHERE EndorseNo = 'EJ20R01'",
            "DELETE FROM PrpPhead WHERE EndorseNo = 'EJ20R01'", "DELETE FROM PrpDBankAccount WHERE ComCode = '32020200'");
        // Finds every policy issued from a TJ20 proposal by reading PrpCmain, so all policy-keyed
        // deletes must come before PrpCmain's own delete. The PrpMaxNo and PrpMaxUse rows are
        // matched by a GroupNo ending in 320201, the digits the issued policy numbers carry after
        // the year.
        String policies = "(SELECT PolicyNo FROM PrpCmain WHERE ProposalNo LIKE 'TJ20%')";
        sql("DELETE FROM PrpCPmain WHERE PolicyNo IN " + policies, "DELETE FROM PrpCPitemKind WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpCitemKind WHERE PolicyNo IN " + policies, "DELETE FROM PrpCitemKindOrigin WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpCmainOrigin WHERE PolicyNo IN " + policies, "DELETE FROM PrpallPolicy WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpCplan WHERE PolicyNo IN " + policies, "DELETE FROM PrpJLog WHERE CertiNo IN " + policies,
            "DELETE FROM PrpCommission WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpCPRiskFactor WHERE PolicyNo IN " + policies, "DELETE FROM PrpCRiskFactor WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpCPfeild WHERE PolicyNo IN " + policies, "DELETE FROM PrpCfeild WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpCPAgent WHERE PolicyNo IN " + policies, "DELETE FROM PrpCAgent WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpCmain WHERE ProposalNo LIKE 'TJ20%'", "DELETE FROM PrpTplan WHERE ProposalNo LIKE 'TJ20%'",
            "DELETE FROM PrpTitemKind WHERE ProposalNo LIKE 'TJ20%'", "DELETE FROM PrpTmain WHERE ProposalNo LIKE 'TJ20%'",
            "DELETE FROM PrpJplanFee WHERE CertiNo LIKE 'TJ20%' OR CertiNo LIKE 'EJ20E%'",
            "DELETE FROM PrpPhead WHERE EndorseNo LIKE 'EJ20E%'", "DELETE FROM PrpPmain WHERE EndorseNo LIKE 'EJ20E%'",
            "DELETE FROM PrpJLog WHERE CertiNo LIKE 'EJ20E%'", "DELETE FROM PrpJFTime WHERE BusinessNo LIKE 'TJ20%' OR BusinessNo LIKE 'EJ20E%'",
            "DELETE FROM PrpCard WHERE BusinessNo IN (SELECT PayMentNO FROM CIPayFeeInfSub WHERE CertiNo LIKE 'TJ20S%')",
            "DELETE FROM PrpCardSub WHERE CertiNo LIKE 'TJ20S%'", "DELETE FROM CIAccountInfSub WHERE CertiNO LIKE 'TJ20S%'",
            "DELETE FROM CIAccountInf WHERE PayMentNO IN (SELECT PayMentNO FROM CIPayFeeInfSub WHERE CertiNo LIKE 'TJ20S%')",
            "DELETE FROM CIPayFeeInf WHERE PayMentNO IN (SELECT PayMentNO FROM CIPayFeeInfSub WHERE CertiNo LIKE 'TJ20S%')",
            "DELETE FROM CIPayFeeInfSub WHERE CertiNo LIKE 'TJ20S%'", "DELETE FROM CIPayFeeInfSubError WHERE CertiNo LIKE 'TJ20S%'",
            "DELETE FROM CIInsureDemand WHERE ProposalNo LIKE 'TJ20S%'", "DELETE FROM PrpDBankAccount WHERE ComCode = '32020100'",
            "DELETE FROM PrpMaxNo WHERE GroupNo LIKE '%320201'", "DELETE FROM PrpMaxUse WHERE GroupNo LIKE '%320201'",
            "DELETE FROM PrpDuser WHERE UserCode = 'J2001'", "DELETE FROM PrpDcompany WHERE ComCode = '32020100'");
    }

    /**
     * Runs each statement with dbPool.update on one connection, in the order given. The first
     * statement that throws stops the ones after it, and the finally block closes the connection
     * whether or not a statement failed.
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
     * Returns column 1 of the first row as a string, or null when the query finds no rows, so
     * callers read null as "no such row". Any further rows are ignored, and the connection is
     * closed on every path.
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
        // Saves the proposal through the central control page with SaveFlag I. kinds is appended
        // as-is, so it must begin with an ampersand, as every caller's string does.
        WebApp.body(WebApp.get("/UICentralControl?SelfPage=/tbcbpg/UIPrPoEn" + riskCode + "Input.jsp&RiskCode=" + riskCode
                + "&EditType=SAVE&SaveFlag=I&ProposalNo=" + proposalNo + "&ClassCode=03&ComCode=32020100&InsuredName=Acme"
                + "&StartDate=2026-02-01&EndDate=2027-01-31" + kinds));
        // Adds what the page does not save: one plan row, a fee plan with JfeeFlag 1 and
        // underWriteFlag 0, and a timing row of type T without UndwrtTime. The tests later see the
        // flag become 1 and the time get set. PlanFee, PayRefFee and RealPayRefFee all take the
        // premium, e.g. 240 for TJ20P01.
        sql("INSERT INTO PrpTplan (ProposalNo, SerialNo, PayNo, PlanDate, PlanFee, Currency) VALUES ('" + proposalNo + "', 1, 1, DATE '2026-02-10', "
                + premium + ", 'CNY')",
            "INSERT INTO PrpJplanFee (CertiType, CertiNo, SerialNo, PayNo, RiskCode, ClassCode, ComCode, PlanFee, PayRefFee, RealPayRefFee, JfeeFlag, underWriteFlag)"
                + " VALUES ('P', '" + proposalNo + "', '1', '1', '" + riskCode + "', '03', '32020100', '" + premium + "', '" + premium + "', '" + premium + "', '1', '0')",
            "INSERT INTO PrpJFTime (BusinessNo, CertiType, PrePayRefTime) VALUES ('" + proposalNo + "', 'T', DATE '2026-02-10')");
    }

    /** Copies the policy's rows of a table into its endorsed copy, by the columns both have. */
    private static void copy(String from, String to, String policyNo) throws Exception {
        // GROUP_CONCAT builds a comma-separated list of the column names that both tables have in
        // the current schema, matched without regard to case. A column that exists only in from is
        // left out. If the tables share no column, the query yields null.
        String columns = one("SELECT GROUP_CONCAT(a.COLUMN_NAME) FROM information_schema.COLUMNS a JOIN information_schema.COLUMNS b"
                + " ON b.TABLE_SCHEMA = a.TABLE_SCHEMA AND b.TABLE_NAME = '" + to.toLowerCase() + "' AND LOWER(b.COLUMN_NAME) = LOWER(a.COLUMN_NAME)"
                + " WHERE a.TABLE_SCHEMA = DATABASE() AND a.TABLE_NAME = '" + from.toLowerCase() + "'");
        // Inserts into to every row of from whose PolicyNo matches, copying only the shared
        // columns, so from must have a PolicyNo column.
        sql("INSERT INTO " + to + " (" + columns + ") SELECT " + columns + " FROM " + from + " WHERE PolicyNo = '" + policyNo + "'");
    }

    /**
     * Passes the query string unchanged to the confirmation page and returns its body. Repeating
     * CertiNo confirms several documents in one request.
     */
    private static String pay(String query) throws Exception {
        return WebApp.body(WebApp.get("/thirdparty/undwrt/PrpallAutoPayment.jsp?" + query));
    }

    @Test
    public void paidProposalsAreIssuedAsPolicies() throws Exception {
        // Two proposals of different risks, 0371 and 0301, so one request must issue a separate
        // policy for each.
        savePaid("TJ20P01", "0371", "&KindCode=001&Amount=80000&Premium=240&CalculateFlag=Y&Currency=CNY", "240");
        savePaid("TJ20P02", "0301", "&KindCode=001&Amount=100000&Premium=300&CalculateFlag=Y&Currency=CNY", "300");
        String page = pay("CertiNo=TJ20P01&CertiNo=TJ20P02");
        String policyNo = one("SELECT PolicyNo FROM PrpCmain WHERE ProposalNo = 'TJ20P01'");
        String secondNo = one("SELECT PolicyNo FROM PrpCmain WHERE ProposalNo = 'TJ20P02'");
        // The number begins with P, the risk code, the current calendar year and 320201; for risk
        // 0371 in 2026 that is P03712026320201. The year is taken from the clock when the test
        // runs, not from the proposal's start date.
        assertTrue(page + " / " + policyNo, policyNo != null && policyNo.startsWith("P0371" + java.time.Year.now() + "320201"));
        assertTrue(page, page.contains("done: 投保单：TJ20P01  保单：" + policyNo));
        assertTrue(page, page.contains("done: 投保单：TJ20P02  保单：" + secondNo));
        // the proposal, its policy and its fee plan are marked as returned, the timing row gets the policy
        assertEquals("1 1 1", one("SELECT t.UnderWriteFlag || ' ' || c.UnderWriteFlag || ' ' || f.underWriteFlag FROM PrpTmain t, PrpCmain c, PrpJplanFee f"
                + " WHERE t.ProposalNo = 'TJ20P01' AND c.ProposalNo = t.ProposalNo AND f.CertiNo = t.ProposalNo"));
        // Confirmation stamps UndwrtTime on the proposal's timing row and writes the new policy
        // number into that row.
        assertEquals(policyNo, one("SELECT PolicyNo FROM PrpJFTime WHERE BusinessNo = 'TJ20P01' AND CertiType = 'T' AND UndwrtTime IS NOT NULL"));
        // the reinsurance queue gets the policy, the receipts-and-payments system its premium
        assertEquals("1", one("SELECT COUNT(*) FROM PrpJLog WHERE CertiNo = '" + policyNo + "' AND CertiType = 'RP'"));
        // The fee message for the second policy is a PrpJLog row of type SF, and its XmlContent
        // holds that policy number.
        String fees = one("SELECT XmlContent FROM PrpJLog WHERE CertiNo = '" + secondNo + "' AND CertiType = 'SF'");
        assertTrue(fees, fees != null && fees.contains(secondNo));

        // a payment for a proposal not known as pay-before-issue is refused
        page = pay("CertiNo=TJ20X99");
        // TJ20X99 was never saved and has no fee plan, so the page reports an error and confirms
        // nothing.
        assertTrue(page, page.contains("error: "));
        assertTrue(page, !page.contains("done: "));
    }

    @Test
    public void aConfirmationThatFailsLeavesNoPolicy() throws Exception {
        // paid twice: the proposal is a policy already and is refused, no second policy
        savePaid("TJ20P03", "0371", "&KindCode=001&Amount=50000&Premium=150&CalculateFlag=Y&Currency=CNY", "150");
        // The first confirmation issues the policy, which makes the second payment below a
        // duplicate.
        assertTrue(pay("CertiNo=TJ20P03").contains("done: 投保单：TJ20P03"));
        String page = pay("CertiNo=TJ20P03");
        // The repeated payment gets an error line that carries the page's own message for a
        // proposal that already has a policy.
        assertTrue(page, page.contains("error: ") && page.contains("已经生成保单"));
        // The count stays at 1 because the refused confirmation added no second PrpCmain row.
        assertEquals("1", one("SELECT COUNT(*) FROM PrpCmain WHERE ProposalNo = 'TJ20P03'"));

        // a fee plan that is not pay-before-issue (jfeeflag 0) is not confirmed
        savePaid("TJ20P05", "0371", "&KindCode=001&Amount=50000&Premium=150&CalculateFlag=Y&Currency=CNY", "150");
        // Setting JfeeFlag to 0 after savePaid makes that flag the only difference from the
        // proposals confirmed above.
        sql("UPDATE PrpJplanFee SET JfeeFlag = '0' WHERE CertiNo = 'TJ20P05'");
        page = pay("CertiNo=TJ20P05");
        assertTrue(page, page.contains("error: ") && !page.contains("done: "));
        // No policy row exists, so the refusal happened before anything was issued.
        assertEquals("0", one("SELECT COUNT(*) FROM PrpCmain WHERE ProposalNo = 'TJ20P05'"));
    }

    @Test
    public void aPaidEndorsementIsApplied() throws Exception {
        // Issues the policy first, so the endorsement below has a policy to change.
        savePaid("TJ20E01", "0301", "&KindCode=001&Amount=100000&Premium=300&CalculateFlag=Y&Currency=CNY", "300");
        assertTrue(pay("CertiNo=TJ20E01").contains("done: "));
        String policyNo = one("SELECT PolicyNo FROM PrpCmain WHERE ProposalNo = 'TJ20E01'");
        // the endorsement EJ20E01 raises the premium to 350: its endorsed copy of the policy, its head and main rows, its fee plan
        sql("UPDATE PrpCmain SET DisRate = 1 WHERE PolicyNo = '" + policyNo + "'");
        // The endorsed copies start out as the policy's own rows, so the endorsement changes only
        // what the next statement changes. DisRate is set to 1 just before, so the copy carries
        // that value too.
        copy("PrpCmain", "PrpCPmain", policyNo);
        copy("PrpCitemKind", "PrpCPitemKind", policyNo);
        // The endorsement adds a ChgPremium of 50 to the premium of 300, so the endorsed copy's
        // SumPremium is set to 350. Head, main and fee plan start with UnderWriteFlag 0, and the
        // fee plan has JfeeFlag 1. The doubled quote in O''Hara is SQL's escape for one quote.
        sql("UPDATE PrpCPmain SET SumPremium = 350 WHERE PolicyNo = '" + policyNo + "'",
            "INSERT INTO PrpPhead (EndorseNo, PolicyNo, ClassCode, RiskCode, ComCode, MakeCom, EndorDate, ValidDate, UnderWriteFlag)"
                + " VALUES ('EJ20E01', '" + policyNo + "', '03', '0301', '32020100', '32020100', DATE '2026-03-01', DATE '2026-03-02', '0')",
            "INSERT INTO PrpPmain (EndorseNo, PolicyNo, ClassCode, RiskCode, ComCode, DisRate, ChgPremium, UnderWriteFlag)"
                + " VALUES ('EJ20E01', '" + policyNo + "', '03', '0301', '32020100', 1, 50, '0')",
            "INSERT INTO PrpJplanFee (CertiType, CertiNo, PolicyNo, SerialNo, PayNo, RiskCode, ClassCode, ComCode, PlanFee, JfeeFlag, underWriteFlag)"
                + " VALUES ('E', 'EJ20E01', '" + policyNo + "', '1', '1', '0301', '03', '32020100', '50', '1', '0')",
            "INSERT INTO PrpJFTime (BusinessNo, CertiType, PrePayRefTime) VALUES ('EJ20E01', 'E', DATE '2026-03-01')",
            // the endorsed copy's risk factor and field, which the policy takes back with it
            "INSERT INTO PrpCPRiskFactor (PolicyNo, RiskCode, RiskFactorCode, Discount, RiskFactorKey) VALUES ('" + policyNo + "', '0301', 'J20', '0.9', 'K2')",
            "INSERT INTO PrpCPfeild (PolicyNo, FeildNo, FeildName, OperationFlag) VALUES ('" + policyNo + "', '3', 'South field', '')",
            "INSERT INTO PrpCPAgent (PolicyNo, AgentCode, AgentName, Flag) VALUES ('" + policyNo + "', 'H4A', 'O''Hara Brokers', '')");
        // The endorsement number is confirmed through the same page and parameter as a proposal.
        String page = pay("CertiNo=EJ20E01");
        assertTrue(page, page.contains("done: 批单：EJ20E01  保单：" + policyNo));
        // The policy row now holds the endorsed copy's SumPremium of 350 instead of 300.
        assertEquals("1", one("SELECT COUNT(*) FROM PrpCmain WHERE PolicyNo = '" + policyNo + "' AND SumPremium = 350"));
        // The risk factor and field written to PrpCPRiskFactor and PrpCPfeild now appear in
        // PrpCRiskFactor and PrpCfeild; the query joins both into one string.
        assertEquals("K2 South field", one("SELECT (SELECT RiskFactorKey FROM PrpCRiskFactor WHERE PolicyNo = '" + policyNo + "') || ' '"
            + " || (SELECT FeildName FROM PrpCfeild WHERE PolicyNo = '" + policyNo + "')"));
        // The agent row reached PrpCAgent, and the escaped quote reads back as a single quote.
        assertEquals("O'Hara Brokers", one("SELECT AgentName FROM PrpCAgent WHERE PolicyNo = '" + policyNo + "'"));
        // The head, the endorsement main row and the fee plan all changed from 0 to 1.
        assertEquals("1 1 1", one("SELECT h.UnderWriteFlag || ' ' || m.UnderWriteFlag || ' ' || f.underWriteFlag FROM PrpPhead h, PrpPmain m, PrpJplanFee f"
                + " WHERE h.EndorseNo = 'EJ20E01' AND m.EndorseNo = h.EndorseNo AND f.CertiNo = h.EndorseNo"));
        // The endorsement's timing row of type E is stamped and gets the policy number, just as
        // the proposal's row did.
        assertEquals(policyNo, one("SELECT PolicyNo FROM PrpJFTime WHERE BusinessNo = 'EJ20E01' AND CertiType = 'E' AND UndwrtTime IS NOT NULL"));
        // Exactly one PrpJLog row of type RE is written for the endorsement number.
        assertEquals("1", one("SELECT COUNT(*) FROM PrpJLog WHERE CertiNo = 'EJ20E01' AND CertiType = 'RE'"));
    }

    /**
     * Passes the query string unchanged to the registration page; Step chooses the action (ENROL,
     * QUERY, CONFIRM or CANCEL).
     */
    private static String register(String query) throws Exception {
        return WebApp.body(WebApp.get("/ciplatform/UICIPayRegister31.jsp?" + query));
    }

    @Test
    public void shanghaiPaymentsAreRegisteredQueriedConfirmedAndCancelled() throws Exception {
        // Three proposals: the first two are registered and paid together, and the third is
        // registered only to be cancelled.
        savePaid("TJ20S01", "0371", "&KindCode=001&Amount=80000&Premium=240&CalculateFlag=Y&Currency=CNY", "240");
        savePaid("TJ20S02", "0301", "&KindCode=001&Amount=100000&Premium=300&CalculateFlag=Y&Currency=CNY", "300");
        savePaid("TJ20S03", "0371", "&KindCode=001&Amount=50000&Premium=150&CalculateFlag=Y&Currency=CNY", "150");
        // Sets Margin to 0 on their fee plans and gives the branch a bank account. It also adds a
        // CIInsureDemand row for each proposal, whose DzFlag the registration steps below change.
        sql("UPDATE PrpJplanFee SET Margin = '0' WHERE CertiNo LIKE 'TJ20S%'",
            "INSERT INTO PrpDBankAccount (ComCode, BankAccountNo, BankAccountNoBill) VALUES ('32020100', 'ACC20', 'BILL20')",
            "INSERT INTO CIInsureDemand (DemandNo, ProposalNo, PreValidNO) VALUES ('Q20S01', 'TJ20S01', 'V20S01')",
            "INSERT INTO CIInsureDemand (DemandNo, ProposalNo, PreValidNO) VALUES ('Q20S02', 'TJ20S02', 'V20S02')",
            "INSERT INTO CIInsureDemand (DemandNo, ProposalNo, PreValidNO) VALUES ('Q20S03', 'TJ20S03', 'V20S03')");
        // two proposals registered together: the platform's payment number is kept with them, their card rows wait for the payment
        String page = register("Step=ENROL&EditType=T&BizNo=TJ20S01&BizNo=TJ20S02&PayType=01&BillNo=W1&BankNo=B1&SumFee=540");
        // The page assigns the payment number, so it is read back from CIPayFeeInfSub; both
        // proposals carry the same one.
        String paymentNo = one("SELECT PayMentNO FROM CIPayFeeInfSub WHERE CertiNo = 'TJ20S01'");
        // SumFee 540 is 240 plus 300, and the card row below carries that total for the two
        // proposals.
        assertTrue(page, paymentNo != null && page.contains("Registered: 1, PaymentNo: " + paymentNo + ", 缴费登记成功"));
        assertEquals("2 ACC20 W1 0", one("SELECT (SELECT COUNT(*) FROM CIPayFeeInfSub WHERE PayMentNO = f.PayMentNO) || ' ' || BankAccounts"
                + " || ' ' || WarrantNo || ' ' || Flag FROM CIPayFeeInf f WHERE PayMentNO = '" + paymentNo + "'"));
        assertEquals("00 540 2", one("SELECT CardState || ' ' || CardPayFee || ' ' || (SELECT COUNT(*) FROM PrpCardSub s WHERE s.BusinessNo = c.BusinessNo)"
                + " FROM PrpCard c WHERE BusinessNo = '" + paymentNo + "'"));
        assertEquals("1 1", one("SELECT (SELECT DzFlag FROM CIInsureDemand WHERE ProposalNo = 'TJ20S01') || ' ' || (SELECT DzFlag FROM CIInsureDemand WHERE ProposalNo = 'TJ20S02') FROM dual"));
        // a proposal registered already is refused by the platform
        page = register("Step=ENROL&EditType=T&BizNo=TJ20S01&PayType=01&BillNo=W2&BankNo=B1&SumFee=240");
        // Registering TJ20S01 a second time registers nothing and names the payment number it
        // already has.
        assertTrue(page, page.contains("Registered: 0") && page.contains("已缴费登记: " + paymentNo));

        // the payment has arrived: it and its proposals are marked so, then it is confirmed, which issues the policies
        page = register("Step=QUERY&EditType=T&PaymentNo=" + paymentNo + "&PaymentNo=SHNOSUCH");
        // A known number and an unknown one each get their own line. After the query, the
        // payment's Flag and TJ20S02's DzFlag are both 2, and CIAccountInfSub holds 2 rows for the
        // payment.
        assertTrue(page, page.contains("交易号" + paymentNo + "：到帐成功") && page.contains("交易号SHNOSUCH：无此交易号"));
        assertEquals("2 2 2", one("SELECT (SELECT Flag FROM CIPayFeeInf WHERE PayMentNO = '" + paymentNo + "') || ' '"
                + " || (SELECT DzFlag FROM CIInsureDemand WHERE ProposalNo = 'TJ20S02') || ' ' || (SELECT COUNT(*) FROM CIAccountInfSub WHERE PayMentNO = '" + paymentNo + "') FROM dual"));
        // Confirming the payment that has arrived is what issues policies for both proposals.
        page = register("Step=CONFIRM&EditType=T&PaymentNo=" + paymentNo);
        assertTrue(page, page.contains("交易号" + paymentNo + "：和平台确认成功"));
        assertEquals("2", one("SELECT COUNT(*) FROM PrpCmain WHERE ProposalNo IN ('TJ20S01', 'TJ20S02')"));

        // a registration cancelled gives its proposal back; cancelled again, the platform knows it no more
        page = register("Step=ENROL&EditType=T&BizNo=TJ20S03&PayType=02&BillNo=W3&BankNo=B1&SumFee=150");
        // The cancelled registration gets its own payment number, read back the same way as the
        // first.
        String cancelNo = one("SELECT PayMentNO FROM CIPayFeeInfSub WHERE CertiNo = 'TJ20S03'");
        assertTrue(page, page.contains("Registered: 1, PaymentNo: " + cancelNo));
        assertTrue(page, page.contains("Registered: 1"));
        // CANCEL needs only the payment number, with no EditType.
        page = register("Step=CANCEL&PaymentNo=" + cancelNo);
        assertTrue(page, page.contains("交易号" + cancelNo + ":取消缴费登记成功"));
        // The expected "3 " means the payment's Flag is 3 and no DzFlag value follows the space
        // for TJ20S03.
        assertEquals("3 ", one("SELECT (SELECT Flag FROM CIPayFeeInf WHERE PayMentNO = '" + cancelNo + "') || ' ' || (SELECT DzFlag FROM CIInsureDemand WHERE ProposalNo = 'TJ20S03') FROM dual"));
        // Cancelling the same number again fails with a different message.
        page = register("Step=CANCEL&PaymentNo=" + cancelNo);
        assertTrue(page, page.contains("交易号" + cancelNo + "：取消缴费登记失败:已取消缴费登记"));
    }

    @Test
    public void anEndorsementRegisteredForPaymentKeepsItsConfirmationTime() throws Exception {
        // EJ20R01 exists only as a PrpPhead row of branch 32020200, with its bank account and a
        // CIEndorValid row that has a fixed ValidTime. No policy PJ20R01 is created.
        sql("INSERT INTO PrpPhead (EndorseNo, PolicyNo, ClassCode, RiskCode, ComCode) VALUES ('EJ20R01', 'PJ20R01', '05', '0507', '32020200')",
            "INSERT INTO PrpDBankAccount (ComCode, BankAccountNo, BankAccountNoBill) VALUES ('32020200', 'ACC21', 'BILL21')",
            "INSERT INTO CIEndorValid (EndorseValidNo, EndorseDemandNo, EndorseNo, PolicyNo, ValidTime)"
                + " VALUES ('VJ20R01', 'QJ20R01', 'EJ20R01', 'PJ20R01', TIMESTAMP '2026-07-02 10:20:30')");
        // EditType E registers an endorsement number instead of a proposal.
        String page = register("Step=ENROL&EditType=E&BizNo=EJ20R01&PayType=01&BillNo=W4&BankNo=B1&SumFee=50");
        assertTrue(page, page.contains("Registered: 1"));
        // the confirmation is marked registered (DzFlag 1) and keeps the platform's time of validation
        assertEquals("1 2026-07-02 10:20:30", one("SELECT DzFlag || ' ' || ValidTime FROM CIEndorValid WHERE EndorseNo = 'EJ20R01'"));
    }
}
