/*
 * Exercises the controller servlet over HTTP, against a user and company that class setup inserts
 * and teardown deletes (user row first). One test follows a client from an anonymous redirect,
 * through a signed-in page that prints the user's code, name and company, and through pages
 * outside the routing that come back naming their path, to logout. The other test checks that a
 * session token in the query, or an empty risk code set through another servlet, still leaves the
 * page served.
 */
package com.sylarix.prpall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.SysConst;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Sign-in, the session the filter loads, page routing by UICentralControl, logout. */
public class UICentralControlTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.update("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32010000', 'Nanjing branch')");
            dbPool.update("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('T0001', 'Tester', '32010000')");
        } finally {
            dbPool.close();
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.update("DELETE FROM PrpDuser WHERE UserCode = 'T0001'");
            dbPool.update("DELETE FROM PrpDcompany WHERE ComCode = '32010000'");
        } finally {
            dbPool.close();
        }
    }

    @Test
    public void signedInUserIsRoutedByTheRoutingFile() throws Exception {
        HttpURLConnection anonymous = WebApp.get("/UICentralControl?SelfPage=/UILogonInput.jsp");
        // Without a session, the controller answers 302 to the sign-in path under WebApp.BASE
        // before any page is routed.
        assertEquals(302, anonymous.getResponseCode());
        assertTrue(anonymous.getHeaderField("Location").startsWith(WebApp.BASE + "/cas/login"));

        String page = WebApp.signIn("T0001", "/UICentralControl?SelfPage=/UILogonInput.jsp");
        assertTrue(page, page.contains("User: T0001 (Tester), company: 32010000"));

        // A page the routing does not know, or a path given through NextPage, is answered with a
        // body that names the requested path.
        String unknown = WebApp.body(WebApp.get("/UICentralControl?SelfPage=/tbcbpg/UINoSuchPage.jsp"));
        assertTrue(unknown, unknown.contains("UINoSuchPage.jsp"));
        String missing = WebApp.body(WebApp.get("/UICentralControl?NextPage=/WEB-INF/web.xml"));
        assertTrue(missing, missing.contains("/WEB-INF/web.xml"));

        HttpURLConnection logout = WebApp.get("/Logout");
        assertEquals(302, logout.getResponseCode());
        assertEquals("http://127.0.0.1:8080/prpall/cas/logout?service=" + WebApp.BASE + "/index.jsp",
                logout.getHeaderField("Location"));
        // After logout the same client asking for the index page is redirected again, so its
        // session no longer counts as signed in.
        assertEquals(302, WebApp.get("/index.jsp").getResponseCode());
    }

    /** A signed-in page carrying its session token, and a session whose risk code was set empty, are still served. */
    @Test
    public void aSessionWithItsTokenOrAnEmptyRiskCodeIsServed() throws Exception {
        CookieManager cookies = new CookieManager();
        // HttpURLConnection takes cookies from the process-wide default handler, so this manager
        // collects the session cookie that signIn receives.
        CookieHandler.setDefault(cookies);
        try {
            WebApp.signIn("T0001", "/UICentralControl?SelfPage=/UILogonInput.jsp");
            String sid = "";
            for (HttpCookie cookie : cookies.getCookieStore().getCookies()) {
                if (cookie.getName().equals("JSESSIONID")) {
                    // Keeps the id up to its first dot, so ABC123.n1 becomes ABC123; sid stays
                    // empty if no JSESSIONID cookie was set.
                    sid = cookie.getValue().replaceAll("\\..*", "");
                }
            }
            String page = WebApp.body(WebApp.get("/UICentralControl?SelfPage=/UILogonInput.jsp&sid=" + sid));
            assertTrue(page, page.contains("User: T0001 (Tester)"));

            // getResponseCode makes the request run. Its answer is ignored; only its effect on the
            // next page is checked.
            WebApp.get("/ShowFileUploadServlet?UserCode=T0001&RiskCode=").getResponseCode();
            page = WebApp.body(WebApp.get("/UICentralControl?SelfPage=/UILogonInput.jsp"));
            assertTrue(page, page.contains("User: T0001 (Tester)"));
        } finally {
            // Installs a fresh, empty manager so this session's cookies do not stay in the default
            // handler for later tests.
            CookieHandler.setDefault(new CookieManager());
        }
    }
}
