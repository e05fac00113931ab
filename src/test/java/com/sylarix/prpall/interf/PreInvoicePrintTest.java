/*
 * Covers two printing paths with separate fixtures. The pre-invoice fixture is policy PH10PRE01
 * with two plan fee rows and two CARBOCBill invoices in status 03, held by cashier H1019. The
 * certificate fixture is policy PH10WAR01 under another branch, with four insured rows. The
 * pre-invoice test calls the print action three times in order: a first print, a reprint onto a
 * new invoice in place of the first, and two refused prints. After each step it reads the PDF
 * text, the invoices' VsMark status and the PrpJinvoiceLoan rows. Cleanup deletes both fixtures.
 */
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
 * The pre-invoice of a policy's plan fees, printed on an invoice of the certificate system
 * (VsMark) with the template named by its visa code, recorded in PrpJinvoiceLoan.
 */
public class PreInvoicePrintTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Both plan fee rows carry SerialNo 1, with reasons R10 for 1000 and R72 for 300. A print
        // writes two loan rows for this policy, but the PDF shows a premium of 1,000.00.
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
        // The second branch supplies the web address and phone numbers printed on the
        // certificates. The policy's risk and the H1 identify type supply names that are looked up
        // by code.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName, WebAddress, ServicePhone, ReportPhone) VALUES ('11017320', 'H10 certificates',"
                + " 'www.h10.test', '95510', '95511')",
            "INSERT INTO PrpDrisk (RiskCode, RiskCName) VALUES ('H10W', 'Student accident')",
            "INSERT INTO PrpDcode (CodeType, CodeCode, CodeCName) VALUES ('IdentifyType', 'H1', 'ID card')",
            "INSERT INTO PrpCmain (PolicyNo, RiskCode, ComCode, StartDate, EndDate) VALUES ('PH10WAR01', 'H10W', '11017320',"
                + " DATE '2026-09-01', DATE '2027-08-31')",
            insured(1, "2", "School", ""), insured(2, "1", "Li", "13900000002"), insured(3, "1", "Wang", "13900000003"),
            insured(4, "1", "Zhao", "13900000004"));
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class would skip the sign-in
        WebApp.signIn("H1019", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        // Loan rows and invoices are deleted before the plan fees and policies they refer to, and
        // the certificate fixture is removed in the same call.
        sql("DELETE FROM PrpJinvoiceLoan WHERE CertiNo = 'PH10PRE01'", "DELETE FROM VsMark WHERE VisaSerialNo LIKE 'H10000%'",
            "DELETE FROM PrpJplanFee WHERE CertiNo = 'PH10PRE01'", "DELETE FROM PrpCitemCar WHERE PolicyNo = 'PH10PRE01'",
            "DELETE FROM PrpCmain WHERE PolicyNo = 'PH10PRE01'", "DELETE FROM PrpDuser WHERE UserCode = 'H1019'",
            "DELETE FROM PrpDcompany WHERE ComCode IN ('11017319', '11017320')", "DELETE FROM PrpCmain WHERE PolicyNo = 'PH10WAR01'",
            "DELETE FROM PrpCinsured WHERE PolicyNo = 'PH10WAR01'", "DELETE FROM PrpDrisk WHERE RiskCode = 'H10W'",
            "DELETE FROM PrpDcode WHERE CodeType = 'IdentifyType' AND CodeCode = 'H1'");
    }

    /**
     * The identify number is "ID" followed by the serial number, so ID2 in a printed row
     * identifies insured 2.
     */
    private static String insured(int serialNo, String flag, String name, String phone) {
        return "INSERT INTO PrpCinsured (PolicyNo, SerialNo, InsuredFlag, InsuredName, IdentifyType, IdentifyNumber, PhoneNumber)"
            + " VALUES ('PH10WAR01', " + serialNo + ", '" + flag + "', '" + name + "', 'H1', 'ID" + serialNo + "', '" + phone + "')";
    }

    @Test
    public void certificatesArePrintedForTheChosenInsuredOnly() throws Exception {
        // Family numbers 2, 4 and 1 are requested. Number 1 is the row with InsuredFlag 2, so it
        // gets no row of its own; its name appears inside the others' rows. Number 3 is not
        // requested.
        String page = WebApp.body(WebApp.get("/print/UIWarrantPrint.jsp?policyNo=PH10WAR01&familyNo=2&familyNo=4&familyNo=1"));
        assertTrue(page, page.contains("columns: PolicyNo InsuredName InsuredlinkPhoneNumber"));
        // Li's row reads: policy, name, phone, the identify type name from PrpDcode, ID2, a null,
        // the flag-2 insured's name, the risk name, the start and end dates, the branch's web
        // address and two phones, two nulls, and finally the serial number 2.
        assertTrue(page, page.contains("row: PH10WAR01 Li 13900000002 ID card ID2 null School Student accident 2026-09-01 2027-08-31"
            + " www.h10.test 95510 95511 null null 2</p>") && page.contains("row: PH10WAR01 Zhao 13900000004")
            && !page.contains("Wang") && !page.contains("row: PH10WAR01 School"));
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

    /**
     * Returns the first column of the first row, or null when the query finds no row.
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
     * The query values are not URL-encoded, so a visa code containing "../" reaches the action as
     * written. PreVisaCode repeats visaCode only when a previous serial is given; otherwise both
     * previous-invoice fields are empty.
     */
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
        // The used invoice moves from the seeded 03 to 04 and records the policy as its business
        // number.
        assertEquals("04", one("SELECT VisaStatus FROM VsMark WHERE VisaCode = 'CARBOCBill' AND VisaSerialNo = 'H1000011'"));
        assertEquals("PH10PRE01", one("SELECT BusinessNo FROM VsMark WHERE VisaCode = 'CARBOCBill' AND VisaSerialNo = 'H1000011'"));
        // The two loan rows match the two plan fee rows seeded for the policy.
        assertEquals("2", one("SELECT COUNT(*) FROM PrpJinvoiceLoan WHERE VisaSerialNo = 'H1000011' AND CertiNo = 'PH10PRE01'"));

        // printed again on a new invoice in place of the first: the first is cancelled and its records go
        HttpURLConnection again = print("CARBOCBill", "H1000012", "H1000011");
        assertTrue(PdfText.of(again.getInputStream().readAllBytes()).contains("(Invoice: CARBOCBill    H1000012)"));
        // The replaced invoice moves to 06, and its loan rows are deleted while the new invoice
        // gets two of its own.
        assertEquals("06", one("SELECT VisaStatus FROM VsMark WHERE VisaCode = 'CARBOCBill' AND VisaSerialNo = 'H1000011'"));
        assertEquals("0", one("SELECT COUNT(*) FROM PrpJinvoiceLoan WHERE VisaSerialNo = 'H1000011'"));
        assertEquals("2", one("SELECT COUNT(*) FROM PrpJinvoiceLoan WHERE VisaSerialNo = 'H1000012'"));

        // an invoice no longer usable, and a visa code naming a file outside the templates, are refused
        HttpURLConnection used = print("CARBOCBill", "H1000011", "");
        // H1000011 was replaced above and can no longer be used, so the action fails and the error
        // names the check that refused it.
        assertEquals(500, used.getResponseCode());
        assertTrue(WebApp.body(used).contains("Visa.checkUsedReady()"));
        assertEquals(500, print("../print/template/Policy", "H1000012", "").getResponseCode());
        // Neither refused print added loan rows; only the two on H1000012 remain.
        assertEquals("2", one("SELECT COUNT(*) FROM PrpJinvoiceLoan WHERE CertiNo = 'PH10PRE01'"));
    }
}
