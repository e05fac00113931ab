/*
 * Drives the non-car fee-transfer upload over HTTP for 0507 proposals that have sub-proposals
 * linked through PrpTmainSub. Setup seeds a cashier, a main proposal whose sub-proposal is still a
 * proposal, and a second main proposal whose sub-proposal already has a PrpCmain policy row. Clean
 * runs both before seeding and after the tests. Each test posts a bank file to
 * UIPrpNonCarJFeeTUpload and then reads PrpNonCarJFeeTDataProcess in the same session, checking
 * that a sub-proposal's row comes along with its main proposal only while it is not yet a policy.
 */
package com.sylarix.prpall.ui;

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

/** A non-car fee-transfer file; a 0507 proposal keeps its premium aside and brings its sub-proposal along. */
public class UIPrpNonCarJFeeTUploadTest {
    /** Bank number 050720 + 000001 at outlet 320100 stands for proposal 9 0507 20 20 320100 000001. */
    private static final String MAIN = "905072020320100000001";
    private static final String SUB = "905072020320100000002";
    /** A second main proposal whose sub-proposal is already a policy. */
    private static final String MAIN2 = "905072020320100000003";
    /**
     * SUB2 has no PrpTmain row; it exists only as a link in PrpTmainSub and as the ProposalNo of
     * policy P0507F1104.
     */
    private static final String SUB2 = "905072020320100000004";

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Clearing first lets setup succeed even when an earlier run never reached the AfterClass
        // call.
        clean();
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('F1101', 'Cashier', '32010000')",
            "INSERT INTO PrpTmain (ProposalNo, RiskCode, SumPremium) VALUES ('" + MAIN + "', '0507', 500)",
            "INSERT INTO PrpTmain (ProposalNo, RiskCode, SumPremium) VALUES ('" + SUB + "', '0507', 120)",
            "INSERT INTO PrpTmainSub (ProposalNo, MainPolicyNo) VALUES ('" + SUB + "', '" + MAIN + "')",
            "INSERT INTO PrpTmain (ProposalNo, RiskCode, SumPremium) VALUES ('" + MAIN2 + "', '0507', 300)",
            "INSERT INTO PrpTmainSub (ProposalNo, MainPolicyNo) VALUES ('" + SUB2 + "', '" + MAIN2 + "')",
            "INSERT INTO PrpCmain (PolicyNo, ProposalNo, RiskCode, SumPremium) VALUES ('P0507F1104', '" + SUB2 + "', '0507', 90)");
        // A 302 means the session has no signed-in user yet; otherwise the existing session is
        // reused.
        if (WebApp.get("/PrpNonCarJFeeTDataProcess").getResponseCode() == 302) {
            WebApp.signIn("F1101", "/PrpNonCarJFeeTDataProcess");
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        // SUB2 is not in the PrpTmain list because it was never inserted there; the PrpTmainSub
        // rows are removed by their main number, which covers both SUB and SUB2.
        run("DELETE FROM PrpTmain WHERE ProposalNo IN ('" + MAIN + "', '" + SUB + "', '" + MAIN2 + "')",
            "DELETE FROM PrpTmainSub WHERE MainPolicyNo IN ('" + MAIN + "', '" + MAIN2 + "')", "DELETE FROM PrpCmain WHERE PolicyNo = 'P0507F1104'",
            "DELETE FROM PrpDuser WHERE UserCode = 'F1101'");
    }

    @Test
    public void mainProposalAndItsSubProposalGetTransfers() throws Exception {
        // One detail line for the main proposal only, with the trailer 1|500.
        String uploaded = upload("PF1101.txt", "T1|050720000001|500|home|500|a|0|b|0|c|0|Zhang|01|320101|6222|A1|Nanjing|139|r|320100|88|2024-01-15\n1|500\n");
        assertTrue(uploaded, uploaded.contains("PaperNO: PF1101.txt"));
        String shown = WebApp.body(WebApp.get("/PrpNonCarJFeeTDataProcess"));
        // The main proposal's row ends in an empty last column, the premium kept aside that the
        // class Javadoc describes.
        assertTrue(shown, shown.contains("transfer: 050720000001 | " + MAIN + " | 01 | 500 | </p>"));
        // SUB gets its own row, marked 11 and carrying its own SumPremium of 120, even though the
        // file holds no line for it.
        assertTrue(shown, shown.contains("transfer: 050720000002 | " + SUB + " | 11 | 500 | 120.0"));
    }

    /** A sub-proposal already a policy gets no transfer, not one with the premium of the row before. */
    @Test
    public void aSubProposalAlreadyAPolicyGetsNoTransfer() throws Exception {
        // The fields after the bank number, shared by both detail lines so that only the bank
        // number differs.
        String row = "|500|home|500|a|0|b|0|c|0|Zhang|01|320101|6222|A1|Nanjing|139|r|320100|88|2024-01-15\n";
        // The first line is MAIN, whose sub-proposal is still a proposal; the second is MAIN2,
        // whose sub-proposal is already a policy.
        upload("PF1157.txt", "T1|050720000001" + row + "T2|050720000003" + row + "2|1000\n");
        String shown = WebApp.body(WebApp.get("/PrpNonCarJFeeTDataProcess"));
        // MAIN2 is shown, but SUB2 appears nowhere on the page, not even in a row that borrows the
        // premium of the line before.
        assertTrue(shown, shown.contains("transfer: 050720000003 | " + MAIN2 + " | 01 | 500 | </p>") && !shown.contains(SUB2));
    }

    /**
     * Builds the multipart body by hand, with boundary XF11 and the file under the form field name
     * file, and returns the response page.
     */
    private static String upload(String fileName, String content) throws Exception {
        HttpURLConnection c = WebApp.get("/UIPrpNonCarJFeeTUpload");
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XF11");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--XF11\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + fileName + "\"\r\n"
                    + "Content-Type: text/plain\r\n\r\n" + content + "\r\n--XF11--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        return WebApp.body(c);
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
