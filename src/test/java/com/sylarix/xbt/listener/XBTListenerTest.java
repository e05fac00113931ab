/*
 * Exercises the bank channel's socket server, with the test acting as the bank. send() opens a
 * socket, writes one message and reads until the server closes. element() picks single values out
 * of the reply. query(), quote(), commit() and print() build the messages; the query message is
 * reused for other transactions by replacing its TransNo. start() runs clean() and then seeds
 * policies, insureds, plans, bank proposal links and the reference rows a quote reads. clean()
 * also removes the proposals, customers, endorsements and number rows that the server writes.
 */
package com.sylarix.xbt.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.Charset;
import java.sql.ResultSet;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The bank channel (信保通). XBTListener starts the socket server with the web application;
 * the test is the bank: it sends the bank's messages (19-character head, then the TXLife xml, GBK)
 * to the port of sysconst.XBT_SERVER_PORT on 127.0.0.1 and reads the reply.
 */
public class XBTListenerTest {
    /**
     * Used both to encode what is sent and to decode the reply, matching the encoding the xml
     * declares for its Chinese text.
     */
    private static final Charset GBK = Charset.forName("GBK");

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Removes leftovers of an interrupted earlier run, so seeding starts from a known state.
        clean();
        // PJ46XBT0001 has an insured, a plan and a loan bank, which gives a full query reply.
        // PJ46XBT0002 has risk 2701 and no loan row. In XBT_PROPOSALNO.Flag, the tests treat '111'
        // in the last three characters as cancelled (a cancellation turns '000000' into '000111'),
        // and '111000' as issued and paid. PJ46XBT0003 starts in ten days and PJ46XBT0004 started
        // five days ago. The XBT_BANKCONFIG row is for branch J46BR2, the branch every quote
        // message is sent from.
        sql("INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, EndDate, OperateDate) VALUES ('PJ46XBT0001', '27', '2732', DATE '2027-06-30', DATE '2026-07-01')",
            "INSERT INTO PrpCinsured (PolicyNo, SerialNo, InsuredName, IdentifyNumber, InsuredAddress, PhoneNumber, PostCode) VALUES ('PJ46XBT0001', 1, '张三', '110101198001010011', '北京路1号', '13800000001', '100000')",
            "INSERT INTO PrpCplan (PolicyNo, SerialNo, PayNo, PlanStartDate, PlanDate, PlanFee) VALUES ('PJ46XBT0001', 1, 1, DATE '2026-07-01', DATE '2026-07-15', 120)",
            "INSERT INTO PrpCmainLoan (PolicyNo, RiskCode, LoanBankName) VALUES ('PJ46XBT0001', '2732', '某某银行')",
            "INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, EndDate, OperateDate) VALUES ('PJ46XBT0002', '27', '2701', DATE '2027-01-31', DATE '2026-02-01')",
            "INSERT INTO PrpCinsured (PolicyNo, SerialNo, InsuredName, IdentifyNumber) VALUES ('PJ46XBT0002', 1, '李四', '110101199002020022')",
            "INSERT INTO PrpCplan (PolicyNo, SerialNo, PayNo, PlanStartDate, PlanDate, PlanFee) VALUES ('PJ46XBT0002', 1, 1, DATE '2026-02-01', DATE '2026-02-10', 88.5)",
            // sold through the bank J46 at branch J46BR: one not yet in force and already cancelled, one in force
            "INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, StartDate, UnderWriteEndDate) VALUES ('PJ46XBT0003', 'TJ46XBT0003', '27', '2732', CURDATE() + INTERVAL 10 DAY, CURDATE())",
            "INSERT INTO XBT_PROPOSALNO (HOAppFormNumber, ProposalNo, QDBankCode, BankCode, Branch, Flag) VALUES ('J46APP3', 'TJ46XBT0003', 'J46', 'J4601', 'J46BR', '000111')",
            "INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, StartDate, UnderWriteEndDate) VALUES ('PJ46XBT0004', 'TJ46XBT0004', '27', '2732', CURDATE() - INTERVAL 5 DAY, CURDATE() - INTERVAL 6 DAY)",
            "UPDATE PrpCmain SET PrintNo = 'J46DAN4' WHERE PolicyNo = 'PJ46XBT0004'",
            "INSERT INTO XBT_PROPOSALNO (HOAppFormNumber, ProposalNo, QDBankCode, BankCode, Branch, Flag) VALUES ('J46APP4', 'TJ46XBT0004', 'J46', 'J4601', 'J46BR', '000000')",
            // a proposal of the branch already issued and paid
            "INSERT INTO PrpTmain (ProposalNo, ClassCode, RiskCode, ComCode) VALUES ('TJ46XBT0005', '27', '2732', 'J46COM01')",
            "INSERT INTO XBT_PROPOSALNO (HOAppFormNumber, ProposalNo, QDBankCode, BankCode, Branch, Flag) VALUES ('J46APP5', 'TJ46XBT0005', 'J46', 'J4601', 'J46BR', '111000')",
            // what the quote reads: the branch's issuing set-up (rate 2 per mille), the agent's agreement and its
            // commission, the policy form, the finance item, the short-rate of 6 months, and a customer already known
            "INSERT INTO XBT_BANKCONFIG (BankCode, BankName, Branch, MakeCode, InputUserCode, ComCode, Handler1Code, PayUserCode, AgentCode, Rate, DisRate, Flag) "
                + "VALUES ('ZA', '某某信用社', 'J46BR2', 'J46COM01', 'J46U1', 'J46COM01', 'J46U1', 'J46U1', 'J46AGENT', 2, 10, '1')",
            "INSERT INTO PrpDagreement (AgentCode, AgreementNo, StartDate, EndDate, ValidStatus) VALUES ('J46AGENT', 'J46AGR', DATE '2026-01-01', DATE '2030-12-31', '1')",
            "INSERT INTO PrpDagreeDetail (AgentCode, AgreementNo, RiskCode, BottomCommission) VALUES ('J46AGENT', 'J46AGR', '2732', 10)",
            "INSERT INTO VsCodeSet (VisaCode, RiskCode, CertiType, OperateDate) VALUES ('J46VISA', '2732', 'P', CURDATE() + INTERVAL 1 DAY)",
            "INSERT INTO PrpDcodeRisk (CodeType, CodeCode, RiskCode) VALUES ('ArticleType', 'J46ART', '0000')",
            "INSERT INTO PrpDshortRate (RiskCode, Months, ShortRate, ValidStatus) VALUES ('2732', '6', '60', '1')",
            "INSERT INTO PrpDcustomerIdv (CustomerCode, CustomerCName, IdentifyType, IdentifyNumber, ValidStatus) VALUES ('J46CUST1', '王五', '01', '110101198505050055', '1')");
    }

    /**
     * Deletes everything that start() and the tests seed, plus what the server writes: quoted
     * proposals, new customers, endorsements and number-pool rows.
     */
    @AfterClass
    public static void clean() throws Exception {
        // The proposal-side rows are deleted through subqueries on XBT_PROPOSALNO, so those
        // deletes must run before XBT_PROPOSALNO itself is cleared further down; otherwise the
        // quoted proposals could no longer be found. New customer codes are matched by '5J46COM',
        // and the numbers drawn by GroupNo like '2732%J46COM'.
        sql("DELETE FROM PrpCmain WHERE PolicyNo LIKE 'PJ46XBT%'", "DELETE FROM PrpCinsured WHERE PolicyNo LIKE 'PJ46XBT%'",
            "DELETE FROM PrpCplan WHERE PolicyNo LIKE 'PJ46XBT%'", "DELETE FROM PrpCmainLoan WHERE PolicyNo LIKE 'PJ46XBT%'",
            "DELETE FROM PrpTmainLoan WHERE ProposalNo IN (SELECT ProposalNo FROM XBT_PROPOSALNO WHERE HOAppFormNumber LIKE 'J46Q%')",
            "DELETE FROM PrpTitemKind WHERE ProposalNo IN (SELECT ProposalNo FROM XBT_PROPOSALNO WHERE HOAppFormNumber LIKE 'J46Q%')",
            "DELETE FROM PrpTplan WHERE ProposalNo IN (SELECT ProposalNo FROM XBT_PROPOSALNO WHERE HOAppFormNumber LIKE 'J46Q%')",
            "DELETE FROM PrpTengage WHERE ProposalNo IN (SELECT ProposalNo FROM XBT_PROPOSALNO WHERE HOAppFormNumber LIKE 'J46Q%')",
            "DELETE FROM PrpTinsured WHERE ProposalNo IN (SELECT ProposalNo FROM XBT_PROPOSALNO WHERE HOAppFormNumber LIKE 'J46Q%')",
            "DELETE FROM PrpTinsuredNature WHERE ProposalNo IN (SELECT ProposalNo FROM XBT_PROPOSALNO WHERE HOAppFormNumber LIKE 'J46Q%')",
            "DELETE FROM PrpTexpense WHERE ProposalNo IN (SELECT ProposalNo FROM XBT_PROPOSALNO WHERE HOAppFormNumber LIKE 'J46Q%')",
            "DELETE FROM PrpTfee WHERE ProposalNo IN (SELECT ProposalNo FROM XBT_PROPOSALNO WHERE HOAppFormNumber LIKE 'J46Q%')",
            "DELETE FROM PrpTmain WHERE ProposalNo IN (SELECT ProposalNo FROM XBT_PROPOSALNO WHERE HOAppFormNumber LIKE 'J46Q%')",
            "DELETE FROM PrpTmain WHERE ProposalNo = 'TJ46XBT0005'",
            "DELETE FROM XBT_PROPOSALNO WHERE HOAppFormNumber LIKE 'J46%'", "DELETE FROM XBT_BANKCONFIG WHERE Branch = 'J46BR2'",
            "DELETE FROM PrpDagreement WHERE AgentCode = 'J46AGENT'", "DELETE FROM PrpDagreeDetail WHERE AgentCode = 'J46AGENT'",
            "DELETE FROM VsCodeSet WHERE VisaCode = 'J46VISA'", "DELETE FROM PrpDcodeRisk WHERE CodeCode = 'J46ART'",
            "DELETE FROM PrpDshortRate WHERE RiskCode = '2732' AND Months = '6'",
            "DELETE FROM PrpCitemKind WHERE PolicyNo LIKE 'PJ46XBT%'", "DELETE FROM PrpCfee WHERE PolicyNo LIKE 'PJ46XBT%'",
            "DELETE FROM PrpCPmain WHERE PolicyNo LIKE 'PJ46XBT%'", "DELETE FROM PrpCPitemKind WHERE PolicyNo LIKE 'PJ46XBT%'",
            "DELETE FROM PrpCPfee WHERE PolicyNo LIKE 'PJ46XBT%'", "DELETE FROM PrpCPinsured WHERE PolicyNo LIKE 'PJ46XBT%'",
            "DELETE FROM PrpCPplan WHERE PolicyNo LIKE 'PJ46XBT%'", "DELETE FROM PrpPhead WHERE PolicyNo LIKE 'PJ46XBT%'",
            "DELETE FROM PrpPmain WHERE PolicyNo LIKE 'PJ46XBT%'", "DELETE FROM PrpPitemKind WHERE PolicyNo LIKE 'PJ46XBT%'",
            "DELETE FROM PrpPfee WHERE PolicyNo LIKE 'PJ46XBT%'", "DELETE FROM PrpPtext WHERE PolicyNo LIKE 'PJ46XBT%'",
            "DELETE FROM XBT_BANKCONFIG WHERE Branch = 'J46BR'", "DELETE FROM PrpDcompany WHERE ComCode = 'J46COM01'",
            "DELETE FROM PrpDuser WHERE UserCode = 'J46U1'",
            "DELETE FROM PrpDcustomerIdv WHERE IdentifyNumber IN ('110101198505050055', '110101199006060066', '110101195007070077')",
            "DELETE FROM PrpDcustomer WHERE CustomerCode LIKE '5J46COM%'",
            "DELETE FROM PrpMaxNo WHERE GroupNo LIKE '2732%J46COM'", "DELETE FROM PrpMaxUse WHERE GroupNo LIKE '2732%J46COM'");
    }

    /**
     * Only the last cancellation in this class succeeds, so it checks both the endorsement written
     * and the flag.
     */
    @Test
    public void bankCancelsItsPolicyNotYetInForceByAnEndorsementOfThePremiumBack() throws Exception {
        // This policy is fuller than the class seed, with item kind, fee, insured and plan rows as
        // well as a bank config and a company and user for branch J46BR. It starts in ten days, so
        // it is not yet in force. Its premium of 20 is 2 per mille of its 10000 sum.
        sql("INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, StartDate, EndDate, StartHour, EndHour, UnderWriteEndDate, MakeCom, ComCode,"
                + " OperatorCode, HandlerCode, Handler1Code, AppliName, InsuredName, EndorseTimes, SumAmount, SumPremium, Currency, InputDate, OperateDate,"
                + " PolicyType, PayTimes) VALUES ('PJ46XBT0006', 'TJ46XBT0006', '27', '2732', CURDATE() + INTERVAL 10 DAY, CURDATE() + INTERVAL 375 DAY, 0, 24,"
                + " CURDATE(), 'J46COM01', 'J46COM01', 'J46U1', 'J46U1', 'J46U1', '赵六', '赵六', 0, 10000, 20, 'CNY', CURDATE(), CURDATE(), '01', 1)",
            "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, KindCode, Currency, CalculateFlag, Amount, Premium, StartDate, EndDate, Flag)"
                + " VALUES ('PJ46XBT0006', '2732', 1, '001', 'CNY', 'Y', 10000, 20, CURDATE() + INTERVAL 10 DAY, CURDATE() + INTERVAL 375 DAY, ' 1')",
            "INSERT INTO PrpCfee (PolicyNo, RiskCode, Currency, Amount, Premium, Currency1, ExchangeRate1, Amount1, Premium1, Currency2, ExchangeRate2,"
                + " Amount2, Premium2) VALUES ('PJ46XBT0006', '2732', 'CNY', 10000, 20, 'CNY', 1, 10000, 20, 'CNY', 1, 10000, 20)",
            "INSERT INTO PrpCinsured (PolicyNo, SerialNo, InsuredName, InsuredFlag, IdentifyNumber) VALUES ('PJ46XBT0006', 1, '赵六', '1', '110101198001010066')",
            "INSERT INTO PrpCplan (PolicyNo, SerialNo, PayNo, PayReason, PlanStartDate, PlanDate, Currency, PlanFee, DelinquentFee)"
                + " VALUES ('PJ46XBT0006', 1, 1, 'R10', CURDATE(), CURDATE() + INTERVAL 10 DAY, 'CNY', 20, 0)",
            "INSERT INTO XBT_PROPOSALNO (HOAppFormNumber, ProposalNo, QDBankCode, BankCode, Branch, Flag) VALUES ('J46APP6', 'TJ46XBT0006', 'J46', 'J4601', 'J46BR', '000000')",
            "INSERT INTO XBT_BANKCONFIG (BankCode, BankName, Branch, MakeCode, InputUserCode, ComCode, Handler1Code, PayUserCode, AgentCode, Rate, DisRate, Flag) "
                + "VALUES ('J4601', '某某银行', 'J46BR', 'J46COM01', 'J46U1', 'J46COM01', 'J46U1', 'J46U1', 'J46AGENT', 2, 10, '1')",
            "INSERT INTO PrpDcompany (ComCode, ComCName, UpperComCode, ValidStatus) VALUES ('J46COM01', '某某支公司', 'J46COM01', '1')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode, ValidStatus) VALUES ('J46U1', '柜员', 'J46COM01', '1')");
        // The cancellation message is the query message with its TransNo replaced, plus the
        // references of the old transaction. The head and the body both carry 6000901.
        String reply = send("6000901", query("<PolNumber>PJ46XBT0006</PolNumber><OldTransRefGUID>J46OLD</OldTransRefGUID><OldTransCpicID>C1</OldTransCpicID>"
                + "<OldTransNo>6000113</OldTransNo><OldTransExeDate>20260630</OldTransExeDate><OldTransExeTime>090000</OldTransExeTime>").replace("6000201", "6000901"));
        // The reply is passed as the assertion message, so a failure prints it in full.
        assertEquals(reply, "00", element(reply, "ResultCode"));
        // EndorType and ChgPremium are joined with ||. The premium of 20 comes back in full as
        // -20, because cover has not started.
        assertEquals("19 -20.000000", one("SELECT h.EndorType || ' ' || m.ChgPremium FROM PrpPhead h JOIN PrpPmain m ON m.EndorseNo = h.EndorseNo"
                + " WHERE h.PolicyNo = 'PJ46XBT0006'"));
        // Positions 4 to 6 of Flag become '111', the same mark on which the repeated cancellation
        // of PJ46XBT0003 is refused.
        assertEquals("111", one("SELECT SUBSTR(Flag, 4, 3) FROM XBT_PROPOSALNO WHERE HOAppFormNumber = 'J46APP6'"));
    }

    /**
     * Returns the first column of the first row, or null when the query finds no row. The
     * connection is closed in every case.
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
     * Runs the statements in order on one connection. The first one that throws stops the rest,
     * and the connection is always closed.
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

    /** Sends one bank message (head of transaction transNo for insurer 015, then xml); the reply. */
    private static String send(String transNo, String xml) throws Exception {
        // Each message uses a new connection, to the address and port given by the sysconst
        // settings.
        try (Socket socket = new Socket(AppConfig.get("sysconst.XBT_SERVER_IP"),
                Integer.parseInt(AppConfig.get("sysconst.XBT_SERVER_PORT")))) {
            // Reads wait at most 30 seconds, so a server that never answers or never closes the
            // connection fails the test instead of hanging it.
            socket.setSoTimeout(30000);
            OutputStream out = socket.getOutputStream();
            // The head is 6 characters of '3613  ', then the 7-digit transNo, then 6 of '015   ',
            // which makes 19. The xml follows directly, with no length field. A transNo of any
            // other length would shift the head.
            out.write(("3613  " + transNo + "015   " + xml).getBytes(GBK));
            out.flush();
            InputStream in = socket.getInputStream();
            // readAllBytes returns only once the server closes its side, so the whole reply comes
            // in one read. A server that closes without writing gives "".
            return new String(in.readAllBytes(), GBK);
        }
    }

    /**
     * A policy query (6000201) from bank J46 at branch J46BR. polNumberElement is inserted as raw
     * xml, so other transactions append their elements here. Callers replace "6000201", which
     * appears only in TransNo.
     */
    private static String query(String polNumberElement) {
        return "<?xml version=\"1.0\" encoding=\"GBK\"?><TXLife><TransNo>6000201</TransNo><QdBankCode>J46</QdBankCode>"
                + "<BankCode>J4601</BankCode><Branch>J46BR</Branch><CarrierCode>015</CarrierCode><TransExeDate>20260701</TransExeDate>"
                + "<TransExeTime>101010</TransExeTime><TransRefGUID>J46GUID</TransRefGUID><Teller>T01</Teller>" + polNumberElement
                + "<Passwd>pw</Passwd></TXLife>";
    }

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    /** A premium quote (6000112) of form formNumber for the insured govtId born birthDate, units thousands insured, loan ending loanEnd. */
    private static String quote(String formNumber, String govtId, String name, String birthDate, String units, LocalDate loanEnd) {
        // Taken when the message is built, so submission and loan start fall on the day the test
        // runs.
        String today = LocalDate.now().format(DAY);
        // The same person block fills both PolicyHolder and Insured, so one identity number and
        // one birth date decide both the customer and the age.
        String person = "<GovtID>" + govtId + "</GovtID><GovtIDTC>1</GovtIDTC><FullName>" + name + "</FullName><Gender>1</Gender>"
                + "<BirthDate>" + birthDate + "</BirthDate><Line1>合肥路2号</Line1><DialNumber>13900000002</DialNumber><Zip>230000</Zip>";
        // TransRefGUID is 'J46Q' plus formNumber, so form J46Q1 comes back as J46QJ46Q1.
        // Beneficiary1 and Beneficiary2 become the texts of the proposal's special agreements.
        return "<?xml version=\"1.0\" encoding=\"GBK\"?><TXLife><TransNo>6000112</TransNo><QdBankCode>ANHNXJ46</QdBankCode>"
                + "<BankCode>J4601</BankCode><Branch>J46BR2</Branch><CarrierCode>015</CarrierCode><TransExeDate>" + today + "</TransExeDate>"
                + "<TransExeTime>090000</TransExeTime><TransRefGUID>J46Q" + formNumber + "</TransRefGUID><Teller>T02</Teller>"
                + "<PolicyHolder>" + person + "<RelatedToInsuredRoleCode>1</RelatedToInsuredRoleCode></PolicyHolder>"
                + "<Insured>" + person + "<OccupationType>1</OccupationType></Insured>"
                + "<HOAppFormNumber>" + formNumber + "</HOAppFormNumber><SubmissionDate>" + today + "</SubmissionDate>"
                + "<IntialNumberOfUnits>" + units + "</IntialNumberOfUnits><BenefitMode>1</BenefitMode>"
                + "<Beneficiary1><BeneficiaryMethod>1</BeneficiaryMethod><FullName>某某信用社</FullName><RelatedToInsuredRoleCode>9</RelatedToInsuredRoleCode>"
                + "<InterestPercent>100</InterestPercent></Beneficiary1><Beneficiary2><FullName>法定</FullName>"
                + "<RelatedToInsuredRoleCode>9</RelatedToInsuredRoleCode><InterestPercent>0</InterestPercent></Beneficiary2>"
                + "<ContractInfo><LoanContractNo>J46LC</LoanContractNo><LoanInvoiceNo>J46LI</LoanInvoiceNo>"
                + "<LoanStartDate>" + today + "</LoanStartDate><LoanEndDate>" + loanEnd.format(DAY) + "</LoanEndDate></ContractInfo></TXLife>";
    }

    @Test
    public void quoteWritesTheCustomerAndSavesTheProposalWithItsBeneficiaries() throws Exception {
        // start is tomorrow. The first and third quotes end their loans two years after it.
        LocalDate start = LocalDate.now().plusDays(1);
        // a loan of two years (a year's cover) for a customer already known: the customer's address is written,
        // the proposal is numbered and saved, its special agreements (the beneficiaries, CLOBs written through
        // the Oracle server's stand-in) with it
        String reply = send("6000112", quote("J46Q1", "110101198505050055", "王五", "19850505", "100", start.plusYears(2)));
        // substring(6, 19) takes 13 characters, the 7-digit transaction number and '015   ', so
        // the reply repeats the request's head.
        assertTrue(reply, reply.substring(6, 19).equals("6000112015   "));
        assertEquals(reply, "00", element(reply, "ResultCode"));
        // The request's TransRefGUID is returned unchanged.
        assertEquals("J46QJ46Q1", element(reply, "TransRefGUID"));
        // J46CUST1 was seeded with the message's identity number, and after the quote its address
        // holds the message's Line1.
        assertEquals("合肥路2号", one("SELECT AddressCName FROM PrpDcustomerIdv WHERE CustomerCode = 'J46CUST1'"));
        // The proposal number the server drew cannot be known beforehand, so it is looked up
        // through the form number.
        String proposalNo = one("SELECT ProposalNo FROM XBT_PROPOSALNO WHERE HOAppFormNumber = 'J46Q1'");
        assertEquals("1", one("SELECT COUNT(*) FROM PrpTmain WHERE ProposalNo = '" + proposalNo + "'"));
        assertEquals("本保单第一受益人为某某信用社.", one("SELECT Clauses FROM PrpTengage WHERE ProposalNo = '" + proposalNo + "' AND LineNo = 2"));
        assertEquals("第二受益人为法定.", one("SELECT Clauses FROM PrpTengage WHERE ProposalNo = '" + proposalNo + "' AND LineNo = 3"));
        // a loan ending within six months (cover to its end, the 6-month short rate) for a new customer: a
        // customer code of the issuing office is drawn, and the proposal saved the same way
        reply = send("6000112", quote("J46Q2", "110101199006060066", "赵六", "19900606", "50", LocalDate.now().plusMonths(6)));
        // The second quote is for a new customer, whose loan ends six months from today.
        assertEquals(reply, "00", element(reply, "ResultCode"));
        // The newly drawn customer code begins '5J46COM', the prefix clean() deletes by.
        assertTrue(one("SELECT CustomerCode FROM PrpDcustomerIdv WHERE IdentifyNumber = '110101199006060066'").startsWith("5J46COM"));
        // an insured over 60 is refused
        reply = send("6000112", quote("J46Q3", "110101195007070077", "孙七", "19500707", "10", start.plusYears(2)));
        // An insured older than 60 is refused with ResultCode 5, and the refusal text gives the
        // range 20 to 60.
        assertEquals("5", element(reply, "ResultCode"));
        assertEquals("被保险人的年龄范围为：20~60岁。", element(reply, "ResultInfoDesc"));
    }

    /**
     * A commit (6000113) of formNumber sent from branch. The form number is also sent as
     * ProviderPolicyNumber.
     */
    private static String commit(String formNumber, String branch) {
        return "<?xml version=\"1.0\" encoding=\"GBK\"?><TXLife><TransNo>6000113</TransNo><QdBankCode>J46</QdBankCode>"
                + "<BankCode>J4601</BankCode><Branch>" + branch + "</Branch><CarrierCode>015</CarrierCode><TransExeDate>20260701</TransExeDate>"
                + "<TransExeTime>101010</TransExeTime><TransRefGUID>J46GUID</TransRefGUID><Teller>T01</Teller>"
                + "<HOAppFormNumber>" + formNumber + "</HOAppFormNumber><CpicTeller>T01</CpicTeller>"
                + "<ProviderPolicyNumber>" + formNumber + "</ProviderPolicyNumber></TXLife>";
    }

    @Test
    public void commitTakesOnlyTheBranchsOwnFormAndOnlyOnce() throws Exception {
        // J46APP4 belongs to branch J46BR, so the same form sent from J46BR2 is refused with 96.
        String reply = send("6000113", commit("J46APP4", "J46BR2"));
        assertTrue(reply, reply.substring(6, 19).equals("6000113015   "));
        assertEquals("96", element(reply, "ResultCode"));
        assertEquals("投保单号有误！", element(reply, "ResultInfoDesc"));
        // A refusal still repeats the request's TransExeTime.
        assertEquals("101010", element(reply, "TransExeTime"));
        // J46APP5 has flag '111000', so it is already issued and paid. The commit is refused and
        // the flag stays the same.
        reply = send("6000113", commit("J46APP5", "J46BR"));
        assertEquals("该投保单已经承保缴费,无需重复操作！", element(reply, "ResultInfoDesc"));
        assertEquals("111000", one("SELECT Flag FROM XBT_PROPOSALNO WHERE HOAppFormNumber = 'J46APP5'"));
    }

    /**
     * A reprint (6000801) is the query message with the old and new form numbers and the insurer's
     * teller added.
     */
    private static String print(String policyNo, String oldDanNo, String newDanNo) {
        return query("<PolNumber>" + policyNo + "</PolNumber><OldDanNo>" + oldDanNo + "</OldDanNo><NewDanNo>" + newDanNo
                + "</NewDanNo><CpicTeller>T01</CpicTeller>").replace("6000201", "6000801");
    }

    @Test
    public void reprintChecksThePolicyIsTheBanksAndTheFormNumbers() throws Exception {
        // PJ46XBT0001 has no ProposalNo, so there is no XBT_PROPOSALNO link, and it is refused as
        // not the bank's policy.
        String reply = send("6000801", print("PJ46XBT0001", "J46DAN1", "J46DAN2"));
        assertTrue(reply, reply.substring(6, 19).equals("6000801015   "));
        assertEquals("96", element(reply, "ResultCode"));
        assertEquals("该保单不是本行的保单！", element(reply, "ResultInfoDesc"));
        // The old number J46DAN1 is also wrong, but the empty new number is what is reported, so
        // that check comes first.
        reply = send("6000801", print("PJ46XBT0004", "J46DAN1", ""));
        assertEquals("新单证号不能为空", element(reply, "ResultInfoDesc"));
        // PJ46XBT0004's PrintNo is J46DAN4, so the old number J46DAN1 is refused. The reply
        // repeats the request's Branch.
        reply = send("6000801", print("PJ46XBT0004", "J46DAN1", "J46DAN2"));
        assertEquals("原单证号输入不正确！", element(reply, "ResultInfoDesc"));
        assertEquals("J46BR", element(reply, "Branch"));
    }

    /**
     * Returns the text of the first element with that tag, "" for an empty element, or null when
     * the tag is absent. Nested content is not matched.
     */
    private static String element(String reply, String path) {
        Matcher m = Pattern.compile("<" + path + ">([^<]*)</" + path + ">").matcher(reply);
        return m.find() ? m.group(1) : null;
    }

    @Test
    public void policyQueryAnswersTheBankWithThePolicy() throws Exception {
        // The expected values trace back to the seed: ProductCode is the RiskCode, and TermDate
        // and FinalPaymentDate are the policy's EndDate and the plan's PlanDate in yyyyMMdd.
        String reply = send("6000201", query("<PolNumber>PJ46XBT0001</PolNumber>"));
        assertTrue(reply, reply.substring(6, 19).equals("6000201015   "));
        assertEquals("00", element(reply, "ResultCode"));
        assertEquals("交易成功", element(reply, "ResultInfoDesc"));
        assertEquals("J46GUID", element(reply, "TransRefGUID"));
        assertEquals("2732", element(reply, "ProductCode"));
        assertEquals("借款人意外伤害保险(定额)", element(reply, "PlanName"));
        assertEquals("20270630", element(reply, "TermDate"));
        assertEquals("20260715", element(reply, "FinalPaymentDate"));
        assertTrue(reply, reply.contains("<FullName>张三</FullName>"));
        // The loan bank name from PrpCmainLoan also appears as a FullName, beside the insured's.
        assertTrue(reply, reply.contains("<FullName>某某银行</FullName>"));
        reply = send("6000201", query("<PolNumber>PJ46XBT0002</PolNumber>"));
        assertEquals("00", element(reply, "ResultCode"));
        // For the risk 2701 policy, PlanName is present but empty, which element() returns as "".
        assertEquals("", element(reply, "PlanName"));
        assertEquals("20260201", element(reply, "SubmissionDate"));
        assertTrue(reply, reply.contains("<FullName>李四</FullName>"));
        // a query without the policy number
        reply = send("6000201", query(""));
        assertEquals("96", element(reply, "ResultCode"));
        // A refused query carries no policy elements, so element() gives null.
        assertEquals(null, element(reply, "ProductCode"));
    }

    @Test
    public void messageOfATransactionNoHandlerKnowsGetsNoReply() throws Exception {
        // A message with a TransNo that no handler takes is closed by the server without a reply,
        // so send() returns "".
        assertEquals("", send("6000999", query("<PolNumber>PJ46XBT0001</PolNumber>").replace("6000201", "6000999")));
    }

    @Test
    public void bankCancelsOnlyItsOwnPoliciesBeforeTheyTakeEffectAndOnce() throws Exception {
        // PJ46XBT0001 has no bank link, so its cancellation is refused in the same way as its
        // reprint, and the refusal repeats TransExeTime.
        String reply = send("6000901", query("<PolNumber>PJ46XBT0001</PolNumber>").replace("6000201", "6000901"));
        assertEquals("96", element(reply, "ResultCode"));
        assertEquals("该保单不是本行的保单！", element(reply, "ResultInfoDesc"));
        assertEquals("101010", element(reply, "TransExeTime"));
        // PJ46XBT0004 started five days ago, so it is already in force.
        reply = send("6000901", query("<PolNumber>PJ46XBT0004</PolNumber>").replace("6000201", "6000901"));
        assertEquals("保单已经生效，不能注销！", element(reply, "ResultInfoDesc"));
        // PJ46XBT0003 has not started, but its flag already ends in '111', so it counts as
        // cancelled.
        reply = send("6000901", query("<PolNumber>PJ46XBT0003</PolNumber>").replace("6000201", "6000901"));
        assertEquals("该保单已经撤销,无需重复操作！", element(reply, "ResultInfoDesc"));
    }
}
