/*
 * Builds Excel workbooks in memory with JExcelAPI, posts each as a multipart upload to a page
 * under /temblor/, and checks both the summary the page prints and the rows written to the Temblor
 * tables. Setup gives company J52 a 30 percent share of treaty CP201601 in FhCoins and signs in a
 * user of the uploading branch. The policy upload creates waiting create records, and the item
 * upload later reuses their batch. The house-list upload keeps insured rows under one batch. All
 * test data uses P52T policy numbers and J52TQ id prefixes, so clean() can remove it by prefix.
 */
package com.sylarix.temblor.pub;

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

/** The earthquake (0311) co-insured policies and their items, uploaded through the temblor pages. */
public class PubToolsForTemblorTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // This share of 30 is what scales the uploaded amounts and premiums down to the own-share
        // figures checked later.
        sql("INSERT INTO FhCoins (TreatyNo, CoinsCode, ChiefFlag, ShareRate) VALUES ('CP201601', 'J52', '1', 30)");
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32152000', 'Earthquake branch')");
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode, PasswordSetDate, PasswordExpireDate)"
                + " VALUES ('T1852T', 'Quaker', '32152000', SYSDATE, SYSDATE)");
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class ends
        WebApp.signIn("T1852T", "/UICentralControl?SelfPage=/UILogonInput.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM TemblorUploadInsuranceList WHERE Idcard LIKE 'J52TQ%'");
        sql("DELETE FROM TemblorInsuranceInfo WHERE PolicyNo LIKE 'P52T%'");
        sql("DELETE FROM TemblorPolicyCreate WHERE PolicyNo LIKE 'P52T%'");
        sql("DELETE FROM TemblorPolicyInfo WHERE PolicyNo LIKE 'P52T%'");
        sql("DELETE FROM FhCoins WHERE TreatyNo = 'CP201601' AND CoinsCode = 'J52'");
        sql("DELETE FROM PrpDuser WHERE UserCode = 'T1852T'");
        sql("DELETE FROM PrpDcompany WHERE ComCode = '32152000'");
    }

    @Test
    public void policiesAreTakenWithTheOwnShareOfTheCoinsurance() throws Exception {
        // xls(1, ...) puts one title row above the three policy rows.
        String page = upload("UITemblorPolicyInfoUpload.jsp", "PolicyInfoFile", xls(1, new String[][] {
                policy("P52T0000000001", "1000000", "1200"),
                policy("P52T0000000002", "500000", "800"),
                policy("P52T0000000003", "a lot", "1")}));
        // "size: 2" counts the two accepted policies, and each echoed policy line shows 0311 after
        // its number.
        assertTrue(page, page.contains("size: 2") && page.contains("policy: P52T0000000001 0311")
                && page.contains("policy: P52T0000000002 0311"));
        // the row whose amount is not a number is refused with its reason
        assertTrue(page, page.contains("[第3行总保额格式有误") && !page.contains("P52T0000000003"));
        // a create record waits for each policy, with our 30% share of the amount and premium
        assertEquals("0 1000000 300000 360", created("P52T0000000001"));
        // Status 0, full amount 500000, own amount 500000 × 30% = 150000, own premium 800 × 30% =
        // 240.
        assertEquals("0 500000 150000 240", created("P52T0000000002"));
    }

    @Test
    public void itemsJoinOnlyPoliciesWaitingToBeCreated() throws Exception {
        // a policy already created in the core system (status 1) is not taken again
        sql("INSERT INTO TemblorPolicyCreate (InusreListCode, PolicyNo, StatusFlag, SumAmount, SumPremium) VALUES ('0311J52000000001', 'P52T0000000011', '1', 200000, 300)");
        String page = upload("UITemblorPolicyInfoUpload.jsp", "PolicyInfoFile", xls(1, new String[][] {policy("P52T0000000011", "200000", "300")}));
        assertTrue(page, page.contains("size: 0") && page.contains("PolicyInfoFailReasons: []"));

        // a policy uploaded twice: its first create record is set aside (status 4), the second waits (status 0) under its batch
        upload("UITemblorPolicyInfoUpload.jsp", "PolicyInfoFile", xls(1, new String[][] {policy("P52T0000000012", "200000", "300")}));
        // The second upload of P52T0000000012 is the one whose echo carries the batch used below.
        page = upload("UITemblorPolicyInfoUpload.jsp", "PolicyInfoFile", xls(1, new String[][] {policy("P52T0000000012", "200000", "300")}));
        assertTrue(page, page.contains("size: 1"));
        // Extracts the token after the policy number on the echoed line, which is the batch of the
        // waiting record, so it can be compared with the item lines.
        String batch = page.replaceAll("(?s).*policy: P52T0000000012 (\\S+).*", "$1");
        // Ordering inside GROUP_CONCAT makes the result always "0 4": one record waiting and one
        // set aside.
        assertEquals("0 4", value("SELECT GROUP_CONCAT(StatusFlag ORDER BY StatusFlag SEPARATOR ' ') FROM TemblorPolicyCreate WHERE PolicyNo = 'P52T0000000012'"));
        // the record set aside keeps its empty company and spare fields, not the text "null"
        assertEquals("2", value("SELECT COUNT(*) FROM TemblorPolicyCreate WHERE PolicyNo = 'P52T0000000012' AND ComCode IS NULL AND Temp1 IS NULL"));
        // Items name their policy in the first column and their item number in the eighth.
        page = upload("UITemblorInsuranceInfoUpload.jsp", "InsuranceInfoFile", xls(1, new String[][] {
                item("P52T0000000012", "1"), item("P52T0000000012", "2"),
                item("P52T0000000012", "2"), // an item number twice in one policy: the first stands
                item("P52T0000000011", "1")}));  // a policy not waiting to be created
        // Only the two distinct item numbers of P52T0000000012 are taken, each under the batch of
        // its waiting record.
        assertTrue(page, page.contains("size: 2") && page.contains("item: P52T0000000012 1 " + batch)
                && page.contains("item: P52T0000000012 2 " + batch) && !page.contains("P52T0000000011"));
    }

    @Test
    public void insuredOfTheHouseListAreKeptUnderOneBatch() throws Exception {
        // Five title rows come before the list; the third insured row has no row number and is not
        // taken.
        String page = upload("UITemblorInsuranceListUpload.jsp", "InsuranceListFile", xls(5, new String[][] {
                insured("1", "J52TQ0001", "80000"), insured("2", "J52TQ0002", "120000"), insured("", "J52TQ0009", "1")}));
        // Each echoed insured line ends in an 18-digit number starting with 1, and the two lines
        // follow each other on the page.
        assertTrue(page, page.contains("size: 2") && page.matches("(?s).*insured: J52TQ0001 1\\d{17}</p>\\s*<p>insured: J52TQ0002 1\\d{17}.*"));
        // ROUND drops the decimals, so the stored amounts compare as 80000 and 120000.
        assertEquals("80000 120000", value("SELECT GROUP_CONCAT(ROUND(Amount) ORDER BY Idcard SEPARATOR ' ') FROM TemblorUploadInsuranceList WHERE Idcard LIKE 'J52TQ%'"));

        // an amount with spaces around it is not a number: the whole list is refused
        page = upload("UITemblorInsuranceListUpload.jsp", "InsuranceListFile", xls(5, new String[][] {
                insured("1", "J52TQ0003", "50000"), insured("2", "J52TQ0004", " 60000 ")}));
        // The exception name appears on the page. The count below stays at the first list's 2
        // rows, so J52TQ0003 was not saved either.
        assertTrue(page, page.contains("NumberFormatException"));
        assertEquals("2", value("SELECT COUNT(*) FROM TemblorUploadInsuranceList WHERE Idcard LIKE 'J52TQ%'"));
    }

    /**
     * Builds one 22-column house-list row: the row number comes first, the id card is fourth and
     * appears again sixteenth as PC- + id, and the amount is seventeenth.
     */
    private static String[] insured(String rowNo, String idCard, String amount) {
        return new String[] {rowNo, "Lu Jiu", "01", idCard, "Road 2", "2", "1", "118.8", "32.0", "01", "90", "2000", "0", "", "01",
                "PC-" + idCard, amount, "0.5", "1.1", "0.9", "", "-"};
    }

    private static String value(String query) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(query);
            rs.next();
            String value = rs.getString(1);
            rs.close();
            return value;
        } finally {
            dbPool.close();
        }
    }

    /**
     * Builds an 18-column policy row whose ninth and tenth columns are SumAmount and SumPremium,
     * the values the own-share check scales.
     */
    private static String[] policy(String policyNo, String sumAmount, String sumPremium) {
        return new String[] {policyNo, "PICC", "32152000", "2026-12-01", "2026-12-02", "2026-12-03", "2027-12-02", "CNY",
                sumAmount, sumPremium, "1", "01", "Village E", "01", "320101197001010099", "13900000009", "Road 1", "210000"};
    }

    /**
     * Builds a 27-column item row with the policy number first and the item number eighth.
     */
    private static String[] item(String policyNo, String itemIndexNo) {
        return new String[] {policyNo, "Zheng Shi", "01", "320101197001010099", "13900000009", "Road 1", "210000",
                itemIndexNo, "CN", "320100", "Road 1 house " + itemIndexNo, "210000", "118.8", "32.0", "01", "2", "",
                "01", "", "120", "", "0", "", "", "", "100000", "150"};
    }

    /** StatusFlag SumAmount Amount Premium of the policy's create record. */
    private static String created(String policyNo) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.prepareStatement("SELECT StatusFlag, SumAmount, Amount, Premium FROM TemblorPolicyCreate WHERE PolicyNo = ?");
            dbPool.setString(1, policyNo);
            ResultSet rs = dbPool.executePreparedQuery();
            // stripTrailingZeros alone would print 300000 as 3E+5; toPlainString turns it back
            // into 300000, so the column's decimal places do not show.
            String row = rs.next() ? rs.getString(1) + " " + rs.getBigDecimal(2).stripTrailingZeros().toPlainString() + " "
                    + rs.getBigDecimal(3).stripTrailingZeros().toPlainString() + " "
                    + rs.getBigDecimal(4).stripTrailingZeros().toPlainString() : "none";
            rs.close();
            return row;
        } finally {
            dbPool.close();
        }
    }

    /** A workbook (as JExcelAPI writes it) with headerRows title rows, then the rows. */
    private static byte[] xls(int headerRows, String[][] rows) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        WritableWorkbook book = Workbook.createWorkbook(out);
        WritableSheet sheet = book.createSheet("list", 0);
        // Title rows fill only column A, which is enough to push the data down by headerRows.
        for (int r = 0; r < headerRows; r++) {
            sheet.addCell(new Label(0, r, "title"));
        }
        for (int r = 0; r < rows.length; r++) {
            for (int c = 0; c < rows[r].length; c++) {
                // Data row r lands on sheet row headerRows + r; with one title row, the first
                // policy is on sheet row 1.
                sheet.addCell(new Label(c, headerRows + r, rows[r][c]));
            }
        }
        // write() must run before close() so that the workbook bytes are in out when toByteArray
        // is called.
        book.write();
        book.close();
        return out.toByteArray();
    }

    private static String upload(String page, String field, byte[] content) throws Exception {
        String b = "----j52temblorboundary";
        HttpURLConnection c = WebApp.get("/temblor/" + page);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + b);
        OutputStream out = c.getOutputStream();
        // One file part named by field, with the boundary line, the disposition and the content
        // type, then a blank line before the raw workbook bytes.
        out.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"" + field + "\"; filename=\"list.xls\"\r\n"
                + "Content-Type: application/vnd.ms-excel\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(content);
        // The closing boundary follows a CRLF after the file bytes and ends with --, which marks
        // the end of the multipart body.
        out.write(("\r\n--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8));
        out.close();
        return WebApp.body(c);
    }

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
