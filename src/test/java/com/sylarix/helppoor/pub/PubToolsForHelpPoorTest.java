/*
 * Tests the poverty-relief household upload and export pages over HTTP. start() seeds a branch and
 * a user, ends the earlier session and signs in. Each upload test builds an Excel workbook in
 * memory with xls() from person() rows and posts it as multipart with upload() under area 3201. It
 * then checks the result text and reads Personmainlist and Householdmainlist back through rows().
 * Refused uploads must leave no household rows. The export test seeds its own H8P rows and removes
 * them in finally, and clean() removes everything else by prefix.
 */
package com.sylarix.helppoor.pub;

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

/** The poverty-relief households and persons, uploaded through /helppoor/UIHelpPoorListUpload.jsp. */
public class PubToolsForHelpPoorTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // ComCode 32152200 is the company of the user T1852H seeded below.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32152200', 'Relief branch')");
        // Both password dates are set to the database's SYSDATE.
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode, PasswordSetDate, PasswordExpireDate)"
                + " VALUES ('T1852H', 'Helper', '32152200', SYSDATE, SYSDATE)");
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class ends
        WebApp.signIn("T1852H", "/UICentralControl?SelfPage=/UILogonInput.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        // J52F prefixes every household and person code the upload tests use.
        sql("DELETE FROM Personmainlist WHERE Fcode LIKE 'J52F%'");
        sql("DELETE FROM Householdmainlist WHERE HouseholdsNo LIKE 'J52F%'");
        // The pattern matches the test ID cards, all of which begin 32010119 and have 52 further
        // on.
        sql("DELETE FROM HelpPoorIDCheckTemp WHERE IDcard LIKE '32010119%52%'");
        sql("DELETE FROM PrpDuser WHERE UserCode = 'T1852H'");
        sql("DELETE FROM PrpDcompany WHERE ComCode = '32152200'");
    }

    @Test
    public void householdsAndTheirPersonsAreKept() throws Exception {
        // Two persons of household J52F001. Only the head row carries the family size, 2, which
        // becomes HouseholdNum.
        String page = upload(xls(new String[][] {
                person("J52F001", "Tao Yi", "320101197001015211", "户主", "2"),
                person("J52F001", "Tao Er", "320101199503035238", "子女", "")}));
        assertTrue(page, page.contains("result: 1") && page.contains("errMessage: </p>"));
        page = upload(xls(new String[][] {person("J52F002", "Jiang San", "320101195004045249", "户主", "1")}));
        assertTrue(page, page.contains("result: 1"));
        // FAreaCode 3201 comes from the AreaCode form field in upload(), not from the sheet. ORDER
        // BY Relation DESC puts the head before the child within J52F001.
        assertEquals("J52F001 Tao Yi 户主 3201|J52F001 Tao Er 子女 3201|J52F002 Jiang San 户主 3201|", persons());
        assertEquals("J52F001 2|J52F002 1|", households());

        // a wrong check digit of an ID card: nothing is kept
        page = upload(xls(new String[][] {person("J52F003", "Qi Si", "320101198005055250", "户主", "1")}));
        // The error names the ID card. The unchanged household list proves the whole upload was
        // rejected.
        assertTrue(page, page.contains("result: 0") && page.contains("行身份证号码 320101198005055250 错误请检查"));
        assertEquals("J52F001 2|J52F002 1|", households());
    }

    @Test
    public void anIdCardAlreadyKeptOrTwiceInTheListIsRefused() throws Exception {
        // The first upload of J52F011 is not checked. It only puts the ID card in the system for
        // the repeats below.
        upload(xls(new String[][] {person("J52F011", "Shen Wu", "320101197202025221", "户主", "1")}));
        // the same farmer again replaces his rows; another farmer with his ID card is refused
        String page = upload(xls(new String[][] {person("J52F011", "Shen Wu", "320101197202025221", "户主", "1")}));
        assertTrue(page, page.contains("result: 1"));
        // The same ID card under another household code J52F012 is refused as already in the
        // system.
        page = upload(xls(new String[][] {person("J52F012", "Shen Liu", "320101197202025221", "户主", "1")}));
        assertTrue(page, page.contains("result: 0") && page.contains("身份证号 320101197202025221 与系统内已有农户重复"));
        // Both rows of one list share an ID card, so the list is refused as having a duplicate
        // within this import.
        page = upload(xls(new String[][] {
                person("J52F013", "Han Qi", "320101198005055258", "户主", "2"),
                person("J52F013", "Han Ba", "320101198005055258", "配偶", "")}));
        assertTrue(page, page.contains("result: 0") && page.contains("本次导入的身份证号 320101198005055258 有重复"));
        // Only J52F011 remains: J52F012 and J52F013 were refused.
        assertEquals("J52F011 1|", households("J52F01%"));
    }

    @Test
    public void anIdCardWithALetterTypedInIsReportedOnItsRow() throws Exception {
        // Each ID card has a letter typed in place of a digit (S, O). The data starts at sheet
        // index 5, so the two persons are reported on 1-based rows 6 and 7.
        String page = upload(xls(new String[][] {
                person("J52F021", "Lu Jiu", "32010119700101S252", "户主", "2"),
                person("J52F021", "Lu Shi", "3201011972O2025221", "配偶", "")}));
        assertTrue(page, page.contains("result: 0") && page.contains("第6行身份证号码 32010119700101S252 错误请检查")
                && page.contains("第7行身份证号码 3201011972O2025221 错误请检查"));
        // An empty string means no household row was kept for J52F02.
        assertEquals("", households("J52F02%"));
    }

    /** The households of an area exported as an Excel sheet (ExportExcel.ExportHelpPoorByPOI), the batch then flagged exported. */
    @Test
    public void theHouseholdsOfAnAreaAreExported() throws Exception {
        // Cleared before as well as in finally, so rows left by an interrupted run cannot change
        // the exported list.
        sql("DELETE FROM Householdmainlist WHERE HouseholdsNo LIKE 'H8P%'");
        sql("DELETE FROM InsureMainList WHERE InusreListCode = 'H8P01'");
        try {
            sql("INSERT INTO Householdmainlist (HouseholdsNo, HouseholdNum, PrimaryReason, FAreaCode, Validity) VALUES ('H8P001', 2, 'illness', 'H8PA', '1')");
            sql("INSERT INTO Householdmainlist (HouseholdsNo, HouseholdNum, PrimaryReason, FAreaCode, Validity) VALUES ('H8P002', 1, 'disaster', 'H8PA', '1')");
            // H8P003 belongs to area H8PB, so the export for area H8PA must leave it out.
            sql("INSERT INTO Householdmainlist (HouseholdsNo, HouseholdNum, PrimaryReason, FAreaCode, Validity) VALUES ('H8P003', 4, 'other area', 'H8PB', '1')");
            sql("INSERT INTO InsureMainList (InusreListCode, FAreaCode, RiskCode, ExportFlag) VALUES ('H8P01', 'H8PA', '3101', '0')");
            // The response body is read directly as a JExcelAPI workbook, and only its first sheet
            // is used.
            jxl.Sheet sheet = Workbook.getWorkbook(WebApp.get("/helppoor/UIHelpPoorListExport.jsp?InusreListCode=H8P01&AreaCode=H8PA")
                .getInputStream()).getSheet(0);
            // Collects the title cell A1 and then the first four columns of every row from index 5
            // on, each row ending in '|'.
            StringBuilder rows = new StringBuilder(sheet.getCell(0, 0).getContents()).append('|');
            for (int row = 5; row < sheet.getRows(); row++) {
                for (int column = 0; column < 4; column++) {
                    rows.append(sheet.getCell(column, row).getContents()).append(' ');
                }
                rows.append('|');
            }
            // endsWith ignores any rows in between. The household size appears as 2.000000 in the
            // sheet cells.
            assertTrue(rows.toString(), rows.toString().endsWith("贫困户清单|1 H8P001 2.000000 illness |2 H8P002 1.000000 disaster |"));
            String flag = "";
            // The flag is polled up to 50 times at 100 ms, about five seconds, because it is set
            // once the sheet has been sent.
            for (int i = 0; i < 50 && !flag.equals("1 T1852H|"); i++) { // flagged once the sheet is sent
                Thread.sleep(100);
                flag = rows("SELECT ExportFlag, ExportUserCode FROM InsureMainList WHERE InusreListCode = 'H8P01'", 2);
            }
            assertEquals("1 T1852H|", flag);
        } finally {
            sql("DELETE FROM Householdmainlist WHERE HouseholdsNo LIKE 'H8P%'");
            sql("DELETE FROM InsureMainList WHERE InusreListCode = 'H8P01'");
        }
    }

    /**
     * Builds one 29-column sheet row. Column 2 is "P" plus the last four characters of the
     * 18-character ID, taken from index 14. For example, 320101197001015211 gives P5211.
     */
    private static String[] person(String fcode, String name, String idCard, String relation, String familySize) {
        return new String[] {"1", fcode, "P" + idCard.substring(14), fcode, name, "男", idCard, relation, "汉", "初中", "健康", "未脱贫",
                "", "身份证", "13900000052", "Bank", "6210052", familySize, "3000", "2", "1", "", "", "", "", "", "60", "缺技术", ""};
    }

    private static String persons() throws Exception {
        // Sorts by Fcode and then Relation descending, so each household's rows come out in a
        // fixed order.
        return rows("SELECT Fcode, FName, Relation, FAreaCode FROM Personmainlist WHERE Fcode LIKE 'J52F00%' ORDER BY Fcode, Relation DESC", 4);
    }

    private static String households() throws Exception {
        return households("J52F00%");
    }

    private static String households(String like) throws Exception {
        // The pattern is put into the SQL as is, so callers pass a fixed LIKE prefix.
        return rows("SELECT HouseholdsNo, HouseholdNum FROM Householdmainlist WHERE HouseholdsNo LIKE '" + like + "' ORDER BY HouseholdsNo", 2);
    }

    /**
     * Joins the columns of each row with spaces and ends each row with '|'. A value of digits
     * followed by a dot and only zeros loses its fraction, so "2.00" becomes "2". A null column is
     * appended as the text "null".
     */
    private static String rows(String query, int columns) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(query);
            StringBuilder s = new StringBuilder();
            while (rs.next()) {
                for (int c = 1; c <= columns; c++) {
                    String value = rs.getString(c);
                    s.append(c > 1 ? " " : "").append(value != null && value.matches("\\d+\\.0+") ? value.replaceAll("\\.0+$", "") : value);
                }
                s.append('|');
            }
            rs.close();
            return s.toString();
        } finally {
            dbPool.close();
        }
    }

    /** A workbook (as JExcelAPI writes it): five title rows, then the rows. */
    private static byte[] xls(String[][] rows) throws Exception {
        // Five title rows fill indexes 0 to 4, matching the header the upload page skips. Data
        // rows start at index 5.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        WritableWorkbook book = Workbook.createWorkbook(out);
        WritableSheet sheet = book.createSheet("list", 0);
        for (int r = 0; r < 5; r++) {
            sheet.addCell(new Label(0, r, "title"));
        }
        for (int r = 0; r < rows.length; r++) {
            for (int c = 0; c < rows[r].length; c++) {
                sheet.addCell(new Label(c, 5 + r, rows[r][c]));
            }
        }
        // write() must run before close() so the bytes reach the stream returned below.
        book.write();
        book.close();
        return out.toByteArray();
    }

    /**
     * Sends the multipart body by hand over the connection from WebApp.get(), with the AreaCode
     * field first and then the file part named HelpPoorFile.
     */
    private static String upload(byte[] content) throws Exception {
        String b = "----j52helppoorboundary";
        HttpURLConnection c = WebApp.get("/helppoor/UIHelpPoorListUpload.jsp");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + b);
        OutputStream out = c.getOutputStream();
        out.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"AreaCode\"\r\n\r\n3201\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"HelpPoorFile\"; filename=\"list.xls\"\r\n"
                + "Content-Type: application/vnd.ms-excel\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(content);
        // The closing boundary adds "--" at its end, so the server sees the body as complete.
        out.write(("\r\n--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8));
        out.close();
        return WebApp.body(c);
    }

    /**
     * Runs a single statement on its own pool, which is closed even when the update throws.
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
