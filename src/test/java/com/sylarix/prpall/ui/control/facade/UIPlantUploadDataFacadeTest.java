/*
 * Seeds a company, a user, a risk 3150 policy and one item kind for that policy, then signs in. It
 * posts Excel farmer lists to UIPlantUploadData.do as multipart forms and checks the page that
 * comes back. xls builds the workbook bytes in memory, and upload wraps them with the policy's
 * form fields. sql runs each seed and cleanup statement on its own pooled connection. Cleanup
 * deletes the item kinds before the policy, then the user and the company, the reverse of the
 * order they were inserted.
 */
package com.sylarix.prpall.ui.control.facade;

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

/** The farmer list of a planting policy's endorsement, uploaded to UIPlantUploadData. */
public class UIPlantUploadDataFacadeTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32148000', 'Plant branch')");
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode, PasswordSetDate, PasswordExpireDate)"
                + " VALUES ('T1848', 'Planter', '32148000', SYSDATE, SYSDATE)");
        sql("INSERT INTO PrpCmain (PolicyNo, ProposalNo, RiskCode, ComCode) VALUES ('P48315000000001', 'T48315000000001', '3150', '32148000')");
        sql("INSERT INTO PrpCitemKind (PolicyNo, ItemKindNo, KindCode, UnitAmount, Rate, CalculateFlag)"
                + " VALUES ('P48315000000001', 1, '001', 500, 60, 'Y')");
        // Reading the response code is what makes HttpURLConnection send the logout, so the
        // sign-in below starts a new session.
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class ends
        WebApp.signIn("T1848", "/UICentralControl?SelfPage=/UILogonInput.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpCitemKind WHERE PolicyNo = 'P48315000000001'");
        sql("DELETE FROM PrpCmain WHERE PolicyNo = 'P48315000000001'");
        sql("DELETE FROM PrpDuser WHERE UserCode = 'T1848'");
        sql("DELETE FROM PrpDcompany WHERE ComCode = '32148000'");
    }

    @Test
    public void farmersOfAnEndorsementAreRead() throws Exception {
        // Each row must have the 12 cells xls reads (columns 0 to 11); a shorter row makes xls
        // throw ArrayIndexOutOfBoundsException.
        byte[] list = xls(new String[][] {
                {"1", "Wang Wu", "320101197001010011", "6210001", "13900000001", "10", "Town A", "Field 1", "", "", "", "-"},
                {"2", "Zhao Liu", "320101197501010022", "6210002", "13900000002", "2.5", "Town A", "Field 2", "", "", "", "-"}});
        // both farmers are made items of the policy's kind and shown on the result page
        String shown = upload("list.xls", list, "ENDORSE");
        // Splitting on the item marker gives 3 pieces only when it appears exactly twice: the text
        // before it, plus one piece per farmer row.
        assertTrue(shown, shown.contains("strPolicyNo: P48315000000001") && shown.contains("insertFlag: true")
                && shown.split("<p>item: ").length == 3 && shown.contains("Wang Wu") && shown.contains("Zhao Liu"));

        // not an endorsement: refused without a stack trace; not an .xls file
        String page = upload("list.xls", list, "PROPOSAL");
        assertTrue(page, page.startsWith("导入失败") && !page.contains("Exception"));
        // The bytes are unchanged and only the name's extension differs, so this refusal depends
        // on the file name alone.
        page = upload("list.txt", list, "ENDORSE");
        assertTrue(page, page.contains(".xsl") && !page.contains("Exception"));
    }

    private static byte[] xls(String[][] rows) throws Exception {
        HSSFWorkbook book = new HSSFWorkbook();
        HSSFRow title = book.createSheet("farmers").createRow(0);
        // Row 0 holds 12 placeholder headers, and data rows go to r + 1, so the first farmer is on
        // sheet row 1.
        for (short c = 0; c < 12; c++) {
            title.createCell(c).setCellValue("col" + c);
        }
        for (int r = 0; r < rows.length; r++) {
            HSSFRow row = book.getSheetAt(0).createRow(r + 1);
            for (short c = 0; c < 12; c++) {
                row.createCell(c).setCellValue(rows[r][c]);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        book.write(out);
        return out.toByteArray();
    }

    /** Posts the policy's fields and the file as PlantListFile, as multipart/form-data. */
    private static String upload(String fileName, byte[] content, String bizType) throws Exception {
        String b = "----j48boundary";
        String[][] fields = {{"actionType", "PlantInsureList"}, {"PolicyNo", "P48315000000001"}, {"strRiskCode", "3150"},
                {"BIZTYPE", bizType}, {"ValidDate", "2026-12-13"}, {"ShortRateFlagInsert", "1"},
                {"ShortRateInsert", "100"}, {"selfRate", "0.2"}};
        StringBuilder s = new StringBuilder();
        for (String[] f : fields) {
            s.append("--").append(b).append("\r\nContent-Disposition: form-data; name=\"").append(f[0])
                    .append("\"\r\n\r\n").append(f[1]).append("\r\n");
        }
        // The file part's header comes last, so the raw workbook bytes written after it form that
        // part's body.
        s.append("--").append(b).append("\r\nContent-Disposition: form-data; name=\"PlantListFile\"; filename=\"")
                .append(fileName).append("\"\r\nContent-Type: application/vnd.ms-excel\r\n\r\n");
        HttpURLConnection c = WebApp.get("/UIPlantUploadData.do");
        // Writing a body through getOutputStream turns the connection's default GET into a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + b);
        OutputStream out = c.getOutputStream();
        out.write(s.toString().getBytes(StandardCharsets.UTF_8));
        // The workbook bytes are written directly rather than through the StringBuilder, so the
        // binary content is not re-encoded as UTF-8 text.
        out.write(content);
        out.write(("\r\n--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8));
        out.close();
        return WebApp.body(c);
    }

    /**
     * A new pool is opened for every statement and closed in finally, so a failing statement still
     * releases its connection while its exception fails the setup or cleanup.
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
