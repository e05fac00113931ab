package com.sylarix.anarep.blsvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.net.HttpURLConnection;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The early-warning data of the days of a period (BLPreRptYj.prepareYJAllData with BLPreRptYjQb,
 * BLPreRptYjTj and BLPreRptUnPay, then BLPreRptYjCw.prepareYJCwData and BLPreRptYjCrm.prepareYJCrmData), summed
 * into PreRptYj, PreRptYjQb, PreRptYjTj, PreRptYjCw and PreRptYjCrm, through anarep/UIPreRptYj.jsp.
 */
public class BLPreRptYjTest {
    private static final String PAGE = "/anarep/UIPreRptYj.jsp?ComCode=H35YJ&StatBeginDate=2033-05-14&StatEndDate=2033-05-15";
    private static final String[] CLEAN = {"DELETE FROM PreRptYj WHERE ComCode = 'H35YJ'",
        "DELETE FROM PreRptYjQb WHERE ComCode = 'H35YJ'", "DELETE FROM PreRptYjTj WHERE ComCode = 'H35YJ'",
        "DELETE FROM PreRptYjCw WHERE ComCode = 'H35YJ'", "DELETE FROM PreRptYjCrm WHERE ComCode = 'H35YJ'",
        "DELETE FROM PreRptUnPay WHERE ComCode = 'H35YJ'", "DELETE FROM PrpLcompensate WHERE CompensateNo LIKE 'H35YK%'",
        "DELETE FROM PrpLregist WHERE RegistNo LIKE 'H35YR%'",
        "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'H35YP%'", "DELETE FROM PrpCmainOrigin WHERE PolicyNo LIKE 'H35YP%'",
        "DELETE FROM PrpDuser WHERE UserCode = 'H35YJ'"};
    private static final String NAME = "O'Brien\\Smith";
    private static String page;

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H35YJ', 'Analyst', 'H35YJ')",
            "INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, ComCode, Handler1Code, AgentCode, InsuredCode, InsuredName, StartDate, Currency, OthFlag)"
                + " VALUES ('H35YP1', '05', '0501', 'H35YJ', 'H35H1', 'H35AG', 'H35I', 'O''Brien\\\\Smith', DATE '2033-01-01', 'CNY', '000000000')",
            "INSERT INTO PrpCmainOrigin (PolicyNo, ClassCode, RiskCode, ComCode, Handler1Code, AppliName, InsuredName, StartDate, Currency,"
                + " OthFlag, UnderWriteEndDate, UnderWriteFlag, CoinsFlag, SumAmount, SumPremium) VALUES ('H35YP1', '05', '0501', 'H35YJ',"
                + " 'H35H1', 'O''Brien\\\\Smith', 'O''Brien\\\\Smith', DATE '2033-01-01', 'CNY', '000000000', DATE '2033-05-14', '1', '0', 1000, 100)",
            "INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, ComCode, Handler1Code, AgentCode, InsuredCode, InsuredName, StartDate, Currency, OthFlag)"
                + " VALUES ('H35YP2', '05', '0502', 'H35YJ', 'H35H1', 'H35AG', 'H35I', 'Insured', DATE '2033-01-01', 'CNY', '000000000')",
            regist("H35YR1", "H35YP1", "'05'", "0501", "2033-05-14"), regist("H35YR2", "H35YP1", "'05'", "0501", "2033-05-15"),
            regist("H35YR3", "H35YP2", "NULL", "0502", "2033-05-14"), regist("H35YR4", "H35YP2", "NULL", "0502", "2033-05-16"),
            compensate("H35YK1", "1", 300), compensate("H35YK2", "0", 90), compensate("H35YK3", "3", 20));
        // The preparation adds into the rows it finds: the page runs once for both tests.
        HttpURLConnection first = WebApp.get(PAGE);
        page = first.getResponseCode() == 302 ? WebApp.signIn("H35YJ", PAGE) : WebApp.body(first);
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    /**
     * The registrations input on each day of the period are counted per class and risk on the day they were
     * reported (PreRptYj, PreRptYjTj, PreRptYjCw) or on the start day of their policy (PreRptYjQb, PreRptYjCrm, where
     * the two days add into one row, under an insured name with an apostrophe and a backslash too); a registration
     * without its class takes the first place of its risk code; a day after the period is left out.
     */
    @Test
    public void registrationsOfThePeriodAreCountedPerRisk() throws Exception {
        assertTrue(page, page.contains("yj 2033-05-14 05 0501: registrations 1"));
        assertTrue(page, page.contains("yj 2033-05-15 05 0501: registrations 1"));
        assertTrue(page, page.contains("yj 2033-05-14 0 0502: registrations 1"));
        assertTrue(page, page.contains("tj 2033-05-15 05 0501: registrations 1"));
        assertTrue(page, page.contains("cw 2033-05-14 0 0502: registrations 1"));
        assertTrue(page, page.contains("qb 2033-01-01 05 0501: registrations 2"));
        assertTrue(page, page.contains("crm 2033-01-01 0 0502: registrations 1"));
        assertTrue(page, page.contains("crm 2033-01-01 05 0501: registrations 2"));
        assertFalse(page, page.contains("2033-05-16"));
    }

    /**
     * The claim settlements underwritten on a day of the period add their duty paid into that day's end case fee,
     * those passed (UnderWriteFlag 1 or 3) only.
     */
    @Test
    public void passedSettlementsAddTheirDutyPaid() throws Exception {
        assertTrue(page, page.contains("yj 2033-05-14 05 0501: registrations 1, claims 0, end case fee 320.0"));
    }

    /**
     * A policy underwritten on a day of the period is kept as unpaid premium with its applicant and insured names as
     * typed (an apostrophe and a backslash included).
     */
    @Test
    public void unpaidPremiumKeepsTheNamesAsTyped() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet resultSet = dbPool.query("SELECT AppliName, InsuredName FROM PreRptUnPay WHERE PolicyNo = 'H35YP1'");
            assertTrue(resultSet.next());
            assertEquals(NAME, resultSet.getString(1));
            assertEquals(NAME, resultSet.getString(2));
        } finally {
            dbPool.close();
        }
    }

    private static String compensate(String compensateNo, String underWriteFlag, int sumDutyPaid) {
        return "INSERT INTO PrpLcompensate (CompensateNo, ClaimNo, PolicyNo, ClassCode, RiskCode, ComCode, Currency, SumDutyPaid,"
            + " UnderWriteEndDate, UnderWriteFlag) VALUES ('" + compensateNo + "', 'H35YC1', 'H35YP1', '05', '0501', 'H35YJ', 'CNY', "
            + sumDutyPaid + ", DATE '2033-05-14', '" + underWriteFlag + "')";
    }

    private static String regist(String registNo, String policyNo, String classCode, String riskCode, String inputDate) {
        return "INSERT INTO PrpLregist (RegistNo, PolicyNo, ClassCode, RiskCode, ComCode, Handler1Code, ReportDate, InputDate)"
            + " VALUES ('" + registNo + "', '" + policyNo + "', " + classCode + ", '" + riskCode + "', 'H35YJ', 'H35H1', DATE '" + inputDate
            + "', DATE '" + inputDate + "')";
    }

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
