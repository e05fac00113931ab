/*
 * Drives the image-code page for risk HF03 through an insert, an update, a refused duplicate
 * insert, a delete and a delete-all, checking the rendered text after each request. The
 * class-level sign-in runs before any page call, and clean removes the code rows, user and company
 * afterwards.
 */
package com.sylarix.image.ui.model;

import static org.junit.Assert.assertTrue;

import com.sylarix.prpall.smsservice.newClaim.AutoSMSTaskForNewClaimTest;
import com.sylarix.test.Db;
import com.sylarix.test.WebApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The image codes of a risk and company kept through the image commands on their page. */
public class PrpdimagecodeCommandTest {
    @BeforeClass
    public static void start() throws Exception {
        // Signs in with user HF103 and company 32018103; clean deletes the user and company rows
        // of these two codes.
        AutoSMSTaskForNewClaimTest.signIn("HF103", "32018103");
    }

    @AfterClass
    public static void clean() throws Exception {
        Db.sql("DELETE FROM Prpdimagecode WHERE riskcode = 'HF03'", "DELETE FROM PrpDuser WHERE UserCode = 'HF103'",
            "DELETE FROM PrpDcompany WHERE ComCode = '32018103'");
    }

    private static String page(String query) throws Exception {
        // RiskCode is fixed to HF03, so each query supplies only the edit type, the company and
        // the code fields. The query is appended without URL encoding, so its values must stay
        // plain ASCII.
        return WebApp.body(WebApp.get("/image/UIPrpdimagecode.jsp?RiskCode=HF03&" + query));
    }

    @Test
    public void codesAreInsertedChangedAndDeleted() throws Exception {
        page("EditType=INSERT&ComCode=32018103&PrpallCode=P01&PrpallRole=R1&PrpallName=Uw&ClaimCode=C01&ClaimRole=CR&ClaimName=Cl");
        String shown = page("EditType=INSERT&ComCode=32018104&PrpallCode=P02&PrpallRole=R1&PrpallName=Uw&ClaimCode=C02&ClaimRole=CR&ClaimName=Cl");
        assertTrue(shown, shown.contains("Code: HF03/32018104: P02 R1 Uw | C02 CR Cl") && shown.contains("Count: 2"));
        shown = page("EditType=UPDATE&ComCode=32018103&PrpallCode=P09&PrpallRole=R2&PrpallName=New&ClaimCode=C09&ClaimRole=CR&ClaimName=Cl");
        // The update is keyed by ComCode 32018103 and replaces all six code fields, while the row
        // of 32018104 stays as it was inserted.
        assertTrue(shown, shown.contains("Code: HF03/32018103: P09 R2 New | C09 CR Cl") && shown.contains("Row: 32018104, P02, C02"));
        // the key of risk and company is taken once
        assertTrue(page("EditType=INSERT&ComCode=32018103&PrpallCode=P01").contains("Duplicate entry"));
        shown = page("EditType=DELETE&ComCode=32018104");
        // Deleting 32018104 drops the count from 2 to 1, and DELETEALL then drops it to 0.
        assertTrue(shown, shown.contains("Code: none") && shown.contains("Count: 1"));
        shown = page("EditType=DELETEALL&ComCode=32018103");
        assertTrue(shown, shown.contains("Code: none") && shown.contains("Count: 0"));
    }
}
