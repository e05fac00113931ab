/*
 * Checks two paths into the early-warning reports against a live web app and database. The class
 * seeds a user, a policy and one registration dated yesterday, all under codes starting H35S, and
 * removes them before and after the tests with the same CLEAN list. One test calls
 * ServletConnector.main directly and reads the prepared count back with value. The other adds two
 * reports through the page, signing in only if the first request is redirected, and checks that
 * listing by Flag returns them.
 */
package com.sylarix.anarep.blsvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.FileNotFoundException;
import java.net.HttpURLConnection;
import java.sql.ResultSet;
import java.time.LocalDate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The trigger ServletConnector posts to the early-warning page it names, which prepares yesterday's data
 * (the grey-list page it names next is not served: nothing in the tree prepares grey-list data); the analysis reports
 * (BLStatReport) added and listed through anarep/UIStatReport.jsp.
 */
public class ServletConnectorTest {
    /**
     * Computed once, when the class loads, in ISO form such as 2033-05-13. This lets it go
     * straight into the DATE literals of the seeded registration.
     */
    private static final String YESTERDAY = LocalDate.now().minusDays(1).toString();
    /**
     * The StatReport pattern H35SR% also matches the two reports the second test adds. Running
     * this list before seeding means rows left by an aborted run cannot raise the count checked
     * later.
     */
    private static final String[] CLEAN = {"DELETE FROM PreRptYj WHERE ComCode = 'H35SC'",
        "DELETE FROM PreRptYjQb WHERE ComCode = 'H35SC'", "DELETE FROM PreRptYjTj WHERE ComCode = 'H35SC'",
        "DELETE FROM PreRptYjCw WHERE ComCode = 'H35SC'", "DELETE FROM PreRptYjCrm WHERE ComCode = 'H35SC'",
        "DELETE FROM PrpLregist WHERE RegistNo LIKE 'H35SR%'", "DELETE FROM PrpCmain WHERE PolicyNo = 'H35SP1'", "DELETE FROM StatReport WHERE ReportCode LIKE 'H35SR%'",
        "DELETE FROM PrpDuser WHERE UserCode = 'H35SC'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H35SC', 'Analyst', 'H35SC')",
            "INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, ComCode, Handler1Code, AgentCode, InsuredCode, InsuredName, StartDate,"
                + " Currency, OthFlag) VALUES ('H35SP1', '05', '0501', 'H35SC', 'H35H1', 'H35AG', 'H35I', 'Insured', DATE '2020-01-01',"
                + " 'CNY', '000000000')",
            "INSERT INTO PrpLregist (RegistNo, PolicyNo, ClassCode, RiskCode, ComCode, Handler1Code, ReportDate, InputDate)"
                + " VALUES ('H35SR1', 'H35SP1', '05', '0501', 'H35SC', 'H35H1', DATE '" + YESTERDAY + "', DATE '" + YESTERDAY + "')");
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void theTriggerPreparesYesterdaysEarlyWarningDataThroughThePageItNames() throws Exception {
        try {
            // The argument is host:port/context. Reaching the fail line would mean main returned
            // normally, that is, both pages it posts to answered.
            ServletConnector.main(new String[] {"127.0.0.1:" + WebApp.PORT + "/prpall"});
            fail("the grey-list page is served");
        } catch (FileNotFoundException e) {
            // The message ends with the grey-list path, so the call got past the early-warning
            // page before it failed.
            assertTrue(e.getMessage(), e.getMessage().endsWith("/accountweb/common/other/preparedata/prepareGreyListData.jsp"));
        }
        // One registration of class 05 and risk 0501 reported yesterday gives a RegistTimes of 1.
        assertEquals("1", value("SELECT RegistTimes FROM PreRptYj WHERE ComCode = 'H35SC' AND RiskCode = '0501'"));
    }

    @Test
    public void analysisReportsAreAddedAndListedByFlag() throws Exception {
        String page = "/anarep/UIStatReport.jsp?Flag=H35&ReportCode=H35SR1&ReportName=Early+warning";
        HttpURLConnection first = WebApp.get(page);
        // This result is overwritten on the next line. Only the second add's page, which lists
        // both reports, is checked. Later requests do not check for a redirect, so they depend on
        // this one having left the client signed in.
        String added = first.getResponseCode() == 302 ? WebApp.signIn("H35SC", page) : WebApp.body(first);
        added = WebApp.body(WebApp.get("/anarep/UIStatReport.jsp?Flag=H35&ReportCode=H35SR2&ReportName=Grey+list"));
        assertTrue(added, added.contains("report H35SR1 | Early warning | H35") && added.contains("report H35SR2 | Grey list | H35"));
        // Flag H36 must not list reports added under H35.
        String other = WebApp.body(WebApp.get("/anarep/UIStatReport.jsp?Flag=H36"));
        assertTrue(other, !other.contains("H35SR"));
    }

    /**
     * Reads the first column of the first row only. When there is no row, getString is called
     * without a current row and throws, so the test fails with an error.
     */
    private static String value(String sql) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(sql);
            rs.next();
            return rs.getString(1);
        } finally {
            dbPool.close();
        }
    }

    /**
     * Runs the statements in order on one connection, which is closed even when a statement
     * throws.
     */
    private static void run(String... sqls) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            for (String sql : sqls) {
                dbPool.update(sql);
            }
        } finally {
            dbPool.close();
        }
    }
}
