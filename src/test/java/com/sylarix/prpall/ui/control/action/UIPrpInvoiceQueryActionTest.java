/*
 * Checks the invoice query page UIPrpInvoiceQuery.do by policy number and billing company. Setup
 * runs CLEAN, then seeds a user, a company 32119900 under 32110000, one invoice main row billed at
 * 32119900, and a detail row tying batch BJ1126 to certificate PJ1126. If the first request is
 * redirected, setup signs in. Tests look for, or rule out, the seeded invoice number in the page
 * text.
 */
package com.sylarix.prpall.ui.control.action;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.net.URLEncoder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The invoice query by policy and billing company, with or without the lower companies. */
public class UIPrpInvoiceQueryActionTest {
    /**
     * Shared by start and clean, so rows left by a failed earlier run are removed before the
     * inserts.
     */
    private static final String[] CLEAN = {"DELETE FROM prpjinvoicemain WHERE BatchNo = 'BJ1126'",
        "DELETE FROM prpjinvoicedetail WHERE BatchNo = 'BJ1126'", "DELETE FROM PrpDcompany WHERE ComCode = '32119900'",
        "DELETE FROM PrpDuser WHERE UserCode = 'J1126'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J1126', 'Invoicer', '32110000')",
            "INSERT INTO PrpDcompany (ComCode, ComCName, UpperComCode) VALUES ('32119900', 'Zhenjiang sub', '32110000')",
            "INSERT INTO prpjinvoicemain (BatchNo, InvoiceNo, InvoiceType, InvoiceStatus, BillingComCode)"
                + " VALUES ('BJ1126', 'INV1126', '01', '1', '32119900')",
            "INSERT INTO prpjinvoicedetail (BatchNo, CertiNo) VALUES ('BJ1126', 'PJ1126')");
        // A 302 means there is no session yet, so the test signs in and lands on the same URL;
        // when a session is already live, the sign-in is skipped.
        if (WebApp.get("/UIPrpInvoiceQuery.do?ActionType=invoiceQuery&ComCode=32119900").getResponseCode() == 302) {
            WebApp.signIn("J1126", "/UIPrpInvoiceQuery.do?ActionType=invoiceQuery&ComCode=32119900");
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void invoicesOfThePolicyAreFoundInTheCompanyAndItsLowerCompanies() throws Exception {
        // Asking at the upper company 32110000 with IncludeLowerComCode=on reaches the invoice
        // billed at 32119900. Without that flag, the same company finds nothing. A different
        // policy at the billing company finds nothing either.
        String lower = query("policyNo=PJ1126&ComCode=32110000&IncludeLowerComCode=on&Invoicestatus=1");
        assertTrue(lower, lower.contains("invoice: INV1126 | 01 增值税专用发票 | 1 | 32119900"));
        String own = query("policyNo=PJ1126&ComCode=32110000");
        assertFalse(own, own.contains("INV1126"));
        String otherPolicy = query("policyNo=PJ9999&ComCode=32119900");
        assertFalse(otherPolicy, otherPolicy.contains("INV1126"));
    }

    /** A number with a quote stays a value of the condition: it matches nothing and breaks no query. */
    @Test
    public void quotedInvoiceNumberStaysInsideItsCondition() throws Exception {
        // The encoded number holds a quote and a condition that is always true. The page must
        // neither list the invoice nor show the error text.
        String widened = query("policyNo=PJ1126&ComCode=32119900&invoiceNo=" + URLEncoder.encode("X' OR 'a'='a", "UTF-8"));
        assertFalse(widened, widened.contains("INV1126") || widened.contains("请联系系统管理员"));
    }

    private static String query(String params) throws Exception {
        return WebApp.body(WebApp.get("/UIPrpInvoiceQuery.do?ActionType=invoiceQuery&" + params));
    }

    /**
     * Runs each statement on one pooled connection and closes it in finally, as the other test
     * classes do.
     */
    private static void run(String... sqls) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            for (String sql : sqls) {
                dbPool.update(sql);
            }
        } finally {
            dbPool.close();
        }
    }
}
