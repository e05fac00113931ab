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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Job 46: the bank channel (信保通). XBTListener starts the socket server with the web application;
 * the test is the bank: it sends the bank's messages (19-character head, then the TXLife xml, GBK)
 * to the port of sysconst.XBT_SERVER_PORT on 127.0.0.1 and reads the reply.
 */
public class XBTListenerTest {
    private static final Charset GBK = Charset.forName("GBK");

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        clean();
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
            "INSERT INTO XBT_PROPOSALNO (HOAppFormNumber, ProposalNo, QDBankCode, BankCode, Branch, Flag) VALUES ('J46APP4', 'TJ46XBT0004', 'J46', 'J4601', 'J46BR', '000000')");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpCmain WHERE PolicyNo LIKE 'PJ46XBT%'", "DELETE FROM PrpCinsured WHERE PolicyNo LIKE 'PJ46XBT%'",
            "DELETE FROM PrpCplan WHERE PolicyNo LIKE 'PJ46XBT%'", "DELETE FROM PrpCmainLoan WHERE PolicyNo LIKE 'PJ46XBT%'",
            "DELETE FROM XBT_PROPOSALNO WHERE HOAppFormNumber LIKE 'J46%'");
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

    /** Sends one bank message (head of transaction transNo for insurer 015, then xml); the reply. */
    private static String send(String transNo, String xml) throws Exception {
        try (Socket socket = new Socket(AppConfig.get("sysconst.XBT_SERVER_IP"),
                Integer.parseInt(AppConfig.get("sysconst.XBT_SERVER_PORT")))) {
            socket.setSoTimeout(30000);
            OutputStream out = socket.getOutputStream();
            out.write(("3613  " + transNo + "015   " + xml).getBytes(GBK));
            out.flush();
            InputStream in = socket.getInputStream();
            return new String(in.readAllBytes(), GBK);
        }
    }

    private static String query(String polNumberElement) {
        return "<?xml version=\"1.0\" encoding=\"GBK\"?><TXLife><TransNo>6000201</TransNo><QdBankCode>J46</QdBankCode>"
                + "<BankCode>J4601</BankCode><Branch>J46BR</Branch><CarrierCode>015</CarrierCode><TransExeDate>20260701</TransExeDate>"
                + "<TransExeTime>101010</TransExeTime><TransRefGUID>J46GUID</TransRefGUID><Teller>T01</Teller>" + polNumberElement
                + "<Passwd>pw</Passwd></TXLife>";
    }

    private static String element(String reply, String path) {
        Matcher m = Pattern.compile("<" + path + ">([^<]*)</" + path + ">").matcher(reply);
        return m.find() ? m.group(1) : null;
    }

    @Test
    public void policyQueryAnswersTheBankWithThePolicy() throws Exception {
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
        assertTrue(reply, reply.contains("<FullName>某某银行</FullName>"));
        reply = send("6000201", query("<PolNumber>PJ46XBT0002</PolNumber>"));
        assertEquals("00", element(reply, "ResultCode"));
        assertEquals("", element(reply, "PlanName"));
        assertEquals("20260201", element(reply, "SubmissionDate"));
        assertTrue(reply, reply.contains("<FullName>李四</FullName>"));
        // a query without the policy number
        reply = send("6000201", query(""));
        assertEquals("96", element(reply, "ResultCode"));
        assertEquals(null, element(reply, "ProductCode"));
    }

    @Test
    public void messageOfATransactionNoHandlerKnowsGetsNoReply() throws Exception {
        assertEquals("", send("6000999", query("<PolNumber>PJ46XBT0001</PolNumber>").replace("6000201", "6000999")));
    }

    @Test
    public void bankCancelsOnlyItsOwnPoliciesBeforeTheyTakeEffectAndOnce() throws Exception {
        String reply = send("6000901", query("<PolNumber>PJ46XBT0001</PolNumber>").replace("6000201", "6000901"));
        assertEquals("96", element(reply, "ResultCode"));
        assertEquals("该保单不是本行的保单！", element(reply, "ResultInfoDesc"));
        assertEquals("101010", element(reply, "TransExeTime"));
        reply = send("6000901", query("<PolNumber>PJ46XBT0004</PolNumber>").replace("6000201", "6000901"));
        assertEquals("保单已经生效，不能注销！", element(reply, "ResultInfoDesc"));
        reply = send("6000901", query("<PolNumber>PJ46XBT0003</PolNumber>").replace("6000201", "6000901"));
        assertEquals("该保单已经撤销,无需重复操作！", element(reply, "ResultInfoDesc"));
    }
}
