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

/** Job 11: renewals saved in one batch by UIRenewalAutoSubmit.do from the checked policy numbers. */
public class UIRenewalAutoSubmitFacadeTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32107000', 'Renewal branch')");
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode, PasswordSetDate, PasswordExpireDate)"
                + " VALUES ('T1107', 'Renewer', '32107000', SYSDATE, SYSDATE)");
        sql("INSERT INTO PrpCmain (PolicyNo, RiskCode) VALUES ('PG7RENEW000000000001', '0901')");
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class ends
        WebApp.signIn("T1107", "/UICentralControl?SelfPage=/UILogonInput.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpCmain WHERE PolicyNo = 'PG7RENEW000000000001'");
        sql("DELETE FROM PrpDuser WHERE UserCode = 'T1107'");
        sql("DELETE FROM PrpDcompany WHERE ComCode = '32107000'");
    }

    @Test
    public void unknownPolicyNumberFailsTheWholeBatch() throws Exception {
        // a mistyped policy number among the checked ones: the batch goes to "failed" and nothing is written
        String page = WebApp.body(WebApp.get("/UIRenewalAutoSubmit.do?checkPolicy=PG7RENEW000000000001&checkPolicy=PG7NOSUCHPOLICY"));
        assertTrue(page, page.contains("forward: failed") && page.contains("renewalNos: null"));
        assertEquals(0, count("SELECT COUNT(*) FROM PrpRmain WHERE PolicyNo LIKE 'PG7%'"));
        assertEquals(1, count("SELECT COUNT(*) FROM PrpCmain WHERE PolicyNo = 'PG7RENEW000000000001'"));
    }

    private static int count(String query) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(query);
            rs.next();
            int n = rs.getInt(1);
            rs.close();
            return n;
        } finally {
            dbPool.close();
        }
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
