package com.sylarix.prpall.platform.web;

import static org.junit.Assert.assertEquals;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.net.HttpURLConnection;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The menu of a user and risk, asked of the permission server through MenuAction (showMenu). */
public class MenuActionTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J0201', 'Clerk', '32010200')");
        // getResponseCode forces the lazy HttpURLConnection to send the logout. The sign-in below
        // then starts afresh as J0201.
        WebApp.get("/Logout").getResponseCode();
        WebApp.signIn("J0201", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpDuser WHERE UserCode = 'J0201'");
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

    @Test
    public void theMenuOfTheUsersCompanyIsAnswered() throws Exception {
        // the company is read from the user when the request names none; the permission server's stand-in shows no menu
        HttpURLConnection c = WebApp.get("/MenuAction.do?actionType=showMenu&userCode=J0201&systemCode=prpall&riskCode=0301");
        // A known user with no menu from the permission server gets 200 and an empty body.
        assertEquals(200, c.getResponseCode());
        assertEquals("", WebApp.body(c));
        // a user the system does not know has no company to show a menu for
        assertEquals(500, WebApp.get("/MenuAction.do?actionType=showMenu&userCode=J0299&systemCode=prpall").getResponseCode());
    }
}
