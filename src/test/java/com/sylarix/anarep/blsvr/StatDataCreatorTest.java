/*
 * Runs the StatDataCreator batch in a child JVM, one load type per test, and reads the statistics
 * tables back as joined strings. Each test first clears its rows with run(CLEAN). It then seeds
 * Prp source rows under its own key prefix and calls batch with a type and, for some types, a
 * start and end date. Finally it compares value results, which join the first column of every row.
 * CLEAN also runs after every test. The code-table tests clear their class rows in finally blocks,
 * because those rows fall outside CLEAN's prefixes.
 */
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
 * The statistics warehouse load, run as its batch is: a JVM of its own with the shipped
 * SysConstConfig_Third.xml (pointed at the test database): type 1, the policies underwritten in a period, 3 and 4,
 * the claims' reports and filings, 7, the compensations of a period, 8, the plan fees of an underwriting period,
 * 9, the payments, and 10, the code tables.
 */
public class StatDataCreatorTest {
    /**
     * Clears only the copied plan fees. The first test uses it between its two batch runs, so that
     * the usage run can be shown to copy nothing.
     */
    private static final String CLEAN_STAT = "DELETE FROM StatJplanFee WHERE CertiNo LIKE 'PJ1534%'";
    /**
     * The prefixes are PJ1534 for plan fees, PJ2434 for payments, and PJ34, RJ34, CJ34 and GJ34
     * for policies and claims. Failures of fees and payments are keyed with a P- prefix. The last
     * pattern, %J34%, sweeps every failure of these tests.
     */
    private static final String[] CLEAN = {"DELETE FROM PrpJplanFee WHERE CertiNo LIKE 'PJ1534%'", CLEAN_STAT,
        "DELETE FROM StatFailure WHERE CertiNo LIKE 'P-PJ1534%'", "DELETE FROM PrpDexch WHERE Flag = 'J1534'",
        "DELETE FROM PrpJpayRefRec WHERE CertiNo LIKE 'PJ2434%'", "DELETE FROM StatJpayRefRec WHERE CertiNo LIKE 'PJ2434%'",
        "DELETE FROM StatFailure WHERE CertiNo LIKE 'P-PJ2434%'", "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'PJ2434%'",
        "DELETE FROM PrpCitemKind WHERE PolicyNo LIKE 'PJ2434%'", "DELETE FROM StatCmain WHERE PolicyNo LIKE 'PJ2434%'",
        "DELETE FROM StatCitemKind WHERE PolicyNo LIKE 'PJ2434%'", "DELETE FROM StatFailure WHERE CertiNo LIKE 'PJ2434%'",
        "DELETE FROM SaGroup WHERE GroupCode = 'J2434G'", "DELETE FROM SaUserNewStatus WHERE UserCode = 'J2434H'",
        "DELETE FROM StatFailure WHERE CertiNo LIKE 'P-PJ2434%'", "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'PJ34%'",
        "DELETE FROM PrpCitemKind WHERE PolicyNo LIKE 'PJ34%'", "DELETE FROM PrpCfee WHERE PolicyNo LIKE 'PJ34%'",
        "DELETE FROM StatCmain WHERE PolicyNo LIKE 'PJ34%'", "DELETE FROM StatCitemkind WHERE PolicyNo LIKE 'PJ34%'",
        "DELETE FROM SaGroup WHERE GroupCode = 'J34G'", "DELETE FROM SaUserNewStatus WHERE UserCode = 'J34H'",
        "DELETE FROM PrpLregist WHERE RegistNo LIKE 'RJ34%'", "DELETE FROM StatLregist WHERE RegistNo LIKE 'RJ34%'",
        "DELETE FROM PrpLclaim WHERE ClaimNo LIKE 'CJ34%'", "DELETE FROM StatLclaim WHERE ClaimNo LIKE 'CJ34%'",
        "DELETE FROM PrpLcompensate WHERE CompensateNo LIKE 'GJ34%'", "DELETE FROM StatLcompensate WHERE CompensateNo LIKE 'GJ34%'",
        "DELETE FROM PrpLcharge WHERE CompensateNo LIKE 'GJ34%'", "DELETE FROM StatLcharge WHERE CompensateNo LIKE 'GJ34%'",
        "DELETE FROM PrpLloss WHERE CompensateNo LIKE 'GJ34%'", "DELETE FROM StatLloss WHERE CompensateNo LIKE 'GJ34%'",
        "DELETE FROM StatFailure WHERE CertiNo LIKE '%J34%'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    /**
     * Together with the run(CLEAN) at the start of each test, this keeps one test's copies out of
     * the next test's joined strings.
     */
    @After
    public void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void planFeesOfThePeriodAreCopiedWithTheirRatesAndABadRowIsRecorded() throws Exception {
        run(CLEAN);
        // One USD to CNY rate of 6.2, dated before the period. PJ15344 is underwritten on
        // 2015-04-01, outside the period. PJ15343 has no StartDate.
        run("INSERT INTO PrpDexch (ExchDate, BaseCurrency, ExchCurrency, ExchRate, Flag) VALUES (DATE '2015-02-01', 'USD', 'CNY', 6.2, 'J1534')",
            fee("PJ15341", "CNY", "DATE '2015-03-05'", "2015-03-01"), fee("PJ15342", "USD", "DATE '2015-03-01'", "2015-03-02"),
            fee("PJ15343", "CNY", "NULL", "2015-03-02"), fee("PJ15344", "CNY", "DATE '2015-03-05'", "2015-04-01"));

        // Type 8 over 2015-03-01 to 2015-03-02 copies PJ15341 at rate 1.0, since it is already in
        // CNY, and PJ15342 at 6.2. PJ15344 is left out.
        String out = batch("8", "2015-03-01", "2015-03-02");
        assertEquals("PJ15341 CNY 1.0 | PJ15342 USD 6.2 | ", value("SELECT CertiNo || ' ' || Currency1 || ' ' || CNYExchRate"
            + " || ' | ' FROM StatJplanFee WHERE CertiNo LIKE 'PJ1534%' ORDER BY CertiNo"));
        // The failed row's key matches CertiType, CertiNo, SerialNo and PayRefReason joined by
        // dashes: P, PJ15343, 1 and R10 give P-PJ15343-1-R10. Its type is 0800.
        assertEquals("0800", value("SELECT CertiType FROM StatFailure WHERE CertiNo = 'P-PJ15343-1-R10'"));

        run(CLEAN_STAT);
        // An unknown type prints the usage line and still exits with 0, since batch asserts that.
        // value returns an empty string when no row is found.
        out = batch("x");
        assertTrue(out, out.contains("Usage: java StatDataCreator"));
        assertEquals("", value("SELECT CertiNo FROM StatJplanFee WHERE CertiNo LIKE 'PJ1534%'"));
    }

    @Test
    public void paymentsOfThePeriodAreCopiedWithTheirTimesAndRates() throws Exception {
        run(CLEAN);
        // Same rate as the plan-fee test. PJ24342 is the second payment, and PJ24344 falls outside
        // the period.
        run("INSERT INTO PrpDexch (ExchDate, BaseCurrency, ExchCurrency, ExchRate, Flag) VALUES (DATE '2015-02-01', 'USD', 'CNY', 6.2, 'J1534')",
            payment("PJ24341", 1, "CNY", "DATE '2015-03-05'", "2015-03-01"), payment("PJ24342", 2, "USD", "DATE '2015-03-01'", "2015-03-02"),
            payment("PJ24343", 1, "CNY", "NULL", "2015-03-02"), payment("PJ24344", 1, "CNY", "DATE '2015-03-05'", "2015-04-01"));

        batch("9", "2015-03-01", "2015-03-02");
        assertEquals("PJ24341 1 1.0 | PJ24342 2 6.2 | ", value("SELECT CertiNo || ' ' || PayRefTimes || ' ' || CNYExchRate"
            + " || ' | ' FROM StatJpayRefRec WHERE CertiNo LIKE 'PJ2434%' ORDER BY CertiNo"));
        // Here the key also ends with PayRefTimes: P, PJ24343, 1, R10 and 1 give
        // P-PJ24343-1-R10-1, under type 0900.
        assertEquals("0900", value("SELECT CertiType FROM StatFailure WHERE CertiNo = 'P-PJ24343-1-R10-1'"));
    }

    @Test
    public void policiesOfTheDaysAreCopiedInTheirPayCurrencyWithTheHandlersGroup() throws Exception {
        run(CLEAN);
        // J34H, the handler of both policies, belongs to group J34G. PJ34P2 is underwritten on
        // 2015-03-03, after the period. The fee row converts USD 100 into CNY 620.
        run("INSERT INTO SaGroup (GroupCode, GroupName) VALUES ('J34G', 'Team 34')",
            "INSERT INTO SaUserNewStatus (UserCode, GroupCode) VALUES ('J34H', 'J34G')",
            policy("PJ34P1", "2015-03-01"), policy("PJ34P2", "2015-03-03"),
            "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, KindCode, Currency, Amount, Premium, CalculateFlag, StartDate, EndDate)"
                + " VALUES ('PJ34P1', '0301', 1, '001', 'USD', 1000, 100, 'Y', DATE '2015-03-02', DATE '2016-03-01')",
            "INSERT INTO PrpCfee (PolicyNo, RiskCode, Currency, Amount, Premium, Currency1, ExchangeRate1, Amount1, Premium1)"
                + " VALUES ('PJ34P1', '0301', 'USD', 1000, 100, 'CNY', 6.2, 6200, 620)");
        batch("1", "2015-03-01", "2015-03-02");
        // The copy takes its currency and premium from the fee's converted CNY columns, 620, not
        // from the policy's USD 100. StatDate equals the start date, 2015-03-02, not the
        // underwriting date. The group is reached through the handler.
        assertEquals("PJ34P1 CNY 620.0 2015-03-02 J34G Team 34", value("SELECT CertiNo || ' ' || Currency || ' ' || SumPremium || ' '"
            + " || TO_CHAR(StatDate, 'YYYY-MM-DD') || ' ' || GroupCode || ' ' || GroupName FROM StatCmain WHERE PolicyNo LIKE 'PJ34%'"));
        // The item kind's USD 100 premium is also copied as 620 CNY, that is, 100 × 6.2.
        assertEquals("001 CNY 620.0", value("SELECT KindCode || ' ' || Currency || ' ' || Premium FROM StatCitemkind WHERE PolicyNo LIKE 'PJ34%'"));
    }

    /**
     * Every policy gets class 03, risk 0301, UnderWriteFlag 1, USD amounts and handler J34H. Only
     * the underwriting date varies.
     */
    private static String policy(String policyNo, String underWriteEndDate) {
        return "INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, UnderWriteFlag, UnderWriteEndDate, StartDate, EndDate, Currency,"
            + " ComCode, CoinsFlag, Handler1Code, SumAmount, SumPremium, OthFlag) VALUES ('" + policyNo + "', '03', '0301', '1',"
            + " DATE '" + underWriteEndDate + "', DATE '2015-03-02', DATE '2016-03-01', 'USD', '32000000', '0', 'J34H', 1000, 100, '000000000')";
    }

    @Test
    public void reportsOfClaimsAreCopiedWithTheirContacts() throws Exception {
        run(CLEAN);
        run("INSERT INTO PrpLregist (RegistNo, ClassCode, RiskCode, PolicyNo, ComCode, ReportDate, InputDate, InsuredAddress,"
            + " LinkerAddress, EstimateFee, ReportFlag) VALUES ('RJ341', '03', '0301', 'PJ34P1', '32000000', DATE '2015-04-01',"
            + " DATE '2015-04-01', 'Road 1', 'Road 2', 900, '1')");
        // Type 3 takes no dates. The expected text includes the copy's six-decimal rendering of
        // the estimate 900.
        batch("3");
        assertEquals("RJ341 PJ34P1 Road 1 Road 2 900.000000 1", value("SELECT RegistNo || ' ' || PolicyNo || ' ' || InsuredAddress || ' '"
            + " || LinkerAddress || ' ' || EstimateFee || ' ' || ReportFlag FROM StatLregist WHERE RegistNo LIKE 'RJ34%'"));
    }

    @Test
    public void claimsAreCopiedWithTheirFlagsAndCatastrophe() throws Exception {
        run(CLEAN);
        run("INSERT INTO PrpLclaim (ClaimNo, RegistNo, ClassCode, RiskCode, PolicyNo, ComCode, ClaimDate, Currency, SumClaim, InputDate,"
            + " ThirdComFlag, EndCaseFlag, CatastropheCode1, ClaimType) VALUES ('CJ341', 'RJ341', '03', '0301', 'PJ34P1', '32000000',"
            + " DATE '2015-04-02', 'CNY', 500, DATE '2015-04-02', '0', '1', 'TY15', '2')");
        // Type 4 keeps the third-company, end-case, catastrophe and claim-type flags as they were
        // seeded.
        batch("4");
        assertEquals("CJ341 500.000000 0 1 TY15 2", value("SELECT ClaimNo || ' ' || SumClaim || ' ' || ThirdComFlag || ' ' || EndCaseFlag || ' '"
            + " || CatastropheCode1 || ' ' || ClaimType FROM StatLclaim WHERE ClaimNo LIKE 'CJ34%'"));
    }

    @Test
    public void compensationsOfThePeriodAreCopiedWithTheirClaimDateFeesAndLosses() throws Exception {
        run(CLEAN);
        run("INSERT INTO PrpLclaim (ClaimNo, RegistNo, PolicyNo, ClaimDate) VALUES ('CJ341', 'RJ341', 'PJ34P1', DATE '2015-04-02')",
            compensation("GJ341", "CJ341", "2015-04-10"), compensation("GJ342", "CJ349", "2015-04-11"),
            compensation("GJ343", "CJ341", "2015-05-01"),
            "INSERT INTO PrpLcharge (CompensateNo, RiskCode, PolicyNo, SerialNo, KindCode, ChargeCode, Currency, ChargeAmount, SumRealPay,"
                + " InputDate) VALUES ('GJ341', '0301', 'PJ34P1', 1, '001', '01', 'CNY', 30, 30, DATE '2015-04-10')",
            "INSERT INTO PrpLloss (CompensateNo, RiskCode, PolicyNo, SerialNo, ItemKindNo, KindCode, Currency, SumLoss, SumRealPay,"
                + " RejectReason) VALUES ('GJ341', '0301', 'PJ34P1', 1, 1, '001', 'CNY', 370, 370, 'none')");
        // GJ343, underwritten on 2015-05-01, is outside April and is not copied.
        batch("7", "2015-04-01", "2015-04-30");
        // the claim joins with (+): a compensation whose claim is not found is copied all the same
        assertEquals("GJ341 400.000000 1 | GJ342 400.000000 1 | ", value("SELECT CompensateNo || ' ' || SumPaid || ' ' || FinallyFlag || ' | '"
            + " FROM StatLcompensate WHERE CompensateNo LIKE 'GJ34%' ORDER BY 1"));
        // The claim date comes from the PrpLclaim row, 2015-04-02, not from the compensation.
        assertEquals("2015-04-02", value("SELECT TO_CHAR(ClaimDate, 'YYYY-MM-DD') FROM StatLcompensate WHERE CompensateNo = 'GJ341'"));
        // The charge and the loss seeded for GJ341 are copied with their amounts and their date
        // and reason.
        assertEquals("30.000000 2015-04-10", value("SELECT ChargeAmount || ' ' || TO_CHAR(InputDate, 'YYYY-MM-DD') FROM StatLcharge WHERE CompensateNo LIKE 'GJ34%'"));
        assertEquals("370.000000 none", value("SELECT SumRealPay || ' ' || RejectReason FROM StatLloss WHERE CompensateNo LIKE 'GJ34%'"));
    }

    @Test
    public void aClaimWhoseInsuredNameHasAnApostropheIsCopied() throws Exception {
        run(CLEAN);
        run("INSERT INTO PrpLclaim (ClaimNo, RegistNo, ClassCode, RiskCode, PolicyNo, ComCode, ClaimDate, Currency, SumClaim, InputDate,"
            + " InsuredName) VALUES ('CJ342', 'RJ342', '03', '0301', 'PJ34P1', '32000000', DATE '2015-04-02', 'CNY', 500, DATE '2015-04-02',"
            + " 'O''Hara')");
        // The seeded O''Hara is stored as O'Hara, and the copy must keep the apostrophe.
        batch("4");
        assertEquals("CJ342 O'Hara", value("SELECT ClaimNo || ' ' || InsuredName FROM StatLclaim WHERE ClaimNo LIKE 'CJ34%'"));
    }

    @Test
    public void aChargeWithoutInputDateIsCopiedWithoutADate() throws Exception {
        run(CLEAN);
        // No claim row is seeded, and the charge has no InputDate.
        run(compensation("GJ341", "CJ341", "2015-04-10"),
            "INSERT INTO PrpLcharge (CompensateNo, RiskCode, PolicyNo, SerialNo, KindCode, ChargeCode, Currency, ChargeAmount, SumRealPay)"
                + " VALUES ('GJ341', '0301', 'PJ34P1', 1, '001', '01', 'CNY', 30, 30)");
        batch("7", "2015-04-01", "2015-04-30");
        // NVL shows a missing date as none, so the expected text distinguishes a null date from a
        // missing row.
        assertEquals("30.000000 none", value("SELECT ChargeAmount || ' ' || NVL(TO_CHAR(InputDate, 'YYYY-MM-DD'), 'none') FROM StatLcharge"
            + " WHERE CompensateNo LIKE 'GJ34%'"));
    }

    /**
     * SumPaid 400, Times 1 and FinallyFlag 1 are fixed. Only the number, the claim and the
     * underwriting date vary.
     */
    private static String compensation(String compensateNo, String claimNo, String underWriteEndDate) {
        return "INSERT INTO PrpLcompensate (CompensateNo, ClaimNo, ClassCode, RiskCode, PolicyNo, Currency, SumPaid, ComCode, UnderWriteFlag,"
            + " UnderWriteEndDate, Times, CaseType, FinallyFlag) VALUES ('" + compensateNo + "', '" + claimNo + "', '03', '0301', 'PJ34P1',"
            + " 'CNY', 400, '32000000', '1', DATE '" + underWriteEndDate + "', 1, '1', '1')";
    }

    /**
     * CertiNo doubles as PolicyNo. startDate is spliced in as SQL text, so NULL can be passed.
     * payRefDate is inserted as a quoted string.
     */
    private static String payment(String certiNo, int times, String currency, String startDate, String payRefDate) {
        return "INSERT INTO PrpJpayRefRec (CertiType, CertiNo, PolicyNo, SerialNo, PayRefReason, PayRefTimes, Currency2, PayRefFee,"
            + " StartDate, UnderWriteDate, PayRefDate) VALUES ('P', '" + certiNo + "', '" + certiNo + "', '1', 'R10', " + times + ", '"
            + currency + "', 100, " + startDate + ", DATE '2015-02-20', '" + payRefDate + "')";
    }

    @Test
    public void theCodeTablesAreCopiedAfresh() throws Exception {
        // J8 exists only in the statistics table. If it is absent after the run, type 10 emptied
        // the table before copying.
        run("DELETE FROM PrpDclass WHERE ClassCode = 'YA'", "DELETE FROM StatDclass WHERE ClassCode IN ('J8', 'YA')",
            "INSERT INTO PrpDclass (ClassCode, ClassName, ValidStatus, RiskCategory) VALUES ('YA', 'J34 class', '1', 'J')",
            "INSERT INTO StatDclass (ClassCode, ClassName) VALUES ('J8', 'gone')");
        try {
            // type 10 empties the statistics copy (DELETE ... NOLOGGING, through the Oracle server's stand-in), then copies the classes
            batch("10");
            assertEquals("YA J34 class J 水险", value("SELECT ClassCode || ' ' || ClassName || ' ' || RiskCategory || ' ' || RiskCategoryName"
                + " FROM StatDclass WHERE ClassCode IN ('J8', 'YA')"));
        } finally {
            // Type 10 copies whole tables, so these rows are outside CLEAN's prefixes and must be
            // removed here, even when the assertion fails.
            run("DELETE FROM PrpDclass WHERE ClassCode = 'YA'", "DELETE FROM StatDclass WHERE ClassCode IN ('J8', 'YA')");
        }
    }

    @Test
    public void aClassNameWithAnApostropheIsCopied() throws Exception {
        // The doubled quote stores J34's class.
        run("DELETE FROM PrpDclass WHERE ClassCode = 'YA'", "INSERT INTO PrpDclass (ClassCode, ClassName, ValidStatus) VALUES ('YA', 'J34''s class', '1')");
        try {
            batch("10");
            assertEquals("J34's class", value("SELECT ClassName FROM StatDclass WHERE ClassCode = 'YA'"));
        } finally {
            run("DELETE FROM PrpDclass WHERE ClassCode = 'YA'", "DELETE FROM StatDclass WHERE ClassCode = 'YA'");
        }
    }

    private static String fee(String certiNo, String currency, String startDate, String underWriteDate) {
        return "INSERT INTO PrpJplanFee (CertiType, CertiNo, PolicyNo, SerialNo, PayRefReason, Currency1, PlanFee, StartDate,"
            + " UnderWriteDate) VALUES ('P', '" + certiNo + "', '" + certiNo + "', '1', 'R10', '" + currency + "', 100, "
            + startDate + ", DATE '" + underWriteDate + "')";
    }

    /** Runs the batch in a JVM of its own, in target/statdata (its logs), with the config on the test database. */
    private static String batch(String... args) throws Exception {
        // The child runs in this directory, so its logs and the rewritten config stay under
        // target.
        File dir = new File("target/statdata");
        dir.mkdirs();
        // The prpall.jdbc.url property overrides the default local MariaDB URL in Oracle mode.
        String url = System.getProperty("prpall.jdbc.url", "jdbc:mariadb://127.0.0.1:3306/prpall?user=root&sessionVariables=sql_mode='ORACLE,EMPTY_STRING_IS_NULL'");
        // Only the exact default URL text is replaced. The new URL's & is written as &amp; because
        // it sits inside XML.
        String config = new String(Files.readAllBytes(Paths.get("src/main/resources/config/SysConstConfig_Third.xml")), StandardCharsets.UTF_8)
            .replace("jdbc:mariadb://127.0.0.1:3306/prpall?sessionVariables=sql_mode='ORACLE,EMPTY_STRING_IS_NULL'", url.replace("&", "&amp;"));
        File file = new File(dir, "SysConstConfig_Third.xml");
        Files.write(file.toPath(), config.getBytes(StandardCharsets.UTF_8));
        // Uses the running JVM's java binary and the same class path. The config path comes first,
        // then the batch arguments.
        List<String> command = new ArrayList<>(Arrays.asList(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
            "-cp", System.getProperty("java.class.path"), "com.sylarix.anarep.blsvr.StatDataCreator", file.getAbsolutePath()));
        command.addAll(Arrays.asList(args));
        // Standard error is merged into the output. Reading it to the end before waitFor keeps the
        // child from blocking on a full pipe. A non-zero exit fails with the output as its
        // message.
        Process process = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(out, 0, process.waitFor());
        return out;
    }

    /**
     * Joins the first column of every row, and returns an empty string when there are none. The '
     * | ' separators in the queries keep the rows apart.
     */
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

    /**
     * Runs the statements in order on one connection, which is closed in finally.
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
