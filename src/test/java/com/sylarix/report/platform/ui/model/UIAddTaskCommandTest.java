/*
 * Drives the report platform pages over HTTP as a signed-in reporter. It adds and changes a task
 * with its date, currency and band conditions, makes the task's Excel report, registers a template
 * and lists the template types. Setup seeds one report, RPT1538, whose page mappings name the
 * condition processors, along with the LastEndorse dimensions, a company level row and StatCmain
 * policy rows dated in 2037 and 2038. The main test relies on its own order: it adds the task and
 * makes its report, and changes are refused until the task status is reset in the database. CLEAN
 * runs both before and after the class, so leftovers from an aborted run cannot skew the counts.
 */
package com.sylarix.report.platform.ui.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.sql.ResultSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A report task added and changed with its conditions and band sets, a template registered, a task's report made. */
public class UIAddTaskCommandTest {
    /**
     * The child rows are deleted first, through a subquery on the task codes of RPT1538; once
     * StatReportTask is emptied, those subqueries would find nothing.
     */
    private static final String[] CLEAN = {
        "DELETE FROM StatReportParamValue WHERE ReportTaskCode IN (SELECT ReportTaskCode FROM StatReportTask WHERE ReportCode = 'RPT1538')",
        "DELETE FROM StatTaskBandSet WHERE ReportTaskCode IN (SELECT ReportTaskCode FROM StatReportTask WHERE ReportCode = 'RPT1538')",
        "DELETE FROM StatReportResult WHERE ReportTaskCode IN (SELECT ReportTaskCode FROM StatReportTask WHERE ReportCode = 'RPT1538')",
        "DELETE FROM StatReportTask WHERE ReportCode = 'RPT1538'",
        "DELETE FROM StatReport WHERE ReportCode = 'RPT1538' OR TemplateType = 'T1538'",
        "DELETE FROM StatReportPageMapping WHERE ReportCode = 'RPT1538'",
        "DELETE FROM StatReportTemplateType WHERE TemplateTypeCode LIKE 'T1538%'",
        "DELETE FROM StatDimension WHERE DimensionName = 'J1538'",
        "DELETE FROM StatCmain WHERE PolicyNo LIKE 'P1538%'",
        "DELETE FROM StatDcompanyLevel WHERE ComCode = '32151538'",
        "DELETE FROM PrpDuser WHERE UserCode = 'J1538'"};
    /**
     * Package of the condition classes named in StatReportPageMapping, which stores ClassPath and
     * ClassName apart.
     */
    private static final String PROCESSORS = "com.sylarix.report.platform.ui.control.action.condition";

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        // PageType 0 maps StatDateProcessor, and PageType 1 maps the band set, reinsurance and
        // task parameter actions. The StatCmain rows are P15381 and P15382 of class 27 at 500 and
        // 700, P15383 of class 05 issued at 3000 and endorsed to 3200, and P15384 of class 27
        // dated 2037-12-31, outside the task's 2038 range.
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J1538', 'Reporter', '32151538')",
            "INSERT INTO StatReport (ReportCode, ReportName, TemplateType, TemplatePath) VALUES ('RPT1538', 'Premium by band',"
                + " '01', 'com.sylarix.prpall.blsvr.statreport.report.calendar.cb.BLStatKH01')",
            "INSERT INTO StatReportPageMapping (ReportCode, PageType, ClassPath, ClassName) VALUES ('RPT1538', '0', '"
                + PROCESSORS + "', 'StatDateProcessor')",
            "INSERT INTO StatReportPageMapping (ReportCode, PageType, ClassPath, ClassName) VALUES ('RPT1538', '1', '"
                + PROCESSORS + "', 'UICommonBandSetAction')",
            "INSERT INTO StatReportPageMapping (ReportCode, PageType, ClassPath, ClassName) VALUES ('RPT1538', '1', '"
                + PROCESSORS + "', 'UIReinsTaskConditionAction')",
            "INSERT INTO StatReportPageMapping (ReportCode, PageType, ClassPath, ClassName) VALUES ('RPT1538', '1', '"
                + PROCESSORS + "', 'TaskParamCondProcessor')",
            // the dimensions: the fields of LastEndorse (Flag 1) and the band of the sum premium
            "INSERT INTO StatDimension (DimensionCode, DimensionName, TableName, FieldName, Flag) VALUES ('PolicyNo', 'J1538', 'LastEndorse', 'PolicyNo', '1')",
            "INSERT INTO StatDimension (DimensionCode, DimensionName, TableName, FieldName, Flag) VALUES ('ClassCode', 'J1538', 'LastEndorse', 'ClassCode', '1')",
            "INSERT INTO StatDimension (DimensionCode, DimensionName, TableName, FieldName, Flag) VALUES ('RiskCode', 'J1538', 'LastEndorse', 'RiskCode', '1')",
            "INSERT INTO StatDimension (DimensionCode, DimensionName, TableName, FieldName, Flag) VALUES ('SumPremium', 'J1538', 'LastEndorse', 'SumPremium', '1')",
            "INSERT INTO StatDimension (DimensionCode, DimensionName, TableName, FieldName, Flag) VALUES ('BandPremium', 'J1538', 'LastEndorse', 'SumPremium', '0')",
            "INSERT INTO StatDcompanyLevel (ComCode, ComCode1, ValidStatus) VALUES ('32151538', '32000000', '1')",
            statCmain("P15381", "0", "27", 500, 500),
            statCmain("P15382", "0", "27", 700, 700),
            statCmain("P15383", "0", "05", 3000, 3000),
            statCmain("P15383", "1", "05", 3200, 200),
            statCmain("P15384", "0", "27", 900, 900, "2037-12-31"));
        // Installs a new JVM-wide CookieManager, so HttpURLConnection keeps the cookies that
        // signIn receives and sends them with the later requests of this class.
        CookieHandler.setDefault(new CookieManager());
        WebApp.signIn("J1538", "/UITaskList.do?actionType=query");
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void aTaskIsAddedWithItsConditionsItsReportIsMadeAndItIsChangedOnlyWhileNotDone() throws Exception {
        // The two bands reuse the same parameter names (BandName1, StartValue1 and so on) in
        // order, and enc percent-encodes the signs "<=" and "<" so they survive in the query
        // string.
        String added = get("/report/UITask.jsp?operation=add&reportcode=RPT1538&reportname=Premium&taskname=Bands+2038"
            + "&frequency=once&comcode=32151538&startdate=2038-01-01&enddate=2038-12-31&StatistDate=2038-12-31"
            + "&StartDateChangeMode=Fix&EndDateChangeMode=Fix&StatistDateChangeMode=Fix&dim1=BandPremium&dim2=RiskCode"
            + "&BandType1=BandPremium&BandName1=small&StartValue1=0&StartSign1=" + enc("<=") + "&EndSign1=" + enc("<")
            + "&EndValue1=1000&BandName1=large&StartValue1=1000&StartSign1=" + enc("<=") + "&EndSign1=" + enc("<")
            + "&EndValue1=99999999&CurrencyType=1&Currency=CNY&CurrencyName=RMB");
        // Captures the generated task code; the pattern also pins the name, report, user, company
        // and frequency.
        Matcher task = Pattern.compile("task: (\\d+) \\| Bands 2038 \\| RPT1538 \\| J1538 \\| 32151538 \\| once \\| 1").matcher(added);
        assertTrue(added, task.find());
        String taskcode = task.group(1);
        assertTrue(added, added.contains("param: startdate = 2038-01-01") && added.contains("param: enddate = 2038-12-31"));
        assertTrue(added, added.contains("band: BandPremium 0 small: 0 <= .. < 1000")
            && added.contains("band: BandPremium 1 large: 1000 <= .. < 99999999"));
        assertTrue(added, added.contains("param: Currency = CNY") && added.contains("param: CurrencyType = 1"));
        // Counts only the ParamType 1 rows of this task.
        assertEquals("7", value("SELECT COUNT(*) FROM StatReportParamValue WHERE ReportTaskCode = '" + taskcode
            + "' AND ParamType = '1'"));

        String made = get("/report/UIMakeReport.jsp?taskcode=" + taskcode);
        // Group 1 is the report code used for the download, and group 2 is the .xls file name,
        // which is later removed from src/main/webapp/generated.
        Matcher report = Pattern.compile("report: (\\d+) \\| " + taskcode + " \\| EXCEL \\| (\\d+\\.xls)").matcher(made);
        assertTrue(made, report.find());
        // Once the report is made, the status reads 5; while it does, the change and the second
        // make below both fail.
        assertEquals("5", value("SELECT TaskStatus FROM StatReportTask WHERE ReportTaskCode = '" + taskcode + "'"));
        HttpURLConnection down = WebApp.get("/UIReport.do?actionType=down&reportcode=" + report.group(1));
        // HSSFWorkbook reads the downloaded stream as an .xls workbook, and only its first sheet
        // is examined.
        HSSFSheet sheet = new HSSFWorkbook(down.getInputStream()).getSheetAt(0);
        // Removes the generated file; File.delete returns false instead of throwing when the file
        // is already gone.
        new File("src/main/webapp/generated/" + report.group(2)).delete();
        // Premium: the policies of 2038 by band of their last sum premium; Premium1 leaves out class 05
        StringBuilder rows = new StringBuilder();
        // Starts at row 1, so row 0 is left out; getLastRowNum is the index of the last row, which
        // makes the bound inclusive.
        for (int i = 1; i <= sheet.getLastRowNum(); i++) {
            // Each line holds the band name, the risk code, then columns 3 and 4, with "-" for an
            // absent cell; column 2 is not read.
            rows.append(sheet.getRow(i).getCell((short) 0).getStringCellValue()).append(' ')
                .append(sheet.getRow(i).getCell((short) 1).getStringCellValue()).append(' ')
                .append(sheet.getRow(i).getCell((short) 3) == null ? "-" : String.valueOf(sheet.getRow(i).getCell((short) 3).getNumericCellValue()))
                .append(' ').append(sheet.getRow(i).getCell((short) 4) == null ? "-" : String.valueOf(sheet.getRow(i).getCell((short) 4).getNumericCellValue()))
                .append('\n');
        }
        String sheetRows = rows.toString();
        // P15381 and P15382 of class 27, at 500 and 700, both fall below 1000 and add up to 1200
        // in small; P15383's last sum premium of 3200 places it in large; P15384, dated 2037,
        // appears in neither band.
        assertTrue(sheetRows, sheetRows.contains("small 2701 1200.0 -\n") && sheetRows.contains("large 0501 3200.0 -\n")
            && sheetRows.contains("small 2701 - 1200.0\n") && !sheetRows.contains("large 0501 - "));

        // a report made cannot be changed or made again
        assertEquals(500, WebApp.get("/report/UITask.jsp?operation=update&taskcode=" + taskcode + "&reportcode=RPT1538"
            + "&taskname=Again&startdate=2039-01-01").getResponseCode());
        // This second make, like the change just above, answers with HTTP 500 while the status is
        // 5.
        assertEquals(500, WebApp.get("/report/UIMakeReport.jsp?taskcode=" + taskcode).getResponseCode());

        // Setting TaskStatus to 2 directly in the table is what lets the following update go
        // through.
        run("UPDATE StatReportTask SET TaskStatus = '2' WHERE ReportTaskCode = '" + taskcode + "'");
        // The update sends only the dates, frequency day and one dimension, with no bands and no
        // currency.
        String changed = get("/report/UITask.jsp?operation=update&taskcode=" + taskcode + "&reportcode=RPT1538&taskname=Bands+2037"
            + "&frequency=day&comcode=32151538&startdate=2037-01-01&enddate=2037-12-31&StatistDate=2037-12-31&dim1=RiskCode");
        assertTrue(changed, changed.contains("task: " + taskcode + " | Bands 2037 | RPT1538 | J1538 | 32151538 | day | 1"));
        // No 2038 value and no band line remain, so the update replaces the earlier parameters and
        // band sets instead of adding to them.
        assertTrue(changed, changed.contains("param: startdate = 2037-01-01") && !changed.contains("2038") && !changed.contains("band:"));
    }

    @Test
    public void aTemplateIsRegisteredUnderANewCode() throws Exception {
        // TemplateType T1538 is the value CLEAN uses to remove the StatReport row this request
        // creates.
        String page = get("/report/UIRegisteTemplate.jsp?ReportName=Claims+by+band&TemplateType=T1538&TemplateFileName=claims.raq"
            + "&TemplatePath=com.sylarix.prpall.blsvr.statreport.report.calendar.lp.BLStatZT04");
        // The \d+ accepts whatever new code the registration assigns.
        assertTrue(page, Pattern.compile("template: \\d+ \\| Claims by band \\| T1538 \\| com.sylarix.prpall.blsvr.statreport"
            + ".report.calendar.lp.BLStatZT04").matcher(page).find());
    }

    @Test
    public void theTemplateTypesAreShownToChooseFrom() throws Exception {
        // Two level 1 types whose codes start with T1538, so CLEAN's LIKE 'T1538%' removes them.
        run("INSERT INTO StatReportTemplateType (TemplateTypeCode, TemplateTypeName, TypeLevel) VALUES ('T1538A', 'Premium reports', 1)",
            "INSERT INTO StatReportTemplateType (TemplateTypeCode, TemplateTypeName, TypeLevel) VALUES ('T1538B', 'Claim reports', 1)");
        String page = get("/report/UIRegisteTemplate.jsp");
        // Called without parameters, the page lists the types to choose from and registers
        // nothing, so no template line appears.
        assertTrue(page, page.contains("type: T1538A | Premium reports") && page.contains("type: T1538B | Claim reports")
            && !page.contains("template:"));
    }

    /**
     * Rows default to StatDate 2038-03-01, inside the task's 2038 range.
     */
    private static String statCmain(String policyNo, String endorseTimes, String classCode, double sumPremium, double chgPremium) {
        return statCmain(policyNo, endorseTimes, classCode, sumPremium, chgPremium, "2038-03-01");
    }

    private static String statCmain(String policyNo, String endorseTimes, String classCode, double sumPremium,
        double chgPremium, String statDate) {
        // CertiNo is the policy number plus EndorseTimes, so P15383's two rows become P153830 and
        // P153831. RiskCode is the class code plus 01, for example 2701. The doubles are
        // concatenated as text, such as '500.0'.
        return "INSERT INTO StatCmain (CertiNo, CertiType, PolicyNo, ClassCode, RiskCode, SumPremium, EndorseTimes, ComCode,"
            + " UnderWriteFlag, OthFlag, ChgPremium, ChgMiddleCost, CNYExchRate, CoinsRate, StatDate) VALUES ('" + policyNo
            + endorseTimes + "', 'P', '" + policyNo + "', '" + classCode + "', '" + classCode + "01', '" + sumPremium + "', '"
            + endorseTimes + "', '32151538', '1', '0000000Y', '" + chgPremium + "', '0', '1', '100', DATE '" + statDate + "')";
    }

    /**
     * Form-encodes the string as UTF-8; for example, "<=" becomes %3C%3D.
     */
    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    private static String get(String path) throws Exception {
        // Returns the body of a GET on the given path, sent with the session's cookies.
        return WebApp.body(WebApp.get(path));
    }

    /**
     * The result of rs.next() is not checked, so the query must return a row, as a COUNT query
     * always does.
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
     * Opens one DbPool per call and closes it in finally; the first statement that fails stops the
     * rest.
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
