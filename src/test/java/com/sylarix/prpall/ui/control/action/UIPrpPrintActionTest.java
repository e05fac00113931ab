/*
 * Drives UIPrpPrint.do through its steps. preparePrint lists the compiled templates and their
 * directory; getParameters returns a template's parameters as form fields; printHtmlByServlet and
 * printPdfByServletAndJDBC fill the template for one policy. Setup seeds a company, a user, two
 * policies and two kinds of the first, then signs in; clean deletes them. The single test takes
 * the template path from the listing, so it depends on the listing's 'path: ' … '</p>' layout.
 */
package com.sylarix.prpall.ui.control.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.PdfText;
import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.net.HttpURLConnection;
import java.net.URLEncoder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A policy printed with the compiled template of print/template, as HTML and as PDF. */
public class UIPrpPrintActionTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Only PH10PRINT01 has kinds (Fire and Flood), which the HTML check looks for; PH10PRINT02
        // is used for the PDF.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32017310', 'H10 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H1017', 'Printer', '32017310')",
            "INSERT INTO PrpCmain (PolicyNo, RiskCode, InsuredName, StartDate, EndDate, SumAmount, SumPremium) "
                + "VALUES ('PH10PRINT01', '0301', 'Harbour Warehouse', DATE '2026-01-01', DATE '2026-12-31', 800000, 1600)",
            "INSERT INTO PrpCmain (PolicyNo, RiskCode, InsuredName, StartDate, EndDate, SumAmount, SumPremium) "
                + "VALUES ('PH10PRINT02', '2701', 'Hill Orchard', DATE '2026-03-01', DATE '2027-02-28', 50000, 250)",
            "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, KindCode, KindName, Amount, Premium) "
                + "VALUES ('PH10PRINT01', '0301', 1, '001', 'Fire', 500000, 1000)",
            "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, KindCode, KindName, Amount, Premium) "
                + "VALUES ('PH10PRINT01', '0301', 2, '002', 'Flood', 300000, 600)");
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class would skip the sign-in
        WebApp.signIn("H1017", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpCitemKind WHERE PolicyNo LIKE 'PH10PRINT%'", "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'PH10PRINT%'",
            "DELETE FROM PrpDuser WHERE UserCode = 'H1017'", "DELETE FROM PrpDcompany WHERE ComCode = '32017310'");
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

    /** The request of the print page: the template and the value of its one parameter. */
    private static HttpURLConnection print(String actionType, String templatePath, String policyNo) throws Exception {
        // Only the template path is URL-encoded; policyNo is appended raw, so it must need no
        // encoding.
        return WebApp.get("/UIPrpPrint.do?actionType=" + actionType + "&templatePath=" + URLEncoder.encode(templatePath, "UTF-8")
            + "&parameterNames=PolicyNo&parameterClassNames=java.lang.String&parameterValues=" + policyNo);
    }

    @Test
    public void policyIsPrintedAsHtmlAndPdf() throws Exception {
        String list = WebApp.body(WebApp.get("/UIPrpPrint.do?actionType=preparePrint"));
        assertTrue(list, list.contains("template: Policy.jasper"));
        // The directory runs from just after 'path: ' (six characters) up to the first '</p>', and
        // the file name is appended to it.
        String template = list.substring(list.indexOf("path: ") + 6, list.indexOf("</p>")) + "/Policy.jasper";

        // An empty value is enough for the prompt to echo the parameter name and class.
        String prompt = WebApp.body(print("getParameters", template, ""));
        assertTrue(prompt, prompt.contains("value='PolicyNo'") && prompt.contains("value='java.lang.String'"));

        // The HTML request must answer 200 and show the policy's number, insured name, period and
        // both kind names.
        HttpURLConnection html = print("printHtmlByServlet", template, "PH10PRINT01");
        String page = WebApp.body(html);
        assertEquals(200, html.getResponseCode());
        assertTrue(page, page.contains("Policy PH10PRINT01") && page.contains("Harbour Warehouse")
            && page.contains("Period: 2026-01-01 to 2026-12-31") && page.contains("Fire") && page.contains("Flood"));

        HttpURLConnection pdf = print("printPdfByServletAndJDBC", template, "PH10PRINT02");
        assertEquals("application/pdf", pdf.getContentType());
        // PdfText gives the PDF as text; /Count 1 is the page-tree count, so policy 02 prints on
        // one page.
        String document = PdfText.of(pdf.getInputStream().readAllBytes());
        assertTrue(document.startsWith("%PDF"));
        assertTrue(document, document.contains("/Count 1") && document.contains("(Policy PH10PRINT02)")
            && document.contains("(Period: 2026-03-01 to 2027-02-28)"));

        // a template outside print/template is refused
        String missing = WebApp.body(print("getParameters", template.replace("Policy.jasper", "Missing.jasper"), ""));
        assertTrue(missing, missing.contains("not found. The report design must be compiled first."));
        // A path outside the template directory makes the PDF request fail with status 500.
        assertEquals(500, print("printPdfByServletAndJDBC", "/etc/hostname", "PH10PRINT02").getResponseCode());
    }
}
