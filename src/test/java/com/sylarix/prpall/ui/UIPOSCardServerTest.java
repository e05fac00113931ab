/*
 * Posts card-payment packets to the POS card servlet for three seeded card businesses and checks
 * both the reply and the card rows. Card 1 gets a declined payment and then a status query, card 2
 * is paid where its proposal already has a policy, and card 3 is paid by message with no policy to
 * find. Card rows are written after the reply goes out, so assertions on them poll through awaited
 * until the expected value appears or the wait runs out. CLEAN holds the deletes shared by setup
 * and teardown.
 */
package com.sylarix.prpall.ui;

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
 * The POS card platform posts a card transaction for a business number; the reply echoes it, and the card
 * and its sub-business rows take the card state (a policy is made only for card state 00).
 */
public class UIPOSCardServerTest {
    /**
     * Deletes by business-number prefix, plus the one policy card 2 is seeded with.
     */
    private static final String[] CLEAN = {"DELETE FROM PrpCard WHERE BusinessNo LIKE 'F11POS%'",
        "DELETE FROM PrpCardSub WHERE BusinessNo LIKE 'F11POS%'", "DELETE FROM PrpCmain WHERE PolicyNo = 'PF11POS2'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql(CLEAN);
        // Only card 2's proposal has a policy row, with underwriting flag 1. Card 1's sub row
        // starts with PolicyType 0, while cards 2 and 3 leave it unset.
        sql("INSERT INTO PrpCard (BusinessNo, BusinessCount, PlanCurrency, Planfee, ComCode) VALUES ('F11POS1', 1, 'CNY', 500, '32010000')",
            "INSERT INTO PrpCardSub (BusinessNo, CertiNo, CertiType, PayRefReason, SerialNo, BranchCode, PlanCurrency, Planfee, PolicyType)"
                + " VALUES ('F11POS1', 'TF11POS1', 'T', 'R10', 1, '1', 'CNY', 500, '0')",
            "INSERT INTO PrpCard (BusinessNo, BusinessCount, PlanCurrency, Planfee, ComCode) VALUES ('F11POS2', 1, 'CNY', 300, '32010000')",
            "INSERT INTO PrpCardSub (BusinessNo, CertiNo, CertiType, PayRefReason, SerialNo, BranchCode, PlanCurrency, Planfee)"
                + " VALUES ('F11POS2', 'TF11POS2', 'T', 'R10', 1, '1', 'CNY', 300)",
            "INSERT INTO PrpCmain (PolicyNo, ProposalNo, RiskCode, UnderWriteFlag) VALUES ('PF11POS2', 'TF11POS2', '0301', '1')",
            "INSERT INTO PrpCard (BusinessNo, BusinessCount, PlanCurrency, Planfee, ComCode) VALUES ('F11POS3', 1, 'CNY', 200, '32010000')",
            "INSERT INTO PrpCardSub (BusinessNo, CertiNo, CertiType, PayRefReason, SerialNo, BranchCode, PlanCurrency, Planfee)"
                + " VALUES ('F11POS3', 'TF11POS3', 'T', 'R10', 1, '1', 'CNY', 200)");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql(CLEAN);
    }

    @Test
    public void aDeclinedCardIsRecordedAndAStatusQueryChangesNothing() throws Exception {
        // The reply echoes the sequence number, business number and query type, followed by Flag
        // 0000.
        String body = post(packet("01", "01", "6222F11001"));
        assertTrue(body, body.contains("<RESPONSECODE>0000</RESPONSECODE>") && body.contains("<SVCSEQNO>F11SEQ</SVCSEQNO>")
                && body.contains("<BusinessNo>F11POS1</BusinessNo>") && body.contains("<QueryType>01</QueryType><Flag>0000</Flag>"));
        // the reply goes out before the card is recorded
        assertEquals("01|6222F11001|500", awaited("01|6222F11001|500",
                "SELECT CardState || '|' || CardNo || '|' || ROUND(Planfee) FROM PrpCard WHERE BusinessNo = 'F11POS1'"));
        // The sub row takes the card state and query type; its PolicyType stays 0.
        assertEquals("01|01|0", one("SELECT CardState || '|' || QueryType || '|' || PolicyType FROM PrpCardSub WHERE BusinessNo = 'F11POS1'"));
        // A query type 02 packet carrying state 00 and another card number leaves card 1's state,
        // number and fee as they were.
        body = post(packet("02", "00", "6222F11002"));
        assertTrue(body, body.contains("<QueryType>02</QueryType><Flag>0000</Flag>"));
        assertEquals("01|6222F11001|500", one("SELECT CardState || '|' || CardNo || '|' || ROUND(Planfee) FROM PrpCard WHERE BusinessNo = 'F11POS1'"));
    }

    /** A paid card (00) whose proposal is a policy keeps the policy type on the card as on its sub-business. */
    @Test
    public void aPaidCardTakesThePolicyTypeOfItsBusiness() throws Exception {
        // The business number appears once in the packet, so this replace aims the same packet at
        // card 2.
        post(packet("01", "00", "6222F11003").replace("F11POS1", "F11POS2"));
        assertEquals("00|1", awaited("00|1", "SELECT CardState || '|' || PolicyType FROM PrpCard WHERE BusinessNo = 'F11POS2'"));
        // The sub row also receives the policy number found for its proposal.
        assertEquals("1|PF11POS2", one("SELECT PolicyType || '|' || PolicyNo FROM PrpCardSub WHERE BusinessNo = 'F11POS2'"));
    }

    /** A paid card sent by message (03) whose policy cannot be made keeps its card state and policy type 0. */
    @Test
    public void aPaidCardWhosePolicyFailsIsRecordedAsNotIssued() throws Exception {
        post(packet("03", "00", "6222F11004").replace("F11POS1", "F11POS3"));
        assertEquals("00|0", awaited("00|0", "SELECT CardState || '|' || PolicyType FROM PrpCard WHERE BusinessNo = 'F11POS3'"));
    }

    @Test
    public void aPacketWithoutItsHeadIsAnsweredWithAnErrorCode() throws Exception {
        // Without HEAD the reply carries 000001.
        String body = post("<?xml version=\"1.0\" encoding=\"GB2312\"?><PACKET type=\"REQUEST\" version=\"1.0\"><BODY>"
                + "<BusinessNo>F11POS1</BusinessNo></BODY></PACKET>");
        assertTrue(body, body.contains("<RESPONSECODE>000001</RESPONSECODE>"));
    }

    private static String packet(String queryType, String cardState, String cardNo) {
        // The packet is all ASCII, so the UTF-8 bytes written by post are the same bytes GB2312
        // would give.
        return "<?xml version=\"1.0\" encoding=\"GB2312\"?><PACKET type=\"REQUEST\" version=\"1.0\"><HEAD><SVCTYPE>POS</SVCTYPE>"
                + "<SVCNAME>CardPay</SVCNAME><SVCSEQNO>F11SEQ</SVCSEQNO></HEAD><BODY><BusinessNo>F11POS1</BusinessNo>"
                + "<ReQueryType>0</ReQueryType><QueryType>" + queryType + "</QueryType><CardState>" + cardState + "</CardState>"
                + "<UserCode>F11U</UserCode><CardBank>F11BANK</CardBank><CardNo>" + cardNo + "</CardNo><BusinessName>F11</BusinessName>"
                + "<BusinessID>1</BusinessID><AcceptNo>A1</AcceptNo><TerminalNo>T1</TerminalNo><ValidDate>2029-12</ValidDate>"
                + "<InvoiceNo>I1</InvoiceNo><CardSerialNo>S1</CardSerialNo><SystemNo>Y1</SystemNo><AuthorizationNo>Z1</AuthorizationNo>"
                + "<TradeType>1</TradeType><CardPayFee>500</CardPayFee><OldSerialNo></OldSerialNo><OperateDate>2026-12-01</OperateDate>"
                + "<OperateTime>10:00:00</OperateTime><Context>F11 context</Context></BODY></PACKET>";
    }

    private static String post(String xml) throws Exception {
        HttpURLConnection c = WebApp.get("/UIPOSCardServer");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(xml.getBytes(StandardCharsets.UTF_8));
        }
        return WebApp.body(c);
    }

    /**
     * Retries the query up to 50 times at 100 ms intervals, about five seconds in all. It returns
     * the last value even when it never matched, so the assertion shows what was found.
     */
    private static String awaited(String expected, String query) throws Exception {
        String value = one(query);
        for (int i = 0; i < 50 && !expected.equals(value); i++) {
            Thread.sleep(100);
            value = one(query);
        }
        return value;
    }

    private static String one(String query) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(query);
            // Null when the query returns no row.
            return rs.next() ? rs.getString(1) : null;
        } finally {
            dbPool.close();
        }
    }

    private static void sql(String... statements) throws Exception {
        // One pool for all statements, run in the given order.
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
