/*
 * Seeds a ZH03 policy with two item kinds, and a company and user for it, then signs in. It posts
 * Excel household lists to UIZH03UploadData.do as endorsement uploads and checks the page that
 * comes back. xls writes a title row followed by the data rows. upload sends the policy's fields
 * plus the file as a multipart form, taking the risk code from its caller. The first two uploads
 * use risk ZH03 and are expected to succeed. The third sends the same list under 2729, and its
 * answer must name the missing applicant column without showing an exception.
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

/** The household list of a ZH03 (combined house) policy's endorsement, uploaded to UIZH03UploadData. */
public class UIZH03UploadDataFacadeTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32148300', 'House branch')");
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode, PasswordSetDate, PasswordExpireDate)"
                + " VALUES ('T1848Z', 'Householder', '32148300', SYSDATE, SYSDATE)");
        sql("INSERT INTO PrpCmain (PolicyNo, ProposalNo, RiskCode, ComCode) VALUES ('P48ZH0300000001', 'T48ZH0300000001', 'ZH03', '32148300')");
        // one kind per person of the household, one per household
        sql("INSERT INTO PrpCitemKind (PolicyNo, ItemKindNo, KindCode, ItemCode, UnitAmount, Rate, BasePremium, CalculateFlag)"
                + " VALUES ('P48ZH0300000001', 1, '2742001', '0001', 10000, 1, 10, 'Y')");
        // The second kind has a unit amount of 30000 and a base premium of 25, against 10000 and
        // 10 for the first.
        sql("INSERT INTO PrpCitemKind (PolicyNo, ItemKindNo, KindCode, ItemCode, UnitAmount, Rate, BasePremium, CalculateFlag)"
                + " VALUES ('P48ZH0300000001', 2, '2743001', '0002', 30000, 1, 25, 'Y')");
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class ends
        WebApp.signIn("T1848Z", "/UICentralControl?SelfPage=/UILogonInput.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpCitemKind WHERE PolicyNo = 'P48ZH0300000001'");
        sql("DELETE FROM PrpCmain WHERE PolicyNo = 'P48ZH0300000001'");
        sql("DELETE FROM PrpDuser WHERE UserCode = 'T1848Z'");
        sql("DELETE FROM PrpDcompany WHERE ComCode = '32148300'");
    }

    @Test
    public void householdsOfAnEndorsementAreRead() throws Exception {
        // family number, head of household, sex, ID card, up to five members, address, persons, remark
        String[] title = {"No", "Family", "Head", "Sex", "IdCard", "M1", "M2", "M3", "M4", "M5", "Address", "Persons", "Remark"};
        // A household with no members (M1 to M5 empty) and one person in total.
        byte[] heads = xls(title, new String[][] {
                {"1", "F01", "Qian Yi", "M", "320101196001010066", "", "", "", "", "", "Village D 1", "1", "-"}});
        String shown = upload("houses.xls", heads, "ZH03");
        // One person against two kinds gives two items, so the marker appears twice and the split
        // yields 3 pieces, one item for each kind code.
        assertTrue(shown, shown.contains("insertFlag: true") && shown.split("<p>item: ").length == 3
                && shown.contains("kindCode=2742001, name=Qian Yi") && shown.contains("kindCode=2743001, name=Qian Yi"));
        byte[] families = xls(title, new String[][] {
                {"1", "F02", "Li Er", "F", "320101196501010077", "Li San", "Li Si", "", "", "", "Village D 2", "3", "-"},
                {"2", "F03", "He Wu", "M", "320101197001010088", "He Liu", "", "", "", "", "Village D 3", "2", "-"}});
        // These households have three and two persons, so the member names must appear among the
        // items as well as the heads.
        shown = upload("houses.xls", families, "ZH03");
        assertTrue(shown, shown.contains("insertFlag: true") && shown.contains("Li San") && shown.contains("He Liu"));

        // the 2729 list must have the applicant (投保人) in its second column
        String page = upload("houses.xls", families, "2729");
        assertTrue(page, page.contains("投保人") && !page.contains("Exception"));
    }

    /**
     * The column count comes from title and from each row's own length, so rows may be shorter
     * than the title.
     */
    private static byte[] xls(String[] title, String[][] rows) throws Exception {
        HSSFWorkbook book = new HSSFWorkbook();
        HSSFRow head = book.createSheet("households").createRow(0);
        for (short c = 0; c < title.length; c++) {
            head.createCell(c).setCellValue(title[c]);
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

    /** Posts the policy's fields and the file as PlantListFile, as multipart/form-data. */
    private static String upload(String fileName, byte[] content, String riskCode) throws Exception {
        String b = "----j48zh03boundary";
        // Only strRiskCode varies between calls; BIZTYPE is always ENDORSE, so the 2729 refusal
        // comes from the risk code alone.
        String[][] fields = {{"actionType", "PlantInsureList"}, {"PolicyNo", "P48ZH0300000001"}, {"strRiskCode", riskCode},
                {"BIZTYPE", "ENDORSE"}, {"ValidDate", "2026-12-13"}};
        StringBuilder s = new StringBuilder();
        for (String[] f : fields) {
            s.append("--").append(b).append("\r\nContent-Disposition: form-data; name=\"").append(f[0])
                    .append("\"\r\n\r\n").append(f[1]).append("\r\n");
        }
        s.append("--").append(b).append("\r\nContent-Disposition: form-data; name=\"PlantListFile\"; filename=\"")
                .append(fileName).append("\"\r\nContent-Type: application/vnd.ms-excel\r\n\r\n");
        HttpURLConnection c = WebApp.get("/UIZH03UploadData.do");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + b);
        OutputStream out = c.getOutputStream();
        out.write(s.toString().getBytes(StandardCharsets.UTF_8));
        // The workbook bytes go out unencoded, straight after the file part's header.
        out.write(content);
        out.write(("\r\n--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8));
        out.close();
        return WebApp.body(c);
    }

    /**
     * The pool is opened per statement and closed in finally even when the update throws.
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
