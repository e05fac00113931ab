/*
 * Builds Excel sheets of policy numbers and new plates, uploads them to the plate-change servlet,
 * then reads the result page that saves and lists the endorsements. Setup signs in a clerk and
 * inserts six policies that each test one rule. Numbers 1, 2 and 4 are complete. Number 3's car
 * has the not-new mark, number 5 is a 0507 copy of number 4 with the same plate, and number 6 has
 * no kind. Each upload is followed by a GET of /ChangeLicenseDataProcess, which shows a saved or
 * error line per row. Teardown deletes the endorsement tables before the policy tables.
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

/** An Excel file of new plate numbers, uploaded and turned into one endorsement per policy. */
public class UIEndorseExcelLicenseNoUploadTest {

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        clean();
        // All statements run in one pool in the given order, so each policy row is inserted before
        // its car, car extension and kind.
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H8L01', 'Clerk', '32010000')",
            policy("PH8L0001", "1", "0000000000"), car("PH8L0001", "苏A00001"), carExt("PH8L0001"), kind("PH8L0001"),
            policy("PH8L0002", "1", "0000000000"), car("PH8L0002", "苏A00002"), carExt("PH8L0002"), kind("PH8L0002"),
            policy("PH8L0003", "1", "0000000000"), "INSERT INTO PrpCitemCar (PolicyNo, RiskCode, ItemNo, LicenseNo, OtherNature, CarKindCode)"
                + " VALUES ('PH8L0003', '0501', 1, '苏A00003', '0000001000', 'A0')",
            policy("PH8L0004", "1", "0000000000"), car("PH8L0004", "苏A00004"), carExt("PH8L0004"), kind("PH8L0004"),
            policy("PH8L0005", "1", "0000000000").replace("'0501'", "'0507'"), car("PH8L0005", "苏A00004").replace("'0501'", "'0507'"),
            carExt("PH8L0005").replace("'0501'", "'0507'"), kind("PH8L0005").replace("'0501'", "'0507'"),
            policy("PH8L0006", "1", "0000000000"), car("PH8L0006", "苏A00006"), carExt("PH8L0006"));
        // The uploads and result pages of every test run under this sign-in.
        WebApp.signIn("H8L01", "/index.jsp");
    }

    private static String policy(String policyNo, String underWriteFlag, String othFlag) {
        // ProposalNo is the policy number prefixed with T, and EndorseTimes starts at 0. Every
        // caller passes underwriting flag 1 and an all-zero OthFlag.
        return "INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, PolicyType, ComCode, MakeCom, OperatorCode, InsuredCode,"
                + " InsuredName, StartDate, StartHour, EndDate, EndHour, Currency, SumAmount, SumPremium, PayTimes, EndorseTimes, UnderWriteFlag,"
                + " OthFlag, InputDate) VALUES ('" + policyNo + "', 'T" + policyNo + "', '05', '0501', '01', '32010000', '32010000', 'H8L01',"
                + " 'C1', 'Wang', DATE '2026-01-01', 0, DATE '2026-12-31', 24, 'CNY', 100000, 1200, 1, 0, '" + underWriteFlag + "', '"
                + othFlag + "', DATE '2025-12-20')";
    }

    private static String car(String policyNo, String licenseNo) {
        // OtherNature is all zeros here, unlike policy 3's inserted row, whose seventh character
        // is 1.
        return "INSERT INTO PrpCitemCar (PolicyNo, RiskCode, ItemNo, LicenseNo, OtherNature, CarKindCode)"
                + " VALUES ('" + policyNo + "', '0501', 1, '" + licenseNo + "', '0000000000', 'A0')";
    }

    /** The policy's kind (a policy has one at least: the endorsement reads the first for its risk). */
    private static String kind(String policyNo) {
        return "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, KindCode, Currency, Amount, Premium) VALUES ('" + policyNo
                + "', '0501', 1, 'A', 'CNY', 100000, 1200)";
    }

    private static String carExt(String policyNo) {
        return "INSERT INTO PrpCitemCarExt (PolicyNo, RiskCode, ItemNo, CarGoodsType) VALUES ('" + policyNo + "', '0501', 1, '0')";
    }

    @AfterClass
    public static void clean() throws Exception {
        // Endorsement tables go first; the policy tables they refer to by number follow.
        for (String table : new String[] {"PrpPhead", "PrpPtext", "PrpPmain", "PrpPitemCar", "PrpPitemCarExt", "PrpPitemKind", "PrpPfee", "PrpCPmain", "PrpCPitemCar", "PrpCPitemCarExt"}) {
            sql("DELETE FROM " + table + " WHERE PolicyNo LIKE 'PH8L%'");
        }
        sql("DELETE FROM PrpCitemCar WHERE PolicyNo LIKE 'PH8L%'", "DELETE FROM PrpCitemCarExt WHERE PolicyNo LIKE 'PH8L%'", "DELETE FROM PrpCitemKind WHERE PolicyNo LIKE 'PH8L%'", "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'PH8L%'",
            "DELETE FROM PrpDuser WHERE UserCode = 'H8L01'");
    }

    @Test
    public void platesOfTwoPoliciesAreChangedByEndorsement() throws Exception {
        String uploaded = upload(row("PH8L0001", "苏A12345", "2026-03-01", "2026-03-02"), row("PH8L0002", "苏A54321", "2026-03-01", "2026-03-02"));
        assertTrue(uploaded, uploaded.contains("EndorType: 40"));
        // The GET runs the uploaded rows and answers one line per policy with its endorsement
        // number.
        String saved = WebApp.body(WebApp.get("/ChangeLicenseDataProcess"));
        assertTrue(saved, saved.contains("saved: PH8L0001 | 7H8L000101 |") && saved.contains("saved: PH8L0002 | 7H8L000201 |"));
        assertTrue(saved, saved.contains("变更车辆信息") && saved.contains("苏A54321"));
        // the endorsement waits for its underwriting: the policy keeps its plate, its copy in PrpCP* has the new one
        assertEquals("40 0", one("SELECT EndorType || ' ' || EndorseTimes FROM PrpPhead WHERE EndorseNo = '7H8L000101'"));
        // The copy's OtherNature becomes 0000001000: its seventh character is set to 1, the same
        // mark that makes policy 3 fail below.
        assertEquals("苏A12345 0000001000", one("SELECT LicenseNo || ' ' || OtherNature FROM PrpCPitemCar WHERE PolicyNo = 'PH8L0001'"));
        assertEquals("苏A00001", one("SELECT LicenseNo FROM PrpCitemCar WHERE PolicyNo = 'PH8L0001'"));

        // a second file on a policy whose endorsement is not yet underwritten saves nothing more
        upload(row("PH8L0002", "苏A99999", "2026-03-05", "2026-03-06"));
        WebApp.body(WebApp.get("/ChangeLicenseDataProcess"));
        // The count stays 1, so the second file made no second head for policy 2.
        assertEquals("1", one("SELECT COUNT(*) FROM PrpPhead WHERE PolicyNo = 'PH8L0002'"));
    }

    @Test
    public void theCompulsoryPolicyOfTheRowIsFoundAndEndorsedToo() throws Exception {
        // A full five-cell row, with the compulsory policy in the second column where row() leaves
        // it empty.
        upload(new String[] {"PH8L0004", "PH8L0005", "苏A44444", "2026-03-01", "2026-03-02"});
        String saved = WebApp.body(WebApp.get("/ChangeLicenseDataProcess"));
        // Only policy 4 is reported, and the message naming the compulsory policy must not appear;
        // the next query shows policy 5's copy got the plate anyway.
        assertTrue(saved, !saved.contains("交强险保单") && saved.contains("saved: PH8L0004 | 7H8L000401 |"));
        assertEquals("苏A44444", one("SELECT LicenseNo FROM PrpCPitemCar WHERE PolicyNo = 'PH8L0005'"));
    }

    @Test
    public void rowsTheChecksTurnDownAreShownAndNothingIsSaved() throws Exception {
        upload(row("PH8L0001", "", "2026-03-01", "2026-03-02"));
        String shown = WebApp.body(WebApp.get("/ChangeLicenseDataProcess"));
        // Error lines show policy number, compulsory policy number, plate and message, separated
        // by " | ", with empty cells left blank.
        assertTrue(shown, shown.contains("error: PH8L0001 |  |  |  新车牌号为空"));

        // the plate of a car that is no longer new (OtherNature's 7th sign 1) is not changed this way
        upload(row("PH8L0003", "苏A77777", "2026-03-01", "2026-03-02"));
        shown = WebApp.body(WebApp.get("/ChangeLicenseDataProcess"));
        assertTrue(shown, shown.contains("error: PH8L0003 |  | 苏A77777 | 保单所承保的车辆非新车"));
        assertEquals("0", one("SELECT COUNT(*) FROM PrpPhead WHERE PolicyNo = 'PH8L0003'"));
    }

    @Test
    public void aRowWhoseEndorsementFailsIsNotShownAsSaved() throws Exception {
        // the policy has no kind, so its endorsement cannot be made
        upload(row("PH8L0006", "苏A66666", "2026-03-01", "2026-03-02"));
        String shown = WebApp.body(WebApp.get("/ChangeLicenseDataProcess"));
        assertTrue(shown, shown.contains("error: PH8L0006") && !shown.contains("saved:"));
        // the page refreshed: the file is gone, nothing runs again
        assertEquals(200, WebApp.get("/ChangeLicenseDataProcess").getResponseCode());
    }

    @Test
    public void anEmptyRowBetweenRowsIsPassedOver() throws Exception {
        // The null leaves sheet row 3 uncreated, and both rows around the gap must still be
        // reported.
        upload(row("PH8L0004", "", "2026-03-01", "2026-03-02"), null, row("PH8L0001", "", "2026-03-01", "2026-03-02"));
        String shown = WebApp.body(WebApp.get("/ChangeLicenseDataProcess"));
        assertTrue(shown, shown.contains("error: PH8L0004 |") && shown.contains("error: PH8L0001 |"));
    }

    private static String[] row(String policyNo, String licenseNo, String endorDate, String validDate) {
        // Fills the five columns the upload expects, with the compulsory policy number left empty.
        return new String[] {policyNo, "", licenseNo, endorDate, validDate};
    }

    /** The file as the plate-change page gives it: two heading rows, then policy no, CI policy no, new plate, endorse date, valid date. */
    private static String upload(String[]... rows) throws Exception {
        // Data rows start at sheet row 2, below the two heading rows, so rows[i] lands on row i +
        // 2. Cell indexes are passed as short, as this POI API takes them.
        HSSFWorkbook workbook = new HSSFWorkbook();
        HSSFSheet sheet = workbook.createSheet("license");
        sheet.createRow(0).createCell((short) 0).setCellValue("批量更改车牌号");
        sheet.createRow(1).createCell((short) 0).setCellValue("保单号");
        for (int i = 0; i < rows.length; i++) {
            if (rows[i] == null) continue; // a row left out of the sheet
            HSSFRow row = sheet.createRow(i + 2);
            for (int c = 0; c < rows[i].length; c++) {
                row.createCell((short) c).setCellValue(rows[i][c]);
            }
        }
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        workbook.write(file);
        HttpURLConnection c = WebApp.get("/UIEndorseExcelLicenseNoUpload");
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        // The parts are separated by --XH8L. The EndorType field comes first, then the file part,
        // and the body ends with --XH8L--.
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XH8L");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--XH8L\r\nContent-Disposition: form-data; name=\"EndorType\"\r\n\r\n40\r\n"
                    + "--XH8L\r\nContent-Disposition: form-data; name=\"file\"; filename=\"plates.xls\"\r\n"
                    + "Content-Type: application/vnd.ms-excel\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(file.toByteArray());
            out.write("\r\n--XH8L--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        return WebApp.body(c);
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

    private static String one(String query) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(query);
            // Null when the query returns no row.
            return rs.next() ? rs.getString(1) : null;
        } finally {
            dbPool.close();
        }
    }
}
