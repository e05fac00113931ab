/*
 * Seeds three PrpMaterial image rows with Flag '1' under one business number, then signs in as
 * T1019. The test calls UIProcessCertifyImg.do three times, passing checkbox positions and the
 * list of serial numbers. After each call, rows() reads the rows back, showing which images were
 * switched to Flag '0' and carry the deleting user's code, name and a date. Each request builds on
 * the database state left by the one before, so the three steps must stay in this order.
 */
package com.sylarix.prpall.ui.control.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Deleting the chosen document images of a business number (UIProcessCertifyImg.do). */
public class UIProcessCertifyImgFacadeTest {
    private static final String BIZ = "TIMG0000000000001";

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32101000', 'Img branch')");
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode, PasswordSetDate, PasswordExpireDate)"
                + " VALUES ('T1019', 'Imager', '32101000', SYSDATE, SYSDATE)");
        for (int i = 1; i <= 3; i++) {
            // This gives serial numbers 1 to 3, named img1.jpg to img3.jpg, all with Flag '1'.
            sql("INSERT INTO PrpMaterial (BusinessNo, SerialNo, FileName, Flag) VALUES ('" + BIZ + "', " + i
                    + ", 'img" + i + ".jpg', '1')");
        }
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class ends
        WebApp.signIn("T1019", "/UICentralControl?SelfPage=/UILogonInput.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpMaterial WHERE BusinessNo = '" + BIZ + "'");
        sql("DELETE FROM PrpDuser WHERE UserCode = 'T1019'");
        sql("DELETE FROM PrpDcompany WHERE ComCode = '32101000'");
    }

    @Test
    public void chosenImagesAreMarkedDeletedByTheUser() throws Exception {
        // rows 0 and 2 of the page's list are chosen: serial numbers 1 and 3
        String page = WebApp.body(WebApp.get("/UIProcessCertifyImg.do?businessNo=" + BIZ + "&usercode=T1019"
                + "&checkboxSelect=0&checkboxSelect=2&certifyImgSerialNo=1&certifyImgSerialNo=2&certifyImgSerialNo=3"));
        assertTrue(page, page.contains("result: 1"));
        // Serials 1 and 3 now have Flag 0, T1019, Imager and a 19-character date; serial 2 still
        // has Flag 1, null user fields and length 0.
        assertEquals("1:0:T1019:Imager:19|2:1:null:null:0|3:0:T1019:Imager:19|", rows());

        // nothing chosen: the action fails and changes nothing
        page = WebApp.body(WebApp.get("/UIProcessCertifyImg.do?businessNo=" + BIZ + "&usercode=T1019&certifyImgSerialNo=2"));
        assertTrue(page, page.contains("result: 0"));
        assertEquals("1:0:T1019:Imager:19|2:1:null:null:0|3:0:T1019:Imager:19|", rows());

        // the deletion is recorded under the signed-in user, whatever user code the request names
        WebApp.body(WebApp.get("/UIProcessCertifyImg.do?businessNo=" + BIZ + "&usercode=X9&checkboxSelect=0&certifyImgSerialNo=2"));
        assertEquals("1:0:T1019:Imager:19|2:0:T1019:Imager:19|3:0:T1019:Imager:19|", rows());
    }

    /** SerialNo:Flag:deleteusercode:deleteusername:length of deleteDate of the business number's images. */
    private static String rows() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query("SELECT SerialNo, Flag, deleteusercode, deleteusername, deletedate FROM PrpMaterial"
                    + " WHERE BusinessNo = '" + BIZ + "' ORDER BY SerialNo");
            StringBuilder s = new StringBuilder();
            while (rs.next()) {
                // The date is reduced to its length, 19 when set and 0 when null, so the expected
                // strings do not depend on the clock.
                s.append(rs.getInt(1)).append(':').append(rs.getString(2)).append(':').append(rs.getString(3))
                        .append(':').append(rs.getString(4)).append(':')
                        .append(rs.getString(5) == null ? 0 : rs.getString(5).length()).append('|');
            }
            rs.close();
            return s.toString();
        } finally {
            dbPool.close();
        }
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
