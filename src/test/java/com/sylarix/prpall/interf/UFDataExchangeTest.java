/*
 * Posts finance-system XML messages to /UFDataExchange and checks what each message type leaves in
 * the database. The class setup seeds one policy with two instalments of 100, a second policy with
 * only its main row, and a third with only an instalment and no main row. Each case sends one
 * message through post and reads back single values with one. Answers are judged by their Flag
 * element, and PrpAccountRec, which keeps a message's XML, is counted by searching XmlData for a
 * policy number or marker.
 */
package com.sylarix.prpall.interf;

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

/**
 * The finance system posts its XML messages: a JpayRec payment lands in PrpJpayRec and pays off the plan,
 * JrefRec refunds and DisRate discounts land in PrpJrefRec, Reins settlements in FjSettle.
 */
public class UFDataExchangeTest {
    /**
     * Has a main row with applicant F11A and operator F11OP plus two instalments, so a payment can
     * be matched to an applicant and spread over the plans.
     */
    private static final String POLICY = "PF1100000050F11001";
    /**
     * Has a main row but no plan rows; the refund and discount items are checked for the applicant
     * data they take from it.
     */
    private static final String REFUND_POLICY = "PF1100000060F11002";
    /**
     * Has one plan row and no main row, and is used only by the case whose second item fails.
     */
    private static final String FAILED_POLICY = "PF1100000070F11003";

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpCmain (PolicyNo, AppliCode, AppliName, OperatorCode) VALUES ('" + POLICY + "', 'F11A', 'F11 applicant', 'F11OP')",
            "INSERT INTO PrpCplan (PolicyNo, SerialNo, Currency, PlanFee, DelinquentFee) VALUES ('" + POLICY + "', 1, 'CNY', 100, 100)",
            "INSERT INTO PrpCplan (PolicyNo, SerialNo, Currency, PlanFee, DelinquentFee) VALUES ('" + POLICY + "', 2, 'CNY', 100, 100)",
            "INSERT INTO PrpCmain (PolicyNo, AppliCode, AppliName, OperatorCode) VALUES ('" + REFUND_POLICY + "', 'F11B', 'F11 refund applicant', 'F11OQ')",
            "INSERT INTO PrpCplan (PolicyNo, SerialNo, Currency, PlanFee, DelinquentFee) VALUES ('" + FAILED_POLICY + "', 1, 'CNY', 100, 100)");
    }

    @AfterClass
    public static void clean() throws Exception {
        // XmlData is matched with LIKE on the policy numbers and on F11, which covers the message
        // rows of every case that stored one.
        sql("DELETE FROM PrpJpayRec WHERE PolicyNo = '" + POLICY + "'", "DELETE FROM PrpCplan WHERE PolicyNo = '" + POLICY + "'",
            "DELETE FROM PrpCmain WHERE PolicyNo = '" + POLICY + "'", "DELETE FROM PrpAccountRec WHERE XmlData LIKE '%" + POLICY + "%'",
            "DELETE FROM PrpJrefRec WHERE PolicyNo = '" + REFUND_POLICY + "'", "DELETE FROM PrpCmain WHERE PolicyNo = '" + REFUND_POLICY + "'",
            "DELETE FROM FjSettle WHERE SettleNo LIKE 'F11S%'", "DELETE FROM PrpAccountRec WHERE XmlData LIKE '%F11%'",
            "DELETE FROM PrpJpayRec WHERE PolicyNo = '" + FAILED_POLICY + "'", "DELETE FROM PrpCplan WHERE PolicyNo = '" + FAILED_POLICY + "'");
    }

    @Test
    public void paymentIsSavedAndPaysOffThePlanInOrder() throws Exception {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Data><TransType>JpayRec</TransType><JpayRec>"
                + "<PolicyNo>" + POLICY + "</PolicyNo><ReceiptNo>F11R1</ReceiptNo><CertiType>P</CertiType><CertiNo>" + POLICY + "</CertiNo>"
                + "<SerialNo>1</SerialNo><Currency1>CNY</Currency1><PayFee>150</PayFee><PayDate>2026-12-01</PayDate><PayWay>1</PayWay>"
                + "<ComCode>F11C</ComCode></JpayRec></Data>";
        // HttpURLConnection switches a GET to POST when its output stream is asked for, so setting
        // doOutput and writing the body sends a POST.
        HttpURLConnection c = WebApp.get("/UFDataExchange");
        c.setDoOutput(true);
        // try-with-resources closes the stream before the answer is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(xml.getBytes(StandardCharsets.UTF_8));
        }
        String body = WebApp.body(c);
        // The whole answer must hold a true Flag and no "false" anywhere, so a message with one
        // failing item would fail this check.
        assertTrue(body, body.contains("<Flag>true</Flag>") && !body.contains("false"));
        // Applicant, name and operator are not in the message; they come from PrpCmain. RiskCode
        // 050 is not sent either, and it matches characters 10 to 12 of POLICY. ROUND drops any
        // decimals of the fee, so 150 compares as text.
        assertEquals("F11R1|F11A|F11 applicant|F11OP|050|150|无", one("SELECT ReceiptNo || '|' || AppliCode || '|' || AppliName || '|' || OperatorCode"
                + " || '|' || RiskCode || '|' || ROUND(PayFee) || '|' || PayWay FROM PrpJpayRec WHERE PolicyNo = '" + POLICY + "'"));
        // 150 clears the first instalment and leaves 50 owing on the second
        assertEquals("0,50", one("SELECT ROUND(MIN(DECODE(SerialNo, 1, DelinquentFee))) || ',' || ROUND(MIN(DECODE(SerialNo, 2, DelinquentFee)))"
                + " FROM PrpCplan WHERE PolicyNo = '" + POLICY + "'"));
        // The message is kept as one PrpAccountRec row.
        assertEquals("1", one("SELECT COUNT(*) FROM PrpAccountRec WHERE XmlData LIKE '%" + POLICY + "%'"));
    }

    @Test
    public void refundsAndDiscountsAreSavedWithThePolicyApplicant() throws Exception {
        // Two refund items travel in one JrefRec message, the second with an empty pay way.
        String body = post("<Data><TransType>JrefRec</TransType>" + refund("F11R2", "2", "-30", "1") + refund("F11R3", "3", "-20", "") + "</Data>");
        assertTrue(body, body.contains("<Flag>true</Flag>") && !body.contains("false"));
        // The replace changes both <JrefRec> and </JrefRec>, since each contains "JrefRec>", so
        // the item becomes a DisRate item with the same fields.
        body = post("<Data><TransType>DisRate</TransType>" + refund("F11R4", "4", "-5", "1").replace("JrefRec>", "DisRate>") + "</Data>");
        assertTrue(body, body.contains("<Flag>true</Flag>") && !body.contains("false"));
        // each item carries the applicant and operator of the policy; a pay way given reads 无, none stays empty
        assertEquals("F11R2|F11B|F11 refund applicant|F11OQ|060|-30|无;F11R3|F11B|F11 refund applicant|F11OQ|060|-20|;"
                + "F11R4|F11B|F11 refund applicant|F11OQ|060|-5|无;", one("SELECT GROUP_CONCAT(ReceiptNo || '|' || AppliCode || '|' || AppliName"
                + " || '|' || OperatorCode || '|' || RiskCode || '|' || ROUND(PayFee) || '|' || NVL(PayWay, '') || ';' ORDER BY ReceiptNo SEPARATOR '')"
                + " FROM PrpJrefRec WHERE PolicyNo = '" + REFUND_POLICY + "'"));
        // Two rows for two posted messages: the JrefRec message with two items and the DisRate
        // message with one.
        assertEquals("2", one("SELECT COUNT(*) FROM PrpAccountRec WHERE XmlData LIKE '%" + REFUND_POLICY + "%'"));
    }

    @Test
    public void reinsuranceSettlementsAreSaved() throws Exception {
        // Both settlements travel in one Reins message, with different currencies and periods.
        String body = post("<Data><TransType>Reins</TransType>"
                + "<Reins><SettleNo>F11S1</SettleNo><AccType>1</AccType><CertifyNo>F11CERT1</CertifyNo><AccPeriod>2026-11</AccPeriod>"
                + "<ReinsCode>F11RE</ReinsCode><AccNo>F11V1</AccNo><Currency>CNY</Currency><ItemCode>F11OP</ItemCode>"
                + "<PaidAmount>1200.5</PaidAmount><OperatedTime>2026-12-01 10:00:00</OperatedTime></Reins>"
                + "<Reins><SettleNo>F11S2</SettleNo><AccType>2</AccType><CertifyNo>F11CERT2</CertifyNo><AccPeriod>2026-12</AccPeriod>"
                + "<ReinsCode>F11RE</ReinsCode><AccNo>F11V2</AccNo><Currency>USD</Currency><ItemCode>F11OP</ItemCode>"
                + "<PaidAmount>80</PaidAmount><OperatedTime>2026-12-02 11:00:00</OperatedTime></Reins></Data>");
        assertTrue(body, body.contains("<Flag>true</Flag>") && !body.contains("false"));
        // The stored columns map from the message as follows: AccType to SettleType, CertifyNo to
        // Bank, AccPeriod to Addr, ReinsCode to PayCode, AccNo to VoucherCode and PaidAmount to
        // SettleValue, where 1200.5 keeps its decimal. ItemCode and OperatedTime are not checked.
        // Ordering by SettleNo fixes the order of the joined string.
        assertEquals("F11S1|1|F11CERT1|2026-11|F11RE|F11V1|CNY|1200.5;F11S2|2|F11CERT2|2026-12|F11RE|F11V2|USD|80;",
                one("SELECT GROUP_CONCAT(SettleNo || '|' || SettleType || '|' || Bank || '|' || Addr || '|' || PayCode || '|' || VoucherCode"
                        + " || '|' || Currency || '|' || SettleValue || ';' ORDER BY SettleNo SEPARATOR '') FROM FjSettle WHERE SettleNo LIKE 'F11S%'"));
    }

    @Test
    public void anUnknownTransTypeIsRefusedAndNothingIsKept() throws Exception {
        // The item names REFUND_POLICY, so the account check searches for the type name, which
        // only this message carries.
        String body = post("<Data><TransType>F11Unknown</TransType><F11Unknown><PolicyNo>" + REFUND_POLICY + "</PolicyNo></F11Unknown></Data>");
        assertTrue(body, body.contains("<Flag>false</Flag>") && body.contains("不明确的业务类型数据"));
        assertEquals("0", one("SELECT COUNT(*) FROM PrpAccountRec WHERE XmlData LIKE '%F11Unknown%'"));
    }

    @Test
    public void aMessageWithoutItemsOfItsTypeIsAnsweredFalse() throws Exception {
        String body = post("<Data><TransType>JrefRec</TransType></Data>");
        // When the message holds no element of its type, the answer repeats the TransType ahead of
        // a false Flag.
        assertTrue(body, body.contains("<TransType>JrefRec</TransType><Flag>false</Flag>") && body.contains("数据类型不匹配"));
    }

    @Test
    public void aPaymentWithAFailingItemIsAnsweredFalseAndNothingIsKept() throws Exception {
        // The item has no CertiNo or PayDate and an empty PayWay.
        String item = "<JpayRec><PolicyNo>" + FAILED_POLICY + "</PolicyNo><ReceiptNo>F11R5</ReceiptNo><CertiType>P</CertiType><SerialNo>1</SerialNo>"
                + "<Currency1>CNY</Currency1><PayFee>40</PayFee><PayWay></PayWay></JpayRec>";
        // The second copy gets ReceiptNo F11R6 and a PayFee that is not a number. ">40<" matches
        // only the fee, so the first item stays a valid payment of 40.
        String body = post("<Data><TransType>JpayRec</TransType>" + item + item.replace("F11R5", "F11R6").replace(">40<", ">F11 no fee<") + "</Data>");
        // Any "true" in the answer fails the check, so no item may be reported as passing.
        assertTrue(body, body.contains("<Flag>false</Flag>") && !body.contains("true"));
        // the first item's plan payment, the payments and the message are all rolled back
        assertEquals("100|0|0", one("SELECT ROUND(DelinquentFee) || '|' || (SELECT COUNT(*) FROM PrpJpayRec WHERE PolicyNo = '" + FAILED_POLICY + "')"
                + " || '|' || (SELECT COUNT(*) FROM PrpAccountRec WHERE XmlData LIKE '%" + FAILED_POLICY + "%') FROM PrpCplan WHERE PolicyNo = '" + FAILED_POLICY + "'"));
    }

    /**
     * Builds one refund item for REFUND_POLICY with CertiType E; an empty payWay gives an empty
     * PayWay element.
     */
    private static String refund(String receiptNo, String serialNo, String fee, String payWay) {
        return "<JrefRec><PolicyNo>" + REFUND_POLICY + "</PolicyNo><ReceiptNo>" + receiptNo + "</ReceiptNo><CertiType>E</CertiType>"
                + "<CertiNo>" + REFUND_POLICY + "</CertiNo><SerialNo>" + serialNo + "</SerialNo><Currency1>CNY</Currency1><PayFee>" + fee
                + "</PayFee><PayDate>2026-12-03</PayDate><PayWay>" + payWay + "</PayWay><ComCode>F11C</ComCode></JrefRec>";
    }

    /**
     * Prepends the XML declaration and posts the same way as the first case.
     */
    private static String post(String xml) throws Exception {
        HttpURLConnection c = WebApp.get("/UFDataExchange");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + xml).getBytes(StandardCharsets.UTF_8));
        }
        return WebApp.body(c);
    }

    /**
     * Returns the first column of the first row as text, or null when there is no row.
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
     * Runs each statement in order on one new connection, which is closed in finally even when a
     * statement throws.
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
