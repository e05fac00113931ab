package com.sylarix.anarep.blsvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Job 34: the statistics warehouse load, run as its batch is: a JVM of its own with the shipped
 * SysConstConfig_Third.xml (pointed at the test database), here type 8, the plan fees of an underwriting period, and
 * type 10, the code tables.
 */
public class StatDataCreatorTest {
    private static final String CLEAN_STAT = "DELETE FROM StatJplanFee WHERE CertiNo LIKE 'PJ1534%'";
    private static final String[] CLEAN = {"DELETE FROM PrpJplanFee WHERE CertiNo LIKE 'PJ1534%'", CLEAN_STAT,
        "DELETE FROM StatFailure WHERE CertiNo LIKE 'P-PJ1534%'", "DELETE FROM PrpDexch WHERE Flag = 'J1534'",
        "DELETE FROM PrpJpayRefRec WHERE CertiNo LIKE 'PJ2434%'", "DELETE FROM StatJpayRefRec WHERE CertiNo LIKE 'PJ2434%'",
        "DELETE FROM StatFailure WHERE CertiNo LIKE 'P-PJ2434%'", "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'PJ2434%'",
        "DELETE FROM PrpCitemKind WHERE PolicyNo LIKE 'PJ2434%'", "DELETE FROM StatCmain WHERE PolicyNo LIKE 'PJ2434%'",
        "DELETE FROM StatCitemKind WHERE PolicyNo LIKE 'PJ2434%'", "DELETE FROM StatFailure WHERE CertiNo LIKE 'PJ2434%'",
        "DELETE FROM SaGroup WHERE GroupCode = 'J2434G'", "DELETE FROM SaUserNewStatus WHERE UserCode = 'J2434H'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    @After
    public void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void planFeesOfThePeriodAreCopiedWithTheirRatesAndABadRowIsRecorded() throws Exception {
        run(CLEAN);
        run("INSERT INTO PrpDexch (ExchDate, BaseCurrency, ExchCurrency, ExchRate, Flag) VALUES (DATE '2015-02-01', 'USD', 'CNY', 6.2, 'J1534')",
            fee("PJ15341", "CNY", "DATE '2015-03-05'", "2015-03-01"), fee("PJ15342", "USD", "DATE '2015-03-01'", "2015-03-02"),
            fee("PJ15343", "CNY", "NULL", "2015-03-02"), fee("PJ15344", "CNY", "DATE '2015-03-05'", "2015-04-01"));

        String out = batch("8", "2015-03-01", "2015-03-02");
        assertEquals("PJ15341 CNY 1.0 | PJ15342 USD 6.2 | ", value("SELECT CertiNo || ' ' || Currency1 || ' ' || CNYExchRate"
            + " || ' | ' FROM StatJplanFee WHERE CertiNo LIKE 'PJ1534%' ORDER BY CertiNo"));
        assertEquals("0800", value("SELECT CertiType FROM StatFailure WHERE CertiNo = 'P-PJ15343-1-R10'"));

        run(CLEAN_STAT);
        out = batch("x");
        assertTrue(out, out.contains("Usage: java StatDataCreator"));
        assertEquals("", value("SELECT CertiNo FROM StatJplanFee WHERE CertiNo LIKE 'PJ1534%'"));
    }

    @Test
    public void paymentsOfThePeriodAreCopiedWithTheirTimesAndRates() throws Exception {
        run(CLEAN);
        run("INSERT INTO PrpDexch (ExchDate, BaseCurrency, ExchCurrency, ExchRate, Flag) VALUES (DATE '2015-02-01', 'USD', 'CNY', 6.2, 'J1534')",
            payment("PJ24341", 1, "CNY", "DATE '2015-03-05'", "2015-03-01"), payment("PJ24342", 2, "USD", "DATE '2015-03-01'", "2015-03-02"),
            payment("PJ24343", 1, "CNY", "NULL", "2015-03-02"), payment("PJ24344", 1, "CNY", "DATE '2015-03-05'", "2015-04-01"));

        batch("9", "2015-03-01", "2015-03-02");
        assertEquals("PJ24341 1 1.0 | PJ24342 2 6.2 | ", value("SELECT CertiNo || ' ' || PayRefTimes || ' ' || CNYExchRate"
            + " || ' | ' FROM StatJpayRefRec WHERE CertiNo LIKE 'PJ2434%' ORDER BY CertiNo"));
        assertEquals("0900", value("SELECT CertiType FROM StatFailure WHERE CertiNo = 'P-PJ24343-1-R10-1'"));
    }

    @Test
    public void policiesOfThePeriodAreCopiedWithTheirHandlersGroup() throws Exception {
        run(CLEAN);
        run("INSERT INTO SaGroup (GroupCode, GroupName) VALUES ('J2434G', 'Team 34')",
            "INSERT INTO SaUserNewStatus (UserCode, GroupCode) VALUES ('J2434H', 'J2434G')",
            "INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, ComCode, MakeCom, Handler1Code, Currency, UnderWriteFlag,"
                + " UnderWriteEndDate, StartDate, EndDate, SumAmount, SumPremium, OthFlag) VALUES ('PJ2434P1', 'TJ2434P1', '03', '0301',"
                + " '32010000', '32010000', 'J2434H', 'CNY', '1', DATE '2015-03-02', DATE '2015-03-05', DATE '2016-03-04', 100000, 500, '000000000')",
            "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, KindCode, Currency, Amount, Premium, StartDate, EndDate)"
                + " VALUES ('PJ2434P1', '0301', 1, '001', 'CNY', 100000, 500, DATE '2015-03-05', DATE '2016-03-04')");

        batch("1", "2015-03-02", "2015-03-02");
        assertEquals("PJ2434P1 J2434G Team 34", value("SELECT CertiNo || ' ' || GroupCode || ' ' || GroupName FROM StatCmain WHERE PolicyNo = 'PJ2434P1'"));
        assertEquals("", value("SELECT CertiNo FROM StatFailure WHERE CertiNo LIKE 'PJ2434%'"));
    }

    private static String payment(String certiNo, int times, String currency, String startDate, String payRefDate) {
        return "INSERT INTO PrpJpayRefRec (CertiType, CertiNo, PolicyNo, SerialNo, PayRefReason, PayRefTimes, Currency2, PayRefFee,"
            + " StartDate, UnderWriteDate, PayRefDate) VALUES ('P', '" + certiNo + "', '" + certiNo + "', '1', 'R10', " + times + ", '"
            + currency + "', 100, " + startDate + ", DATE '2015-02-20', '" + payRefDate + "')";
    }

    @Test
    public void theCodeTablesAreCopiedAfresh() throws Exception {
        run("DELETE FROM PrpDclass WHERE ClassCode = 'YA'", "DELETE FROM StatDclass WHERE ClassCode IN ('J8', 'YA')",
            "INSERT INTO PrpDclass (ClassCode, ClassName, ValidStatus, RiskCategory) VALUES ('YA', 'J34 class', '1', 'J')",
            "INSERT INTO StatDclass (ClassCode, ClassName) VALUES ('J8', 'gone')");
        try {
            // type 10 empties the statistics copy (DELETE ... NOLOGGING, through the Oracle server's stand-in), then copies the classes
            batch("10");
            assertEquals("YA J34 class J 水险", value("SELECT ClassCode || ' ' || ClassName || ' ' || RiskCategory || ' ' || RiskCategoryName"
                + " FROM StatDclass WHERE ClassCode IN ('J8', 'YA')"));
        } finally {
            run("DELETE FROM PrpDclass WHERE ClassCode = 'YA'", "DELETE FROM StatDclass WHERE ClassCode IN ('J8', 'YA')");
        }
    }

    private static String fee(String certiNo, String currency, String startDate, String underWriteDate) {
        return "INSERT INTO PrpJplanFee (CertiType, CertiNo, PolicyNo, SerialNo, PayRefReason, Currency1, PlanFee, StartDate,"
            + " UnderWriteDate) VALUES ('P', '" + certiNo + "', '" + certiNo + "', '1', 'R10', '" + currency + "', 100, "
            + startDate + ", DATE '" + underWriteDate + "')";
    }

    /** Runs the batch in a JVM of its own, in target/statdata (its logs), with the config on the test database. */
    private static String batch(String... args) throws Exception {
        File dir = new File("target/statdata");
        dir.mkdirs();
        String url = System.getProperty("prpall.jdbc.url", "jdbc:mariadb://127.0.0.1:3306/prpall?user=root&sessionVariables=sql_mode=ORACLE");
        String config = new String(Files.readAllBytes(Paths.get("src/main/resources/config/SysConstConfig_Third.xml")), StandardCharsets.UTF_8)
            .replace("jdbc:mariadb://127.0.0.1:3306/prpall?sessionVariables=sql_mode=ORACLE", url.replace("&", "&amp;"));
        File file = new File(dir, "SysConstConfig_Third.xml");
        Files.write(file.toPath(), config.getBytes(StandardCharsets.UTF_8));
        List<String> command = new ArrayList<>(Arrays.asList(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
            "-cp", System.getProperty("java.class.path"), "com.sylarix.anarep.blsvr.StatDataCreator", file.getAbsolutePath()));
        command.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(out, 0, process.waitFor());
        return out;
    }

    private static String value(String sql) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            StringBuilder values = new StringBuilder();
            for (ResultSet rs = dbPool.query(sql); rs.next();) {
                values.append(rs.getString(1));
            }
            return values.toString();
        } finally {
            dbPool.close();
        }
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
