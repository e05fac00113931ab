/*
 * Tests the medical insured-list upload page and the batch export page end to end, against the
 * running web app and its database. start() boots the app, seeds a company and a user, ends any
 * session left from an earlier class and signs that user in, so every request after it runs as
 * T1852J. The upload case builds workbooks in memory with xls(), posts them with upload() and
 * reads the kept rows back through saved(). The export cases seed a batch and its insured, fetch
 * the sheet, then poll the batch row until its export flag and exporter are written.
 */
package com.sylarix.jkx.pub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.sql.ResultSet;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The medical (2607) insured list, uploaded through /jkx/UIMedicalInsuranceListUpload.jsp. */
public class PubToolsForJkxTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // The user row refers to this company code; clean() removes the user before the company,
        // the reverse of this order.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32152100', 'Medical branch')");
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode, PasswordSetDate, PasswordExpireDate)"
                + " VALUES ('T1852J', 'Healer', '32152100', SYSDATE, SYSDATE)");
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class ends
        // Signing in after the logout makes T1852J the session user, which the export cases later
        // expect to find as ExportUserCode.
        WebApp.signIn("T1852J", "/UICentralControl?SelfPage=/UILogonInput.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        // Every ID card the upload case sends starts with J52JKX, the skipped row's included, so
        // this one pattern removes whatever any run kept.
        sql("DELETE FROM MedicalUploadInsuranceList WHERE IdCard LIKE 'J52JKX%'");
        sql("DELETE FROM PrpDuser WHERE UserCode = 'T1852J'");
        sql("DELETE FROM PrpDcompany WHERE ComCode = '32152100'");
    }

    @Test
    public void insuredOfTheListAreKeptUnderOneBatch() throws Exception {
        // The third row has no sequence number and must be skipped, so "size: 2" counts only the
        // first two, each ID card kept once.
        String page = upload(xls(new String[][] {
                {"1", "Feng Yi", "J52JKX0001", "40", "10000", "2000"},
                {"2", "Chen Er", "J52JKX0002", "", "20000", ""},
                {"", "no sequence number: skipped", "J52JKX0009", "30", "1", "1"}}));
        assertTrue(page, page.contains("size: 2") && page.contains("insured: J52JKX0001 1") && page.contains("insured: J52JKX0002 1"));
        // an empty age is kept as 0, an empty optional amount as 0
        assertEquals("40 10000 2000|0 20000 0|", saved());

        // an amount that is not a number stops the whole list: nothing more is kept
        page = upload(xls(new String[][] {
                {"1", "Chu San", "J52JKX0003", "35", "30000", "6000"},
                {"2", "Wei Si", "J52JKX0004", "36", "much", "0"}}));
        // J52JKX0003 is a valid row ahead of the bad one, yet saved() still shows only the first
        // list's two rows, so no row of a failing list is kept.
        assertTrue(page, page.contains("NumberFormatException"));
        assertEquals("40 10000 2000|0 20000 0|", saved());
    }

    /** The insured list of a medical batch exported as an Excel sheet (ExportExcel.ExportByPOI, 2607), the batch then flagged exported. */
    @Test
    public void theListOfABatchIsExportedAndFlagged() throws Exception {
        // Deleting first clears rows an aborted earlier run may have left; the finally block
        // deletes them again whatever the outcome.
        sql("DELETE FROM MedicalInsureMainList WHERE InusreListCode = 'H8M01'");
        sql("DELETE FROM MedicalInsuranceList WHERE InusreListCode = 'H8M01'");
        try {
            sql("INSERT INTO MedicalInsureMainList (InusreListCode, ClassCode, RiskCode, ExportFlag) VALUES ('H8M01', '26', '2607', '0')");
            sql("INSERT INTO MedicalInsuranceList (InusreListCode, Name, IdCard, Age, SumAmount, SumPremium) VALUES ('H8M01', 'Feng Yi', 'H8ID1', '40', 10000, 200)");
            sql("INSERT INTO MedicalInsuranceList (InusreListCode, Name, IdCard, Age, SumAmount, SumPremium) VALUES ('H8M01', 'Chen Er', 'H8ID2', '35', 20000, 300)");
            // The response body is read directly as an Excel workbook by JExcelAPI, and only its
            // first sheet is checked.
            jxl.Sheet sheet = Workbook.getWorkbook(WebApp.get("/jkx/UIMedicalListExport.jsp?InusreListCode=H8M01").getInputStream()).getSheet(0);
            // getCell takes column then row, zero-based: the fourth row holds the list code, the
            // sixth and seventh hold the two insured, and the second of them must carry sequence
            // number 2.
            String rows = sheet.getCell(0, 3).getContents() + "|" + sheet.getCell(1, 5).getContents() + "|" + sheet.getCell(2, 5).getContents()
                + "|" + sheet.getCell(0, 6).getContents() + "|" + sheet.getCell(1, 6).getContents();
            // The title cell must contain the expected title. Either insured may come first,
            // because nothing in the request fixes the export's row order.
            assertTrue(rows, sheet.getCell(0, 0).getContents().contains("被保险人承保清单") && rows.startsWith("清单号:H8M01|")
                && (rows.endsWith("|Feng Yi|H8ID1|2|Chen Er") || rows.endsWith("|Chen Er|H8ID2|2|Feng Yi")));
            String flag = "";
            // At most 50 rounds of 100 ms, about five seconds; polling instead of reading once
            // lets the flag be written some time after the sheet is sent.
            for (int i = 0; i < 50 && !flag.equals("1|T1852J"); i++) {
                Thread.sleep(100);
                // A new pool is opened and closed each round, so no connection stays open between
                // rounds.
                DbPool dbPool = new DbPool();
                dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
                try (ResultSet rs = dbPool.query("SELECT ExportFlag || '|' || ExportUserCode FROM MedicalInsureMainList WHERE InusreListCode = 'H8M01'")) {
                    // A missing row gives an empty string, which keeps the loop going rather than
                    // failing at once.
                    flag = rs.next() ? rs.getString(1) : "";
                } finally {
                    dbPool.close();
                }
            }
            // After the last round this reports the value last seen.
            assertEquals("1|T1852J", flag);
        } finally {
            sql("DELETE FROM MedicalInsureMainList WHERE InusreListCode = 'H8M01'");
            sql("DELETE FROM MedicalInsuranceList WHERE InusreListCode = 'H8M01'");
        }
    }

    /** A batch whose remark holds an apostrophe is flagged exported as any other. */
    @Test
    public void aBatchWithAnApostropheInItsRemarkIsFlaggedExported() throws Exception {
        sql("DELETE FROM MedicalInsureMainList WHERE InusreListCode = 'H8M02'");
        sql("DELETE FROM MedicalInsuranceList WHERE InusreListCode = 'H8M02'");
        try {
            // The doubled quotes store the remark with two single apostrophes; the case checks
            // that flagging the batch as exported still works on such a row and leaves the remark
            // unchanged.
            sql("INSERT INTO MedicalInsureMainList (InusreListCode, ClassCode, RiskCode, ExportFlag, Remark) VALUES ('H8M02', '26', '2607', '0', 'O''Brien''s staff')");
            sql("INSERT INTO MedicalInsuranceList (InusreListCode, Name, IdCard, Age, SumAmount, SumPremium) VALUES ('H8M02', 'Feng Yi', 'H8ID3', '40', 10000, 200)");
            // The sheet is parsed only to make sure a full workbook came back, then closed.
            Workbook.getWorkbook(WebApp.get("/jkx/UIMedicalListExport.jsp?InusreListCode=H8M02").getInputStream()).close();
            String flag = "";
            for (int i = 0; i < 50 && !flag.equals("1|T1852J|O'Brien's staff"); i++) {
                Thread.sleep(100);
                DbPool dbPool = new DbPool();
                dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
                try (ResultSet rs = dbPool.query("SELECT ExportFlag || '|' || ExportUserCode || '|' || Remark FROM MedicalInsureMainList WHERE InusreListCode = 'H8M02'")) {
                    flag = rs.next() ? rs.getString(1) : "";
                } finally {
                    dbPool.close();
                }
            }
            assertEquals("1|T1852J|O'Brien's staff", flag);
        } finally {
            sql("DELETE FROM MedicalInsureMainList WHERE InusreListCode = 'H8M02'");
            sql("DELETE FROM MedicalInsuranceList WHERE InusreListCode = 'H8M02'");
        }
    }

    /** Age BscAmount OptAmount of the kept rows, by ID card. */
    private static String saved() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Ordering by ID card keeps the joined result stable: 0001 first, then 0002.
            ResultSet rs = dbPool.query("SELECT Age, BscAmount, OptAmount FROM MedicalUploadInsuranceList WHERE IdCard LIKE 'J52JKX%' ORDER BY IdCard");
            StringBuilder s = new StringBuilder();
            while (rs.next()) {
                // A stored 10000.00 becomes "10000": stripTrailingZeros alone would give 1E+4, and
                // toPlainString writes it out in full.
                s.append(rs.getString(1)).append(' ').append(rs.getBigDecimal(2).stripTrailingZeros().toPlainString()).append(' ')
                        .append(rs.getBigDecimal(3).stripTrailingZeros().toPlainString()).append('|');
            }
            rs.close();
            return s.toString();
        } finally {
            dbPool.close();
        }
    }

    /** A workbook (as JExcelAPI writes it): five title rows, then the rows. */
    private static byte[] xls(String[][] rows) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        WritableWorkbook book = Workbook.createWorkbook(out);
        WritableSheet sheet = book.createSheet("list", 0);
        // Five filler rows in column A, so data starts at the sixth row (index 5), where the
        // upload is expected to begin reading.
        for (int r = 0; r < 5; r++) {
            sheet.addCell(new Label(0, r, "title"));
        }
        for (int r = 0; r < rows.length; r++) {
            for (int c = 0; c < rows[r].length; c++) {
                // Every cell is written as a text Label, numbers included, so the upload must
                // parse the amounts from text.
                sheet.addCell(new Label(c, 5 + r, rows[r][c]));
            }
        }
        book.write();
        // The workbook is only complete in the stream after write and close, so the bytes are
        // taken after both.
        book.close();
        return out.toByteArray();
    }

    private static String upload(byte[] content) throws Exception {
        String b = "----j52jkxboundary";
        HttpURLConnection c = WebApp.get("/jkx/UIMedicalInsuranceListUpload.jsp");
        // With output enabled, HttpURLConnection sends the request as a POST when its method is
        // still GET.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + b);
        OutputStream out = c.getOutputStream();
        // One part named InsuranceListFile with filename list.xls; the blank line after the part
        // headers separates them from the file bytes.
        out.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"InsuranceListFile\"; filename=\"list.xls\"\r\n"
                + "Content-Type: application/vnd.ms-excel\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(content);
        // The closing boundary needs the leading CRLF and the trailing "--" to end the multipart
        // body.
        out.write(("\r\n--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8));
        out.close();
        return WebApp.body(c);
    }

    /**
     * Each statement runs on its own pool, opened and always closed here.
     */
    private static void sql(String statement) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.update(statement);
        } finally {
            dbPool.close();
        }
    }
}
