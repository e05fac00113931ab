/*
 * Runs statistical reports by code through UIStatReport.jsp, or calls a report class directly, and
 * checks the row values each one prints or fills into PrpZreportNew or its cell objects. start()
 * seeds the JB14 rows of H16TJ and the YB03 and YB08 rows of H16YB, then requests the JB14 page
 * once, signing in as H16TJ if redirected; the tests then make their requests without signing in
 * again. The tests on company H1TJ seed rows that stay until clean(), while the other tests delete
 * their own rows before seeding and in finally. StatSerialNo rows are inserted without a company,
 * so a report's keys serve every company that runs it.
 */
package com.sylarix.prpall.blsvr.tj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.net.HttpURLConnection;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The statistical reports run by their code through tj/UIStatReport.jsp; JB14 (claims of classes 15-19):
 * the claims closed in the period paid, and those open at its end, at the rows StatSerialNo gives their risk and damage;
 * YB03 (car policies by risk, car kind and kind) and YB08 (claims of classes 15-19 by risk and kind) of another company.
 */
public class BLStatJB14Test {
    /**
     * ReportCode is left off and appended at each use; the period is April 2026, the same as the
     * cells cell() creates.
     */
    private static final String PAGE = "/tj/UIStatReport.jsp?ComCode=H16TJ&YearMonth=202604&StartDate=2026-04-01&EndDate=2026-04-30";
    /**
     * The same period for company H16YB, where the YB03 and YB08 data of start() live.
     */
    private static final String YB = "/tj/UIStatReport.jsp?ComCode=H16YB&YearMonth=202604&StartDate=2026-04-01&EndDate=2026-04-30";
    /**
     * Ends in ReportCode= so a test appends only the code; used for company H3YB.
     */
    private static final String APRIL_PAGE = "/tj/UIStatReport.jsp?ComCode=H3YB&YearMonth=202604&StartDate=2026-04-01&EndDate=2026-04-30&ReportCode=";
    /**
     * Covers the report codes, companies and numbers that start() inserts; it runs before seeding
     * and again after the class.
     */
    private static final String[] CLEAN = {"DELETE FROM StatSerialNo WHERE ReportCode IN ('JB14', 'YB03', 'YB08')",
        "DELETE FROM PrpZreportNew WHERE ComCode IN ('H16TJ', 'H16YB')", "DELETE FROM PrpCitemKind WHERE PolicyNo = 'H16P8'",
        "DELETE FROM PrpCmainOrigin WHERE PolicyNo = 'H16P3'", "DELETE FROM PrpCitemKindOrigin WHERE PolicyNo = 'H16P3'",
        "DELETE FROM PrpCitemCar WHERE PolicyNo = 'H16P3'", "DELETE FROM PrpLclaim WHERE ClaimNo LIKE 'H16C%'",
        "DELETE FROM PrpDuser WHERE UserCode = 'H16TJ'"};
    /**
     * Covers what the H1TJ tests insert, including the JB04, YB05, YB06 and S204 keys they add;
     * the JB14 keys fall under CLEAN.
     */
    private static final String[] MONTH_PAGE_CLEAN = {"DELETE FROM StatSerialNo WHERE ReportCode IN ('JB04', 'YB05', 'YB06', 'S204')",
        "DELETE FROM PrpZreportNew WHERE ComCode = 'H1TJ'", "DELETE FROM PrpLclaim WHERE ClaimNo LIKE 'H1TC%'",
        "DELETE FROM PrpLclaimLoss WHERE ClaimNo LIKE 'H1TC%'", "DELETE FROM PrpLcompensate WHERE CompensateNo LIKE 'H1TK%'",
        "DELETE FROM PrpCmainOrigin WHERE PolicyNo = 'H1TP7'", "DELETE FROM PrpCitemKindOrigin WHERE PolicyNo = 'H1TP7'",
        "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'H1TP%'", "DELETE FROM PrpDkind WHERE RiskCode IN ('H1R7', 'H1R9')",
        "DELETE FROM PrpPhead WHERE EndorseNo = 'H1TE1'", "DELETE FROM PrpPmain WHERE EndorseNo = 'H1TE1'",
        "DELETE FROM PrpPitemKind WHERE EndorseNo = 'H1TE1'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        // The H1TJ tests leave their rows until clean(), so rows from a run that stopped early are
        // cleared here before anything is seeded.
        run(MONTH_PAGE_CLEAN);
        // JB14, traced: H16C1 (500) and H16C2 (300) of risk 1501 closed in April, giving 2 and 800
        // at rows 1 and 2, while H16C3 is class 05 and stays out. H16C4, never closed (900), and
        // H16C5, closed on 2 May (100), are open at 30 April, giving 2 and 1000 at rows 3 and 4.
        // Every claim was registered on 15 March, before the period.
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H16TJ', 'Statistician', 'H16TJ')",
            serial("JB14", "1501|D1|pajs", 1), serial("JB14", "1501|D1|paje", 2), serial("JB14", "1601|D2|wjjs", 3),
            serial("JB14", "1601|D2|wjje", 4), cell("JB14", "H16TJ", 1), cell("JB14", "H16TJ", 2), cell("JB14", "H16TJ", 3), cell("JB14", "H16TJ", 4),
            claim("H16C1", "15", "1501", "D1", "DATE '2026-04-10'", 500, 500),
            claim("H16C2", "15", "1501", "D1", "DATE '2026-04-20'", 300, 300),
            claim("H16C3", "05", "0501", "D1", "DATE '2026-04-20'", 700, 700),
            claim("H16C4", "16", "1601", "D2", "NULL", 900, 0),
            claim("H16C5", "16", "1601", "D2", "DATE '2026-05-02'", 100, 100),
            // YB03: a car policy of kind A (its only A) and G, issued in the period; YB08: a claim closed in it, one open
            serial("YB03", "0501|A0|A|2|0|yzbf", 1), serial("YB03", "0501|A0|A|2|0|bxje", 2), serial("YB03", "0501|A0|A|2|0|bfsr", 3),
            serial("YB03", "0501|A0|G|0|0|yzbf", 4), cell("YB03", "H16YB", 1), cell("YB03", "H16YB", 2), cell("YB03", "H16YB", 3),
            cell("YB03", "H16YB", 4),
            "INSERT INTO PrpCmainOrigin (PolicyNo, ClassCode, RiskCode, ComCode, StartDate, EndDate, UnderWriteEndDate, UnderWriteFlag, OthFlag,"
                + " Currency) VALUES ('H16P3', '05', '0501', 'H16YB', DATE '2026-04-05', DATE '2027-04-04', DATE '2026-04-03', '1', '000000000', 'CNY')",
            "INSERT INTO PrpCitemKindOrigin (PolicyNo, RiskCode, ItemKindNo, KindCode, Currency, CalculateFlag, Amount, Premium)"
                + " VALUES ('H16P3', '0501', 1, 'A', 'CNY', 'Y', 120000, 1825), ('H16P3', '0501', 2, 'G', 'CNY', 'Y', 100000, 365)",
            "INSERT INTO PrpCitemCar (PolicyNo, RiskCode, CarKindCode) VALUES ('H16P3', '0501', 'A0')",
            serial("YB08", "1501|001|wjjs", 1), serial("YB08", "1501|001|wjqm", 2), serial("YB08", "1501|001|yjjs", 3),
            cell("YB08", "H16YB", 1), cell("YB08", "H16YB", 2), cell("YB08", "H16YB", 3),
            "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, KindCode, ClassCode) VALUES ('H16P8', '1501', 1, '001', '15')",
            "INSERT INTO PrpLclaim (ClaimNo, PolicyNo, ClassCode, RiskCode, ComCode, Currency, ClaimDate, InputDate, EndCaseDate, SumClaim, SumPaid)"
                + " VALUES ('H16C81', 'H16P8', '15', '1501', 'H16YB', 'CNY', DATE '2026-03-15', DATE '2026-03-15', DATE '2026-04-10', 500, 500),"
                + " ('H16C82', 'H16P8', '15', '1501', 'H16YB', 'CNY', DATE '2026-03-20', DATE '2026-03-20', NULL, 900, 0)");
        // On a 302 the request goes through signIn as H16TJ; the body is not kept, since each test
        // requests its own page.
        HttpURLConnection first = WebApp.get(PAGE + "&ReportCode=JB14");
        if (first.getResponseCode() == 302) {
            WebApp.signIn("H16TJ", PAGE + "&ReportCode=JB14");
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        // The same two lists as in start(), so the H1TJ rows kept across tests are removed here.
        run(CLEAN);
        run(MONTH_PAGE_CLEAN);
    }

    @Test
    public void paidAndOpenClaimsGoToTheirRowsAndAnUnknownReportIsRefused() throws Exception {
        // The page was already requested in start(), so the cells are zeroed first and the
        // expected totals come from this request alone.
        run("UPDATE PrpZreportNew SET PayFee = 0 WHERE ComCode = 'H16TJ'");
        String page = WebApp.body(WebApp.get(PAGE + "&ReportCode=JB14"));
        assertTrue(page, page.contains("result: 1"));
        assertTrue(page, page.contains("row 1 col 1: 2.0") && page.contains("row 2 col 1: 800.0"));
        // open at the period's end: one never closed and one closed after it
        assertTrue(page, page.contains("row 3 col 1: 2.0") && page.contains("row 4 col 1: 1000.0"));
        // ROUND(PayFee) read as text shows the 800 was saved to the table, not only printed.
        assertEquals("800", value("SELECT ROUND(PayFee) FROM PrpZreportNew WHERE ComCode = 'H16TJ' AND RowNo = 2"));
        // JB99 has no report behind it, and the page answers with status 500.
        assertEquals(500, WebApp.get(PAGE + "&ReportCode=JB99").getResponseCode());
    }

    @Test
    public void carPoliciesAndClaimsOfTheYearAreCountedByYB03AndYB08() throws Exception {
        // RealFee is zeroed as well, because the YB08 check below reads it.
        run("UPDATE PrpZreportNew SET PayFee = 0, RealFee = 0 WHERE ComCode = 'H16YB'");
        // YB03, traced: kind A of H16P3 has premium 1825 and amount 120000, which fill rows 1 to
        // 3, and kind G adds its premium of 365 at row 4. The policy is underwritten on 3 April
        // and starts on 5 April, both inside the period.
        String page = WebApp.body(WebApp.get(YB + "&ReportCode=YB03"));
        assertTrue(page, page.contains("result: 1") && page.contains("row 1 col 1: 1825.0") && page.contains("row 2 col 1: 120000.0")
            && page.contains("row 3 col 1: 1825.0") && page.contains("row 4 col 1: 365.0"));
        // the claim closed in the year: counted and its payment kept (RealFee); it and the open one in their counts (PayFee)
        page = WebApp.body(WebApp.get(YB + "&ReportCode=YB08"));
        assertTrue(page, page.contains("result: 1") && page.contains("row 1 col 1: 1.0") && page.contains("row 3 col 1: 1.0"));
        // Reads RealFee of rows 1 and 2 in one query, each rounded and joined with a space, so
        // both are compared at once. H16C81, closed on 10 April and paid 500, gives 1 and 500.
        assertEquals("1 500", value("SELECT ROUND(MAX(CASE RowNo WHEN 1 THEN RealFee END)) || ' ' || ROUND(MAX(CASE RowNo WHEN 2 THEN RealFee END))"
            + " FROM PrpZreportNew WHERE ReportCode = 'YB08' AND ComCode = 'H16YB'"));
    }

    /** JB04: a claim paid twice counts once, and the open claims of another company stay out of this one's report. */
    @Test
    public void jb04CountsAClaimOnceAndOnlyItsCompanysOpenClaims() throws Exception {
        // Four JB04 keys for risk 0599 and damage D1 at rows 1 to 4, and four April cells. H1TC1
        // is closed on 10 April and paid twice (100 and 200), so it is expected once at row 1 with
        // 300 at row 2. H1TC2 and H1TC3 are open, giving 2 at row 3, while H1TC4 of company H1TO
        // stays out.
        run(serial("JB04", "0599|D1|pajs", 1), serial("JB04", "0599|D1|paje", 2), serial("JB04", "0599|D1|wjjs", 3),
            serial("JB04", "0599|D1|wjje", 4), cells("JB04", "202604", 4),
            claims(claimRow("H1TC1", "H1TJ", "05", "0599", "D1", "'CNY'", "2026-03-15", "DATE '2026-04-10'", 300),
                claimRow("H1TC2", "H1TJ", "05", "0599", "D1", "'CNY'", "2026-03-15", "NULL", 90),
                claimRow("H1TC3", "H1TJ", "05", "0599", "D1", "'CNY'", "2026-03-15", "NULL", 400),
                claimRow("H1TC4", "H1TO", "05", "0599", "D1", "'CNY'", "2026-03-15", "NULL", 1000)),
            paid(paymentRow("H1TK1", "H1TC1", "05", "0599", 100, "2026-04-05"), paymentRow("H1TK2", "H1TC1", "05", "0599", 200, "2026-04-06"),
                paymentRow("H1TK3", "H1TC2", "05", "0599", 10, "2026-04-07"), paymentRow("H1TK4", "H1TC2", "05", "0599", 20, "2026-04-08")));
        String page = WebApp.body(WebApp.get(MONTH_PAGE + "202604&StartDate=2026-04-01&EndDate=2026-04-30&ReportCode=JB04"));
        assertTrue(page, page.contains("result: 1") && page.contains("row 1 col 1: 1.0") && page.contains("row 2 col 1: 300.0")
            && page.contains("row 3 col 1: 2.0") && page.contains("row 4 col 1: 430.0"));
    }

    /** JB14: a claim closed without a currency is paid in CNY, and the open claims are still counted after it. */
    @Test
    public void jb14TakesAClosedClaimWithoutCurrencyAsCny() throws Exception {
        // No JB14 keys are inserted here: the 1501|D1 and 1601|D2 keys seeded in start() serve
        // H1TJ too. H1TC5 has a NULL currency and is closed on 10 April, so 1 and 70 are expected
        // at rows 1 and 2; the open H1TC6 gives 1 and 90 at rows 3 and 4.
        run(cells("JB14", "202604", 4),
            claims(claimRow("H1TC5", "H1TJ", "15", "1501", "D1", "NULL", "2026-03-15", "DATE '2026-04-10'", 70),
                claimRow("H1TC6", "H1TJ", "16", "1601", "D2", "'CNY'", "2026-03-15", "NULL", 90)));
        String page = WebApp.body(WebApp.get(MONTH_PAGE + "202604&StartDate=2026-04-01&EndDate=2026-04-30&ReportCode=JB14"));
        assertTrue(page, page.contains("result: 1") && page.contains("row 1 col 1: 1.0") && page.contains("row 2 col 1: 70.0")
            && page.contains("row 3 col 1: 1.0") && page.contains("row 4 col 1: 90.0"));
    }

    /**
     * YB05 for December of last year: earned premium from that year's 1 January, paid claims at their amount, an open
     * claim's loss less its payments at the period's end and, less those before 1 January, at the year's start.
     */
    @Test
    public void yb05ReportsEarnedPremiumPaidAndOutstandingClaimsOfLastDecember() throws Exception {
        // YB05, traced: H1TP7 runs 365 days from 1 December 2025, so its 3650 earns 10 a day, and
        // its 31 days in 2025 give 310 at row 1. H1TC7, paid 500 on 10 December, gives row 2.
        // H1TC8 lost 800 and was paid 100 and 50, so row 3 is 800 - 150 = 650. Row 4 is 800 - 50 =
        // 750, because by 1 January 2025 only the 50 of 20 December 2024 had been paid.
        run(serial("YB05", "07|H1R7|yzbf", 1), serial("YB05", "07|H1R7|yjje", 2), serial("YB05", "07|H1R7|wjqm", 3),
            serial("YB05", "07|H1R7|wjqc", 4), cells("YB05", "202512", 4),
            "INSERT INTO PrpDkind (RiskCode, KindCode, CalculateFlag, ValidStatus) VALUES ('H1R7', 'K1', 'Y1', '1')",
            "INSERT INTO PrpCmainOrigin (PolicyNo, ClassCode, RiskCode, ComCode, StartDate, EndDate, UnderWriteEndDate, UnderWriteFlag,"
                + " OthFlag, Currency) VALUES ('H1TP7', '07', 'H1R7', 'H1TJ', DATE '2025-12-01', DATE '2026-11-30', DATE '2025-11-25', '1',"
                + " '000000000', 'CNY')",
            "INSERT INTO PrpCitemKindOrigin (PolicyNo, RiskCode, ItemKindNo, KindCode, Currency, CalculateFlag, Amount, Premium)"
                + " VALUES ('H1TP7', 'H1R7', 1, 'K1', 'CNY', 'Y', 100000, 3650)",
            claims(claimRow("H1TC7", "H1TJ", "07", "H1R7", "D1", "'CNY'", "2025-10-01", "DATE '2025-12-10'", 500),
                claimRow("H1TC8", "H1TJ", "07", "H1R7", "D1", "'CNY'", "2024-12-01", "NULL", 800)),
            "INSERT INTO PrpLclaimLoss (ClaimNo, RiskCode, SerialNo, Currency, SumClaim, InputDate)"
                + " VALUES ('H1TC8', 'H1R7', 1, 'CNY', 800, DATE '2024-12-02')",
            paid(paymentRow("H1TK7", "H1TC7", "07", "H1R7", 500, "2025-12-10"), paymentRow("H1TK8", "H1TC8", "07", "H1R7", 100, "2025-11-20"),
                paymentRow("H1TK9", "H1TC8", "07", "H1R7", 50, "2024-12-20")));
        String page = WebApp.body(WebApp.get(MONTH_PAGE + "202512&StartDate=2025-12-01&EndDate=2025-12-31&ReportCode=YB05"));
        assertTrue(page, page.contains("result: 1") && page.contains("row 1 col 1: 310.0") && page.contains("row 2 col 1: 500.0")
            && page.contains("row 3 col 1: 650.0") && page.contains("row 4 col 1: 750.0"));
    }

    /** YB06: an endorsement's liability limit is reported in a month without new liability policies. */
    @Test
    public void yb06ReportsAnEndorsementsLimitWithoutNewPolicies() throws Exception {
        // The YB06 key 09||zrxe points at row 1, and two cells exist. H1TE1 changes the amount of
        // kind K9 of H1TP9 by 20000 and is endorsed and valid on 10 April; no PrpCmain row is
        // inserted for H1TP9, so the expected 20000 is the endorsement's ChgAmount.
        run(serial("YB06", "09||zrxe", 1), cells("YB06", "202604", 2),
            "INSERT INTO PrpDkind (RiskCode, KindCode, CalculateFlag, ValidStatus) VALUES ('H1R9', 'K9', 'Y2', '1')",
            "INSERT INTO PrpPhead (EndorseNo, PolicyNo, ClassCode, RiskCode, ComCode, EndorDate, ValidDate, UnderWriteEndDate,"
                + " UnderWriteFlag) VALUES ('H1TE1', 'H1TP9', '09', 'H1R9', 'H1TJ', DATE '2026-04-10', DATE '2026-04-10', DATE '2026-04-09', '1')",
            "INSERT INTO PrpPmain (EndorseNo, PolicyNo, ClassCode, RiskCode, ComCode, OthFlag, EndDate, Currency)"
                + " VALUES ('H1TE1', 'H1TP9', '09', 'H1R9', 'H1TJ', '000000000', DATE '2027-03-31', 'CNY')",
            "INSERT INTO PrpPitemKind (EndorseNo, PolicyNo, RiskCode, ItemKindNo, KindCode, Currency, ChgAmount, ChgPremium, Flag)"
                + " VALUES ('H1TE1', 'H1TP9', 'H1R9', 1, 'K9', 'CNY', 20000, 200, '1')");
        String page = WebApp.body(WebApp.get(MONTH_PAGE + "202604&StartDate=2026-04-01&EndDate=2026-04-30&ReportCode=YB06"));
        assertTrue(page, page.contains("result: 1") && page.contains("row 1 col 1: 20000.0"));
    }

    /** S204: the shares of amount and premium are taken of the policies of business natures 1 to 4 only. */
    @Test
    public void s204TakesSharesOfTheReportedNaturesOnly() throws Exception {
        // Twenty cells are made because the expected values reach row 9, beyond the key rows 1, 3
        // and 7. H1TP1 (nature 1) has amount 1000 and premium 100; H1TP2 has nature 5, and the
        // expected values leave its 3000 and 300 out.
        run(serial("S204", "01|1|cbsl", 1), serial("S204", "01|1|cbbe", 3), serial("S204", "01|1|cbbf", 7), cells("S204", "202604", 20),
            "INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, ComCode, BusinessNature, Currency, SumAmount, SumPremium, OthFlag,"
                + " UnderWriteEndDate, StartDate) VALUES ('H1TP1', '01', '0101', 'H1TJ', '1', 'CNY', 1000, 100, '000000000',"
                + " DATE '2026-04-05', DATE '2026-04-10'), ('H1TP2', '01', '0101', 'H1TJ', '5', 'CNY', 3000, 300, '000000000',"
                + " DATE '2026-04-05', DATE '2026-04-10')");
        String page = WebApp.body(WebApp.get(MONTH_PAGE + "202604&StartDate=2026-04-01&EndDate=2026-04-30&ReportCode=S204"));
        assertTrue(page, page.contains("result: 1") && page.contains("row 3 col 1: 1000.0") && page.contains("row 5 col 1: 100.0")
            && page.contains("row 9 col 1: 100.0"));
    }

    /**
     * Left open at YearMonth= so each test appends the month, dates and code; as a static constant
     * it can be used by the methods above it.
     */
    private static final String MONTH_PAGE = "/tj/UIStatReport.jsp?ComCode=H1TJ&YearMonth=";

    /**
     * Builds one INSERT with count rows numbered from 1, each at column 1 for company H1TJ with
     * both fees at 0, putting a comma before every row but the first. Unlike cell(), it writes no
     * start or end date. For count 2 it ends in VALUES (row 1), (row 2).
     */
    private static String cells(String reportCode, String yearMonth, int count) {
        StringBuilder sql = new StringBuilder("INSERT INTO PrpZreportNew (ReportCode, ComCode, RecordType, YearMonth, RowNo, ColNo,"
            + " PayFee, RealFee) VALUES ");
        for (int rowNo = 1; rowNo <= count; rowNo++) {
            sql.append(rowNo == 1 ? "" : ", ").append("('" + reportCode + "', 'H1TJ', '1', '" + yearMonth + "', " + rowNo + ", 1, 0, 0)");
        }
        return sql.toString();
    }

    /**
     * Returns only the inside of one VALUES tuple for claims(). currency and endCaseDate are SQL
     * literals as given ('CNY' with its quotes, or NULL), while claimDate is a bare date that
     * fills both ClaimDate and InputDate. SumClaim and SumPaid both take sumClaim, and every claim
     * is on policy H1TP.
     */
    private static String claimRow(String claimNo, String comCode, String classCode, String riskCode, String damageCode,
        String currency, String claimDate, String endCaseDate, int sumClaim) {
        return "'" + claimNo + "', 'H1TP', '" + comCode + "', '" + classCode + "', '" + riskCode + "', '" + damageCode + "', " + currency
            + ", DATE '" + claimDate + "', DATE '" + claimDate + "', " + endCaseDate + ", " + sumClaim + ", " + sumClaim;
    }

    /**
     * Joins the tuples with "), (" inside one pair of brackets to form a single multi-row insert;
     * its column order must match claimRow().
     */
    private static String claims(String... rows) {
        return "INSERT INTO PrpLclaim (ClaimNo, PolicyNo, ComCode, ClassCode, RiskCode, DamageCode, Currency, ClaimDate, InputDate,"
            + " EndCaseDate, SumClaim, SumPaid) VALUES (" + String.join("), (", rows) + ")";
    }

    /**
     * One tuple for paid(): SumPaid and SumThisPaid both take paid, and date fills both
     * UnderWriteEndDate and InputDate; company H1TJ, policy H1TP, currency CNY and Flag '0000' are
     * fixed.
     */
    private static String paymentRow(String compensateNo, String claimNo, String classCode, String riskCode, int paid, String date) {
        return "'" + compensateNo + "', '" + claimNo + "', 'H1TP', 'H1TJ', '" + classCode + "', '" + riskCode + "', 'CNY', " + paid + ", "
            + paid + ", DATE '" + date + "', DATE '" + date + "', '0000'";
    }

    /**
     * Joins the payment tuples the same way claims() does; its column list must stay in
     * paymentRow()'s order.
     */
    private static String paid(String... rows) {
        return "INSERT INTO PrpLcompensate (CompensateNo, ClaimNo, PolicyNo, ComCode, ClassCode, RiskCode, Currency, SumPaid, SumThisPaid,"
            + " UnderWriteEndDate, InputDate, Flag) VALUES (" + String.join("), (", rows) + ")";
    }

    /** YB07, YB11, YB13 run for December of an earlier year: the premium earned in that year, a paid claim and an open claim's loss. */
    @Test
    public void earnedPremiumPaidAndOpenClaimsOfAnEarlierYearGoToTheirRows() throws Exception {
        // The StatSerialNo pattern matches every key built below, since each has |H2 after its
        // class code.
        String[] clean = {"DELETE FROM StatSerialNo WHERE SerialKey LIKE '%|H2%'", "DELETE FROM PrpZreportNew WHERE ComCode = 'H2YB'",
            "DELETE FROM PrpCmainOrigin WHERE PolicyNo LIKE 'H2P%'", "DELETE FROM PrpCitemKindOrigin WHERE PolicyNo LIKE 'H2P%'",
            "DELETE FROM PrpDkind WHERE RiskCode LIKE 'H2%'", "DELETE FROM PrpLcompensate WHERE ClaimNo LIKE 'H2C%'",
            "DELETE FROM PrpLclaim WHERE ClaimNo LIKE 'H2C%'", "DELETE FROM PrpLclaimLoss WHERE ClaimNo LIKE 'H2C%'"};
        // Each report is paired with the class code its keys, risk and numbers are built from, so
        // the three passes never share a row.
        String[][] reports = {{"YB07", "12"}, {"YB11", "23"}, {"YB13", "28"}};
        run(clean);
        try {
            for (String[] report : reports) {
                // no ends in a comma and a space, so the next value follows it directly, as in no
                // + c.
                String code = report[0], c = report[1], risk = "'H2" + c + "'", no = "'H2P" + c + "', ";
                // Each pass gives H2YB a policy with 3650 premium running from 1 July 2025 to 30
                // June 2026, a payment of 500 underwritten on 10 December, and an open claim with
                // a loss of 900, all checked for December 2025.
                run(serial(code, c + "|H2" + c + "|yzbf", 1), serial(code, c + "|H2" + c + "|yjje", 2), serial(code, c + "|H2" + c + "|wjqm", 3),
                    "INSERT INTO PrpZreportNew (ReportCode, ComCode, RecordType, YearMonth, RowNo, ColNo, PayFee, RealFee) VALUES ('" + code
                        + "', 'H2YB', '1', '202512', 1, 1, 0, 0), ('" + code + "', 'H2YB', '1', '202512', 2, 1, 0, 0), ('" + code
                        + "', 'H2YB', '1', '202512', 3, 1, 0, 0)",
                    "INSERT INTO PrpCmainOrigin (PolicyNo, ClassCode, RiskCode, ComCode, StartDate, EndDate, UnderWriteEndDate, UnderWriteFlag,"
                        + " OthFlag, Currency) VALUES (" + no + c + ", " + risk + ", 'H2YB', DATE '2025-07-01', DATE '2026-06-30', DATE '2025-12-05',"
                        + " '1', '000000000', 'CNY')",
                    "INSERT INTO PrpCitemKindOrigin (PolicyNo, RiskCode, ItemKindNo, KindCode, Currency, Amount, Premium) VALUES (" + no + risk
                        + ", 1, 'H2K', 'CNY', 100000, 3650)",
                    "INSERT INTO PrpDkind (RiskCode, KindCode, CalculateFlag, ValidStatus) VALUES (" + risk + ", 'H2K', 'N1', '1')",
                    "INSERT INTO PrpLcompensate (CompensateNo, ClaimNo, PolicyNo, ClassCode, RiskCode, ComCode, Currency, SumThisPaid,"
                        + " UnderWriteEndDate) VALUES ('H2K" + c + "', 'H2C" + c + "', " + no + c + ", " + risk + ", 'H2YB', 'CNY', 500, DATE '2025-12-10')",
                    "INSERT INTO PrpLclaim (ClaimNo, PolicyNo, ClassCode, RiskCode, ComCode, Currency, ClaimDate, EndCaseDate) VALUES ('H2C" + c
                        + "', " + no + c + ", " + risk + ", 'H2YB', 'CNY', DATE '2025-11-10', NULL)",
                    "INSERT INTO PrpLclaimLoss (ClaimNo, RiskCode, Currency, SumClaim, InputDate) VALUES ('H2C" + c + "', " + risk
                        + ", 'CNY', 900, DATE '2025-11-12')");
                // The failure message starts with code, so it shows which of the three reports
                // failed.
                String page = WebApp.body(WebApp.get("/tj/UIStatReport.jsp?ComCode=H2YB&YearMonth=202512&StartDate=2025-12-01"
                    + "&EndDate=2025-12-31&ReportCode=" + code));
                // 3650 over the 365 days of the policy, 184 of them in 2025; the 500 paid; the 900 claimed
                assertTrue(code + page, page.contains("result: 1") && page.contains("row 1 col 1: 1840.0")
                    && page.contains("row 2 col 1: 500.0") && page.contains("row 3 col 1: 900.0"));
            }
        } finally {
            // The rows of all three passes stay until here, which the distinct class codes allow.
            run(clean);
        }
    }

    /** YB14 (class 02): a payment of the period is added at its risk's paid row with its amount. */
    @Test
    public void yb14AddsThePaidAmountOfEachPayment() throws Exception {
        String[] clean = {"DELETE FROM StatSerialNo WHERE ReportCode = 'YB14'", "DELETE FROM PrpZreportNew WHERE ComCode = 'H3YB'",
            "DELETE FROM PrpLcompensate WHERE CompensateNo = 'H3K1'"};
        run(clean);
        try {
            // The payment of 400 is underwritten on 10 April, inside the period passed to
            // Generate.
            run(serial("YB14", "02|0201|yjje", 1), cell("YB14", "H3YB", 1), "INSERT INTO PrpLcompensate (CompensateNo, ClaimNo, PolicyNo,"
                + " ClassCode, RiskCode, ComCode, Currency, SumThisPaid, UnderWriteEndDate) VALUES ('H3K1', 'H3C1', 'H3P1', '02', '0201',"
                + " 'H3YB', 'CNY', 400, DATE '2026-04-10')");
            // The report runs inside the test, so its result is read from the cell objects handed
            // to it and not from a page.
            BLPrpZreportNew cells = readCells("YB14");
            BLStatYB14 yb14 = new BLStatYB14();
            // Generate takes the company, period, cells and month, and GeneratePaid is called
            // after it; the test expects GeneratePaid to return 1.
            yb14.Generate("H3YB", "2026-04-01", "2026-04-30", cells, "202604");
            assertEquals(1, yb14.GeneratePaid());
            // getArr(0) is the row 1 cell because readCells sorts by RowNo.
            assertEquals("400.0", cells.getArr(0).getPayFee());
        } finally {
            run(clean);
        }
    }

    /** YB18: the claims of the period closed, summed by class, each class at its own row. */
    @Test
    public void yb18SumsTheClosedClaimsOfEachClassAtItsRow() throws Exception {
        String[] clean = {"DELETE FROM StatSerialNo WHERE ReportCode = 'YB18'", "DELETE FROM PrpZreportNew WHERE ComCode = 'H3YB'",
            "DELETE FROM PrpLclaim WHERE ClaimNo LIKE 'H3C18%'"};
        run(clean);
        try {
            // Two class keys with an empty middle part point at rows 1 and 2. H3C181 (class 01,
            // 500) and H3C182 (class 02, 300) close on 20 and 21 April, so each class's sum stays
            // at its own row.
            run(serial("YB18", "01||bxpk", 1), serial("YB18", "02||bxpk", 2), cell("YB18", "H3YB", 1), cell("YB18", "H3YB", 2),
                "INSERT INTO PrpLclaim (ClaimNo, ClassCode, RiskCode, ComCode, Currency, ClaimDate, StartDate, EndCaseDate, SumClaim) VALUES"
                + " ('H3C181', '01', '0101', 'H3YB', 'CNY', DATE '2026-04-03', DATE '2026-01-01', DATE '2026-04-20', 500),"
                + " ('H3C182', '02', '0201', 'H3YB', 'CNY', DATE '2026-04-05', DATE '2026-01-01', DATE '2026-04-21', 300)");
            String page = WebApp.body(WebApp.get(APRIL_PAGE + "YB18"));
            assertTrue(page, page.contains("row 1 col 1: 500.0") && page.contains("row 2 col 1: 300.0"));
        } finally {
            run(clean);
        }
    }

    /** YB19 for December 2024: the claims still open at its end by the year they were registered in, that year and the one before. */
    @Test
    public void yb19CountsOpenClaimsByTheirYearCountedFromThePeriod() throws Exception {
        String[] clean = {"DELETE FROM StatSerialNo WHERE ReportCode = 'YB19'", "DELETE FROM PrpZreportNew WHERE ComCode = 'H3YB'",
            "DELETE FROM PrpLclaim WHERE ClaimNo LIKE 'H3C19%'"};
        run(clean);
        try {
            // Neither claim has an EndCaseDate, so both are open at 31 December 2024, giving 2 and
            // 500 + 300 = 800 at rows 1 and 2. H3C191, registered in 2024, gives 1 at row 3, and
            // H3C192, registered in 2023, gives 1 at row 4.
            run(serial("YB19", "01|0101|wjjs", 1), serial("YB19", "01|0101|wjje", 2), serial("YB19", "01|0101|dnlajs", 3),
                serial("YB19", "01|0101|snlajs", 4), cell("YB19", "H3YB", 1), cell("YB19", "H3YB", 2), cell("YB19", "H3YB", 3),
                cell("YB19", "H3YB", 4), "INSERT INTO PrpLclaim (ClaimNo, ClassCode, RiskCode, ComCode, Currency, ClaimDate, SumClaim)"
                + " VALUES ('H3C191', '01', '0101', 'H3YB', 'CNY', DATE '2024-03-10', 500), ('H3C192', '01', '0101', 'H3YB', 'CNY',"
                + " DATE '2023-05-10', 300)");
            BLPrpZreportNew cells = readCells("YB19");
            // Generate is called directly for December 2024 and must return 1; because cells comes
            // from readCells, indexes 0 to 3 are rows 1 to 4.
            assertEquals(1, new BLStatYB19().Generate("H3YB", "2024-12-01", "2024-12-31", cells));
            assertEquals("2.0 800.0 1.0 1.0", cells.getArr(0).getPayFee() + " " + cells.getArr(1).getPayFee() + " "
                + cells.getArr(2).getPayFee() + " " + cells.getArr(3).getPayFee());
        } finally {
            run(clean);
        }
    }

    /** YB22 (loan insurance): a registered claim not yet paid counts for its own company only, not for another. */
    @Test
    public void yb22CountsOnlyTheCompanysOwnOpenClaims() throws Exception {
        String[] clean = {"DELETE FROM StatSerialNo WHERE ReportCode = 'YB22'", "DELETE FROM PrpZreportNew WHERE ComCode = 'H3YB'",
            "DELETE FROM PrpLclaim WHERE ClaimNo LIKE 'H3C22%'", "DELETE FROM PrpCmainLoan WHERE PolicyNo LIKE 'H3P22%'"};
        run(clean);
        try {
            // Both claims are on loan policies of LoanYear 1 and have no payment. Only H3C221
            // belongs to H3YB, so row 1 expects 1 and row 2 its 500, while the 700 of H3C222
            // (company H3YX) stays out.
            run(serial("YB22", "1|wjjs", 1), serial("YB22", "1|wjje", 2), cell("YB22", "H3YB", 1), cell("YB22", "H3YB", 2),
                "INSERT INTO PrpCmainLoan (PolicyNo, LoanYear) VALUES ('H3P221', 1), ('H3P222', 1)",
                "INSERT INTO PrpLclaim (ClaimNo, PolicyNo, RiskCode, ComCode, SumClaim) VALUES ('H3C221', 'H3P221', '0402', 'H3YB', 500),"
                + " ('H3C222', 'H3P222', '0402', 'H3YX', 700)");
            String page = WebApp.body(WebApp.get(APRIL_PAGE + "YB22"));
            assertTrue(page, page.contains("result: 1") && page.contains("row 1 col 1: 1.0") && page.contains("row 2 col 1: 500.0"));
        } finally {
            run(clean);
        }
    }

    /** S2-02-01: a compensation's person-loss payment goes to the row of its own kind, not to that of its property loss. */
    @Test
    public void s20201PutsAPersonLossPaymentAtItsOwnKind() throws Exception {
        String[] clean = {"DELETE FROM StatSerialNo WHERE ReportCode = 'S20201'", "DELETE FROM PrpZreportNew WHERE ComCode = 'H6S2'",
            "DELETE FROM PrpLcompensate WHERE CompensateNo = 'H6K1'", "DELETE FROM PrpLloss WHERE CompensateNo = 'H6K1'",
            "DELETE FROM PrpLpersonLoss WHERE CompensateNo = 'H6K1'", "DELETE FROM PrpCitemCar WHERE PolicyNo = 'H6P1'"};
        run(clean);
        try {
            // The keys use report code S20201, but the cells and the page use ReceivableS20201;
            // the keys hold H6, the CarKindCode of H6P1, then kind A or B and the literal text
            // null. H6K1 pays 300 on kind A in PrpLloss and 200 on kind B in PrpLpersonLoss, so
            // row 1 expects 300 and row 2 expects 200.
            run(serial("S20201", "H6|A|null|lpyj", 1), serial("S20201", "H6|B|null|lpyj", 2), cell("ReceivableS20201", "H6S2", 1),
                cell("ReceivableS20201", "H6S2", 2), "INSERT INTO PrpCitemCar (PolicyNo, RiskCode, ItemNo, CarKindCode) VALUES ('H6P1', 'DAA', 1, 'H6')",
                "INSERT INTO PrpLcompensate (CompensateNo, ClaimNo, PolicyNo, ClassCode, RiskCode, ComCode, Currency, UnderWriteEndDate)"
                    + " VALUES ('H6K1', 'H6C1', 'H6P1', '05', 'DAA', 'H6S2', 'CNY', DATE '2026-04-10')",
                "INSERT INTO PrpLloss (CompensateNo, RiskCode, PolicyNo, KindCode, SumRealPay) VALUES ('H6K1', 'DAA', 'H6P1', 'A', 300)",
                "INSERT INTO PrpLpersonLoss (CompensateNo, RiskCode, PolicyNo, SerialNo, KindCode, SumRealPay)"
                    + " VALUES ('H6K1', 'DAA', 'H6P1', 1, 'B', 200)");
            String page = WebApp.body(WebApp.get("/tj/UIStatReport.jsp?ComCode=H6S2&YearMonth=202604&StartDate=2026-04-01"
                + "&EndDate=2026-04-30&ReportCode=ReceivableS20201"));
            assertTrue(page, page.contains("row 1 col 1: 300.0") && page.contains("row 2 col 1: 200.0"));
        } finally {
            run(clean);
        }
    }

    /** YB03: the opening outstanding of a claim open on 1 January (closed in March) is its loss less what was paid on it before. */
    @Test
    public void yb03TakesThePaymentsOfAClaimOpenAtTheYearsStartOffItsOpeningOutstanding() throws Exception {
        String[] clean = {"DELETE FROM StatSerialNo WHERE ReportCode = 'YB03' AND SerialKey LIKE 'H6%'",
            "DELETE FROM PrpZreportNew WHERE ComCode = 'H6YB'", "DELETE FROM PrpCitemKindOrigin WHERE PolicyNo = 'H6P3'",
            "DELETE FROM PrpCitemCar WHERE PolicyNo = 'H6P3'", "DELETE FROM PrpCmain WHERE PolicyNo = 'H6P3'",
            "DELETE FROM PrpLclaim WHERE ClaimNo = 'H6C3'", "DELETE FROM PrpLclaimLoss WHERE ClaimNo = 'H6C3'",
            "DELETE FROM PrpLcompensate WHERE CompensateNo = 'H6K3'", "DELETE FROM PrpLloss WHERE CompensateNo = 'H6K3'"};
        run(clean);
        try {
            // H6C3, registered on 10 November 2025 with a loss of 900 on kind A, is still open on
            // 1 January 2026 and closes on 5 March. H6K3, underwritten on 20 December 2025, pays
            // 300 on kind A, so the opening outstanding at row 1 is 900 - 300 = 600.
            run(serial("YB03", "H6R3|H6|A|2|0|wjqc", 1), cell("YB03", "H6YB", 1),
                "INSERT INTO PrpCitemKindOrigin (PolicyNo, RiskCode, ItemKindNo, KindCode, Currency) VALUES ('H6P3', 'H6R3', 1, 'A', 'CNY')",
                "INSERT INTO PrpCitemCar (PolicyNo, RiskCode, ItemNo, CarKindCode) VALUES ('H6P3', 'H6R3', 1, 'H6')",
                "INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, ComCode, CoinsFlag, Currency) VALUES ('H6P3', '05', 'H6R3', 'H6YB', '0', 'CNY')",
                "INSERT INTO PrpLclaim (ClaimNo, PolicyNo, ClassCode, RiskCode, ComCode, Currency, ClaimDate, InputDate, EndCaseDate, SumClaim)"
                    + " VALUES ('H6C3', 'H6P3', '05', 'H6R3', 'H6YB', 'CNY', DATE '2025-11-10', DATE '2025-11-10', DATE '2026-03-05', 900)",
                "INSERT INTO PrpLclaimLoss (ClaimNo, RiskCode, SerialNo, KindCode, Currency, SumClaim, InputDate)"
                    + " VALUES ('H6C3', 'H6R3', 1, 'A', 'CNY', 900, DATE '2025-11-12')",
                "INSERT INTO PrpLcompensate (CompensateNo, ClaimNo, PolicyNo, ClassCode, RiskCode, ComCode, Currency, UnderWriteFlag,"
                    + " UnderWriteEndDate) VALUES ('H6K3', 'H6C3', 'H6P3', '05', 'H6R3', 'H6YB', 'CNY', '1', DATE '2025-12-20')",
                "INSERT INTO PrpLloss (CompensateNo, RiskCode, PolicyNo, KindCode, Currency4, SumRealPay) VALUES ('H6K3', 'H6R3', 'H6P3', 'A', 'CNY', 300)");
            String page = WebApp.body(WebApp.get("/tj/UIStatReport.jsp?ComCode=H6YB&YearMonth=202604&StartDate=2026-04-01"
                + "&EndDate=2026-04-30&ReportCode=YB03"));
            assertTrue(page, page.contains("result: 1") && page.contains("row 1 col 1: 600.0"));
        } finally {
            run(clean);
        }
    }

    /**
     * F1 is always 0 here, so each key adds only to its own row num.
     */
    private static String serial(String reportCode, String key, int num) {
        return "INSERT INTO StatSerialNo (ReportCode, SerialKey, Num, F1) VALUES ('" + reportCode + "', '" + key + "', " + num + ", 0)";
    }

    /**
     * The month and dates are fixed at April 2026, so these cells serve only the April pages; the
     * H1TJ tests use cells() instead.
     */
    private static String cell(String reportCode, String comCode, int rowNo) {
        return "INSERT INTO PrpZreportNew (ReportCode, ComCode, RecordType, YearMonth, StartDate, EndDate, RowNo, ColNo, PayFee,"
            + " RealFee) VALUES ('" + reportCode + "', '" + comCode + "', '1', '202604', DATE '2026-04-01', DATE '2026-04-30', " + rowNo + ", 1, 0, 0)";
    }

    /**
     * Every claim start() makes this way belongs to company H16TJ, is on policy H16P and was
     * registered on 15 March 2026, before the period; endCaseDate is an SQL literal, either a DATE
     * or NULL.
     */
    private static String claim(String claimNo, String classCode, String riskCode, String damageCode, String endCaseDate,
        int sumClaim, int sumPaid) {
        return "INSERT INTO PrpLclaim (ClaimNo, PolicyNo, ClassCode, RiskCode, ComCode, DamageCode, Currency, ClaimDate, InputDate,"
            + " EndCaseDate, SumClaim, SumPaid) VALUES ('" + claimNo + "', 'H16P', '" + classCode + "', '" + riskCode
            + "', 'H16TJ', '" + damageCode + "', 'CNY', DATE '2026-03-15', DATE '2026-03-15', " + endCaseDate + ", " + sumClaim
            + ", " + sumPaid + ")";
    }

    /** The cells of company H3YB of the report, as tj/UIStatReport.jsp reads them. */
    private static BLPrpZreportNew readCells(String reportCode) throws Exception {
        BLPrpZreportNew cells = new BLPrpZreportNew();
        // ORDER BY RowNo puts the row 1 cell at index 0 of getArr.
        cells.query("ReportCode = '" + reportCode + "' AND ComCode = 'H3YB' ORDER BY RowNo", 0);
        return cells;
    }

    /**
     * Returns the first column of the first row as text, so numbers are compared as the database
     * renders them, as when ROUND(PayFee) gives 800.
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
     * Works like run in BLStatJB12Test: the statements run in order on one connection, which is
     * closed in finally even when one of them throws.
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
