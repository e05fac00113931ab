/*
 * Drives the farmer-list upload and the list exports of a web application, started by WebApp, end
 * to end against its database. The class-level setup seeds a company, a user, two plain policies
 * and one breeding policy with its farmer list, then signs that user in, so every test shares
 * those rows and that session; the teardown deletes them. Tests post generated .xls sheets as
 * multipart forms to /UINyxUploadData.do and check the returned page text, request an endorsement
 * and read the rows it wrote, or fetch export pages as workbooks and poll the batch's export flag.
 * Small helpers build the sheets and run each SQL statement through its own DbPool.
 */
package com.sylarix.prpall.ui.control.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The farmer list of a breeding policy's endorsement, uploaded to UINyxUploadData. */
public class UINyxUploadDataFacadeTest {
    /**
     * Runs once before all tests in the class, so the seeded rows and the signed-in session of
     * user T1848N are shared by every test; the export test later expects that same user code on
     * the exported batch.
     */
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32148100', 'Breeding branch')");
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode, PasswordSetDate, PasswordExpireDate)"
                + " VALUES ('T1848N', 'Breeder', '32148100', SYSDATE, SYSDATE)");
        // Two plain policies, one for each of risk codes 3201 and 3163, each with one item kind of
        // UnitAmount 1000 and Rate 50 and a subsidy row; uploads in the first and third tests name
        // them. The proposal number is the policy number with its leading P swapped for T, so
        // P48320100000001 gives T48320100000001.
        for (String[] policy : new String[][] {{"P48320100000001", "3201"}, {"P48316300000001", "3163"}}) {
            sql("INSERT INTO PrpCmain (PolicyNo, ProposalNo, RiskCode, ComCode) VALUES ('" + policy[0] + "', 'T"
                    + policy[0].substring(1) + "', '" + policy[1] + "', '32148100')");
            sql("INSERT INTO PrpCitemKind (PolicyNo, ItemKindNo, KindCode, ItemCode, UnitAmount, Rate, CalculateFlag)"
                    + " VALUES ('" + policy[0] + "', 1, '001', 'b110', 1000, 50, 'Y')");
            sql("INSERT INTO PrpCsubsidy (PolicyNo, SubsidyCode, SubsidyRate) VALUES ('" + policy[0] + "', '03', 40)");
        }
        // a breeding policy with its farmer list (InsureMainList, NyxPolicyList), endorsed with the farmers uploaded for it
        sql("INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, PolicyType, ComCode, MakeCom, OperatorCode, InsuredCode, InsuredName,"
                + " StartDate, StartHour, EndDate, EndHour, Currency, SumAmount, SumPremium, PayTimes, EndorseTimes, UnderWriteFlag, OthFlag, Flag, InputDate)"
                + " VALUES ('P48320100000003', 'T48320100000003', '32', '3201', '01', '32148100', '32148100', 'T1848N', 'C1', 'Farm coop',"
                + " DATE '2026-01-01', 0, DATE '2026-12-31', 24, 'CNY', 500000, 1200, 1, 0, '1', '0000000000', ' ', DATE '2025-12-20')");
        sql("INSERT INTO PrpCinsured (PolicyNo, RiskCode, SerialNo, InsuredType, InsuredCode, InsuredName, InsuredFlag, Flag)"
                + " VALUES ('P48320100000003', '3201', 1, '2', 'C1', 'Farm coop', '1', ' ')");
        sql("INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, FamilyNo, KindCode, ItemCode, ItemDetailName, CalculateFlag, Currency, Amount,"
                + " UnitAmount, Rate, Premium, StartDate, EndDate, Flag) VALUES ('P48320100000003', '3201', 1, 1, '001', 'b110', 'Cattle', 'Y', 'CNY', 500000, 1000, 50, 1200,"
                + " DATE '2026-01-01', DATE '2026-12-31', ' 1')");
        sql("INSERT INTO PrpCplan (PolicyNo, SerialNo, PayNo, PlanDate, Currency, PlanFee, DelinquentFee) VALUES ('P48320100000003', 1, 1, DATE '2026-01-10', 'CNY', 1200, 0)");
        // The tax row is keyed by its own Uuid 480003 so that clean can delete exactly this row.
        sql("INSERT INTO Prpdriskkindtax (Uuid, ComCode, ClassCode, RiskCode, KindCode, TaxFlag, TaxRate, TaxRateType, ValidStatus, ValidDate)"
                + " VALUES (480003, '32148100', '32', '3201', '001', '1', 0.06, '1', '1', DATE '2016-05-01')");
        sql("INSERT INTO InsureMainList (InusreListCode, RiskCode, PolicyNo) VALUES ('L48003', '3201', 'P48320100000003')");
        // The one farmer already on list L48003, tied to the policy through BusinessNo, with
        // InsureNumber 5, SumAmount 5000 and SumPremium 250; with the two farmers uploaded later
        // this makes the three rows the endorsed copy is expected to hold.
        sql("INSERT INTO NyxPolicyList (inusrelistcode, fcode, FIdCard, BusinessNo, KindCode, ItemCode, Fname, InsureNumber, AreaNumber, SumAmount, SumPremium, StartDate, EndDate, Flag)"
                + " VALUES ('L48003', '320101195501010011', '320101195501010011', 'P48320100000003', '001', 'b110', 'Li Si', 5, 5, 5000, 250,"
                + " DATE '2026-01-01', DATE '2026-12-31', '')");
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class ends
        WebApp.signIn("T1848N", "/UICentralControl?SelfPage=/UILogonInput.jsp");
    }

    /**
     * Deletes the rows that start seeded plus those the endorsement test writes: first the rows
     * keyed by policy P48320100000003, then those keyed by list code L48003, and last the user and
     * company in the reverse order of their inserts.
     */
    @AfterClass
    public static void clean() throws Exception {
        for (String table : new String[] {"PrpPhead", "PrpPmain", "PrpPtext", "PrpPinsured", "PrpPitemKind", "PrpPfee", "PrpPplan", "PrpCPmain", "PrpCPinsured",
                "PrpCPitemKind", "PrpCPplan", "PrpCplan", "PrpCinsured", "PrpCitemKind", "PrpCmain", "NyxEndorHead", "InsureMainList"}) {
            sql("DELETE FROM " + table + " WHERE PolicyNo = 'P48320100000003'");
        }
        for (String table : new String[] {"NyxPolicyList", "NyxCpEndorChgDetail", "NyxEndorChgDetail"}) {
            sql("DELETE FROM " + table + " WHERE InusreListCode = 'L48003'");
        }
        sql("DELETE FROM Prpdriskkindtax WHERE Uuid = 480003");
        sql("DELETE FROM PrpCsubsidy WHERE PolicyNo IN ('P48320100000001', 'P48316300000001')");
        sql("DELETE FROM PrpCitemKind WHERE PolicyNo IN ('P48320100000001', 'P48316300000001')");
        sql("DELETE FROM PrpCmain WHERE PolicyNo IN ('P48320100000001', 'P48316300000001')");
        sql("DELETE FROM PrpDuser WHERE UserCode = 'T1848N'");
        sql("DELETE FROM PrpDcompany WHERE ComCode = '32148100'");
    }

    @Test
    public void farmersOfABreedingEndorsementAreRead() throws Exception {
        // 3201 reads the plot number from column 13, 3163 the second quantity from column 14
        byte[] cattle = xls(new String[][] {
                {"1", "Sun Qi", "320101196801010033", "6210003", "13900000003", "12", "Village B", "Pen 1", "", "", "", "", "P-7", "-"},
                {"2", "Zhou Ba", "320101197201010044", "6210004", "13900000004", "3", "Village B", "Pen 2", "", "", "", "", "", "-"}});
        // The upload names the plain policy P48320100000001, so the page is expected to echo that
        // number and show one item per data row.
        String shown = upload("cattle.xls", cattle, "P48320100000001", "3201", "ENDORSE", "NyxInsureList");
        // Splitting on the item marker yields one piece more than there are markers, so a length
        // of 3 means exactly two items were listed, and both identity numbers must appear.
        assertTrue(shown, shown.contains("strPolicyNo: P48320100000001") && shown.contains("insertFlag: true")
                && shown.split("<p>item: ").length == 3 && shown.contains("320101196801010033") && shown.contains("320101197201010044"));
        byte[] pigs = xls(new String[][] {
                {"1", "Wu Jiu", "320101198001010055", "6210005", "13900000005", "40", "Village C", "Sty 1", "", "", "", "", "", "20"}});
        shown = upload("pigs.xls", pigs, "P48316300000001", "3163", "ENDORSE", "NyxInsureList");
        assertTrue(shown, shown.contains("insertFlag: true") && shown.split("<p>item: ").length == 2 && shown.contains("320101198001010055"));

        // not an .xls file
        String page = upload("cattle.csv", cattle, "P48320100000001", "3201", "ENDORSE", "NyxInsureList");
        // The same .xls bytes sent under a .csv name are refused by file name alone: the returned
        // page is expected to carry the text ".xsl" and no exception text.
        assertTrue(page, page.contains(".xsl") && !page.contains("Exception"));
    }

    @Test
    public void theFarmersUploadedForAnEndorsementAreStoredWithIt() throws Exception {
        byte[] cattle = xls(new String[][] {
                {"1", "Sun Qi", "320101196801010033", "6210003", "13900000003", "12", "Village B", "Pen 1", "", "", "", "", "P-7", "-"},
                {"2", "Zhou Ba", "320101197201010044", "6210004", "13900000004", "3", "Village B", "Pen 2", "", "", "", "", "", "-"}});
        // This upload names the policy that owns list L48003, so the two new farmers are recorded
        // against it before the endorsement is requested.
        String shown = upload("cattle.xls", cattle, "P48320100000003", "3201", "ENDORSE", "NyxInsureList");
        assertTrue(shown, shown.contains("insertFlag: true"));
        // Both dates fall inside the policy period of 2026-01-01 to 2026-12-31 seeded in start;
        // the page is kept only as the failure message, and whether the endorsement was made is
        // judged by the PrpPhead row read next.
        String page = WebApp.body(WebApp.get("/UICentralControl?SelfPage=/common/pg/UIEndorseCommonInput.jsp&EndorDate=2026-03-01&ValidDate=2026-03-02"
                + "&PolicyNo=P48320100000003&EndorType=04&Confirm=1&InsuredName=Farm%20union"));
        String endorseNo = one("SELECT EndorseNo FROM PrpPhead WHERE PolicyNo = 'P48320100000003'");
        // The expected totals agree with the uploaded quantities: 12 + 3 = 15 units at the item
        // kind's UnitAmount of 1000 gives 15000, and 7500 is half of that, matching Rate 50 read
        // as a percent.
        assertTrue(page, endorseNo != null);
        // the two new farmers are the endorsement's changes, its head names the policy, the endorsed list copy holds all three under the policy's number
        assertEquals("2 15000 7500", one("SELECT COUNT(*) || ' ' || ROUND(SUM(ChgSumAmount)) || ' ' || ROUND(SUM(ChgSumPremium)) FROM NyxEndorChgDetail"
                + " WHERE EndorseNo = '" + endorseNo + "' AND Flag = 'I'"));
        // each new farmer's change counts one insured
        assertEquals("2", one("SELECT ROUND(SUM(ChgInsureNumber)) FROM NyxEndorChgDetail WHERE EndorseNo = '" + endorseNo + "' AND Flag = 'I'"));
        // The head row is expected to carry the list code L48003 from InsureMainList, which links
        // the endorsement to the farmer list.
        assertEquals("P48320100000003 3201 L48003", one("SELECT PolicyNo || ' ' || RiskCode || ' ' || InusreListCode FROM NyxEndorHead WHERE EndorseNo = '" + endorseNo + "'"));
        assertEquals("3", one("SELECT COUNT(*) FROM NyxCpEndorChgDetail WHERE InusreListCode = 'L48003' AND BusinessNo = 'P48320100000003'"));
    }

    @Test
    public void uploadsTheCodeCannotTakeAreRefused() throws Exception {
        // One valid row, reused by the first and last cases so that only the field under test
        // differs.
        byte[] list = xls(new String[][] {
                {"1", "Sun Qi", "320101196801010033", "6210003", "13900000003", "12", "Village B", "Pen 1", "", "", "", "", "", "-"}});
        // only endorsements take a farmer list: the reason comes back as a stack trace
        String page = upload("cattle.xls", list, "P48320100000001", "3201", "PROPOSAL", "NyxInsureList");
        assertTrue(page, page.startsWith("java.lang.Exception") && page.contains("UINyxInsureListUpload.execute"));
        // a quantity that is not a number
        byte[] words = xls(new String[][] {
                {"1", "Sun Qi", "320101196801010033", "6210003", "13900000003", "twelve", "Village B", "Pen 1", "", "", "", "", "", "-"}});
        // The text "twelve" in the quantity column is expected to surface as a raw
        // NumberFormatException at the start of the page rather than as a message.
        page = upload("cattle.xls", words, "P48320100000001", "3201", "ENDORSE", "NyxInsureList");
        assertTrue(page, page.startsWith("java.lang.NumberFormatException"));
        // under a tenth of a unit, in a company of SmallComCode (3214)
        byte[] small = xls(new String[][] {
                {"1", "Sun Qi", "320101196801010033", "6210003", "13900000003", "0.05", "Village B", "Pen 1", "", "", "", "", "", "-"}});
        // 0.05 is below the 0.1 limit, so the page keeps insertFlag false and the quantity message
        // instead of an exception.
        page = upload("cattle.xls", small, "P48320100000001", "3201", "ENDORSE", "NyxInsureList");
        assertTrue(page, page.contains("insertFlag: false") && page.contains("投保数量小于0.1"));
        // an action the facade does not know goes to the error page
        page = upload("cattle.xls", list, "P48320100000001", "3201", "ENDORSE", "PlantInsureList");
        // The error text is expected to name the unknown action type as it was sent.
        assertTrue(page, page.contains("errorMessage: actionType PlantInsureList"));
    }

    /**
     * Builds an in-memory .xls with one sheet named farmers: row 0 is a title row col0, col1 and
     * so on, sized by the first data row, and data rows follow from row 1. Every cell is written
     * as a string, so quantities such as "12" or "0.05" reach the upload as text. rows must hold
     * at least one row, since rows[0] is read.
     */
    private static byte[] xls(String[][] rows) throws Exception {
        HSSFWorkbook book = new HSSFWorkbook();
        HSSFRow title = book.createSheet("farmers").createRow(0);
        for (short c = 0; c < rows[0].length; c++) {
            title.createCell(c).setCellValue("col" + c);
        }
        for (int r = 0; r < rows.length; r++) {
            HSSFRow row = book.getSheetAt(0).createRow(r + 1);
            for (short c = 0; c < rows[r].length; c++) {
                row.createCell(c).setCellValue(rows[r][c]);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        book.write(out);
        return out.toByteArray();
    }

    /** Posts the policy's fields and the file as NyxListFile, as multipart/form-data. */
    private static String upload(String fileName, byte[] content, String policyNo, String riskCode, String bizType,
            String actionType) throws Exception {
        // The boundary separates the parts; it must not occur in any field value or in the file
        // bytes, or the body would be split in the wrong place.
        String b = "----j48nyxboundary";
        // Besides the four values passed in, every upload sends the same ValidDate, short-rate
        // flag, short rate 100 and selfRate 0.2.
        String[][] fields = {{"actionType", actionType}, {"PolicyNo", policyNo}, {"strRiskCode", riskCode},
                {"BIZTYPE", bizType}, {"ValidDate", "2026-12-13"}, {"ShortRateFlagInsert", "1"},
                {"ShortRateInsert", "100"}, {"selfRate", "0.2"}};
        StringBuilder s = new StringBuilder();
        // Each text part is a boundary line, a Content-Disposition header, a blank line, the value
        // and a CRLF, all written ahead of the file part.
        for (String[] f : fields) {
            s.append("--").append(b).append("\r\nContent-Disposition: form-data; name=\"").append(f[0])
                    .append("\"\r\n\r\n").append(f[1]).append("\r\n");
        }
        // The file part's headers end with the blank line; the raw workbook bytes follow directly
        // with no encoding.
        s.append("--").append(b).append("\r\nContent-Disposition: form-data; name=\"NyxListFile\"; filename=\"")
                .append(fileName).append("\"\r\nContent-Type: application/vnd.ms-excel\r\n\r\n");
        HttpURLConnection c = WebApp.get("/UINyxUploadData.do");
        // Enabling output makes HttpURLConnection send a body and turns the request into a POST;
        // the Content-Type header must be set before getOutputStream, since request properties
        // cannot be changed once the connection is open.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + b);
        OutputStream out = c.getOutputStream();
        out.write(s.toString().getBytes(StandardCharsets.UTF_8));
        out.write(content);
        // The closing boundary carries the two trailing dashes that end the multipart body.
        out.write(("\r\n--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8));
        out.close();
        return WebApp.body(c);
    }

    /** The farmer and herd lists of a batch exported as Excel sheets; the farmer list's batch is then flagged exported. */
    @Test
    public void theFarmerAndHerdListsOfABatchAreExported() throws Exception {
        // The same deletes run before seeding and again in finally, so rows left by an earlier
        // interrupted run cannot clash with the inserts and none of this test's rows outlive it.
        String[] clean = {"DELETE FROM InsureMainList WHERE InusreListCode LIKE 'H8B0%'", "DELETE FROM Areas WHERE Area_Code LIKE 'H8A%'",
            "DELETE FROM NyxInsuranceList WHERE InusreListCode LIKE 'H8B0%'", "DELETE FROM HerdInsuranceList WHERE InusreListCode = 'H8B02'"};
        for (String statement : clean) {
            sql(statement);
        }
        try {
            // A county and a town under it; the farmer sheet's title is expected to join both
            // names with the batch code, as "CountyTown(H8B01)".
            sql("INSERT INTO Areas (Area_Code, Area_Name, Super_Code) VALUES ('H8A1', 'County', '0')");
            sql("INSERT INTO Areas (Area_Code, Area_Name, Super_Code) VALUES ('H8A2', 'Town', 'H8A1')");
            sql("INSERT INTO InsureMainList (InusreListCode, FAreaCode, RiskCode, PolicyName, ExportFlag) VALUES ('H8B01', 'H8A2', '3201', 'Coop', '0')");
            sql("INSERT INTO InsureMainList (InusreListCode, FAreaCode, RiskCode, PolicyName, ExportFlag) VALUES ('H8B02', 'H8A2', '3163', 'Herd coop', '0')");
            sql(farmer("Farmer A", "ID01", 120));
            sql(farmer("Farmer B", "ID02", 80));
            sql("INSERT INTO HerdInsuranceList (InusreListCode, EarLabel, FName, FIdCard, Validity) VALUES ('H8B02', 'EAR1', 'Herder C', 'ID03', '1')");
            // The page's response is read straight into a POI workbook, so it must return a binary
            // .xls.
            HSSFWorkbook farmers = new HSSFWorkbook(WebApp.get("/nyx/UINyxListExport.jsp?InusreListCode=H8B01").getInputStream());
            // Row 3 holds the area title in its first cell and row 4 the column headers, of which
            // the first two are checked.
            assertTrue(cells(farmers, 3, 1) + cells(farmers, 4, 2), (cells(farmers, 3, 1) + cells(farmers, 4, 2)).equals("CountyTown(H8B01)|序号|农户姓名|"));
            // The two farmers may come out in either order, so the check asks only for sequence
            // numbers 1 and 2 and both identity numbers.
            String rows = cells(farmers, 5, 3) + cells(farmers, 6, 3);
            assertTrue(rows, rows.contains("1|Farmer ") && rows.contains("2|Farmer ") && rows.contains("ID01") && rows.contains("ID02"));
            // the batch is flagged once the sheet is sent
            String flag = "";
            // The flag may be written after the sheet is returned, so this polls up to 50 times at
            // 100 ms, about five seconds, until ExportFlag is 1 and ExportUserCode is the
            // signed-in T1848N.
            for (int i = 0; i < 50 && !flag.equals("1|T1848N"); i++) {
                Thread.sleep(100);
                flag = one("SELECT ExportFlag || '|' || ExportUserCode FROM InsureMainList WHERE InusreListCode = 'H8B01'");
            }
            assertTrue(flag, flag.equals("1|T1848N"));
            // The herd sheet is expected to show the policy name in row 3, the header in row 4,
            // and in row 5 the sequence number, herder name, identity number and ear label.
            HSSFWorkbook herd = new HSSFWorkbook(WebApp.get("/nyx/UIHerdListExport.jsp?InusreListCode=H8B02").getInputStream());
            assertTrue(cells(herd, 3, 1) + cells(herd, 4, 1) + cells(herd, 5, 4),
                    (cells(herd, 3, 1) + cells(herd, 4, 1) + cells(herd, 5, 4)).equals("投保人：Herd coop|序号|1|Herder C|ID03|EAR1|"));
            // a farmer list that cannot be read in full is not sent as a complete sheet, so its batch is not flagged exported
            sql("INSERT INTO InsureMainList (InusreListCode, FAreaCode, RiskCode, PolicyName, ExportFlag) VALUES ('H8B03', 'H8A2', '3201', 'Coop', '0')");
            // The replacements move the row to batch H8B03 and turn the fourth of the five leading
            // numbers, TaxArea, from 0 to NULL, leaving InsureNumber 2, BreedingNumber 2,
            // SettleNumber 0 and InsureArea 0.
            sql(farmer("Farmer D", "ID04", 90).replace("'H8B01'", "'H8B03'").replace("2, 2, 0, 0, 0,", "2, 2, 0, NULL, 0,"));
            // Only the response code is read, which still makes the request run to its end without
            // parsing any sheet.
            WebApp.get("/nyx/UINyxListExport.jsp?InusreListCode=H8B03").getResponseCode();
            // flag still holds "1|T1848N" here, so the loop starts; it waits up to 30 × 100 ms,
            // about three seconds, and stops early only if the flag turns 1, which then fails the
            // assertion.
            for (int i = 0; i < 30 && !flag.equals("1"); i++) {
                Thread.sleep(100);
                flag = one("SELECT ExportFlag FROM InsureMainList WHERE InusreListCode = 'H8B03'");
            }
            assertEquals("0", flag);
        } finally {
            for (String statement : clean) {
                sql(statement);
            }
        }
    }

    /**
     * Opens a fresh pool on the DDCCDATASOURCE data source for each query and closes it in
     * finally, even when the query throws. Returns the first column of the first row as text, or
     * an empty string when there is no row, so callers compare plain strings such as "2 15000
     * 7500".
     */
    private static String one(String query) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try (java.sql.ResultSet rs = dbPool.query(query)) {
            return rs.next() ? rs.getString(1) : "";
        } finally {
            dbPool.close();
        }
    }

    /**
     * Builds the insert for one farmer on batch H8B01 with fixed counts of 2 insured, 2 bred and 0
     * settled, amount 1000, rate 6, short rate 100 and sum amount 2000; only the name, identity
     * number and premium vary.
     */
    private static String farmer(String name, String idCard, int premium) {
        return "INSERT INTO NyxInsuranceList (InusreListCode, Fname, FIdCard, InsureNumber, BreedingNumber, SettleNumber, TaxArea, InsureArea,"
            + " Amount, Rate, ShortRate, SumAmount, SumPremium, AreaNumber) VALUES ('H8B01', '" + name + "', '" + idCard + "', 2, 2, 0, 0, 0,"
            + " 1000, 6, 100, 2000, " + premium + ", 0)";
    }

    /**
     * Reads the first count cells of a row on the first sheet, each followed by a bar, so three
     * cells give "a|b|c|". The row and each cell must exist and hold text, or the read throws.
     */
    private static String cells(HSSFWorkbook workbook, int row, int count) {
        StringBuilder found = new StringBuilder();
        HSSFRow cells = workbook.getSheetAt(0).getRow(row);
        for (int i = 0; i < count; i++) {
            found.append(cells.getCell((short) i).getStringCellValue()).append('|');
        }
        return found.toString();
    }

    /**
     * Runs one statement on its own freshly opened pool and closes it whether the update succeeds
     * or throws, so a failing insert surfaces as the calling test's exception.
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
