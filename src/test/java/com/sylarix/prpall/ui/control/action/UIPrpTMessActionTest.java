/*
 * Tests the group insured import of /UIPrpTMess.do as user T1016 of company 32103000. One insured,
 * Zhang San, is seeded as customer 5321030000000007. The uploaded list must reuse that customer
 * for Zhang San and create the next customer for a new insured. The tests check both the rendered
 * page and the customer tables, read back through rows(). A second test names a server file in a
 * plain request instead of uploading it, and checks that nothing is read, created or deleted.
 */
package com.sylarix.prpall.ui.control.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.prpall.ui.UIUploadExcelTest;
import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The group insured list imported by UIPrpTMess.do, which finds or creates each insured as a customer. */
public class UIPrpTMessActionTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32103000', 'Group branch')");
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode, PasswordSetDate, PasswordExpireDate)"
                + " VALUES ('T1016', 'Grouper', '32103000', SYSDATE, SYSDATE)");
        // the first insured is a customer already
        sql("INSERT INTO PrpDcustomer (CustomerCode, CustomerType, CustomerCName) VALUES ('5321030000000007', '1', 'Zhang San')");
        // The individual row holds the identity number that the first list row repeats, which is
        // what lets the import find him as an existing customer.
        sql("INSERT INTO PrpDcustomerIdv (CustomerCode, CustomerCName, IdentifyNumber, Comcode)"
                + " VALUES ('5321030000000007', 'Zhang San', '320101199001010044', '32103000')");
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class ends
        WebApp.signIn("T1016", "/UICentralControl?SelfPage=/UILogonInput.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpDcustomerIdv WHERE CustomerCode LIKE '5321030%'");
        sql("DELETE FROM PrpDcustomer WHERE CustomerCode LIKE '5321030%'");
        sql("DELETE FROM PrpDuser WHERE UserCode = 'T1016'");
        sql("DELETE FROM PrpDcompany WHERE ComCode = '32103000'");
    }

    @Test
    public void insuredAreFoundOrCreatedAsCustomers() throws Exception {
        // Zhang San keeps code ...0007. Li Si is new and gets ...0008, the number after the seeded
        // customer's.
        String page = UIUploadExcelTest.upload("/UIPrpTMess.do", "group.xls", UIUploadExcelTest.xls(new String[][] {
                {"P1", "Zhang San", "男", "30", "320101199001010044"}, {"P2", "Li Si", "女", "25", "320101199501010055"}}), "");
        assertTrue(page, page.contains("insured: 1 | P1 | Zhang San | 男 | 30 | 320101199001010044 | 5321030000000007"));
        assertTrue(page, page.contains("insured: 2 | P2 | Li Si | 女 | 25 | 320101199501010055 | 5321030000000008"));
        // rows() joins the columns with ":" and ends each row with "|". Exactly the two customers
        // are expected, in code order.
        assertEquals("5321030000000007:Zhang San|5321030000000008:Li Si|",
                rows("SELECT CustomerCode, CustomerCName FROM PrpDcustomer WHERE CustomerCode LIKE '5321030%' ORDER BY 1"));
        // The created individual row stores sex '2' for 女, age 25, and identity type '01'.
        assertEquals("5321030000000008:2:25:01|", rows("SELECT CustomerCode, Sex, Age, IdentifyType FROM PrpDcustomerIdv"
                + " WHERE IdentifyNumber = '320101199501010055'"));

        // a file that is not an .xls list is refused and creates nobody
        page = UIUploadExcelTest.upload("/UIPrpTMess.do", "group.csv", "P3,Wang Wu".getBytes(), "");
        assertTrue(page, page.contains(".xls") && !page.contains("insured:"));
        // "...0007|...0008|" split on "|" gives 2 parts, because split drops the trailing empty
        // string. The refused upload therefore added no customer.
        assertEquals(2, rows("SELECT CustomerCode FROM PrpDcustomer WHERE CustomerCode LIKE '5321030%'").split("\\|").length);
    }

    @Test
    public void aListNamedByAPlainRequestOutsideTheUploadFolderIsNeitherReadNorDeleted() throws Exception {
        Path list = Files.createTempFile(Paths.get("target"), "group", ".xls");
        Files.write(list, UIUploadExcelTest.xls(new String[][] {{"P4", "Zhao Liu", "男", "40", "320101198501010066"}}));
        try {
            String page = WebApp.body(WebApp.get("/UIPrpTMess.do?InsuredInputFile="
                    + URLEncoder.encode(list.toAbsolutePath().toString(), "UTF-8")));
            // The file would be a valid list if read, so the format message shows it was not read
            // at all.
            assertTrue(page, page.contains("请确认导入的文件格式是否正确!") && !page.contains("insured:"));
            assertTrue(Files.exists(list));
            // An empty string from rows() means no matching row exists.
            assertEquals("", rows("SELECT CustomerCode FROM PrpDcustomerIdv WHERE IdentifyNumber = '320101198501010066'"));
        } finally {
            Files.deleteIfExists(list);
        }
    }

    /**
     * Returns "" when the query finds nothing, for example "5321030000000007:Zhang San|" for one
     * row of two columns. The result set is closed before returning, and the pool in finally.
     */
    private static String rows(String query) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(query);
            StringBuilder s = new StringBuilder();
            while (rs.next()) {
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    s.append(i > 1 ? ":" : "").append(rs.getString(i));
                }
                s.append('|');
            }
            rs.close();
            return s.toString();
        } finally {
            dbPool.close();
        }
    }

    /**
     * Opens a pool, runs one statement, and closes the pool even if the statement throws.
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
