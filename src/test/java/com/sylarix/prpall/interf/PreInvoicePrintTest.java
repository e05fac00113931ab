package com.sylarix.prpall.interf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.PdfText;
import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.net.HttpURLConnection;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Job 18: the pre-invoice of a policy's plan fees, printed on an invoice of the certificate system
 * (VsMark) with the template named by its visa code, recorded in PrpJinvoiceLoan.
 */
public class PreInvoicePrintTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('11017319', 'H10 pre-invoice branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H1019', 'Cashier', '11017319')",
            "INSERT INTO PrpCmain (PolicyNo, RiskCode, ComCode, PrintNo, AgentCode) VALUES ('PH10PRE01', '0507', '11017319', 'PN1901', '')",
            "INSERT INTO PrpCitemCar (PolicyNo, RiskCode, ItemNo, LicenseNo) VALUES ('PH10PRE01', '0507', 1, 'SU-H1019')",
            "INSERT INTO PrpJplanFee (CertiType, CertiNo, PolicyNo, SerialNo, PayRefReason, RiskCode, AppliName, Currency1, PlanFee, PayRefFee, ComCode) "
                + "VALUES ('P', 'PH10PRE01', 'PH10PRE01', 1, 'R10', '0507', 'Applicant', 'CNY', 1000, 0, '11017319')",
            "INSERT INTO PrpJplanFee (CertiType, CertiNo, PolicyNo, SerialNo, PayRefReason, RiskCode, AppliName, Currency1, PlanFee, PayRefFee, ComCode) "
                + "VALUES ('P', 'PH10PRE01', 'PH10PRE01', 1, 'R72', '0507', 'Applicant', 'CNY', 300, 0, '11017319')",
            "INSERT INTO VsMark (VisaCode, VisaSerialNo, UserCode, VisaStatus, VerifiedCancelFlag) VALUES ('CARBOCBill', 'H1000011', 'H1019', '03', '0')",
            "INSERT INTO VsMark (VisaCode, VisaSerialNo, UserCode, VisaStatus, VerifiedCancelFlag) VALUES ('CARBOCBill', 'H1000012', 'H1019', '03', '0')");
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class would skip the sign-in
        WebApp.signIn("H1019", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpJinvoiceLoan WHERE CertiNo = 'PH10PRE01'", "DELETE FROM VsMark WHERE VisaSerialNo LIKE 'H10000%'",
            "DELETE FROM PrpJplanFee WHERE CertiNo = 'PH10PRE01'", "DELETE FROM PrpCitemCar WHERE PolicyNo = 'PH10PRE01'",
            "DELETE FROM PrpCmain WHERE PolicyNo = 'PH10PRE01'", "DELETE FROM PrpDuser WHERE UserCode = 'H1019'",
            "DELETE FROM PrpDcompany WHERE ComCode = '11017319'");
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

    private static HttpURLConnection print(String visaCode, String serialNo, String preSerialNo) throws Exception {
        return WebApp.get("/PreInvoicePrint.do?VisaCode=" + visaCode + "&VisaName=Invoice&SerialNo3=" + serialNo
            + "&BizNo=PH10PRE01&CertiType=P&RiskCode=0507&ClassCode=05&ComCode=11017319&UserCode=H1019&Handler1Code=H1019"
            + "&PreVisaCode=" + (preSerialNo.isEmpty() ? "" : visaCode) + "&PreVisaSerialNo=" + preSerialNo + "&PayRefName=Payer&lost=0");
    }

    @Test
    public void preInvoiceIsPrintedRecordedAndReplaced() throws Exception {
        HttpURLConnection first = print("CARBOCBill", "H1000011", "");
        assertEquals("application/pdf", first.getContentType());
        String pdf = PdfText.of(first.getInputStream().readAllBytes());
        assertTrue(pdf, pdf.contains("/Title(CARBOCBill)") && pdf.contains("(Invoice: CARBOCBill    H1000011)")
            && pdf.contains("(Premium: 1,000.00)") && pdf.contains("(Payer: Payer)"));
        assertEquals("04", one("SELECT VisaStatus FROM VsMark WHERE VisaCode = 'CARBOCBill' AND VisaSerialNo = 'H1000011'"));
        assertEquals("PH10PRE01", one("SELECT BusinessNo FROM VsMark WHERE VisaCode = 'CARBOCBill' AND VisaSerialNo = 'H1000011'"));
        assertEquals("2", one("SELECT COUNT(*) FROM PrpJinvoiceLoan WHERE VisaSerialNo = 'H1000011' AND CertiNo = 'PH10PRE01'"));

        // printed again on a new invoice in place of the first: the first is cancelled and its records go
        HttpURLConnection again = print("CARBOCBill", "H1000012", "H1000011");
        assertTrue(PdfText.of(again.getInputStream().readAllBytes()).contains("(Invoice: CARBOCBill    H1000012)"));
        assertEquals("06", one("SELECT VisaStatus FROM VsMark WHERE VisaCode = 'CARBOCBill' AND VisaSerialNo = 'H1000011'"));
        assertEquals("0", one("SELECT COUNT(*) FROM PrpJinvoiceLoan WHERE VisaSerialNo = 'H1000011'"));
        assertEquals("2", one("SELECT COUNT(*) FROM PrpJinvoiceLoan WHERE VisaSerialNo = 'H1000012'"));

        // an invoice no longer usable, and a visa code naming a file outside the templates, are refused
        HttpURLConnection used = print("CARBOCBill", "H1000011", "");
        assertEquals(500, used.getResponseCode());
        assertTrue(WebApp.body(used).contains("Visa.checkUsedReady()"));
        assertEquals(500, print("../print/template/Policy", "H1000012", "").getResponseCode());
        assertEquals("2", one("SELECT COUNT(*) FROM PrpJinvoiceLoan WHERE CertiNo = 'PH10PRE01'"));
    }
}
