package com.sylarix.prpall.visa.ui.control.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.PdfText;
import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.net.HttpURLConnection;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Invoices printed from the fee rows of the invoice page, one for all rows (type 1) or one a row (type 2). */
public class UIPreInvoicePrintFacadeTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // The invoice prints PrintComName, PrintAddress and PhoneNumber, not ComCName.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName, PrintComName, PrintAddress, PhoneNumber) "
                + "VALUES ('32007318', 'H10 invoice branch', 'Harbour Branch', '1 Quay Road', '025-1018')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H1018', 'Cashier', '32007318')",
            "INSERT INTO PrpCmain (PolicyNo, RiskCode, ComCode, PrintNo) VALUES ('PH10INV01', '2701', '32007318', 'PN1801')",
            "INSERT INTO PrpCmain (PolicyNo, RiskCode, ComCode, PrintNo) VALUES ('PH10INV02', '0507', '32007318', 'PN1802')",
            "INSERT INTO PrpCitemCar (PolicyNo, RiskCode, ItemNo, LicenseNo) VALUES ('PH10INV02', '0507', 1, 'SU-H1018')",
            "INSERT INTO PrpCcarshipTax (PolicyNo, SerialNo, RiskCode, SumPayTax, LateFee) VALUES ('PH10INV02', 1, '0507', 320, 20)");
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class would skip the sign-in
        WebApp.signIn("H1018", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpCcarshipTax WHERE PolicyNo = 'PH10INV02'", "DELETE FROM PrpCitemCar WHERE PolicyNo = 'PH10INV02'",
            "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'PH10INV%'", "DELETE FROM PrpDuser WHERE UserCode = 'H1018'",
            "DELETE FROM PrpDcompany WHERE ComCode = '32007318'");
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

    /** One fee row of the page (the first row's risk, certificate and policy stand for the whole invoice). */
    private static String row(String certiNo, String riskCode, String reason, String classCode, String fee, String invoiceNo, String checked) {
        // Every row repeats the same parameter names, so the page pairs the values of one row by
        // their position. certiNo fills both CertiNo and PolicyNo.
        return "&checkFlag=" + checked + "&RiskCode=" + riskCode + "&CertiType=P&CertiNo=" + certiNo + "&PolicyNo=" + certiNo + "&SerialNo=1&PayRefReason=" + reason
            + "&PayRefTimes=1&ClassCode=" + classCode + "&AppliName=Applicant&PlanFee=" + fee + "&PayrefFee=" + fee
            + "&Currency2=CNY&RealPayRefFee=" + fee + "&InvoiceNo=" + invoiceNo + "&AgentName=&HandlerName=Clerk";
    }

    private static String print(String query) throws Exception {
        HttpURLConnection c = WebApp.get("/UIPreInvoicePrint.do?VisaCode=H10V&Currency=CNY&VisaHandlerCode=H1018&PayRefName=Payer"
            + "&Remark=&UnderWriteName=Checker&lost=0&ComCode=32007318" + query);
        // Status and content type are checked first, so an error page fails here rather than in
        // the text matching.
        assertEquals(200, c.getResponseCode());
        assertEquals("application/pdf", c.getContentType());
        return PdfText.of(c.getInputStream().readAllBytes());
    }

    @Test
    public void invoicesArePrintedOneForAllRowsOrOneARow() throws Exception {
        // type 1, a non-car risk of a 3200 company: one invoice on BOCBill for the checked row
        String one = print("&InvoiceType=1&SumPayRefFeeView=1,600.00&VisaSerialNo=00000001"
            + row("PH10INV01", "2701", "R10", "27", "1600", "00000001", "Y"));
        assertTrue(one, one.contains("/Title(BOCBill)") && one.contains("/Count 1"));
        // The premium is printed as given in SumPayRefFeeView, with its comma, while the total is
        // worked out as 1600.00.
        assertTrue(one, one.contains("(Invoice: 00000001)") && one.contains("(Policy: PH10INV01)")
            && one.contains("(Premium: 1,600.00)") && one.contains("(Total: 1600.00)") && one.contains("(Phone: 025-1018)"));
        // the company's print name and address, and the amount in words in a font that has its characters (壹仟陆佰: its glyphs map back to them)
        assertTrue(one, one.contains("(Company: Harbour Branch)") && one.contains("(Address: 1 Quay Road)"));
        assertTrue(one, one.contains("<58f9>") && one.contains("<4edf>") && one.contains("<9646>") && one.contains("<4f70>"));

        // type 2, a car risk: one invoice a row on CARBOCBill, each with the policy's vehicle and vessel tax and late fee
        String two = print("&InvoiceType=2&SumPayRefFeeView=1300&VisaSerialNo=00000002"
            + row("PH10INV02", "0507", "R10", "05", "1000", "00000002", "Y") + row("PH10INV02", "0507", "R72", "05", "300", "00000003", "Y"));
        assertTrue(two, two.contains("/Title(CARBOCBill)") && two.contains("/Count 2"));
        // Both invoices are for PH10INV02, so each adds the policy's whole 320: 1000 + 320 = 1320
        // and 300 + 320 = 620.
        assertTrue(two, two.contains("(Invoice: 00000002)") && two.contains("(Total: 1320.0)")
            && two.contains("(Invoice: 00000003)") && two.contains("(Total: 620.0)") && two.contains("(Vehicle and vessel tax: 300.0)"));
    }

    @Test
    public void anUncheckedRowBeforeACheckedOneGetsNoInvoiceNorLendsItsData() throws Exception {
        // The unchecked first row has another policy and class. The one invoice carries only the
        // checked row's policy and tax, and PH10INV01 appears nowhere.
        String two = print("&InvoiceType=2&SumPayRefFeeView=1000&VisaSerialNo=00000004"
            + row("PH10INV01", "0507", "R10", "27", "1600", "00000004", "N") + row("PH10INV02", "0507", "R10", "05", "1000", "00000005", "Y"));
        assertTrue(two, two.contains("/Count 1") && two.contains("(Invoice: 00000005)") && two.contains("(Policy: PH10INV02)")
            && two.contains("(Total: 1320.0)") && two.contains("(Vehicle and vessel tax: 300.0)") && !two.contains("PH10INV01"));
    }
}
