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

/** Issue 11: the finance system posts a JpayRec message; the payment lands in PrpJpayRec and pays off the plan. */
public class UFDataExchangeTest {
    private static final String POLICY = "PF1100000050F11001";

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpCmain (PolicyNo, AppliCode, AppliName, OperatorCode) VALUES ('" + POLICY + "', 'F11A', 'F11 applicant', 'F11OP')",
            "INSERT INTO PrpCplan (PolicyNo, SerialNo, Currency, PlanFee, DelinquentFee) VALUES ('" + POLICY + "', 1, 'CNY', 100, 100)",
            "INSERT INTO PrpCplan (PolicyNo, SerialNo, Currency, PlanFee, DelinquentFee) VALUES ('" + POLICY + "', 2, 'CNY', 100, 100)");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpJpayRec WHERE PolicyNo = '" + POLICY + "'", "DELETE FROM PrpCplan WHERE PolicyNo = '" + POLICY + "'",
            "DELETE FROM PrpCmain WHERE PolicyNo = '" + POLICY + "'", "DELETE FROM PrpAccountRec WHERE XmlData LIKE '%" + POLICY + "%'");
    }

    @Test
    public void paymentIsSavedAndPaysOffThePlanInOrder() throws Exception {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Data><TransType>JpayRec</TransType><JpayRec>"
                + "<PolicyNo>" + POLICY + "</PolicyNo><ReceiptNo>F11R1</ReceiptNo><CertiType>P</CertiType><CertiNo>" + POLICY + "</CertiNo>"
                + "<SerialNo>1</SerialNo><Currency1>CNY</Currency1><PayFee>150</PayFee><PayDate>2026-12-01</PayDate><PayWay>1</PayWay>"
                + "<ComCode>F11C</ComCode></JpayRec></Data>";
        HttpURLConnection c = WebApp.get("/UFDataExchange");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(xml.getBytes(StandardCharsets.UTF_8));
        }
        String body = WebApp.body(c);
        assertTrue(body, body.contains("<Flag>true</Flag>") && !body.contains("false"));
        assertEquals("F11R1|F11A|F11 applicant|F11OP|050|150|无", one("SELECT ReceiptNo || '|' || AppliCode || '|' || AppliName || '|' || OperatorCode"
                + " || '|' || RiskCode || '|' || ROUND(PayFee) || '|' || PayWay FROM PrpJpayRec WHERE PolicyNo = '" + POLICY + "'"));
        // 150 clears the first instalment and leaves 50 owing on the second
        assertEquals("0,50", one("SELECT ROUND(MIN(DECODE(SerialNo, 1, DelinquentFee))) || ',' || ROUND(MIN(DECODE(SerialNo, 2, DelinquentFee)))"
                + " FROM PrpCplan WHERE PolicyNo = '" + POLICY + "'"));
        assertEquals("1", one("SELECT COUNT(*) FROM PrpAccountRec WHERE XmlData LIKE '%" + POLICY + "%'"));
    }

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
