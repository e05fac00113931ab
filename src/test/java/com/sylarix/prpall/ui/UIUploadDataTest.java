package com.sylarix.prpall.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Issues 10, 12/16: a vehicle list uploaded to UIUploadData (CarInfoUpload) and a file from UIDownloadData. */
public class UIUploadDataTest {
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
        byte[] list = UIUploadExcelTest.xls(new String[][] {{"A12345", "Bus", "", "30", "F"}, {"", "Van", "", "", "F"}});
        String page = upload("cars.xls", list);
        assertTrue(page, page.contains("第2条车辆信息的\"号牌号码\"不能为空") && page.contains("第2条车辆信息的\"核定载客人数\"不能为空"));
        assertFalse(page, page.contains("第1条"));
        assertTrue(upload("cars.txt", list).contains(".xsl"));
    }

    @Test
    public void downloadSendsAFileOfTheWebApplicationOnly() throws Exception {
        HttpURLConnection c = WebApp.get("/UIDownloadData?actionType=Download&FileName=/index.jsp");
        assertEquals(200, c.getResponseCode());
        assertEquals("attachment;filename=index.jsp", c.getHeaderField("Content-disposition"));
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/webapp/index.jsp")), c.getInputStream().readAllBytes());
        assertEquals(500, WebApp.get("/UIDownloadData?actionType=Download&FileName=/../pom.xml").getResponseCode());
    }

    private static String upload(String fileName, byte[] content) throws Exception {
        String boundary = "----f10boundary";
        HttpURLConnection c = WebApp.get("/UIUploadData");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        OutputStream out = c.getOutputStream();
        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"actionType\"\r\n\r\nCarInfoUpload\r\n--"
                + boundary + "\r\nContent-Disposition: form-data; name=\"UploadFile\"; filename=\"" + fileName
                + "\"\r\nContent-Type: application/vnd.ms-excel\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(content);
        out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        out.close();
        return WebApp.body(c);
    }
}
