/*
 * Drives the report-task pages over HTTP as one signed-in user and checks the lists, stop, delete
 * and download against rows inserted by direct SQL. The class setup clears leftovers, creates user
 * J1537, installs a cookie manager and signs in. Before each test the template, company-level,
 * task, parameter and result rows are recreated, and after each test they and the generated report
 * file are removed. There are three tasks: two owned by J1537 at companies 32119900 and 32110000,
 * and one owned by X1537 at 32119900. Company 32119900 sits under 32110000, so searches by company
 * and by lower company give different results.
 */
package com.sylarix.report.platform.ui.control.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.nio.file.Files;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The report-task platform: task list, stop and delete of tasks, report list and download. */
public class UITaskListActionTest {
    /**
     * The download reads this file; its name matches the ReportFileName of result R15371, and only
     * reportsAreListedDownloadedAndDeleted creates it.
     */
    private static final File FILE = new File("src/main/webapp/generated/j15371.xls");
    /**
     * The first five statements clear the per-test rows and run before and after each test; the
     * sixth removes the user and runs once after all tests.
     */
    private static final String[] CLEAN = {"DELETE FROM StatReportTask WHERE ReportTaskCode LIKE 'T1537%'",
        "DELETE FROM StatReportResult WHERE ResultCode LIKE 'R1537%'",
        "DELETE FROM StatReportParamValue WHERE ReportTaskCode LIKE 'T1537%'",
        "DELETE FROM StatDCompanyLevel WHERE ComCode IN ('32110000', '32119900')",
        "DELETE FROM StatReport WHERE ReportCode = 'RPT1537'", "DELETE FROM PrpDuser WHERE UserCode = 'J1537'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Clearing first removes rows that an earlier run left behind when it stopped before its
        // cleanup.
        run(CLEAN);
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J1537', 'Reporter', '32110000')");
        // HttpURLConnection keeps cookies only through the default CookieHandler, so this carries
        // the session cookie from signIn to every later request.
        CookieHandler.setDefault(new CookieManager());
        WebApp.signIn("J1537", "/UITaskList.do?actionType=query");
    }

    @Before
    public void insert() throws Exception {
        // Deletes before inserting so each test starts from exactly these rows. 32119900 has
        // 32110000 in ComCode1, which makes it a lower company of 32110000 for the includeLowerCom
        // searches. T15371 has TaskStatus 4 and the other two tasks have 5.
        run(CLEAN[0], CLEAN[1], CLEAN[2], CLEAN[3], CLEAN[4],
            "INSERT INTO StatReport (ReportCode, ReportName, TemplateType) VALUES ('RPT1537', 'Premium report', '01')",
            "INSERT INTO StatDCompanyLevel (ComCode, ComCode1, ValidStatus) VALUES ('32110000', '32000000', '1')",
            "INSERT INTO StatDCompanyLevel (ComCode, ComCode1, ValidStatus) VALUES ('32119900', '32110000', '1')",
            "INSERT INTO StatReportTask (ReportTaskCode, ReportTaskName, TaskOwnerCode, MakeComCode, TaskStatus)"
                + " VALUES ('T15371', 'Premium monthly', 'J1537', '32119900', '4')",
            "INSERT INTO StatReportTask (ReportTaskCode, ReportTaskName, TaskOwnerCode, MakeComCode, TaskStatus)"
                + " VALUES ('T15372', 'Claims yearly', 'J1537', '32110000', '5')",
            "INSERT INTO StatReportTask (ReportTaskCode, ReportTaskName, TaskOwnerCode, MakeComCode, TaskStatus)"
                + " VALUES ('T15373', 'Others task', 'X1537', '32119900', '5')",
            "INSERT INTO StatReportParamValue (ParamValueCode, ReportTaskCode, ParamType) VALUES ('P15372', 'T15372', '0')",
            "INSERT INTO StatReportResult (ResultCode, ReportTaskCode, ReportTaskName, TaskOwnerCode, MakeComCode,"
                + " ReportFormat, ReportFileName) VALUES ('R15371', 'T15372', 'Claims yearly', 'J1537', '32110000',"
                + " 'EXCEL', 'j15371.xls')",
            "INSERT INTO StatReportResult (ResultCode, ReportTaskCode, ReportTaskName, TaskOwnerCode, MakeComCode,"
                + " ReportFormat, ReportFileName) VALUES ('R15373', 'T15373', 'Others task', 'X1537', '32119900',"
                + " 'PDF', 'j15373.pdf')");
    }

    @After
    public void clean() throws Exception {
        run(CLEAN[0], CLEAN[1], CLEAN[2], CLEAN[3], CLEAN[4]);
        // File.delete removes the directory only when it is empty, and both calls just return
        // false when nothing is there.
        FILE.delete();
        FILE.getParentFile().delete();
    }

    @AfterClass
    public static void removeUser() throws Exception {
        run(CLEAN[5]);
    }

    @Test
    public void tasksAreListedForTheirOwnerAndFoundByCompanyNameAndStatus() throws Exception {
        // prepareQuery lists the report templates, here RPT1537 with its name and template type.
        String templates = get("/UITaskList.do?actionType=prepareQuery");
        assertTrue(templates, templates.contains("template: RPT1537 | Premium report | 01"));
        // The plain query shows only tasks owned by the signed-in J1537, so T15373, owned by
        // X1537, is missing.
        String own = get("/UITaskList.do?actionType=query");
        assertTrue(own, own.contains("task: T15371 | Premium monthly | J1537 | 32119900 | 4"));
        assertTrue(own, own.contains("task: T15372 |"));
        assertFalse(own, own.contains("T15373"));

        // With includeLowerCom, company 32110000 also covers 32119900, so all three tasks appear
        // whatever their owner.
        String lower = get("/UITaskList.do?actionType=globalQuery&ComCode=32110000&includeLowerCom=on");
        assertTrue(lower, lower.contains("T15371") && lower.contains("T15372") && lower.contains("T15373"));
        // 32119800 has no company-level row, so the search finds none of the test tasks.
        String unknown = get("/UITaskList.do?actionType=globalQuery&ComCode=32119800&includeLowerCom=on");
        assertFalse(unknown, unknown.contains("T1537"));
        // Without includeLowerCom only tasks made at 32110000 itself match, which is just T15372.
        String same = get("/UITaskList.do?actionType=globalQuery&ComCode=32110000");
        assertTrue(same, same.contains("T15372") && !same.contains("T15371") && !same.contains("T15373"));
        // Name Premium with status 4 matches T15371; T15372 fails on both the name and the status.
        String byName = get("/UITaskList.do?actionType=globalQuery&taskname=Premium&taskStatus=4");
        assertTrue(byName, byName.contains("T15371") && !byName.contains("T15372"));
    }

    @Test
    public void onlyAnExecutingTaskStopsAndARunningTaskIsNotDeleted() throws Exception {
        get("/UITaskList.do?actionType=delete&taskcodes=T15371");
        // Deleting T15371 while its status is 4 leaves the task in place with its status
        // unchanged.
        assertEquals("4", value("SELECT TaskStatus FROM StatReportTask WHERE ReportTaskCode = 'T15371'"));
        get("/UITaskList.do?actionType=stop&taskcodes=T15371&taskcodes=T15372");
        // Stop moves T15371 from status 4 to 2.
        assertEquals("2", value("SELECT TaskStatus FROM StatReportTask WHERE ReportTaskCode = 'T15371'"));
        // T15372, at status 5, is not changed by stop.
        assertEquals("5", value("SELECT TaskStatus FROM StatReportTask WHERE ReportTaskCode = 'T15372'"));

        get("/UITaskList.do?actionType=delete&taskcodes=T15371&taskcodes=T15372");
        // With T15371 now at 2 and T15372 at 5, this delete removes both tasks.
        assertEquals("0", value("SELECT COUNT(*) FROM StatReportTask WHERE ReportTaskCode IN ('T15371', 'T15372')"));
        // Deleting T15372 also removes its result and parameter rows.
        assertEquals("0", value("SELECT COUNT(*) FROM StatReportResult WHERE ReportTaskCode = 'T15372'"));
        assertEquals("0", value("SELECT COUNT(*) FROM StatReportParamValue WHERE ReportTaskCode = 'T15372'"));
    }

    @Test
    public void reportsAreListedDownloadedAndDeleted() throws Exception {
        // The plain report list shows only J1537's results; R15373 belongs to X1537.
        String own = get("/UIReportList.do?actionType=query");
        assertTrue(own, own.contains("report: R15371 | T15372 | Claims yearly | J1537 | EXCEL | j15371.xls"));
        assertFalse(own, own.contains("R15373"));
        // Filtering by task code shows R15373 even though another user owns it.
        String byTask = get("/UIReportList.do?actionType=query&taskcode=T15373");
        assertTrue(byTask, byTask.contains("R15373") && !byTask.contains("R15371"));
        // The global search combines lower companies with the name filter: Claims matches the task
        // name of R15371 but not that of R15373.
        String global = get("/UIReportList.do?actionType=globalQuery&ComCode=32110000&includeLowerCom=on&taskname=Claims");
        assertTrue(global, global.contains("R15371") && !global.contains("R15373"));
        String unknown = get("/UIReportList.do?actionType=globalQuery&ComCode=32119800&includeLowerCom=on");
        assertFalse(unknown, unknown.contains("R1537"));

        // The download serves the file from disk, so the test writes it first under the generated
        // directory.
        FILE.getParentFile().mkdirs();
        Files.write(FILE.toPath(), "claims sheet".getBytes("UTF-8"));
        HttpURLConnection down = WebApp.get("/UIReport.do?actionType=down&reportcode=R15371");
        assertEquals("claims sheet", WebApp.body(down));
        // The attachment name is the task name Claims yearly plus the extension of the stored file
        // name j15371.xls.
        assertEquals("attachment;filename=Claims yearly.xls", down.getHeaderField("Content-Disposition"));

        get("/UIReportList.do?actionType=delete&reportcodes=R15371&reportcodes=R15373");
        // Both codes are sent, but only R15371, owned by J1537, is removed.
        assertEquals("0", value("SELECT COUNT(*) FROM StatReportResult WHERE ResultCode = 'R15371'"));
        assertEquals("1", value("SELECT COUNT(*) FROM StatReportResult WHERE ResultCode = 'R15373'"));
    }

    private static String get(String path) throws Exception {
        return WebApp.body(WebApp.get(path));
    }

    /**
     * Returns the first column of the first row as text, so even counts are compared as strings
     * such as "0".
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
     * Runs the statements in order on one pool, which is closed in finally.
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
