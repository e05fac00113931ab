/*
 * Tests the list uploads of /UIUploadData and the downloads of /UIDownloadData as the signed-in
 * user T1010 of company 32110000. The upload helper posts a hand-built multipart form whose
 * actionType picks the kind of list. The resulting page either echoes each row read or lists
 * row-numbered messages for missing or bad cells. Workbooks come either from UIUploadExcelTest.xls
 * or from the local xls, which writes every given row starting at the sheet's first row. One test
 * names server files in a plain GET instead of uploading them, and checks that they are refused
 * and left in place. Another builds proposal rows in the database and checks the workbook
 * downloaded for them.
 */
package com.sylarix.prpall.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Vehicle, passenger-car, employee and student lists and a credit-sales declaration uploaded to UIUploadData, and a file from UIDownloadData. */
public class UIUploadDataTest {
    /**
     * The user row sets both PasswordSetDate and PasswordExpireDate to SYSDATE. Logging out before
     * signing in ends a session that an earlier test class may have left.
     */
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        UIUploadExcelTest.sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32110000', 'Upload branch')");
        UIUploadExcelTest.sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode, PasswordSetDate, PasswordExpireDate)"
                + " VALUES ('T1010', 'Uploader', '32110000', SYSDATE, SYSDATE)");
        WebApp.get("/Logout").getResponseCode();
        WebApp.signIn("T1010", "/UICentralControl?SelfPage=/UILogonInput.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        UIUploadExcelTest.sql("DELETE FROM PrpDuser WHERE UserCode = 'T1010'");
        UIUploadExcelTest.sql("DELETE FROM PrpDcompany WHERE ComCode = '32110000'");
    }

    @Test
    public void carListRowsLackingPlateOrSeatsAreListed() throws Exception {
        // The second vehicle has empty third and fifth cells and is still accepted. Its empty
        // cells show as nothing between the separators.
        String cars = upload("CarInfoUpload", "cars.xls", UIUploadExcelTest.xls(new String[][] {
            {"A12345", "Bus", "0.8", "30", "Jinling"}, {"B67890", "Van", "", "8", ""}}));
        assertTrue(cars, cars.contains("vehicle: A12345 | Bus | 0.8 | 30 | Jinling") && cars.contains("vehicle: B67890 | Van |  | 8 | "));
        // Row 2 lacks both plate and seats, and each gap gets its own message numbered by list
        // row. Row 1 is complete, so no message starts with "第1条".
        byte[] list = UIUploadExcelTest.xls(new String[][] {{"A12345", "Bus", "", "30", "F"}, {"", "Van", "", "", "F"}});
        String page = upload("CarInfoUpload", "cars.xls", list);
        assertTrue(page, page.contains("第2条车辆信息的\"号牌号码\"不能为空") && page.contains("第2条车辆信息的\"核定载客人数\"不能为空"));
        assertFalse(page, page.contains("第1条"));
        // The same bytes under a .txt name are refused by the name alone, with a page that
        // mentions ".xsl".
        assertTrue(upload("CarInfoUpload", "cars.txt", list).contains(".xsl"));
    }

    @Test
    public void listsAreReadFromTheUploadFolderOnly() throws Exception {
        // uploaded lists are read: their gaps are listed
        String page = upload("1544CarInfoUpload", "cars.xls", UIUploadExcelTest.xls(new String[][] {
            {"A12345", "Bus", "CNY", "100000", "0.5"}, {"B67890", "", "CNY", "80000", "0.5"}}));
        // For 1544CarInfoUpload, the second cell of row 2 is empty and is the one reported.
        assertTrue(page, page.contains("第2条车辆信息的\"厂牌类型\"不能为空") && !page.contains("第1条"));
        page = upload("CarInfoUpload1506", "cars.xls", UIUploadExcelTest.xls(new String[][] {
            {"A12345", "Bus", "LVIN0001", "OP0001", ""}, {"B67890", "Van", "", "OP0002", ""}}));
        // For CarInfoUpload1506, the third cell of row 2 (the VIN) is empty and is the one
        // reported.
        assertTrue(page, page.contains("第2条车辆信息的\"车架号/VIN码\"不能为空") && !page.contains("第1条"));

        // a list named by a plain request, outside the upload folder, is neither read nor deleted
        // (as UploadFile or, for the item kind lists, ItemKindFile; a declaration's head, which each of them reads whole)
        Path list = Files.createTempFile(Paths.get("target"), "list", ".xls");
        Files.write(list, xls(new String[][] {{"credit sales declaration"}, {"insured", "Jinling Export"}, {"insured code", "C3201"},
            {"policy", "PH10DECL01"}, {"period", "from", "2026-03-01", "to", "2026-03-31"}, {"turnover", "25000", "currency", "USD"}}));
        try {
            // The absolute path is URL-encoded so its separators survive inside the query string.
            String path = URLEncoder.encode(list.toAbsolutePath().toString(), "UTF-8");
            for (String actionType : new String[] {"1544CarInfoUpload", "CarInfoUpload", "CarInfoUpload1506", "StudentUpload",
                "EmployeeUpload", "CarInfoUpload2728", "DeclareInfoUpload", "itemKindUpload", "itemKindCarUpload", "itemKindInsuredUpload",
                "itemKind03Upload", "InsuredUpload2728", "Address0301Upload", "Address0305Upload", "Address0306Upload", "Address0307Upload",
                "Address0308Upload", "Address2736Upload", "7577Upload"}) {
                // The same path is passed both as UploadFile and as ItemKindFile, so each action
                // type is offered the file under whichever name it reads.
                page = WebApp.body(WebApp.get("/UIUploadData?actionType=" + actionType + "&UploadFile=" + path + "&ItemKindFile=" + path));
                // The message includes the action type, so a failure shows which one broke. Each
                // action must answer with the format message and leave the file in place.
                assertTrue(actionType + ": " + page, page.contains("请确认导入的文件格式是否正确!") && Files.exists(list));
            }
        } finally {
            // Deletes the file even when an assertion fails, and does not fail if it is already
            // gone.
            Files.deleteIfExists(list);
        }
    }

    @Test
    public void passengerCarListSumsSeatsAndRefusesRepeatedOrIllegalPlates() throws Exception {
        // The totals are traced from the cells. Drivers are 1 + 2 = 3, passengers 45 + 12 = 57,
        // and seats 3 + 57 = 60.
        String page = upload("CarInfoUpload2728", "cars.xls", UIUploadExcelTest.xls(new String[][] {
            {"A12345", "E01", "Coach", "1", "45"}, {"B67890", "E02", "Minibus", "2", "12"}}));
        assertTrue(page, page.contains("drivers: 3 | passengers: 57 | seats: 60")
            && page.contains("vehicle: A12345 | E01 | Coach | 1 | 45") && page.contains("vehicle: B67890 | E02 | Minibus | 2 | 12"));
        // Row 2 repeats plate A12345 and gives "one" as its driver seats. Row 3's plate "A-1"
        // contains a '-'. Row 1 is valid, so no message for it is expected.
        page = upload("CarInfoUpload2728", "cars.xls", UIUploadExcelTest.xls(new String[][] {
            {"A12345", "E01", "Coach", "1", "45"}, {"A12345", "E02", "Coach", "one", "45"}, {"A-1", "E03", "Van", "1", "7"}}));
        assertTrue(page, page.contains("第2条车辆信息的\"号牌号码\"与其他车辆重复") && page.contains("第2条车辆信息中驾驶员\"座位数\"不能为空或非数字")
            && page.contains("第3条车辆信息的\"号牌号码\"车牌号码中有非法字符"));
        assertFalse(page, page.contains("第1条"));
    }

    @Test
    public void employeeAndStudentListsAreReadOrTheirGapsListed() throws Exception {
        // Built with the local xls, whose first row is the title row. The assertion shows sex 男
        // becoming 1 and 女 becoming 2, and the two job names becoming 077 and 083.
        String page = upload("EmployeeUpload", "staff.xls", xls(new String[][] {
            {"name", "sex", "age", "identity", "job", "wage"},
            {"Wang Li", "男", "35", "320102198901010011", "高层管理人员", "9000"},
            {"Zhao Min", "女", "28", "320102199601010022", "临时工", "3000"}}));
        assertTrue(page, page.contains("employee: Wang Li | 1 | 35 | 320102198901010011 | 077 | 9000")
            && page.contains("employee: Zhao Min | 2 | 28 | 320102199601010022 | 083 | 3000"));
        page = upload("EmployeeUpload", "staff.xls", xls(new String[][] {
            {"name", "sex", "age", "identity", "job", "wage"}, {"", "男", "35", "", "临时工", "3000"}}));
        // An empty name and an empty identity in the same row are each reported.
        assertTrue(page, page.contains("第1条客户资料的人员姓名不能为空") && page.contains("第1条客户资料的身份证号不能为空"));

        page = upload("StudentUpload", "pupils.xls", xls(new String[][] {
            {"name", "job", "sex", "age", "health", "school", "unit"},
            {"Li Xiao", "S01", "女", "9", "好", "小学", "No. 1 School"}}));
        // The student's sex 女 becomes 2, health 好 becomes 0, and school 小学 becomes 1.
        assertTrue(page, page.contains("student: Li Xiao | S01 | 2 | 9 | 0 | 1 | No. 1 School"));
        // A sex of "?" and a school of 大学 are not mapped, and are reported as empty.
        page = upload("StudentUpload", "pupils.xls", xls(new String[][] {
            {"name", "job", "sex", "age", "health", "school", "unit"},
            {"Li Xiao", "S01", "?", "9", "好", "大学", "No. 1 School"}}));
        assertTrue(page, page.contains("第1条客户资料的性别不能为空") && page.contains("第1条客户资料的学生类型不能为空"));
        // An empty .csv upload is refused by its name before any content is read.
        assertTrue(upload("StudentUpload", "pupils.csv", new byte[0]).contains(".xsl"));
    }

    @Test
    public void creditSalesDeclarationIsReadWithItsBuyers() throws Exception {
        // The head is seven rows: a title, five labelled rows, and the buyer column titles. The
        // buyers therefore sit at sheet rows 7 and 8, and the row numbers in the messages match
        // those indexes.
        String[][] head = {{"credit sales declaration"}, {"insured", "Jinling Export"}, {"insured code", "C3201"},
            {"policy", "PH10DECL01"}, {"period", "from", "2026-03-01", "to", "2026-03-31"}, {"turnover", "25000", "currency", "USD"},
            {"no", "buyer code", "buyer", "term", "goods", "sent", "currency", "turnover", "invoice", "invoice date", "amount"}};
        String[] eastern = {"1", "B001", "Eastern Trading", "90", "Silk", "2026-03-02", "USD", "20000", "INV-1", "2026-03-03", "20000"};
        String[] western = {"2", "B002", "Western Trading", "60", "Tea", "2026-03-05", "USD", "5000", "INV-2", "2026-03-06", "5000"};
        String page = upload("DeclareInfoUpload", "declare.xls", xls(rows(head, eastern, western)));
        assertTrue(page, page.contains("declare: Jinling Export | C3201 | PH10DECL01 | 2026-03-01 | 2026-03-31 | 25000 | USD")
            && page.contains("buyer: 1 | B001 | Eastern Trading | 90 | Silk | 2026-03-02 | USD | 20000 | INV-1 | 2026-03-03 | 20000")
            && page.contains("buyer: 2 | B002 | Western Trading | 60 | Tea | 2026-03-05 | USD | 5000 | INV-2 | 2026-03-06 | 5000"));

        // Changes the shared western array. The next upload then has an empty buyer code at sheet
        // row 8 only.
        western[1] = "";
        page = upload("DeclareInfoUpload", "declare.xls", xls(rows(head, eastern, western)));
        assertTrue(page, page.contains("第8条买方信息的\"买方编号\"不能为空") && !page.contains("第7条"));
        // head[3] is the policy row, and clearing its value gives the policy-number message. The
        // western buyer code stays empty too.
        head[3][1] = "";
        page = upload("DeclareInfoUpload", "declare.xls", xls(rows(head, eastern, western)));
        assertTrue(page, page.contains("\"保险单号\"不能为空"));
    }

    /** The head rows followed by the buyer rows. */
    private static String[][] rows(String[][] head, String[]... buyers) {
        // A shallow copy: the combined array points at the same row arrays. That is why the edits
        // to western and head show up in later calls to rows.
        String[][] all = new String[head.length + buyers.length][];
        System.arraycopy(head, 0, all, 0, head.length);
        System.arraycopy(buyers, 0, all, head.length, buyers.length);
        return all;
    }

    @Test
    public void downloadSendsAFileOfTheWebApplicationOnly() throws Exception {
        // FileName is a path inside the web application. The Content-disposition header keeps only
        // its last segment, and the body must equal the source file byte for byte.
        HttpURLConnection c = WebApp.get("/UIDownloadData?actionType=Download&FileName=/index.jsp");
        assertEquals(200, c.getResponseCode());
        assertEquals("attachment;filename=index.jsp", c.getHeaderField("Content-disposition"));
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/webapp/index.jsp")), c.getInputStream().readAllBytes());
        // A name that climbs out of the web application with ".." is answered with a 500.
        assertEquals(500, WebApp.get("/UIDownloadData?actionType=Download&FileName=/../pom.xml").getResponseCode());
    }

    @Test
    public void itemKindsOfAProposalAreDownloadedOnTheRisksTemplate() throws Exception {
        // Insured 1 (InsuredFlag '1') is Wang Wu with identity type '01'. Insured 2 (InsuredFlag
        // '9') is linked to him through RelateSerialNo 1 with BenefitRate 100. The nature row
        // gives insured 1 sex '1' and age 56, and the item kind row gives amount 100000 and
        // premium 150.
        String[] rows = {"INSERT INTO PrpTmain (ProposalNo, ClassCode, RiskCode, ComCode) VALUES ('T27141015', '27', '2714', '32110000')",
            "INSERT INTO PrpTinsured (ProposalNo, RiskCode, SerialNo, InsuredCode, InsuredName, IdentifyType, IdentifyNumber, InsuredFlag)"
                + " VALUES ('T27141015', '2714', 1, 'C15', 'Wang Wu', '01', '320101197001010011', '1')",
            "INSERT INTO PrpTinsured (ProposalNo, RiskCode, SerialNo, InsuredName, IdentifyType, InsuredFlag, RelateSerialNo, BenefitRate)"
                + " VALUES ('T27141015', '2714', 2, 'Wang Liu', '02', '9', 1, 100)",
            "INSERT INTO PrpTinsuredNature (ProposalNo, SerialNo, Sex, Age) VALUES ('T27141015', 1, '1', 56)",
            "INSERT INTO PrpTitemKind (ProposalNo, RiskCode, ItemKindNo, FamilyNo, KindCode, Amount, Rate, Premium)"
                + " VALUES ('T27141015', '2714', 1, 1, '001', 100000, 1.5, 150)"};
        for (String row : rows) {
            UIUploadExcelTest.sql(row);
        }
        try {
            // Row 0 of the returned sheet is the template's header. Row 1 cells 1, 2, 6, 9, 10, 13
            // and 15 hold the insured's name, identity type as text, sex as text, the linked
            // person's name and identity type, and the amount and premium.
            HttpURLConnection c = WebApp.get("/UIDownloadData?actionType=itemKindDownload&BIZTYPE=PROPOSAL&BizNo=T27141015");
            assertEquals(200, c.getResponseCode());
            HSSFSheet sheet = new HSSFWorkbook(c.getInputStream()).getSheetAt(0);
            assertEquals("被保险人代码", sheet.getRow(0).getCell((short) 0).getStringCellValue());
            HSSFRow row = sheet.getRow(1);
            assertEquals("Wang Wu|身份证|男|Wang Liu|户口薄|100000.0|150.0", row.getCell((short) 1).getStringCellValue() + "|"
                + row.getCell((short) 2).getStringCellValue() + "|" + row.getCell((short) 6).getStringCellValue() + "|"
                + row.getCell((short) 9).getStringCellValue() + "|" + row.getCell((short) 10).getStringCellValue() + "|"
                + row.getCell((short) 13).getStringCellValue() + "|" + row.getCell((short) 15).getStringCellValue());
        } finally {
            // Runs in finally, so the rows are removed even when the download fails. The child
            // tables are cleared before PrpTmain.
            for (String table : new String[] {"PrpTitemKind", "PrpTinsuredNature", "PrpTinsured", "PrpTmain"}) {
                UIUploadExcelTest.sql("DELETE FROM " + table + " WHERE ProposalNo = 'T27141015'");
            }
        }
    }

    /** A sheet whose first row is the title row (ExcelUtils reads from the second row). */
    private static byte[] xls(String[][] rows) throws Exception {
        // HSSF writes the .xls format. Cell indexes are shorts in this POI API, which is why the
        // column counter is a short.
        HSSFWorkbook book = new HSSFWorkbook();
        HSSFSheet sheet = book.createSheet("list");
        for (int r = 0; r < rows.length; r++) {
            HSSFRow row = sheet.createRow(r);
            for (short c = 0; c < rows[r].length; c++) {
                row.createCell(c).setCellValue(rows[r][c]);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        book.write(out);
        return out.toByteArray();
    }

    private static String upload(String actionType, String fileName, byte[] content) throws Exception {
        // Builds the multipart body by hand: an actionType field, then an UploadFile part carrying
        // the file name and content. The tests show the name's extension alone deciding whether a
        // list is accepted.
        String boundary = "----f10boundary";
        HttpURLConnection c = WebApp.get("/UIUploadData");
        // Enabling output makes HttpURLConnection send a POST. It has to be set before the output
        // stream is opened.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        OutputStream out = c.getOutputStream();
        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"actionType\"\r\n\r\n" + actionType + "\r\n--"
                + boundary + "\r\nContent-Disposition: form-data; name=\"UploadFile\"; filename=\"" + fileName
                + "\"\r\nContent-Type: application/vnd.ms-excel\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(content);
        // The closing boundary ends with "--", which marks the end of the form.
        out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        out.close();
        return WebApp.body(c);
    }
}
