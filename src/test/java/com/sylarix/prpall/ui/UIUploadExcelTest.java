/*
 * Exercises the insured-list upload for group accident proposals. The tests build .xls workbooks
 * in memory with POI, post them as multipart forms to UIUploadExcel, and check both the returned
 * page and the customers the upload leaves in PRPDCUSTOMERPERSON for one branch. Setup seeds the
 * branch, a user of that branch and one existing customer whose identity number matches the list's
 * first row. It then ends any earlier session with Logout and signs in as that user. The single
 * test runs its uploads in order against the same customer table, so each assertion depends on the
 * ones before it.
 */
package com.sylarix.prpall.ui;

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

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The Excel list of a group accident policy's insured, uploaded to UIUploadExcel. */
public class UIUploadExcelTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32102000', 'List branch')");
        // Both password dates are set to the database's current time.
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode, PasswordSetDate, PasswordExpireDate)"
                + " VALUES ('T1015', 'Lister', '32102000', SYSDATE, SYSDATE)");
        // the first insured is a customer already
        sql("INSERT INTO PRPDCUSTOMERPERSON (CUSTOMERCODE, COMCODE, CUSTOMERCNAME, IDENTIFYNUMBER)"
                + " VALUES ('3210200000000041', '32102000', 'Zhang San', '320101199001010011')");
        // getResponseCode sends the Logout request, so the sign-in below starts a fresh session.
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class ends
        WebApp.signIn("T1015", "/UICentralControl?SelfPage=/UILogonInput.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PRPDCUSTOMERPERSON WHERE COMCODE = '32102000'");
        sql("DELETE FROM PrpDuser WHERE UserCode = 'T1015'");
        sql("DELETE FROM PrpDcompany WHERE ComCode = '32102000'");
    }

    @Test
    public void insuredOfTheListBecomeCustomersOnce() throws Exception {
        // Each row holds project, name, sex, age and identity number, in the column order of the
        // header xls writes.
        byte[] list = xls(new String[][] {{"P1", "Zhang San", "男", "30", "320101199001010011"},
                {"P2", "Li Si", "女", "25", "320101199501010022"}});
        String page = upload("/UIUploadExcel", "list.xls", list, "");
        // The page reports the proposal save flag and the signed-in user.
        assertTrue(page, page.contains("SaveTempFlag: Proposal, MapHealth: [T1015]"));
        // The existing customer ...041 is matched by identity number and left as it was, with a
        // null GENDER; the second insured becomes the new customer ...042, with GENDER 2 taken
        // from its sex cell.
        assertEquals("3210200000000041:Zhang San:null|3210200000000042:Li Si:2|", customers());

        // the endorsement's list of the same people creates no customer again
        page = upload("/UIUploadExcel", "list.xls", list, "Endor");
        // This upload is the same list sent with businessType Endor.
        assertTrue(page, page.contains("SaveTempFlag: Endor"));
        // The table is unchanged, so the endorsement's list adds no customer for people who
        // already are customers.
        assertEquals("3210200000000041:Zhang San:null|3210200000000042:Li Si:2|", customers());

        // not an .xls file; an identity number twice
        assertTrue(upload("/UIUploadExcel", "list.txt", list, "").contains(".xls"));
        // Like the .txt upload just before, which sends valid workbook bytes and is turned away by
        // its file name alone, this list must be refused: its two rows share one identity number.
        page = upload("/UIUploadExcel", "twice.xls", xls(new String[][] {{"P1", "A", "男", "30", "320101199001010033"},
                {"P1", "B", "男", "31", "320101199001010033"}}), "");
        // The page names the repeated identity number and shows no save flag.
        assertTrue(page, page.contains("320101199001010033") && !page.contains("SaveTempFlag"));
        // Neither A nor B became a customer, so nothing of the refused list was written.
        assertEquals("3210200000000041:Zhang San:null|3210200000000042:Li Si:2|", customers());
    }

    /**
     * Row 0 is the header and rows 1 to n come from the input, so the loop runs rows.length + 1
     * times; every input row needs at least five values.
     */
    public static byte[] xls(String[][] rows) throws Exception {
        HSSFWorkbook book = new HSSFWorkbook();
        HSSFSheet sheet = book.createSheet("list");
        String[] title = {"project", "name", "sex", "age", "identity"};
        for (int r = 0; r <= rows.length; r++) {
            HSSFRow row = sheet.createRow(r);
            for (short c = 0; c < 5; c++) {
                // Each cell is written as a string, age included.
                row.createCell(c).setCellValue(r == 0 ? title[c] : rows[r - 1][c]);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The workbook is written to memory, so the bytes can go straight into the request body.
        book.write(out);
        return out.toByteArray();
    }

    /** Posts the file as InsuredInputFile, with businessType and BIZTYPE, as multipart/form-data. */
    public static String upload(String path, String fileName, byte[] content, String businessType) throws Exception {
        // The boundary must not occur inside the workbook bytes, or the server would split the
        // file there.
        String boundary = "----j10boundary";
        HttpURLConnection c = WebApp.get(path);
        // With doOutput set and no method given, HttpURLConnection sends the request as a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        OutputStream out = c.getOutputStream();
        // The form carries three parts in order: businessType, BIZTYPE fixed to PROPOSAL, and the
        // headers of the file part InsuredInputFile.
        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"businessType\"\r\n\r\n" + businessType
                + "\r\n--" + boundary + "\r\nContent-Disposition: form-data; name=\"BIZTYPE\"\r\n\r\nPROPOSAL\r\n--"
                + boundary + "\r\nContent-Disposition: form-data; name=\"InsuredInputFile\"; filename=\"" + fileName
                + "\"\r\nContent-Type: application/vnd.ms-excel\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        // The workbook goes in as raw bytes, not through a String, so the binary .xls content
        // stays intact.
        out.write(content);
        // The closing boundary ends with two dashes after the boundary, which marks the last part.
        out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        out.close();
        return WebApp.body(c);
    }

    /** CUSTOMERCODE:CUSTOMERCNAME:GENDER of the branch's customers. */
    private static String customers() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query("SELECT CUSTOMERCODE, CUSTOMERCNAME, GENDER FROM PRPDCUSTOMERPERSON"
                    + " WHERE COMCODE = '32102000' ORDER BY CUSTOMERCODE");
            StringBuilder s = new StringBuilder();
            while (rs.next()) {
                // A null column is appended as the text null, which is how an unset GENDER appears
                // in the expected strings.
                s.append(rs.getString(1)).append(':').append(rs.getString(2)).append(':').append(rs.getString(3)).append('|');
            }
            rs.close();
            return s.toString();
        } finally {
            dbPool.close();
        }
    }

    /**
     * Runs one update statement on its own connection and closes it even when the statement
     * throws.
     */
    static void sql(String statement) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.update(statement);
        } finally {
            dbPool.close();
        }
    }
}
