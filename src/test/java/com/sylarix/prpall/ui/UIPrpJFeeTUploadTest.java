/*
 * Drives the car fee-transfer upload end to end over HTTP. Each test posts a pipe-separated bank
 * file to UIPrpJFeeTUpload and then reads PrpJFeeTDataProcess in the same signed-in session to see
 * which proposal each bank number was matched to. Class setup seeds a cashier and one 0501
 * proposal straight into the database. The same clean method runs before seeding and after all
 * tests, so rows left by a run that stopped early cannot collide with the inserts. Each test reads
 * the process page right after its own upload, so the page reflects that file.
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

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A bank's fee-transfer file, uploaded and matched against the proposals it pays. */
public class UIPrpJFeeTUploadTest {
    /** Bank number 050120 + 000001 at outlet 320100 stands for proposal 9 0501 20 20 320100 000001. */
    private static final String PROPOSAL = "905012020320100000001";
    /**
     * Inserted only by the confirmation test, yet deleted by clean with PROPOSAL, so a run that
     * stops inside that test leaves no row behind for the next run.
     */
    private static final String SECOND = "905012020320100000002";

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Clearing first lets setup succeed even when an earlier run never reached the AfterClass
        // call.
        clean();
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J1121', 'Cashier', '32010000')",
            "INSERT INTO PrpTmain (ProposalNo, RiskCode, SumPremium) VALUES ('" + PROPOSAL + "', '0501', 500)");
        // A 302 means the session has no signed-in user yet; when the page answers directly, the
        // existing session is reused and no sign-in is done.
        if (WebApp.get("/PrpJFeeTDataProcess").getResponseCode() == 302) {
            WebApp.signIn("J1121", "/PrpJFeeTDataProcess");
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        // The transfer tables are cleared only for PJ1129.txt, the file name the confirmation test
        // saves.
        run("DELETE FROM PrpTmain WHERE ProposalNo IN ('" + PROPOSAL + "', '" + SECOND + "')", "DELETE FROM PrpDuser WHERE UserCode = 'J1121'",
            "DELETE FROM PrpJFeeTransfers WHERE PaperNO = 'PJ1129.txt'", "DELETE FROM PrpJFeeTransfersMain WHERE PaperNO = 'PJ1129.txt'");
    }

    @Test
    public void transfersAreMatchedToTheirProposals() throws Exception {
        // The last line is the trailer: a count of 1 and a total of 500, matching the one detail
        // line's premium of 500 from line().
        String uploaded = upload("PJ1121.txt", line("050120000001") + "1|500\n");
        assertTrue(uploaded, uploaded.contains("PaperNO: PJ1121.txt"));
        String shown = WebApp.body(WebApp.get("/PrpJFeeTDataProcess"));
        // The bank number 050120000001 resolves to the seeded PROPOSAL, as the Javadoc on PROPOSAL
        // describes.
        assertTrue(shown, shown.contains("transfer: 050120000001 | " + PROPOSAL + " | 01 | 500 | 500"));

        // Two detail lines give the trailer 2 and 2 x 500 = 1000; the second bank number has no
        // proposal behind it.
        upload("PJ1122.txt", line("050120000001") + line("050120999999") + "2|1000\n");
        String unmatched = WebApp.body(WebApp.get("/PrpJFeeTDataProcess"));
        // The unmatched line is flagged Y and named by its bank number rather than being dropped.
        assertTrue(unmatched, unmatched.contains("flag: Y, flagNo: 050120999999"));
    }

    /** A bill number too short to convert sends the cashier to the message page, not a blank one. */
    @Test
    public void aShortBillNumberLeadsToTheMessagePage() throws Exception {
        // A four-character bill number cannot be turned into a proposal number of the form shown
        // on PROPOSAL.
        upload("PJ1157.txt", line("0501") + "1|500\n");
        HttpURLConnection shown = WebApp.get("/PrpJFeeTDataProcess");
        // The failure shows as a redirect to the message page instead of a 200 with an empty body.
        assertEquals(302, shown.getResponseCode());
        assertTrue(shown.getHeaderField("Location"), shown.getHeaderField("Location").contains("/common/pub/UIMessagePage.jsp"));
    }

    /** The confirmation saves the transfers shown and their batch; the same file again is refused. */
    @Test
    public void confirmedTransfersAreSavedAndTheirFileRefusedAgain() throws Exception {
        // Gives the second bank number a proposal to match, with a SumPremium of 300; clean
        // removes it afterwards.
        run("INSERT INTO PrpTmain (ProposalNo, RiskCode, SumPremium) VALUES ('" + SECOND + "', '0501', 300)");
        String file = line("050120000001") + line("050120000002") + "2|1000\n";
        upload("PJ1129.txt", file);
        // The save page works on the transfers the process page last showed, so this GET has to
        // come before the POST; its body is read only so the request completes.
        WebApp.body(WebApp.get("/PrpJFeeTDataProcess"));
        HttpURLConnection confirm = WebApp.get("/common/tb/UIJFeeDataSave.jsp");
        confirm.setRequestMethod("POST");
        String saved = WebApp.body(confirm);
        assertTrue(saved, saved.contains("saved: 050120000002 | " + SECOND + " | 01 | 500"));
        // The batch row must hold the trailer's count 2 and total 1000, and its detail rows'
        // CertiNO, sorted, must be the two proposals; CONCAT_WS with a GROUP_CONCAT subquery folds
        // all of it into one string, so a single read checks batch and details together.
        assertEquals("2|1000|" + PROPOSAL + "," + SECOND, read(
            "SELECT CONCAT_WS('|', m.BizCount, m.SumTransfersFee, (SELECT GROUP_CONCAT(t.CertiNO ORDER BY t.CertiNO)"
            + " FROM PrpJFeeTransfers t WHERE t.PaperNO = m.PaperNO)) FROM PrpJFeeTransfersMain m WHERE m.PaperNO = 'PJ1129.txt'"));

        // The same name and content again, after the batch is saved.
        String again = upload("PJ1129.txt", file);
        // The response still names the file, but an empty txtFilePath is how the refusal shows.
        assertTrue(again, again.contains("PaperNO: PJ1129.txt") && again.contains("txtFilePath: </p>"));
    }

    /** A detail line of 22 fields: transfer no, bank number, premium, ..., outlet, teller, date. */
    private static String line(String bizNo) {
        // Only the bank number varies; every line carries premium 500 and outlet 320100, so a file
        // of n lines needs the trailer n|n x 500.
        return "T1|" + bizNo + "|500|car|500|a|0|b|0|c|0|Zhang|01|320101|6222|A1|Nanjing|139|r|320100|88|2024-01-15\n";
    }

    /**
     * Builds the multipart body by hand, with boundary XJ11 and the file under the form field name
     * file, and returns the response page.
     */
    private static String upload(String fileName, String content) throws Exception {
        HttpURLConnection c = WebApp.get("/UIPrpJFeeTUpload");
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XJ11");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--XJ11\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + fileName + "\"\r\n"
                    + "Content-Type: text/plain\r\n\r\n" + content + "\r\n--XJ11--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        // Reading the body sends the request and waits for the response.
        return WebApp.body(c);
    }

    private static String read(String sql) throws Exception {
        DbPool dbPool = new DbPool();
        // The data source name comes from the DDCCDATASOURCE system property.
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try (java.sql.ResultSet rs = dbPool.query(sql)) {
            // Returns the first column of the first row, or null when the query finds no row.
            return rs.next() ? rs.getString(1) : null;
        } finally {
            // Closing in finally releases the connection even when the query throws.
            dbPool.close();
        }
    }

    /**
     * Runs the statements in order on one connection; the first one that throws stops the rest,
     * and the connection is still closed.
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
